/*
 * Binds a string to the label of an order row. setText stores the string, marks it dirty and
 * schedules a rebind, and executeBindings later copies it into the label. A bit mask guarded by
 * the object's lock records what must be rebound: bit 1 means the text changed and bit 2 means a
 * full refresh.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OrderItemBindingImpl extends OrderItemBinding {
    private static final SparseIntArray viewsWithIds;
    private static ViewDataBinding.IncludedLayouts includes;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(oneapp.orders.R.id.divider, 2);
    }

    public OrderItemBindingImpl(DataBindingComponent component, View root) {
        // Gathers three view slots, which the private constructor casts as 0 container, 1 label
        // and 2 divider.
        this(component, root, mapBindings(component, root, 3, includes, viewsWithIds));
    }

    private OrderItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (LinearLayout) bindings[0], (View) bindings[2], (TextView) bindings[1]);
        // Clears the child tags once the views are captured, then tags the root with this binding
        // so the binding can be found from the view.
        container.setTag(null);
        label.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Starting at 2 makes the first executeBindings write the label even if setText was
            // never called.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean valueAssigned = false;
        // Only the text variable is taken; any other id returns false, which tells the caller it
        // was not used.
        if (BR.text == variableId) {
            setText((String) variable);
            valueAssigned = true;
        }
        return valueAssigned;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and resets the flags under the lock, so a setText arriving during the rebind
            // sets a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.text;
        // Mask 3 covers both bits: after setText the flags are 1, after construction or
        // invalidateAll they are 2, and either value writes the label.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(label, text);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
}
