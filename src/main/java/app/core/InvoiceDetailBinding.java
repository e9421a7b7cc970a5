/*
 * Binds a payment request screen to a PaymentRequestEvents view model. setViewModel, a change in
 * the stateData LiveData or invalidateAll marks dirtyFlags and schedules a rebind. executeBindings
 * then shows or hides each view by state. A Content state picks among the summary, top, bottom and
 * footer widgets by the type of its action, while the Empty and Idle singletons show the progress
 * bar and the status view.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;

public final class InvoiceDetailBinding extends ScrollBaseBinding {
   private static ViewDataBinding.IncludedLayouts sIncludes;
   private static SparseIntArray sViewsWithIds;
   // Bit 1: state data changed, bit 2: view model set, bit 4: full rebind
   private long dirtyFlags;

   public InvoiceDetailBinding(DataBindingComponent bindingComponent, View root) {
      // The bindings array has 7 slots, indexes 0 to 6, filled from views that the layout marks
      // for binding.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private InvoiceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ScrollView)bindings[0], (ProgressBar)bindings[2], (SummaryWidget)bindings[6], (TopWidget)bindings[4], (DescriptionWidget)bindings[5], (ProgressStatusBinding)bindings[1], (SplitBillWidget)bindings[3]);
      this.dirtyFlags = -1L;
      this.scrollView.setTag((Object)null);
      this.progressBar.setTag((Object)null);
      this.summaryView.setTag((Object)null);
      this.topView.setTag((Object)null);
      this.bottomView.setTag((Object)null);
      this.statusView.setTag((Object)null);
      this.footerView.setTag((Object)null);
      // Registers this binding on the root view, then starts with only the full-rebind bit set so
      // that the first pass updates every view.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this) {
         this.dirtyFlags = 4L;
      }

      requestRebind();
   }

   private boolean onChangeViewModel(int fieldId) {
      // Local field 0 is the stateData LiveData. Only a whole-value change marks the state bit and
      // asks for a rebind.
      if (fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Any variable other than viewModel is refused with false, and nothing changes.
      if ( BR.viewModel != variableId) {
         handled = false;
      } else {
         setViewModel((PaymentRequestEvents)variable);
      }

      return handled;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are read and cleared under the lock the setters use, so a change that lands
         // during the bind schedules another pass.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PaymentRequestState stateDataValue = null;
      PaymentRequestEvents viewModel = this.viewModel;
      if ((dirtyFlags & 7L) != 0L) {
         LiveData stateData = null;
         if (viewModel != null) {
            stateData = viewModel.stateData;
         }

         // Moves the slot 0 observer to the current stateData, or clears it when the view model is
         // null. A missing LiveData or value leaves the state null and hides all six views.
         this.updateLiveDataRegistration(0, stateData);
         if (stateData != null) {
            Object obj = stateData.getValue();
            if (obj != null) {
               stateDataValue = (PaymentRequestState) obj;
            }
         }
      }

      if ((dirtyFlags & 7L) != 0L) {
         View view = (View)this.progressBar;
         byte progressVisibility;
         // progressBar shows only for the Empty singleton, matched by identity. A visibility of 0
         // is VISIBLE and 8 is GONE.
         if (stateDataValue == PaymentRequestState.Empty.INSTANCE) {
            progressVisibility = 0;
         } else {
            progressVisibility = 8;
         }

         view.setVisibility(progressVisibility);
         view = (View)this.summaryView;
         PaymentRequestState.Content content;
         boolean isContent;
         if (stateDataValue instanceof PaymentRequestState.Content) {
            content = (PaymentRequestState.Content) stateDataValue;
            isContent = true;
         } else {
            content = null;
            isContent = false;
         }

         byte visibility;
         // Each of the four widgets shows only for a Content whose action is of its type.
         // isContent is tested first, so content is never read while it is null, and a Content
         // with a null action hides all four widgets.
         if (isContent && content.action instanceof PaymentRequestActions.SetAgreementsAction) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         view.setVisibility(visibility);
         view = (View)this.topView;
         if (isContent && content.action instanceof PaymentRequestActions.SplitAmountAction) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         view.setVisibility(visibility);
         view = (View)this.bottomView;
         // For example, a Content holding a ReviewAction shows bottomView and hides both
         // progressBar and statusView.
         if (isContent && content.action instanceof PaymentRequestActions.ReviewAction) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         view.setVisibility(visibility);
         view = (View)this.statusView;
         // statusView shows only for the Idle singleton.
         if (stateDataValue == PaymentRequestState.Idle.INSTANCE) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         view.setVisibility(visibility);
         view = (View)this.footerView;
         if (isContent && content.action instanceof PaymentRequestActions.DeleteAction) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         view.setVisibility(visibility);
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId) {
      boolean changed;
      switch(localFieldId) {
      case 0:
         changed = this.onChangeViewModel(fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public final void setViewModel(PaymentRequestEvents viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // The view-model bit is set before notifying and scheduling, so the coming
         // executeBindings finds work to do.
         this.dirtyFlags |= 2L;
      }

      notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Resets the flags to the full-rebind bit alone, which takes the same update path as any
         // other bit.
         this.dirtyFlags = 4L;
      }

      requestRebind();
   }
}
