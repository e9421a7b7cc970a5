package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drabevik.identification.orchestrator.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * Holds the views of the change name layout. Subclasses fill docState and docAction through the
 * abstract setters.
 */
public abstract class DocumentPickerBaseBinding  extends ViewDataBinding {
  public final ActionButton2 primaryButton;

  public final AmountView5 iconLeft;

  public final ChipView labelLeft;

  public final ImageView imageTop;

  public final ImageView imageBottom;

  public final ApprovalLayoutBinding sectionOne;

  public final AmountView5 iconRight;

  public final ChipView labelRight;

  public final TextView titleText;

  public final NavigationToolbar toolbar;
  protected FormViewModel docState;
  protected FormPresenter docAction;

  protected DocumentPickerBaseBinding(Object _bindingComponent, View _root,
       ActionButton2 primaryButton, AmountView5 iconLeft, ChipView labelLeft,
       ImageView imageTop, ImageView imageBottom, ApprovalLayoutBinding sectionOne,
       AmountView5 iconRight, ChipView labelRight, TextView titleText, NavigationToolbar toolbar) {
    // Seven observable local fields are tracked for this layout.
    super(_bindingComponent, _root, 7);
    this.primaryButton = primaryButton;
    this.iconLeft = iconLeft;
    this.labelLeft = labelLeft;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.sectionOne = sectionOne;
    this.iconRight = iconRight;
    this.labelRight = labelRight;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  public abstract void setDocState(FormViewModel docState);

  public abstract void setDocAction(FormPresenter docAction);

  /**
   * Inflates without attaching to root; the caller adds the view.
   */
  public static DocumentPickerBaseBinding inflate(LayoutInflater inflater, ViewGroup root) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (DocumentPickerBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragmentChangeNameLayout,
        root, false, component);
  }
}
