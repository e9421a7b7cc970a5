package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding; a concrete subclass implements bindModel and bindState and fills the protected
 * holders.
 */
public abstract class IdentityCheckBinding extends ViewDataBinding {

    /**
     * Views are stored as given. Argument order must match the subclass's call, since several
     * parameters share a type.
     */
    protected IdentityCheckBinding(Object obj, View view, AmountView5 titleView, AmountView5 buttonView, ChipView iconView, ChipView descriptionView,
                                   ViewGroupHelper toolbarView, AmountView5 subtitleView, ChipView footerView,
                                   AmountView5 secondaryButton, ChipView progressView, AmountView5 primaryButton, ChipView headerView,
                                   AmountView5 checkboxView, ChipView bannerView) {
        // ViewDataBinding's third argument is the number of observable local fields tracked; it
        // must match the subclass's field ids.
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

    public final AmountView5 buttonView;

    public final ChipView bannerView;

    public final AmountView5 checkboxView;

    public final ChipView descriptionView;

    public final ChipView footerView;

    public final ChipView headerView;

    public final ChipView iconView;

    public final AmountView5 primaryButton;

    public final ChipView progressView;

    public final AmountView5 secondaryButton;

    public final AmountView5 subtitleView;

    public final AmountView5 titleView;

    public final ViewGroupHelper toolbarView;

    /**
     * These holders share the types of bindModel's and bindState's parameters.
     */
    protected AddressFormViewModel modelHolder;

    protected AddressHolder.AddressType stateHandler;

    protected AddressHolder stateModel;

}
