package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits are 0x1 when the row reported a change and 0x2 for a full rebind.
 */
public final class SingleRowSettingsBindingImpl extends SingleRowSettingsBinding {

  private static final ViewDataBinding.d sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout layout;

  private long mDirtyFlags = -1L;

  public SingleRowSettingsBindingImpl(BindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.b(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SingleRowSettingsBindingImpl(BindingComponent bindingComponent, View root,Object[] bindings) {
    super(bindingComponent, root, (AgreementRowBinding) bindings[2], (ProfileSelectRootLayout) bindings[0]);
    this.footer.setTag(null);
    // Per sIncludes, bindings[1] is the layout holding the include and bindings[2] is the row.
    this.layout = (LinearLayout) bindings[1];
    this.layout.setTag(null);
    root.setTag(ViewTags.TagKeys.bindingTag, this);
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The row is marked for a full rebind as well.
    this.firstRow.i();
    h();
  }

  private boolean onChangeFirstRow(int localFieldId) {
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
    // A pending change inside the row counts as pending here.
    if(this.firstRow.f()) {
      return true;
    }
    return false;
  }

  @Override
  public final void i() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    this.firstRow.i();
    h();
  }

  @Override
  public final boolean a(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean b(int localFieldId, int state) {
    // Field 0 is the row; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeFirstRow(state);
    }
    return false;
  }

  @Override
  public final void c(LifecycleHost lifecycleOwner) {
    super.c(lifecycleOwner);
    this.firstRow.c(lifecycleOwner);
  }

  @Override
  public final void b() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Fixed content is applied only on a full rebind: title and icon are shown, false enabled
    // hides the row's rightAction, and null actionInfo and detailText hide checkBox and valueText.
    if ((dirtyFlags & 0x2L) != 0) {
      this.firstRow.setActionInfo(null);
      this.firstRow.setSecondaryText(null);
      this.firstRow.setTitle(this.b_3.getResources().getString(oneapp.agreements2.R.string.single_row_title));
      this.firstRow.setIcon(android.os.Build.VERSION.SDK_INT >= 21 ? this.b_3.getContext().getDrawable(oneapp.agreements2.R.drawable.single_row_icon) : this.b_3.getResources().getDrawable(oneapp.agreements2.R.drawable.single_row_icon));
      this.firstRow.setEnabled(false);
      this.firstRow.setDetailText(null);
    }
    a(this.firstRow);
  }

  static {
    // the agreement row layout is included at binding index 2
    sIncludes = new ViewDataBinding.d(3);
    // Slot 1 is the LinearLayout that holds the include.
    sIncludes.a[1] = new String[] {"agreements2__agreement_settings_page_view"};
    sIncludes.e[1] = new int[] {2};
    sIncludes.d[1] = new int[] {oneapp.agreements2.R.layout.agreements2__agreement_settings_page_view};
    sViewsWithIds = null;
  }

}
