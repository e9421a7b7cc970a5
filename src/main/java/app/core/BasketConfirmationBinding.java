/*
 * Abstract binding for the basket confirmation layout; it holds a BasketPresenter in
 * basketViewModel and a BasketViewModel in approvalsViewModel for subclasses to bind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class BasketConfirmationBinding extends ViewDataBinding {
  protected BasketPresenter basketViewModel;
  protected BasketViewModel  approvalsViewModel;

  protected BasketConfirmationBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  /**
   * Inflates the confirmation fragment layout with the default component and without attaching to
   * root; the cast holds only if that layout's binding extends this class.
   */
  public static BasketConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (BasketConfirmationBinding)ViewDataBinding.inflateInternal(inflater, oneapp.basketapproval.basket.R.Layout2.basket__fragment_confirmation, root, false, component);
  }

  public abstract void setBasketViewModel(BasketPresenter basketPresenter);

  public abstract void setApprovalsViewModel(BasketViewModel  basketApprovalViewModel);
}
