package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Has no variables: b only clears the flags and sets no view values.
 */
public final class SummaryBindingImpl2 extends AmountSummaryBinding {

    private static final SparseIntArray sViewsWithIds;

    private static ViewDataBinding.IncludedLayouts sIncludes = null;

    private final ApprovalLayoutBinding panel;

    private long dirtyFlags = -1L;
    static {
        {
            final SparseIntArray views = new SparseIntArray();
            sViewsWithIds = views;
            // Views with these ids fill slots 1 to 4; slot 0 is the included panel.
            views.put(oneapp.agreements2.R.id.agreements2__summary_amount_layout, 1);
            views.put(oneapp.agreements2.R.id.agreements2__summary_amount, 2);
            views.put(oneapp.agreements2.R.id.agreements2__summary_title, 3);
            views.put(oneapp.agreements2.R.id.agreements2__summary_icon, 4);
        }
    }


    public SummaryBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SummaryBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes titleText, 2 amountView, 1 labelView and 4 iconView.
        super(bindingComponent, root, (TextView) bindings[3], (EditText) bindings[2], (TextInputLayout) bindings[1], (ActionButton) bindings[4]
        );
        this.panel = (ApprovalLayoutBinding) bindings[0];
        ((View) this.panel).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x1 is the only flag; f reports pending work until the first b clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
