/*
 * Binds the item detail page. setActionInfo stores a Balance and marks bit 0x2. executeBindings
 * passes that Balance to the included row and shows the footer only when the Balance has non-empty
 * text. A full rebind (bit 0x4) also fills the row with fixed detail and secondary strings, sets
 * enabled to true and leaves no title or icon. Pending work in the row counts as pending here, and
 * each pass ends by executing the row's bindings.
 */
package app.core;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class ItemDetailSettingsBindingImpl extends ItemDetailSettingsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout layout;

  /**
   * Bits: 0x1 means the row reported a change, 0x2 means the Balance changed and 0x4 means rebind
   * everything.
   */
  private long mDirtyFlags = -1L;

  public ItemDetailSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemDetailSettingsBindingImpl(DataBindingComponent bindingComponent, View root,Object[] bindings) {
    // Slot 2 is the included row and slot 0 is the footer. The row keeps its own flags, so it is
    // invalidated separately below.
    super(bindingComponent, root, (AgreementRowBinding) bindings[2], (View) bindings[0]);
    this.footer.setTag(null);
    this.layout = (LinearLayout) bindings[1];
    this.layout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    this.firstRow.invalidateAll();
    requestRebind();
  }

  private boolean onChangeFirstRow(int localFieldId) {
    // Only the _all id sets bit 0x1; any other id is ignored and returns false.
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
      mDirtyFlags = 0x4L;
    }
    this.firstRow.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // The page's variable id is balance, and it feeds setActionInfo.
    if (BindingIds2.balance == variableId) {
      setActionInfo((Balance) variable);
    } else {
      variableSet = false;
    }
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
    Balance actionInfo = mActionInfo;
    String actionInfoToString = null;
    boolean boolActionInfoToStringValueGET = false;

    if((dirtyFlags & 0x6L) != 0) {
      if(actionInfo != null) {
        actionInfoToString = actionInfo.toString();
      }
      // Example: a null Balance leaves the string null, so the footer becomes GONE and the row
      // hides its own Balance view as well.
      boolActionInfoToStringValueGET = !TextUtils.isEmpty(actionInfoToString);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.firstRow.setActionInfo(actionInfo);
      this.footer.setVisibility(boolActionInfoToStringValueGET ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Traced through the row: enabled true shows its right action with the secondary string, the
      // null title and icon hide the title text and icon, and the detail string shows in the value
      // text if it is non-empty.
      this.firstRow.setSecondaryText(this.getRoot().getResources().getString(oneapp.agreements2.R.string.item_detail_secondary_text));
      this.firstRow.setEnabled(true);
      this.firstRow.setTitle(null);
      this.firstRow.setIcon(null);
      this.firstRow.setDetailText(this.getRoot().getResources().getString(oneapp.agreements2.R.string.item_detail_text));
    }
    // Runs the row's pending bindings now, so the values set above reach its views in this same
    // pass.
    executeBindingsOn(this.firstRow);
  }

  @Override
  public final void setActionInfo(Balance ActionInfo) {
    this.mActionInfo = ActionInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds2.balance);
    super.requestRebind();
  }

  static {
    // the agreement row layout is included at binding index 2
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The included row sits inside the view at binding index 1.
    sIncludes.layouts[1] = new String[] {"agreements2__agreement_settings_page_view"};
    sIncludes.indexes[1] = new int[] {2};
    sIncludes.layoutIds[1] = new int[] {oneapp.agreements2.R.layout.agreements2__agreement_settings_page_view};
    sViewsWithIds = null;
  }

}
