package maps.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Four points and a bounds, as ModelParcelCreator type 0 reads them; any may be null.
 */
public final class LatLngBoundsCreatorData {
    public final LatLng point1;
    public final LatLng point2;
    public final LatLng point3;
    public final LatLng point4;
    public final LatLngBounds bounds;

    public LatLngBoundsCreatorData(LatLng point1, LatLng point2, LatLng point3, LatLng point4,
            LatLngBounds bounds) {
        this.point1 = point1;
        this.point2 = point2;
        this.point3 = point3;
        this.point4 = point4;
        this.bounds = bounds;
    }
}
