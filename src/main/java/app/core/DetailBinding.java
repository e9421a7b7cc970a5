/*
 * Keeps the summary screen's views in step with the listState LiveData of a
 * PaymentRequestListViewStateHolder. Setting the view model, a new LiveData value or a call to
 * invalidateAll sets a bit in dirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, reads the current state and shows or hides each view by the
 * state's type. The constructor runs a first full bind, so every managed view stays hidden until a
 * view model with a state arrives.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;

public final class DetailBinding extends AbstractSummaryBinding {
   private static ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * Views in slots 7 to 11 are found by these layout IDs, and the other slots are filled from
    * views that the layout marks for binding.
    */
   private static final SparseIntArray sViewsWithIds;

   private final FrameLayout rootLayout;
   private final ToolbarBinding3 toolbarView;
   // Bit 1: state data changed, bit 2: view model set, bit 4: full rebind
   private long dirtyFlags;

   public DetailBinding(DataBindingComponent bindingComponent, View root) {
      // The 12 is the size of the bindings array, one entry for each slot index cast in the
      // private constructor.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
   }

   private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ActionButton) bindings[5], (View)bindings[8], (View)bindings[7], (ImageView) bindings[9], (TextView) bindings[11], (TextView)bindings[10], (LinearLayout)bindings[6], (ItemListView)bindings[2], (ProgressBar)bindings[3], (ProgressStatusBinding)bindings[4]);
      this.dirtyFlags = -1L;
      this.rootLayout = (FrameLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.toolbarView = (ToolbarBinding3)bindings[1];
      this.toolbarView.setTag((Object)null);
      this.amountView.setTag((Object)null);
      this.container.setTag((Object)null);
      this.buttonView.setTag((Object)null);
      this.progressBar.setTag((Object)null);
      this.statusView.setTag((Object)null);
      // Stores this binding on the root view so that data binding can return the same instance for
      // that view later.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this) {
         this.dirtyFlags = 4L;
      }

      requestRebind();
   }

   private boolean onChangeViewModel(int fieldId) {
      // Local field 0 is the listState LiveData. Only a whole-value change marks the state bit and
      // returns true, which makes the base schedule a rebind; any other field id is ignored.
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
      if (BR.viewModel != variableId) {
         handled = false;
      } else {
         setViewModel((PaymentRequestListViewStateHolder)variable);
      }

      return handled;
   }

   @Override
   public final void setViewModel(PaymentRequestListViewStateHolder viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      // executeBindings is scheduled rather than run now, so several calls made before the next
      // frame end in a single bind.
      notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are copied and cleared under the same lock the setters use, so a change that
         // arrives during the bind sets fresh bits and gets its own rebind.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PaymentRequestListState detailStateDataValue = null;
      PaymentRequestListViewStateHolder viewModel = this.viewModel;
      if ((dirtyFlags & 7L) != 0L) {
         LiveData detailStateData = null;
         if (viewModel != null) {
            detailStateData = viewModel.listState;
         }

         // Points the slot 0 observer at the current LiveData, or drops it when there is no view
         // model, so a replaced view model stops feeding this binding. A missing LiveData or value
         // leaves the state null, and a null state hides every view below.
         this.updateLiveDataRegistration(0, detailStateData);
         if (detailStateData != null) {
            Object obj = detailStateData.getValue();
            if (obj != null) {
               detailStateDataValue = (PaymentRequestListState)obj;
            }
         }
      }

      if ((dirtyFlags & 7L) != 0L) {
         View view = (View)this.amountView;
         PaymentRequestListState.Visible visibleState;
         boolean isVisible;
         if (detailStateDataValue instanceof PaymentRequestListState.Visible) {
            visibleState = (PaymentRequestListState.Visible) detailStateDataValue;
            isVisible = true;
         } else {
            visibleState = null;
            isVisible = false;
         }

         byte visibility;
         // amountView shows for the Visible, Loading and Blank states. A visibility of 0 is
         // VISIBLE and 8 is GONE.
         if (!isVisible && !(detailStateDataValue instanceof PaymentRequestListState.Loading) && !(detailStateDataValue instanceof PaymentRequestListState.Blank)) {
            visibility = 8;
         } else {
            visibility = 0;
         }

         view.setVisibility(visibility);
         view = this.contentView;
         // contentView shows only for the Empty singleton, which is matched by identity.
         if (detailStateDataValue == PaymentRequestListState.Empty.INSTANCE) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         view.setVisibility(visibility);
         view = this.headerView;
         if (detailStateDataValue instanceof PaymentRequestListState.Loading) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         view.setVisibility(visibility);
         view = this.container;
         // isVisible is tested first, so visibleState is read only after a successful cast. A
         // Visible state whose highlighted flag is false hides the container.
         if (isVisible && visibleState.highlighted) {
            view.setVisibility(View.VISIBLE);
         } else {
            view.setVisibility(View.GONE);
         }

         view = this.buttonView;
         // buttonView shows for the Visible, Failed, Blank and Offline states. For example, a
         // Loading state shows only amountView and headerView.
         if (!isVisible && !(detailStateDataValue instanceof PaymentRequestListState.Failed) && !(detailStateDataValue instanceof PaymentRequestListState.Blank) && !(detailStateDataValue instanceof PaymentRequestListState.Offline)) {
            visibility = 8;
         } else {
            visibility = 0;
         }

         view.setVisibility(visibility);
         view = this.progressBar;
         if (detailStateDataValue == PaymentRequestListState.Hidden.INSTANCE) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         view.setVisibility(visibility);
         view = this.statusView;
         // progressBar shows only for the Hidden singleton, and statusView shows only for the
         // Retry or Stale states.
         if (!(detailStateDataValue instanceof PaymentRequestListState.Retry) && !(detailStateDataValue instanceof PaymentRequestListState.Stale)) {
            visibility = 8;
         } else {
            visibility = 0;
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
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Replaces the flags with the full-rebind bit alone, which is enough because
         // executeBindings treats all three bits the same way.
         this.dirtyFlags = 4L;
      }

      requestRebind();
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.brarerix.mobile.module.paymentrequest.R.id.header_view, 7);
      sViewsWithIds.put(com.brarerix.mobile.module.paymentrequest.R.id.content_view, 8);
      sViewsWithIds.put(com.brarerix.mobile.module.paymentrequest.R.id.icon_view, 9);
      sViewsWithIds.put(com.brarerix.mobile.module.paymentrequest.R.id.subtitle_view, 10);
      sViewsWithIds.put(com.brarerix.mobile.module.paymentrequest.R.id.title_view, 11);
   }
}
