/*
 * Binds the empty-state view to a MessageListState and shows the view held in slot 0 only when the
 * state is Empty. InboxListBinding supplies the state through setState. There are no observable
 * fields, so only setState and invalidateAll trigger a rebind, and executeBindings applies the
 * result when bit 1 or 2 is set.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class StatusIconBinding extends EmptyStateBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        // Found by id into slots 1 and 2, which are passed to the base class; slot 0 is kept as
        // icon2.
        ids.put(oneapp.inbox.R.id.empty_icon, 1);
        ids.put(oneapp.inbox.R.id.empty_title, 2);
    }

    private final ToolbarBinding3 icon2;

    /**
     * Bit 1 means the state was replaced and bit 2 means everything was invalidated.
     */
    private long dirtyFlags = -1;

    public StatusIconBinding(DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private StatusIconBinding(DataBindingComponent dataBindingComponent, final View root,
            final Object[] _bindings) {
        super(dataBindingComponent, root, (ImageView) _bindings[1], (TextView) _bindings[2]);

        icon2 = (ToolbarBinding3) _bindings[0];
        ((View) this.icon2).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localFieldDirtyFlags;
        synchronized (this) {
            localFieldDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.core.MessageListState stateValue = state;
        boolean stateIsEmpty = false;

        if ((localFieldDirtyFlags & 3L) != 0) {

            // Any other state, or null, hides icon2.
            stateIsEmpty = stateValue instanceof MessageListState.Empty;
        }

        if ((localFieldDirtyFlags & 3L) != 0) {
            InboxBindingsKt.setVisible(icon2, stateIsEmpty);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        if (BR.state == variableId) {
            setState((MessageListState) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setState(final app.core.MessageListState state) {
        this.state = state;
        synchronized (this) {
            // Bit 1 alone passes mask 3 on the next pass.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index0, int localFieldId) {
        // No observable slot is registered, so field changes never arrive.
        return false;
    }
}
