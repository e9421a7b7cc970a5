/*
 * Declares the abstract base for the expired-document step screen binding. It holds a back button,
 * a toolbar and the step view model that IdentificationStepBindingImpl reads when the back button
 * is clicked; instances are created through inflate and given their model through
 * setStepViewModel.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import oneapp.nl.enrollment.identification.R;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.widget.Toolbar;

/**
 * Base binding for the enrollment_identification__expired_document_fragment layout. It holds one view-model variable and observes
 * no fields.
 */
public abstract class AbstractIdentificationStepBinding extends ViewDataBinding {

    public final ActionButton backButton;
    public final Toolbar nextButton;

    protected IdentificationStepViewModel stepViewModel;

    protected AbstractIdentificationStepBinding(Object bindingComponent, View root, ActionButton backButton, Toolbar nextButton) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.nextButton = nextButton;
    }

    public abstract void setStepViewModel(IdentificationStepViewModel identificationStepViewModel);

    public static AbstractIdentificationStepBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // The layout id comes from R.IdentificationStringIds, and the view is inflated unattached,
        // so the caller places the returned root.
        return (AbstractIdentificationStepBinding) inflateInternal(inflater, R.IdentificationStringIds.enrollment_identification__expired_document_fragment, root, false, DataBindingUtil.getDefaultComponent());
    }
}
