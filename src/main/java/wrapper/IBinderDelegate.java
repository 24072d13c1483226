package wrapper;

import android.os.IInterface;

/**
 * A binder delegate as the model classes hold it. DESCRIPTOR names the local interface that
 * ObjectWrapper attaches.
 */
public interface IBinderDelegate extends IInterface {
    String DESCRIPTOR = "wrapper.IBinderDelegate";
}
