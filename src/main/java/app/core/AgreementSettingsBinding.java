/*
 * Abstract base for a settings page with three included agreement rows and three plain views, plus
 * three string values that subclasses receive through the abstract setters.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AgreementSettingsBinding extends ViewDataBinding {

  public final AgreementRowBinding firstRow;

  public final View footer;

  public final AgreementRowBinding secondRow;

  public final View divider;

  public final AgreementRowBinding thirdRow;

  public final View spacer;

  protected String mSecondValue;

  protected String mFirstValue;

  protected String mThirdValue;

  protected AgreementSettingsBinding(Object _bindingComponent, View _root,
      AgreementRowBinding firstRow, View divider, AgreementRowBinding secondRow, View spacer,
      AgreementRowBinding thirdRow, View footer) {
    // The count 3 reserves one local field id for each included row. setContainedBinding links
    // each row to this binding so that the row's rebinds go through it.
    super(_bindingComponent, _root, 3);
    this.firstRow = firstRow;
    setContainedBinding(this.firstRow);
    this.divider = divider;
    this.secondRow = secondRow;
    setContainedBinding(this.secondRow);
    this.spacer = spacer;
    this.thirdRow = thirdRow;
    setContainedBinding(this.thirdRow);
    this.footer = footer;
  }

  public abstract void setSecondValue(String secondValue);

  public abstract void setFirstValue(String firstValue);

  public abstract void setThirdValue(String thirdValue);
}
