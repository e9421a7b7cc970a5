/*
 * Abstract binding for a layout with a leading approval row, three agreement rows, an icon view
 * and a divider. Subclasses supply the variables and the binding logic.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    public final ApprovalLayoutBinding leadingTextRow;

    public final AgreementRowBinding firstActionButton;

    public final AgreementRowBinding secondActionButton;

    public final View iconView;

    public final AgreementRowBinding thirdActionButton;

    public final View dividerView;

    protected ActionButtonsBinding(Object obj, View view, ApprovalLayoutBinding approvalLayoutBinding, AgreementRowBinding agreementRowBinding, View view2, AgreementRowBinding agreementRowBinding2, View view3, AgreementRowBinding agreementRowBinding3) {
        // The 3 reserves three observable-field slots, which a subclass's onFieldChange handles.
        super(obj, view, 3);
        this.leadingTextRow = approvalLayoutBinding;
        this.firstActionButton = agreementRowBinding;
        // Each row is registered as contained, so its rebind requests go through this binding and
        // the nested rows refresh with the parent.
        setContainedBinding(agreementRowBinding);
        this.iconView = view2;
        this.secondActionButton = agreementRowBinding2;
        setContainedBinding(agreementRowBinding2);
        this.dividerView = view3;
        this.thirdActionButton = agreementRowBinding3;
        setContainedBinding(agreementRowBinding3);
    }
}
