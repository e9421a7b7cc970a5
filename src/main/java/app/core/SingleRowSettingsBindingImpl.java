/*
 * Binds a page with one included agreement row that shows a fixed title and icon. It has no
 * variables, so only a full rebind (bit 0x2) writes anything: the title, the icon, a disabled
 * state, and null Balance, secondary and detail text. A change reported by the row sets bit 0x1,
 * and pending work in the row makes the page pending. Each pass ends by executing the row's
 * bindings.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class SingleRowSettingsBindingImpl extends SingleRowSettingsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout layout;

  /**
   * Bits: 0x1 means the row reported a change and 0x2 means rebind everything.
   */
  private long mDirtyFlags = -1L;

  public SingleRowSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SingleRowSettingsBindingImpl(DataBindingComponent bindingComponent, View root,Object[] bindings) {
    super(bindingComponent, root, (AgreementRowBinding) bindings[2], (View) bindings[0]);
    this.footer.setTag(null);
    this.layout = (LinearLayout) bindings[1];
    this.layout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The row keeps its own flags, so it is invalidated here as well.
    this.firstRow.invalidateAll();
    requestRebind();
  }

  private boolean onChangeFirstRow(int localFieldId) {
    if (localFieldId == BindingIds2._all) { synchronized (this) {mDirtyFlags |= 0x1L;}
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    if(this.firstRow.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    this.firstRow.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // No variables are declared, so the value is ignored and true is returned for any id.
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int state) {
    switch (localFieldId) {
      case 0 :
        return onChangeFirstRow(state);
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.firstRow.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Traced through the row: enabled false hides its right action, the null Balance and detail
    // hide those views, and the title and icon show when the string is non-empty and the drawable
    // is non-null.
    if ((dirtyFlags & 0x2L) != 0) {
      this.firstRow.setActionInfo(null);
      this.firstRow.setSecondaryText(null);
      this.firstRow.setTitle(this.getRoot().getResources().getString(oneapp.agreements2.R.string.single_row_title));
      // Context.getDrawable needs API 21, so older versions use Resources.getDrawable.
      this.firstRow.setIcon(android.os.Build.VERSION.SDK_INT >= 21 ? this.getRoot().getContext().getDrawable(oneapp.agreements2.R.drawable.single_row_icon) : this.getRoot().getResources().getDrawable(oneapp.agreements2.R.drawable.single_row_icon));
      this.firstRow.setEnabled(false);
      this.firstRow.setDetailText(null);
    }
    // Executes the row now so that the setter calls above reach its views in this pass.
    executeBindingsOn(this.firstRow);
  }

  static {
    // the agreement row layout is included at binding index 2
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.layouts[1] = new String[] {"agreements2__agreement_settings_page_view"};
    sIncludes.indexes[1] = new int[] {2};
    sIncludes.layoutIds[1] = new int[] {oneapp.agreements2.R.layout.agreements2__agreement_settings_page_view};
    sViewsWithIds = null;
  }

}
