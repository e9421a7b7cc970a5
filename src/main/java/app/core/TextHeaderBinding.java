/*
 * Abstract binding for a layout with a single TextView, whose SettingGroup item is bound through
 * the abstract setItem that subclasses implement.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextHeaderBinding extends ViewDataBinding {

  protected SettingGroup item;

  protected TextHeaderBinding(Object bindingComponent, View root, TextView textView) {
    super(bindingComponent, root, 0);
    this.textView = textView;
  }
  public abstract void setItem(app.core.SettingGroup Item);

  public final android.widget.TextView textView;
}
