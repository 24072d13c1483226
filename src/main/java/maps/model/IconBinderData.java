package maps.model;

import android.os.IBinder;

/**
 * One binder, as ModelParcelCreator type 12 reads it; null when absent.
 */
public final class IconBinderData {
    public final IBinder iBinder;

    public IconBinderData(IBinder iBinder) {
        this.iBinder = iBinder;
    }
}
