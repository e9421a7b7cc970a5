package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of enrollment_activation__tan_sms_code (the activation module mapper's only layout).
 * Its views carry binding_1..7 tags in the order of ActivationStepBinding's constructor. The two
 * variables are stored; no expression of the layout is in the tree, so executeBindings binds none.
 */
public final class TanSmsCodeBindingImpl extends ActivationStepBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;

    // Bit 1: stateHolder, bit 2: conversationState, bit 3: full rebind requested.
    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;

    public TanSmsCodeBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    private TanSmsCodeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ActivationCodeView) bindings[1], (ActionButton) bindings[2], (TextView) bindings[3],
                (ActionButton) bindings[4], (Toolbar) bindings[5], (View) bindings[6], (View) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        for (int i = 1; i < 8; i++) {
            ((View) bindings[i]).setTag(null);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewState(ViewStateHolder viewStateHolder) {
        this.stateHolder = viewStateHolder;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setConversationState(ConversationState conversationState) {
        this.conversationState = conversationState;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewState == variableId) {
            setViewState((ViewStateHolder) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
