/*
 * Abstract data-binding base for the account selector layout: subclasses receive the account and
 * item variables through the abstract setters, the footer view is fixed at construction, and
 * inflate builds the binding from the layout with the default binding component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class AccountSelectorBinding extends ViewDataBinding {
    protected AccountDetails2 account;
    public final FooterView footer;
    protected AccountItemModel item;

    public abstract void setAccount(AccountDetails2 accountDetails2);

    public abstract void setItem(AccountItemModel itemModel);

    protected AccountSelectorBinding(Object obj, View view, FooterView footerView) {
        super(obj, view, 0);
        this.footer = footerView;
    }

    public static AccountSelectorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Passing false leaves attaching the inflated root to the caller.
        return (AccountSelectorBinding) ViewDataBinding.inflateInternal(layoutInflater, oneapp.pis.R.layout.account_selector, viewGroup, false, component);
    }
}
