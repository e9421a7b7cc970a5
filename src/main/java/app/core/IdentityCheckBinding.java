/*
 * Binds a form of six EditText fields, six TextInputLayout wrappers and one ViewGroupHelper. An
 * AddressFormViewModel and an AddressHolder come in through two abstract bind methods. Unlike
 * DocumentGroupBinding it declares no inflate factory. A concrete subclass can keep bound values
 * in the three protected fields.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class IdentityCheckBinding extends ViewDataBinding {

    protected IdentityCheckBinding(Object obj, View view, EditText titleView, EditText buttonView, TextInputLayout iconView, TextInputLayout descriptionView,
                                   ViewGroupHelper toolbarView, EditText subtitleView, TextInputLayout footerView,
                                   EditText secondaryButton, TextInputLayout progressView, EditText primaryButton, TextInputLayout headerView,
                                   EditText checkboxView, TextInputLayout bannerView) {
        // Reserves 20 local observable field slots, against 5 in DocumentGroupBinding, for the
        // values this form may observe.
        super(obj, view, 20);
        this.titleView = titleView;
        this.buttonView = buttonView;
        this.iconView = iconView;
        this.descriptionView = descriptionView;
        this.toolbarView = toolbarView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.secondaryButton = secondaryButton;
        this.progressView = progressView;
        this.primaryButton = primaryButton;
        this.headerView = headerView;
        this.checkboxView = checkboxView;
        this.bannerView = bannerView;
    }

    public abstract void bindModel(AddressFormViewModel model);

    public abstract void bindState(AddressHolder holder);

    public final EditText buttonView;

    public final TextInputLayout bannerView;

    public final EditText checkboxView;

    public final TextInputLayout descriptionView;

    public final TextInputLayout footerView;

    public final TextInputLayout headerView;

    public final TextInputLayout iconView;

    public final EditText primaryButton;

    public final TextInputLayout progressView;

    public final EditText secondaryButton;

    public final EditText subtitleView;

    public final EditText titleView;

    public final ViewGroupHelper toolbarView;

    protected AddressFormViewModel modelHolder;

    /**
     * Typed as AddressFormViewModel.AddressType, unlike the other two holders, and neither bind
     * method takes this type, so only subclass code can set it.
     */
    protected AddressFormViewModel.AddressType stateHandler;

    protected AddressHolder stateModel;

}
