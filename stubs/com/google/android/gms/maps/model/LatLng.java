// Stand-in for outside code: the map library's LatLng, with only what this project calls. Its
// reading is this project's own ModelParcelCreator type 6.
package com.google.android.gms.maps.model;

import maps.model.ModelParcelCreator;

/**
 * A point: latitude and longitude in degrees.
 */
public final class LatLng {
    public static final ModelParcelCreator CREATOR = new ModelParcelCreator(6);

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
