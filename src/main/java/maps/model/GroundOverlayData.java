package maps.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * A ground overlay's image holder, placement and look, filled by ModelParcelCreator type 4.
 */
public final class GroundOverlayData {
    public BinderHolder holder;
    public LatLng position;
    public float width;
    public float height;
    public LatLngBounds bounds;
    public float bearing;
    public float transparency;
    public boolean visible;
    public float zIndex;
    public float anchorU;
    public float anchorV;
    public boolean clickable;
}
