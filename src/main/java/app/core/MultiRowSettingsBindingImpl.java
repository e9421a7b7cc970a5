/*
 * Binds a page of three included agreement rows used as action buttons, separated by dividers,
 * with no variables of its own. A full rebind (bit 0x8) gives each row a fixed title and icon,
 * disables it and clears its Balance, secondary and detail text. Every pass then executes the
 * bindings of all three rows. A change from each row is recorded in its own bit, and pending work
 * in any row makes this binding pending. The lifecycle owner is passed down to all three rows.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class MultiRowSettingsBindingImpl extends ActionButtonsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout layout;

  /**
   * 0x1, 0x2 and 0x4 record changes from local fields 0, 1 and 2, which onFieldChange maps to the
   * first, third and second rows. 0x8 means rebind everything.
   */
  private long mDirtyFlags = -1L;

  public MultiRowSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MultiRowSettingsBindingImpl(DataBindingComponent bindingComponent, View root,Object[] bindings) {
    // Slots 2, 3 and 4 are the included rows and slots 5 and 6 are the dividers from
    // sViewsWithIds; slot 0 is the View and slot 1 is the enclosing layout.
    super(bindingComponent, root, (ApprovalLayoutBinding) bindings[0], (AgreementRowBinding) bindings[4], (View) bindings[6], (AgreementRowBinding) bindings[3], (View) bindings[5], (AgreementRowBinding) bindings[2]);
    this.leadingTextRow.setTag(null);
    this.layout = (LinearLayout) bindings[1];
    this.layout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // invalidateAll sets the full-rebind bit and invalidates all three rows, so the first pass
    // sets up every row.
    invalidateAll();
  }

  private boolean onChangeSecondActionButton(int localFieldId) {
    if (localFieldId == BindingIds2._all) { synchronized (this) {mDirtyFlags |= 0x4L;}
      return true;
    } else {
      return false;
    }
  }

  private boolean onChangeThirdActionButton(int localFieldId) {
    if (localFieldId == BindingIds2._all) { synchronized (this) {mDirtyFlags |= 0x2L;}
      return true;
    } else {
      return false;
    }
  }

  private boolean onChangeFirstActionButton(int localFieldId) {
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
    // Checks the rows in the same first, third, second order used elsewhere; any row with pending
    // work makes the page pending.
    if(firstActionButton.hasPendingBindings()) {
      return true;
    }
    if(thirdActionButton.hasPendingBindings()) {
      return true;
    }
    if(secondActionButton.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    // Assigning instead of OR-ing drops any recorded row bits, but that is harmless here because
    // every pass executes all rows anyway.
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    firstActionButton.invalidateAll();
    thirdActionButton.invalidateAll();
    secondActionButton.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so the value is ignored and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int state) {
    switch (localFieldId) {
      case 0 :
        return onChangeFirstActionButton(state);
      case 1 :
        return onChangeThirdActionButton(state);
      case 2 :
        return onChangeSecondActionButton(state);
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    firstActionButton.setLifecycleOwner(lifecycleOwner);
    thirdActionButton.setLifecycleOwner(lifecycleOwner);
    secondActionButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Traced through a row: enabled false hides its right action, the null Balance and detail hide
    // the Balance and value views, and a non-empty title and non-null icon stay visible.
    if ((dirtyFlags & 0x8L) != 0) {
      this.secondActionButton.setActionInfo(null);
      this.secondActionButton.setSecondaryText(null);
      this.secondActionButton.setEnabled(false);
      this.secondActionButton.setTitle(this.getRoot().getResources().getString(oneapp.agreements2.R.string.second_action_title));
      // Context.getDrawable exists only from API 21, so older devices fall back to
      // Resources.getDrawable.
      this.secondActionButton.setIcon(android.os.Build.VERSION.SDK_INT >= 21 ? this.getRoot().getContext().getDrawable(oneapp.agreements2.R.drawable.second_action_icon) : this.getRoot().getResources().getDrawable(oneapp.agreements2.R.drawable.second_action_icon));
      this.secondActionButton.setDetailText(null);
      this.thirdActionButton.setActionInfo(null);
      this.thirdActionButton.setSecondaryText(null);
      this.thirdActionButton.setEnabled(false);
      this.thirdActionButton.setTitle(this.getRoot().getResources().getString(oneapp.agreements2.R.string.third_action_title));
      this.thirdActionButton.setIcon(android.os.Build.VERSION.SDK_INT >= 21 ? this.getRoot().getContext().getDrawable(oneapp.agreements2.R.drawable.third_action_icon) : this.getRoot().getResources().getDrawable(oneapp.agreements2.R.drawable.third_action_icon));
      this.thirdActionButton.setDetailText(null);
      this.firstActionButton.setActionInfo(null);
      this.firstActionButton.setSecondaryText(null);
      this.firstActionButton.setEnabled(false);
      this.firstActionButton.setTitle(this.getRoot().getResources().getString(oneapp.agreements2.R.string.first_action_title));
      this.firstActionButton.setIcon(android.os.Build.VERSION.SDK_INT >= 21 ? this.getRoot().getContext().getDrawable(oneapp.agreements2.R.drawable.first_action_icon) : this.getRoot().getResources().getDrawable(oneapp.agreements2.R.drawable.first_action_icon));
      this.firstActionButton.setDetailText(null);
    }
    // The setters above only queue work in each row. Executing the rows here makes those values
    // reach their views in this same pass.
    executeBindingsOn(this.firstActionButton);
    executeBindingsOn(this.thirdActionButton);
    executeBindingsOn(this.secondActionButton);
  }

  static {
    // the agreement row layout is included three times, at binding indexes 2, 3 and 4
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.layouts[1] = new String[] {"agreements2__agreement_settings_page_view", "agreements2__agreement_settings_page_view", "agreements2__agreement_settings_page_view"};
    sIncludes.indexes[1] = new int[] {2, 3, 4};
    sIncludes.layoutIds[1] = new int[] {oneapp.agreements2.R.layout.agreements2__agreement_settings_page_view, oneapp.agreements2.R.layout.agreements2__agreement_settings_page_view, oneapp.agreements2.R.layout.agreements2__agreement_settings_page_view};
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(oneapp.agreements2.R.id.second_divider, 5);
    sViewsWithIds.put(oneapp.agreements2.R.id.first_divider, 6);
  }

}
