package wrapper;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns binders into delegates and local delegates back into the objects they wrap.
 */
public final class BinderStubs {
    private BinderStubs() {
    }

    /**
     * Null for null; the local delegate where the binder holds one; otherwise a delegate that
     * hands back the binder.
     */
    public static IBinderDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(IBinderDelegate.DESCRIPTOR);
        if (local instanceof IBinderDelegate) {
            return (IBinderDelegate) local;
        }
        return () -> binder;
    }

    /** The object that a local delegate wraps. */
    public static Object unwrap(IBinderDelegate delegate) {
        if (delegate instanceof ObjectWrapper) {
            return ((ObjectWrapper) delegate).object;
        }
        throw new IllegalArgumentException("Not a local object wrapper: " + delegate);
    }
}
