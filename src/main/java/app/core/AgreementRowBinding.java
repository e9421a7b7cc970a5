/*
 * Declares the views and bindable values of one settings row. The child views found in the
 * inflated layout are stored as final fields. Six protected values hold the row's icon, title,
 * enabled state, detail text, secondary text and balance. In AgreementRowBindingImpl each setter
 * stores its value and schedules a rebind that writes it onto these views.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AgreementRowBinding extends ViewDataBinding {

  public final ToolbarBinding3 leftAction;

  public final ActionButton rightAction;

  public final TextView titleText;

  public final AmountView checkBox;

  public final ActionView trailingAction;

  public final ImageView iconImage;

  public final ActionView endAction;

  public final LinearLayout container;

  public final TextView valueText;

  protected String mSecondaryText;

  protected Balance mActionInfo;

  protected String mDetailText;

  protected Drawable mIcon;

  /**
   * Boxed so it can be null; the implementation treats null as false.
   */
  protected Boolean mEnabled;

  protected String mTitle;

  protected AgreementRowBinding(Object _bindingComponent, View _root,
      ToolbarBinding3 leftAction, AmountView checkBox, ActionButton rightAction,
      ActionView trailingAction, TextView titleText, ImageView iconImage, ActionView endAction,
      LinearLayout container, TextView valueText) {
    // The zero tells the binding base class that this row observes no fields of its own, so no
    // change listeners are registered for it.
    super(_bindingComponent, _root, 0);
    this.leftAction = leftAction;
    this.checkBox = checkBox;
    this.rightAction = rightAction;
    this.trailingAction = trailingAction;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.endAction = endAction;
    this.container = container;
    this.valueText = valueText;
  }

  public abstract void setSecondaryText(String secondaryText);

  public abstract void setActionInfo(Balance actionInfo);

  public abstract void setDetailText(String detailText);

  public abstract void setIcon(Drawable icon);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setTitle(String title);
}
