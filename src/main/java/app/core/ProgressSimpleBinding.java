/*
 * Base for a smaller progress layout that has only a progress bar and an item list. Subclasses
 * pass in both views and store the ProgressViewModel through setViewModel.
 */
package app.core;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressSimpleBinding extends ViewDataBinding {
   public final ProgressBar progressBar;
   public final ItemListView buttonView;
   protected ProgressViewModel viewModel;

   protected ProgressSimpleBinding(Object bindingComponent, View root, ProgressBar progressBar, ItemListView buttonView) {
      super(bindingComponent, root, 1);
      this.progressBar = progressBar;
      this.buttonView = buttonView;
   }

   public abstract void setViewModel(ProgressViewModel viewModel);
}
