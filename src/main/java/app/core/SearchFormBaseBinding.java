/*
 * Base binding for a settings search form: it exposes eight text views, a search view and a nested
 * binding for the footer bar, keeps the settings hub view and presenter fields, and leaves their
 * setters to a subclass.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchFormBaseBinding extends ViewDataBinding {


  public final TextView subtitle;

  public final TextView hint;

  public final TextView caption;

  public final TextView label;

  public final TextView description;

  public final TextView summary;

  public final TextView detail;

  public final TextView value;

  public final SearchView searchView;

  public final ApprovalLayoutBinding footerBarView;

  protected SettingsHubView router;

  protected SettingsHubPresenter presenter;

  protected SearchFormBaseBinding(Object bindingComponent, View root, TextView subtitle,
      TextView hint, TextView caption, TextView label, TextView description, TextView summary,
      TextView detail, TextView value, SearchView searchView, ApprovalLayoutBinding forBindingForGroup) {
    // One observed-field slot is reserved.
    super(bindingComponent, root, 1);
    this.subtitle = subtitle;
    this.hint = hint;
    this.caption = caption;
    this.label = label;
    this.description = description;
    this.summary = summary;
    this.detail = detail;
    this.value = value;
    this.searchView = searchView;
    // The footer bar is held as its own binding object, not as a plain view.
    this.footerBarView = forBindingForGroup;
  }

  public abstract void setPresenter(app.core.SettingsHubPresenter Presenter);

  public abstract void setNavigator(app.core.SettingsHubView Navigator);
}
