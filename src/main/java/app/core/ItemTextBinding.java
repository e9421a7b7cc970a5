/*
 * Declares the views and the two variables, text and item, for the check-name layout; a concrete
 * binding such as TextItemBinding implements the setters and the binding logic. The static inflate
 * uses the default component and returns the inflated binding cast to this type.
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

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

@SuppressWarnings("all")
public abstract class ItemTextBinding extends ViewDataBinding {
  @NonNull
  public final ActionButton container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subLabel;

  @NonNull
  public final Toolbar toolbar;

  protected String mText;

  protected ItemModel2 mItem;

  protected ItemTextBinding(Object _bindingComponent, View _root,
      ActionButton container, TextView titleView, TextView label, ImageView imageView,
      TextView subLabel, Toolbar toolbar) {
    // Reserves no observer slots; the concrete binding registers no observable fields and its
    // onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.titleView = titleView;
    this.label = label;
    this.imageView = imageView;
    this.subLabel = subLabel;
    this.toolbar = toolbar;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setItem(@Nullable ItemModel2 item);

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Not attached to the container, so the caller is responsible for adding the returned root
    // view.
    return (ItemTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragmentCheckNameLayout, container, false, component);
  }
}
