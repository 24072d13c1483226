// Stand-in for outside code: the map library's LatLngBounds, with only what this project calls.
// Its reading is this project's own ModelParcelCreator type 5.
package com.google.android.gms.maps.model;

import maps.model.ModelParcelCreator;

/**
 * A box given by its southwest and northeast corners.
 */
public final class LatLngBounds {
    public static final ModelParcelCreator CREATOR = new ModelParcelCreator(5);

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
