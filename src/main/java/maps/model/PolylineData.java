/*
 * Holds a polyline's fields as final references that the constructor sets once. Each list is
 * stored as given, with no copy made here, so the caller and this object share it. Any list may be
 * null, since a zero-size field reads as null, as ParcelReaderTest shows for points.
 */
package maps.model;

import java.util.ArrayList;

/**
 * A polyline's points, look, caps, pattern and spans, as ModelParcelCreator type 11 reads them.
 */
public final class PolylineData {
    public final ArrayList points;
    public final float width;
    public final int color;
    public final float zIndex;
    public final boolean visible;
    public final boolean geodesic;
    public final boolean clickable;
    public final ParcelableTilesData startData;
    public final ParcelableTilesData endData;
    public final int jointType;
    /**
     * In the tests these elements are CircleData, while spans hold PatternData.
     */
    public final ArrayList patternItems;
    public final ArrayList spans;

    public PolylineData(ArrayList points, float width, int color, float zIndex, boolean visible,
            boolean geodesic, boolean clickable, ParcelableTilesData startData,
            ParcelableTilesData endData, int jointType, ArrayList patternItems, ArrayList spans) {
        this.points = points;
        this.width = width;
        this.color = color;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        this.startData = startData;
        this.endData = endData;
        this.jointType = jointType;
        this.patternItems = patternItems;
        this.spans = spans;
    }
}
