/*
 * Declares the view references and the two variables, model and presenter, for the check-address
 * layout, which a concrete binding fills in. The constructor stores views already resolved by the
 * subclass. The static inflate inflates the layout with the default binding component through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drabevik.identification.orchestrator.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

@SuppressWarnings("all")
public abstract class DetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final ActionView bottomBar;

  @NonNull
  public final ActionButton primaryButton;

  @NonNull
  public final ActionButton secondaryButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ViewGroupHelper progressBar;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final TextView valueLabel;

  /**
   * Assigned through setModel in the concrete binding, which reads it during executeBindings.
   */
  protected CheckAddressView mViewModel;

  protected ActionPresenter mPresenter;

  protected DetailsViewBinding(Object _bindingComponent, View _root,
      ActionView bottomBar, ActionButton primaryButton, ActionButton secondaryButton,
      TextView titleLabel, TextView subtitleLabel, ImageView iconView, ViewGroupHelper progressBar,
      TextView infoLabel, TextView detailLabel, TextView footerLabel, TextView valueLabel) {
    // Reserves three local observer slots, matching the slots 0 to 2 where DetailsContentBinding
    // registers LiveData.
    super(_bindingComponent, _root, 3);
    this.bottomBar = bottomBar;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.infoLabel = infoLabel;
    this.detailLabel = detailLabel;
    this.footerLabel = footerLabel;
    this.valueLabel = valueLabel;
  }

  public abstract void setModel(@Nullable CheckAddressView model);

  public abstract void setPresenter(@Nullable ActionPresenter presenter);

  @NonNull
  public static DetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The false argument means the view is not attached to the container; the caller adds it.
    return (DetailsViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragmentCheckAddressLayout, container, false, component);
  }
}
