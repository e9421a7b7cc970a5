/*
 * Declares the base for a data-bound payment request screen. Subclass constructors pass in the
 * layout's title, toolbar, status, label, value, icon, amount, total, progress and footer views
 * once, and these final fields keep them for the binding's lifetime. The PaymentRequestViewModel
 * field is filled through the abstract setViewModel, which subclasses implement.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {
   public final TextView titleView;
   public final TextView subtitleView;
   public final ToolbarBinding3 toolbarView;
   public final FrameLayout rootLayout;
   public final ProgressStatusBinding statusView;
   public final TextView labelView;
   public final TextView valueView;
   public final ImageView iconView;
   public final AmountView badgeView;
   public final ActionButton amountView;
   public final ActionButton totalView;
   public final ProgressBar progressBar;
   public final TextView footerText;
   protected PaymentRequestViewModel viewModel;

   protected ContentBaseBinding(Object bindingComponent, View root, TextView titleView, TextView subTitleView, ToolbarBinding3 toolbarView, FrameLayout rootLayout, 
         ProgressStatusBinding statusView, TextView labelView, TextView valueView, ImageView iconView, AmountView badgeView, ActionButton amountView, 
         ActionButton totalView, ProgressBar progressBar, TextView footerText) {
      // One local field is tracked, so subclasses have a single observable slot, index 0, for data
      // taken from the view model.
      super(bindingComponent, root, 1);
      this.titleView = titleView;
      this.subtitleView = subTitleView;
      this.toolbarView = toolbarView;
      this.rootLayout = rootLayout;
      this.statusView = statusView;
      this.labelView = labelView;
      this.valueView = valueView;
      this.iconView = iconView;
      this.badgeView = badgeView;
      this.amountView = amountView;
      this.totalView = totalView;
      this.progressBar = progressBar;
      this.footerText = footerText;
   }

   public abstract void setViewModel(PaymentRequestViewModel viewModel);
}
