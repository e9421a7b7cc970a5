/*
 * Drives the progress screen's views from a ProgressViewModel's stateDataWrapper LiveData. Setting
 * the view model, a new LiveData value or a call to invalidateAll sets a bit in dirtyFlags and
 * schedules a rebind. executeBindings then shows the progress bar for Loading, the refresh layout
 * for any DataState and the status view for Closed. The item list is only looked up and handed to
 * the base class, and no binding here changes it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;

public final class ProgressWithFrameBinding extends ProgressBaseBinding {
   private static ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;

   private final FrameLayout rootLayout;
   // Bit 1: state data changed, bit 2: view model set, bit 4: full rebind
   private long dirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      // Only the item list is found by ID, at slot 4, and so it is not among the views whose tag
      // is cleared below; slots 0 to 3 come from views that the layout marks for binding.
      sViewsWithIds.put(com.brarerix.mobile.module.paymentrequest.R.id.button_view, 4);
   }

   public ProgressWithFrameBinding(DataBindingComponent bindingComponent, View root) {
      // Allocates 5 slots, indexes 0 to 4, which match the casts in the private constructor.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private ProgressWithFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ProgressBar)bindings[3], (ItemListView)bindings[4], (RefreshLayout)bindings[1], (ProgressStatusBinding)bindings[2]);
      this.dirtyFlags = -1L;
      this.rootLayout = (FrameLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.progressBar.setTag((Object)null);
      this.headerView.setTag((Object)null);
      this.statusView.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this) {
         // The full-rebind bit alone is enough for the first pass to update all three managed
         // views, hiding them while there is no view model.
         this.dirtyFlags = 4L;
      }

      requestRebind();
   }

   private boolean onChangeViewModel(int fieldId) {
      // Local field 0 holds stateDataWrapper. A whole-value change marks the state bit and returns
      // true so that a rebind is scheduled, and any other id returns false.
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
         setViewModel((ProgressViewModel)variable);
      }

      return handled;
   }

   @Override
   public final void setViewModel(ProgressViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Taking and clearing the flags under the lock lets a change that arrives during this pass
      // set new bits for a later pass.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      DetailedState stateDataValue = null;
      ProgressViewModel viewModel = this.viewModel;
      if ((dirtyFlags & 7L) != 0L) {
         LiveData stateDataWrapper = null;
         if (viewModel != null) {
            stateDataWrapper = viewModel.stateDataWrapper;
         }

         // Re-registers the slot 0 observer on the current LiveData, or removes it when the view
         // model is null.
         this.updateLiveDataRegistration(0, stateDataWrapper);
         if (stateDataWrapper != null) {
            Object obj = stateDataWrapper.getValue();
            if (obj != null) {
               stateDataValue = (DetailedState) obj;
            }
         }
      }

      if ((dirtyFlags & 7L) != 0L) {
         View view = (View)this.progressBar;
         byte visibility;
         // Loading and Closed are singletons compared by identity, while DataState is matched with
         // instanceof, so any subtype shows the refresh layout. For example, Loading shows the
         // progress bar and hides the other two views, and a null state hides all three.
         if (stateDataValue == DetailedState.Loading.INSTANCE) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         view.setVisibility(visibility);
         view = this.headerView;
         if (stateDataValue instanceof DetailedState.DataState) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         view.setVisibility(visibility);
         view = (View)this.statusView;
         if (stateDataValue == DetailedState.Closed.INSTANCE) {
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
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 4L;
      }

      requestRebind();
   }
}
