package maps.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/**
 * A circle's options, filled by ModelParcelCreator type 2; patternItems are CircleData.
 */
public final class ParcelableOptionsData {
    public LatLng position;
    public double radius;
    public float strokeWidth;
    public int fillColor;
    public int strokeColor;
    public float zIndex;
    public boolean clickable;
    public boolean visible;
    public ArrayList patternItems;
}
