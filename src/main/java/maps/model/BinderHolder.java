/*
 * Holds one binder delegate in a final field, passing it to NullChecks.checkNotNull before storing
 * it.
 */
package maps.model;

import common.NullChecks;
import wrapper.IBinderDelegate;

public final class BinderHolder {
    public final IBinderDelegate delegate;

    public BinderHolder(IBinderDelegate delegate) {
        NullChecks.checkNotNull(delegate);
        this.delegate = delegate;
    }
}
