/*
 * Final subclass of MapDelegateBase whose constructor only forwards its ParcelContext to the base
 * constructor.
 */
package maps.model;

import base.ParcelContext;

public final class MapDelegate extends MapDelegateBase {
    public MapDelegate(ParcelContext parcelContext) {
        super(parcelContext);
    }
}
