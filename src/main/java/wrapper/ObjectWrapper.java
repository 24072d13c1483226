package wrapper;

import android.os.Binder;
import android.os.IBinder;

/**
 * Wraps one object as a local delegate, so that a sender in the same process can send it as a
 * binder and the receiver can unwrap it.
 */
public final class ObjectWrapper extends Binder implements IBinderDelegate {
    public final Object object;

    public ObjectWrapper(Object object) {
        this.object = object;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
