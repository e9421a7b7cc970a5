/*
 * Declares the abstract data-binding base for the change-name form layout. It exposes final
 * references to the layout's button, text inputs, images, included approval section and toolbar.
 * It also holds two variables, a ChangeNameViewModel and a FormPresenter, which a generated
 * subclass stores and binds through the abstract setters. inflate builds the subclass from the
 * layout with the library's default component.
 */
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
import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DocumentPickerBaseBinding  extends ViewDataBinding {
  public final ActionButton primaryButton;

  public final EditText iconLeft;

  public final TextInputLayout labelLeft;

  public final ImageView imageTop;

  public final ImageView imageBottom;

  /**
   * For an included layout, the field holds that layout's own binding object rather than a plain
   * view.
   */
  public final ApprovalLayoutBinding sectionOne;

  public final EditText iconRight;

  public final TextInputLayout labelRight;

  public final TextView titleText;

  public final NavigationToolbar toolbar;
  protected ChangeNameViewModel docState;
  protected FormPresenter docAction;

  protected DocumentPickerBaseBinding(Object _bindingComponent, View _root,
       ActionButton primaryButton, EditText iconLeft, TextInputLayout labelLeft,
       ImageView imageTop, ImageView imageBottom, ApprovalLayoutBinding sectionOne,
       EditText iconRight, TextInputLayout labelRight, TextView titleText, NavigationToolbar toolbar) {
    // Seven is the number of observable fields the subclass may register for change callbacks.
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

  public abstract void setDocState(ChangeNameViewModel docState);

  public abstract void setDocAction(FormPresenter docAction);

  public static DocumentPickerBaseBinding inflate(LayoutInflater inflater, ViewGroup root) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The layout is taken from the orchestrator module's resources, while the other bindings in
    // this package use the NFC module's resources. The root is not attached to the parent.
    return (DocumentPickerBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragmentChangeNameLayout,
        root, false, component);
  }
}
