/*
 * Declares the base for a data-bound summary screen. It keeps final references to the layout's
 * views, which a subclass constructor passes in once. It also holds a
 * PaymentRequestListViewStateHolder view model, which subclasses store through setViewModel.
 * DetailBinding is one such subclass and shows or hides these views according to the view model's
 * list state.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSummaryBinding extends ViewDataBinding {
   public final ActionButton amountView;
   public final View contentView;

   public final View headerView;
   public final ImageView iconView;
   public final TextView titleView;
   public final TextView subtitleView;
   public final LinearLayout container;
   public final ItemListView buttonView;
   public final ProgressBar progressBar;
   public final ProgressStatusBinding statusView;
   protected PaymentRequestListViewStateHolder viewModel;

   protected AbstractSummaryBinding(Object inflateData, View dataBinding, ActionButton amountView, View contentView, View headerView, ImageView iconView, TextView titleView, 
         TextView subtitleView, LinearLayout container, ItemListView buttonView, ProgressBar progressBar, ProgressStatusBinding statusView) {
      // The 1 tells the binding base to track one observable local field, and DetailBinding
      // registers the view model's LiveData at index 0.
      super(inflateData, dataBinding, 1);
      this.amountView = amountView;
      this.contentView = contentView;
      this.headerView = headerView;
      this.iconView = iconView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.container = container;
      this.buttonView = buttonView;
      this.progressBar = progressBar;
      this.statusView = statusView;
   }

   public abstract void setViewModel(PaymentRequestListViewStateHolder viewModel);
}
