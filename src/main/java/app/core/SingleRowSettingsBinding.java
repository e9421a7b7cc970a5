/*
 * Abstract base for a page with one included agreement row and a footer view; the count 1 reserves
 * a local field id for that row.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleRowSettingsBinding extends ViewDataBinding {

  public final AgreementRowBinding firstRow;

  public final View footer;

  protected SingleRowSettingsBinding(Object _bindingComponent, View _root,
      AgreementRowBinding firstRow, View footer) {
    super(_bindingComponent, _root, 1);
    this.firstRow = firstRow;
    setContainedBinding(this.firstRow);
    this.footer = footer;
  }
}
