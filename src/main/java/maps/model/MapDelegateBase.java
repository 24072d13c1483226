package maps.model;

import base.ParcelContext;

/**
 * Keeps the parcel context it is given.
 */
public class MapDelegateBase {
    public final ParcelContext context;

    public MapDelegateBase(ParcelContext context) {
        this.context = context;
    }
}
