/*
 * Base for a data-bound progress screen. It keeps the layout's progress bar, item list, refresh
 * layout and status view, plus a ProgressViewModel that subclasses such as
 * ProgressWithFrameBinding store through setViewModel.
 */
package app.core;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding {
   public final ProgressBar progressBar;
   public final ItemListView buttonView;
   public final RefreshLayout headerView;
   public final ProgressStatusBinding statusView;
   protected ProgressViewModel viewModel;

   protected ProgressBaseBinding(Object bindingComponent, View root, ProgressBar progressBar, ItemListView buttonView, RefreshLayout headerView, ProgressStatusBinding statusView) {
      // Tracks one local field, the slot that subclasses use for the view model's state LiveData.
      super(bindingComponent, root, 1);
      this.progressBar = progressBar;
      this.buttonView = buttonView;
      this.headerView = headerView;
      this.statusView = statusView;
   }

   public abstract void setViewModel(ProgressViewModel viewModel);
}
