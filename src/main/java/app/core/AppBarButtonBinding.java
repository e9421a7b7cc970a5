/*
 * Holds typed references to the views of the profile_fragment layout (app bar, action button,
 * content layout, footer toolbar and title) together with the item and details models. Subclasses
 * supply the two model setters, and inflate builds an instance from that layout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brarerix.mobile.R;
import com.google.android.material.appbar.AppBarLayout;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.widget.Toolbar;

public abstract class AppBarButtonBinding extends ViewDataBinding {


  public final AppBarLayout appBar;

  public final Button actionButton;

  public final LinearLayout contentLayout;

  public final Toolbar footer;

  public final TextView titleView;

  protected ItemModel item;

  protected DetailsModel2 details;

  protected AppBarButtonBinding(Object bindingComponent, View root, AppBarLayout appBar,
      Button actionButton, LinearLayout contentLayout, Toolbar footer, TextView titleView) {
    // The 1 tells ViewDataBinding to reserve one slot for observed fields.
    super(bindingComponent, root, 1);
    this.appBar = appBar;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.footer = footer;
    this.titleView = titleView;
  }
  public abstract void setItem(app.core.ItemModel Item);

  public abstract void setDetails(app.core.DetailsModel2 Details);

  public static AppBarButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    // attachToRoot is false, so the inflated view is not added to root; root only supplies layout
    // parameters.
    return ((AppBarButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_fragment, root, false, DataBindingUtil.getDefaultComponent()));
  }
}
