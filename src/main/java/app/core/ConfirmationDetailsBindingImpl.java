/*
 * Binds the confirmation details layout. mapBindings fills five slots: the root ScrollView in slot
 * 0 and the four id-mapped views in slots 1 to 4, which go to the base constructor. setVariable
 * stores the view model, but executeBindings only clears the dirty bits and pushes no value into
 * the views. Bit 2 marks a full invalidation.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ConfirmationDetailsBindingImpl extends ConfirmationDetailsBinding {

  private static ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final ScrollView scrollView;
  private long mDirtyFlags = -1L;

  static {

    // Slot numbers here must match the casts in the private constructor, where the value view is
    // slot 3 and the title view slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(oneapp.authenticatedcall.R.id.content_view, 1);
    sViewsWithIds.put(oneapp.authenticatedcall.R.id.animation_view, 2);
    sViewsWithIds.put(oneapp.authenticatedcall.R.id.value_view, 3);
    sViewsWithIds.put(oneapp.authenticatedcall.R.id.title_view, 4);
  }

  public ConfirmationDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ConfirmationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ToolbarBinding3)bindings[1], (TextView)bindings[4], (AnimationView)bindings[2], (TextView)bindings[3]);
    this.scrollView = (ScrollView)bindings[0];
    this.scrollView.setTag((Object)null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this){
      // Bit 2 alone is the full-invalidation state, the same one invalidateAll sets.
      this.mDirtyFlags = 2L;
    }
    this.requestRebind();
  }


  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the view model id is accepted. Storing it sets no dirty bit and requests no rebind.
    if (LayoutIds.viewModelId == variableId) {
      this.viewModel = (ConfirmationViewModel)variable;
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized (this){
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    // No observable is registered, so no field change triggers rebinding.
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Pending only while a bit set by the constructor or invalidateAll has not yet been cleared
      // by executeBindings.
      return this.mDirtyFlags != 0?true:false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this){
      mDirtyFlags = 2;
    }
    requestRebind();
  }
}
