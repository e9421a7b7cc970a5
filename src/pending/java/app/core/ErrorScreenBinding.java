package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.core.fR;
import oneapp.thirdpartygranting.R;

public final class ErrorScreenBinding extends ErrorScreenBindingBase {

    private static ViewDataBinding.d includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.linking_animation, 3);
        viewsWithIds.put(R.id.linking_message, 4);
    }

    public ErrorScreenBinding(fR component, View root) {
        this(component, root, ViewDataBinding.b(component, root, 5, includedLayouts, viewsWithIds));
    }

    private ErrorScreenBinding(fR component, View root, Object[] bindings) {
        super(component, root, (ToolbarBinding3) bindings[0], (AnimationView) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        this.iconLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(ViewTags.TagKeys.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.h();
    }

    @Override // app.core.ErrorScreenBindingBase
    public final void setState(ConsentState state) {
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.b(NumericConstants.state);
        super.h();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean a(int variableId, Object value) {
        boolean variableSet = true;
        if (NumericConstants.state == variableId) {
            this.setState((ConsentState) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void b() {
        long flags;
        boolean isLinking = false;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConsentState state = this.state;
        if (Long.compare(flags & 3, 0) != 0) {
            isLinking = state instanceof ConsentState.LinkingState;
        }
        if (Long.compare(flags & 3, 0) != 0) {
            BindingAdapters2.setVisible(this.iconLayout, isLinking);
            BindingAdapters2.bindLabel(this.titleView, state);
        }
        if ((flags & 2) != 0) {
            BindingAdapters2.initView(this.contentLayout);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean b(int id, int field) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean f() {
        synchronized (this) {
            boolean hasBindings = this.dirtyFlags != 0;
            if (hasBindings) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.h();
    }
}
