package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits are 0x1 firstActionButton, 0x2 thirdActionButton, 0x4 secondActionButton and 0x8 full
 * rebind; field ids 0, 1 and 2 map to first, third and second in that order.
 */
public final class MultiRowSettingsBindingImpl extends ActionButtonsBinding {

  private static final ViewDataBinding.d sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout layout;

  private long mDirtyFlags = -1L;

  public MultiRowSettingsBindingImpl(BindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.b(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MultiRowSettingsBindingImpl(BindingComponent bindingComponent, View root,Object[] bindings) {
    // Slots 2, 3 and 4 are the included rows and slots 5 and 6 are the dividers from
    // sViewsWithIds; slot 0 is the ProfileSelectRootLayout and slot 1 is the enclosing layout.
    super(bindingComponent, root, (ProfileSelectRootLayout) bindings[0], (AgreementRowBinding) bindings[4], (View) bindings[6], (AgreementRowBinding) bindings[3], (View) bindings[5], (AgreementRowBinding) bindings[2]);
    this.leadingTextRow.setTag(null);
    this.layout = (LinearLayout) bindings[1];
    this.layout.setTag(null);
    root.setTag(ViewTags.TagKeys.bindingTag, this);
    // i() is called directly here; it sets 0x8 and marks all three rows before the first pass.
    i();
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
  public final boolean f() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    // Any row with pending changes makes this binding pending too.
    if(firstActionButton.f()) {
      return true;
    }
    if(thirdActionButton.f()) {
      return true;
    }
    if(secondActionButton.f()) {
      return true;
    }
    return false;
  }

  @Override
  public final void i() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    firstActionButton.i();
    thirdActionButton.i();
    secondActionButton.i();
    h();
  }

  @Override
  public final boolean a(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean b(int localFieldId, int state) {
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
  public final void c(LifecycleHost lifecycleOwner) {
    super.c(lifecycleOwner);
    firstActionButton.c(lifecycleOwner);
    thirdActionButton.c(lifecycleOwner);
    secondActionButton.c(lifecycleOwner);
  }

  @Override
  public final void b() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Fixed titles and icons, with all rows disabled, are applied only on a full rebind; bits 0x1
    // to 0x4 from row changes select nothing in this block.
    if ((dirtyFlags & 0x8L) != 0) {
      this.secondActionButton.setActionInfo(null);
      this.secondActionButton.setSecondaryText(null);
      this.secondActionButton.setEnabled(false);
      this.secondActionButton.setTitle(this.b_3.getResources().getString(oneapp.agreements2.R.string.second_action_title));
      // Context.getDrawable(int) exists from API 21; older releases fall back to
      // Resources.getDrawable(int).
      this.secondActionButton.setIcon(android.os.Build.VERSION.SDK_INT >= 21 ? this.b_3.getContext().getDrawable(oneapp.agreements2.R.drawable.second_action_icon) : this.b_3.getResources().getDrawable(oneapp.agreements2.R.drawable.second_action_icon));
      this.secondActionButton.setDetailText(null);
      this.thirdActionButton.setActionInfo(null);
      this.thirdActionButton.setSecondaryText(null);
      this.thirdActionButton.setEnabled(false);
      this.thirdActionButton.setTitle(this.b_3.getResources().getString(oneapp.agreements2.R.string.third_action_title));
      this.thirdActionButton.setIcon(android.os.Build.VERSION.SDK_INT >= 21 ? this.b_3.getContext().getDrawable(oneapp.agreements2.R.drawable.third_action_icon) : this.b_3.getResources().getDrawable(oneapp.agreements2.R.drawable.third_action_icon));
      this.thirdActionButton.setDetailText(null);
      this.firstActionButton.setActionInfo(null);
      this.firstActionButton.setSecondaryText(null);
      this.firstActionButton.setEnabled(false);
      this.firstActionButton.setTitle(this.b_3.getResources().getString(oneapp.agreements2.R.string.first_action_title));
      this.firstActionButton.setIcon(android.os.Build.VERSION.SDK_INT >= 21 ? this.b_3.getContext().getDrawable(oneapp.agreements2.R.drawable.first_action_icon) : this.b_3.getResources().getDrawable(oneapp.agreements2.R.drawable.first_action_icon));
      this.firstActionButton.setDetailText(null);
    }
    a(this.firstActionButton);
    a(this.thirdActionButton);
    a(this.secondActionButton);
  }

  static {
    // the agreement row layout is included three times, at binding indexes 2, 3 and 4
    sIncludes = new ViewDataBinding.d(7);
    sIncludes.a[1] = new String[] {"agreements2__agreement_settings_page_view", "agreements2__agreement_settings_page_view", "agreements2__agreement_settings_page_view"};
    sIncludes.e[1] = new int[] {2, 3, 4};
    sIncludes.d[1] = new int[] {oneapp.agreements2.R.layout.agreements2__agreement_settings_page_view, oneapp.agreements2.R.layout.agreements2__agreement_settings_page_view, oneapp.agreements2.R.layout.agreements2__agreement_settings_page_view};
    // The dividers receive no values in b(), so they are found by id at slots 5 and 6.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(oneapp.agreements2.R.id.second_divider, 5);
    sViewsWithIds.put(oneapp.agreements2.R.id.first_divider, 6);
  }

}
