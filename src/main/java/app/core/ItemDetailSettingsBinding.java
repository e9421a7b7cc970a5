/*
 * Abstract base for a page with one included agreement row and a footer view, plus a Balance that
 * subclasses take in through setActionInfo.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailSettingsBinding extends ViewDataBinding {

  public final AgreementRowBinding firstRow;

  public final View footer;

  protected Balance mActionInfo;

  protected ItemDetailSettingsBinding(Object _bindingComponent, View _root,
      AgreementRowBinding firstRow, View footer) {
    super(_bindingComponent, _root, 1);
    this.firstRow = firstRow;
    setContainedBinding(this.firstRow);
    this.footer = footer;
  }

  public abstract void setActionInfo(Balance actionInfo);
}
