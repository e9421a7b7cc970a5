/*
 * Base binding for the profile_before_login_fragment layout: it holds the app bar, content layout
 * and footer toolbar plus the info and model fields, leaves both setters to a subclass, and
 * inflate creates the concrete binding from that layout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.brarerix.mobile.R;
import com.google.android.material.appbar.AppBarLayout;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.widget.Toolbar;

public abstract class AppBarFormBinding extends ViewDataBinding {


  public final AppBarLayout appBar;

  public final Toolbar footer;

  protected SettingsInfo info;

  protected ProfileBeforeLoginData model;

  protected AppBarFormBinding(Object bindingComponent, View root, AppBarLayout appBar,
      LinearLayout contentLayout, Toolbar footer) {
    // The 0 means no observed-field slots are reserved.
    super(bindingComponent, root, 0);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.footer = footer;
  }
  public abstract void setModel(app.core.ProfileBeforeLoginData Model);
  public abstract void setInfo(app.core.SettingsInfo Info);

  public final android.widget.LinearLayout contentLayout;

  public static AppBarFormBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    // attachToRoot is false, so root is used only for layout parameters.
    return ((AppBarFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_before_login_fragment, root, false, DataBindingUtil.getDefaultComponent()));
  }
}
