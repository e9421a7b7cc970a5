package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * Binding of payment_request__simple_list (generated-code form; the expired request's detail
 * screen): the progress bar shows while ProgressViewModel.stateDataWrapper is Loading and the item
 * list for any DataState; 0 is View.VISIBLE and 8 is View.GONE.
 */
public final class PaymentRequestProgressBinding extends ProgressSimpleBinding {
   private static ViewDataBinding.IncludedLayouts sIncludes;
   private static SparseIntArray sViewsWithIds;

   private final FrameLayout rootLayout;
   // Bit 1: state data changed, bit 2: view model set, bit 4: full rebind
   private long dirtyFlags;

   public PaymentRequestProgressBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private PaymentRequestProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ProgressBar)bindings[1], (ItemListView)bindings[2]);
      this.dirtyFlags = -1L;
      this.rootLayout = (FrameLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.progressBar.setTag((Object)null);
      this.buttonView.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this) {
         this.dirtyFlags = 4L;
      }

      requestRebind();
   }

   private boolean onChangeViewModelStateDataWrapper(int fieldId) {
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
      if (BR.viewModel != variableId) {
         return false;
      }

      setViewModel((ProgressViewModel)variable);
      return true;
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
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      DetailedState stateDataValue = null;
      ProgressViewModel viewModel = this.viewModel;
      if ((dirtyFlags & 7L) != 0L) {
         LiveData<DetailedState> stateDataWrapper = null;
         if (viewModel != null) {
            stateDataWrapper = viewModel.stateDataWrapper;
         }

         this.updateLiveDataRegistration(0, stateDataWrapper);
         if (stateDataWrapper != null) {
            stateDataValue = stateDataWrapper.getValue();
         }

         this.progressBar.setVisibility(stateDataValue == DetailedState.Loading.INSTANCE ? View.VISIBLE : View.GONE);
         this.buttonView.setVisibility(stateDataValue instanceof DetailedState.DataState ? View.VISIBLE : View.GONE);
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelStateDataWrapper(fieldId);
      default:
         return false;
      }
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
