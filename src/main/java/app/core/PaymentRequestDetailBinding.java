package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * Binding of payment_request__fragment_preview (generated-code form): drives the progress bar,
 * the status view and the content block from PaymentRequestViewModel.state; 0 is View.VISIBLE and
 * 8 is View.GONE. The content views themselves are filled by the preview fragment.
 */
public final class PaymentRequestDetailBinding extends ContentBaseBinding {
   private static ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;

   private final LinearLayout contentLayout;
   // Bit 1: state changed, bit 2: view model set, bit 4: full rebind
   private long dirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.brarerix.mobile.R.id.payment_request__preview_toolbar, 4);
      sViewsWithIds.put(com.brarerix.mobile.R.id.icon_view, 5);
      sViewsWithIds.put(com.brarerix.mobile.R.id.title_view, 6);
      sViewsWithIds.put(com.brarerix.mobile.R.id.subtitle_view, 7);
      sViewsWithIds.put(com.brarerix.mobile.R.id.transaction_amount, 8);
      sViewsWithIds.put(com.brarerix.mobile.R.id.transaction_type, 9);
      sViewsWithIds.put(com.brarerix.mobile.R.id.description, 10);
      sViewsWithIds.put(com.brarerix.mobile.R.id.create_button, 11);
      sViewsWithIds.put(com.brarerix.mobile.R.id.next_button, 12);
      sViewsWithIds.put(com.brarerix.mobile.R.id.payment_request__preview_footer, 13);
   }

   public PaymentRequestDetailBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
   }

   private PaymentRequestDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[6], (TextView)bindings[7], (ToolbarBinding3)bindings[4], (FrameLayout)bindings[0],
            (ProgressStatusBinding)bindings[2], (TextView)bindings[9], (TextView)bindings[10], (ImageView)bindings[5], (AmountView)bindings[8],
            (ActionButton)bindings[11], (ActionButton)bindings[12], (ProgressBar)bindings[1], (TextView)bindings[13]);
      this.dirtyFlags = -1L;
      this.rootLayout.setTag((Object)null);
      this.progressBar.setTag((Object)null);
      this.statusView.setTag((Object)null);
      this.contentLayout = (LinearLayout)bindings[3];
      this.contentLayout.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this) {
         this.dirtyFlags = 4L;
      }

      requestRebind();
   }

   private boolean onChangeViewModelState(int fieldId) {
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

      setViewModel((PaymentRequestViewModel)variable);
      return true;
   }

   @Override
   public final void setViewModel(PaymentRequestViewModel viewModel) {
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

      PaymentRequestViewModel.PreviewState stateValue = null;
      PaymentRequestViewModel viewModel = this.viewModel;
      if ((dirtyFlags & 7L) != 0L) {
         LiveData<PaymentRequestViewModel.PreviewState> state = null;
         if (viewModel != null) {
            state = viewModel.state;
         }

         this.updateLiveDataRegistration(0, state);
         if (state != null) {
            stateValue = state.getValue();
         }

         // Loading shows the progress bar, Failed the status view, Loaded the content; a null
         // state hides all three.
         this.progressBar.setVisibility(stateValue == PaymentRequestViewModel.PreviewState.Loading.INSTANCE ? View.VISIBLE : View.GONE);
         this.statusView.setVisibility(stateValue instanceof PaymentRequestViewModel.PreviewState.Failed ? View.VISIBLE : View.GONE);
         this.contentLayout.setVisibility(stateValue == PaymentRequestViewModel.PreviewState.Loaded.INSTANCE ? View.VISIBLE : View.GONE);
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelState(fieldId);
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
