/*
 * Base for a scroll screen binding with a header panel, content panel and footer text view,
 * holding the summary view model and presenter state.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollLayoutBinding extends ViewDataBinding {

  public final HeaderPanel headerView;

  public final StyledTextView footerView;

  public final ContentPanel content;

  protected SummaryViewModel viewModel;

  protected PresenterState presenter;

  protected ScrollLayoutBinding(Object bindingComponent, View root, HeaderPanel headerView, ContentPanel content,
      StyledTextView footerView) {
    // 3 is the number of observed-field slots subclasses may register into.
    super(bindingComponent, root, 3);
    this.headerView = headerView;
    this.content = content;
    this.footerView = footerView;
  }
}
