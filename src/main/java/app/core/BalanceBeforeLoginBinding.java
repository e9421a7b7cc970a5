/*
 * Declares the data-binding class for the balance-before-login dialog layout. The layout's views
 * are exposed as public final fields. A BalanceBeforeLoginState and a BalanceBeforeLoginInteractor
 * are held as bindable variables. Subclasses must implement setModel and setState to assign those
 * variables. inflate builds an instance from the layout through the default binding component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class BalanceBeforeLoginBinding extends ViewDataBinding {
    public final ApprovalLayoutBinding actionBar;
    public final ImageView badgeView;
    public final TextView captionView;
    public final LinearLayout contentLayout;
    public final TextView detailView;
    public final LinearLayout footerLayout;
    public final ImageView iconView;
    public final PanelView infoPanel;
    public final ListHolderView listHolder;
    /**
     * Receives the BalanceBeforeLoginState given to setModel.
     */
    protected BalanceBeforeLoginState model;
    public final LinearLayout buttonLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;
    /**
     * Despite its name, this field holds the interactor given to setState, not a state object.
     */
    protected BalanceBeforeLoginInteractor state;

    protected BalanceBeforeLoginBinding(Object obj, View view, TextView textView, ImageView imageView, TextView textView2, TextView textView3, ImageView imageView2, ApprovalLayoutBinding approvalLayoutBinding, TextView textView4, LinearLayout linearLayout, PanelView panelView, TextView textView5, LinearLayout linearLayout2, LinearLayout linearLayout3, ListHolderView listHolderView) {
        // The constant 1 is the local field count passed to ViewDataBinding, so one observable
        // variable slot is reserved for this binding.
        super(obj, view, 1);
        // Arguments are matched by position, not in field declaration order. The first TextView
        // becomes subtitleView, the second titleView, the third valueView, and so on, so callers
        // must pass views in exactly this sequence.
        this.subtitleView = textView;
        this.iconView = imageView;
        this.titleView = textView2;
        this.valueView = textView3;
        this.badgeView = imageView2;
        this.actionBar = approvalLayoutBinding;
        this.captionView = textView4;
        this.contentLayout = linearLayout;
        this.infoPanel = panelView;
        this.detailView = textView5;
        this.footerLayout = linearLayout2;
        this.buttonLayout = linearLayout3;
        this.listHolder = listHolderView;
    }

    public static BalanceBeforeLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with attachToParent false, so the returned root is not yet added to viewGroup
        // and the caller must attach it.
        return (BalanceBeforeLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brarerix.mobile.module.bbl.R.layout.bbl__dialog_fragment, viewGroup, false, bindingComponent);
    }

    public abstract void setModel(BalanceBeforeLoginState scanDialogState);

    public abstract void setState(BalanceBeforeLoginInteractor scanOverlayState);
}
