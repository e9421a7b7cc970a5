/*
 * Base for a scrolling data-bound screen that holds its progress bar, four content widgets and
 * status view, all set once by the subclass constructor. InvoiceDetailBinding fills these fields
 * and shows or hides them from the state of the PaymentRequestEvents view model.
 */
package app.core;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollBaseBinding extends ViewDataBinding {
   public final ScrollView scrollView;
   public final ProgressBar progressBar;
   public final SummaryWidget summaryView;
   public final TopWidget topView;
   public final DescriptionWidget bottomView;
   public final ProgressStatusBinding statusView;
   public final SplitBillWidget footerView;
   protected PaymentRequestEvents viewModel;

   protected ScrollBaseBinding(Object bindingComponent, View root, ScrollView scrollView, ProgressBar progressBar, SummaryWidget summaryView, TopWidget topView, DescriptionWidget bottomView, ProgressStatusBinding statusView, SplitBillWidget footerView) {
      // One local field is tracked, which the subclass uses for the view model's stateData.
      super(bindingComponent, root, 1);
      this.scrollView = scrollView;
      this.progressBar = progressBar;
      this.summaryView = summaryView;
      this.topView = topView;
      this.bottomView = bottomView;
      this.statusView = statusView;
      this.footerView = footerView;
   }

   public abstract void setViewModel(PaymentRequestEvents viewModel);
}
