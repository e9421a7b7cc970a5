/*
 * Binds one agreement row. Six setters store an icon, a title, an enabled flag, detail text,
 * secondary text and a Balance, and each marks its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, and it writes only the changed values into the
 * bound views. A view is hidden when its value is null or empty. Bit 0x40 means rebind everything,
 * so the constructor and invalidateAll make every block run. The settings bindings below include
 * these rows and drive them through the same setters.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class AgreementRowBindingImpl extends AgreementRowBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * One bit per variable: 0x1 icon, 0x2 title, 0x4 enabled, 0x8 detail text, 0x10 secondary text
   * and 0x20 Balance, while 0x40 means rebind everything. Reads and writes are guarded by
   * synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public AgreementRowBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 9-slot array with the views of the row, found by their binding tags or
    // by the ids listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private AgreementRowBindingImpl(DataBindingComponent bindingComponent, View root,Object[] bindings) {
    super(bindingComponent, root, (ToolbarBinding3) bindings[0], (AmountView) bindings[4], (ActionButton) bindings[5], (ActionView) bindings[8], (TextView) bindings[3], (ImageView) bindings[1], (ActionView) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[2]);
    // Clears the tags that mapBindings used to find the bound views, then tags the root with this
    // binding so it can be looked up from the view.
    this.leftAction.setTag(null);
    this.checkBox.setTag(null);
    this.rightAction.setTag(null);
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.valueText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      // Bit 0x40 is part of every mask tested in executeBindings (0x41 to 0x60), so the first pass
      // writes every view.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // An id not listed here returns false and changes nothing. A value of the wrong type for a
    // listed id throws ClassCastException at its cast.
    if (BindingIds2.icon == variableId) {
      setIcon((Drawable) variable);
    } else if (BindingIds2.title == variableId) {
      setTitle((String) variable);
    } else if (BindingIds2.enabled == variableId) {
      setEnabled((Boolean) variable);
    } else if (BindingIds2.detailText == variableId) {
      setDetailText((String) variable);
    } else if (BindingIds2.secondaryText == variableId) {
      setSecondaryText((String) variable);
    } else if (BindingIds2.actionInfo == variableId) {
      setActionInfo((Balance) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Returns false because this row observes no fields, so no field change can mark it dirty.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, int state) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and zeroed under the lock, so a setter that runs during this pass sets
    // new bits for the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable icon = this.mIcon;
    String title = this.mTitle;
    Boolean enabled = this.mEnabled;
    String detailText = this.mDetailText;
    String secondaryText = this.mSecondaryText;
    Balance actionInfo = this.mActionInfo;
    boolean iconVisible = (dirtyFlags & 0x41L) != 0 && icon != null;
    boolean titleVisible = false;
    boolean boolEnabled = false;
    int rightActionVisibility = 0;
    boolean detailVisible = false;
    String actionInfoText = null;
    boolean actionInfoVisible = false;

    if((dirtyFlags & 0x42L) != 0) {
      titleVisible = !TextUtils.isEmpty(title);
    }
    if((dirtyFlags & 0x44L) != 0) {
      // A null Boolean leaves boolEnabled false, so setEnabled(null) hides rightAction in the same
      // way as false.
      if(enabled != null) {
        boolEnabled = enabled;
      }
      // mark which branch of the enabled state was taken
      if(boolEnabled) {
        dirtyFlags |= 0x100L;
      } else {
        dirtyFlags |= 0x80L;
      }
      // Example: setEnabled(true) sets 0x4, so this yields VISIBLE and the 0x44 block below shows
      // rightAction, whose text comes from secondaryText under bit 0x10.
      rightActionVisibility = boolEnabled ? View.VISIBLE : View.GONE;
    }
    if((dirtyFlags & 0x48L) != 0) {
      detailVisible = !TextUtils.isEmpty(detailText);
    }
    // A null Balance gives null text, which hides the checkBox view. Empty text from
    // Balance.toString also hides it.
    if((dirtyFlags & 0x60L) != 0) {
      if(actionInfo != null) {
        actionInfoText = actionInfo.toString();
      }
      actionInfoVisible = !TextUtils.isEmpty(actionInfoText);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      AmountBindingAdapter.setBalance(this.checkBox, actionInfo);
      this.checkBox.setVisibility(actionInfoVisible ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightAction, secondaryText);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      this.rightAction.setVisibility(rightActionVisibility);
    }
    // Example: setTitle("") sets 0x2, so titleVisible is false, titleText is hidden and its text
    // is set to the empty string.
    if ((dirtyFlags & 0x42L) != 0) {
      this.titleText.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
    }
    if ((dirtyFlags & 0x41L) != 0) {
      this.iconImage.setVisibility(iconVisible ? View.VISIBLE : View.GONE);
      this.iconImage.setImageDrawable(icon);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      this.valueText.setVisibility(detailVisible ? View.VISIBLE : View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, detailText);
    }
  }

  /**
   * Each setter stores its value, sets one bit, notifies observers of the property and schedules a
   * rebind. The views change only when executeBindings runs.
   */
  @Override
  public final void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds2.title);
    super.requestRebind();
  }

  @Override
  public final void setSecondaryText(String SecondaryText) {
    this.mSecondaryText = SecondaryText;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingIds2.secondaryText);
    super.requestRebind();
  }

  @Override
  public final void setEnabled(Boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds2.enabled);
    super.requestRebind();
  }

  @Override
  public final void setActionInfo(Balance ActionInfo) {
    this.mActionInfo = ActionInfo;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingIds2.actionInfo);
    super.requestRebind();
  }

  @Override
  public final void setIcon(Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds2.icon);
    super.requestRebind();
  }

  @Override
  public final void setDetailText(String DetailText) {
    this.mDetailText = DetailText;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds2.detailText);
    super.requestRebind();
  }

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(oneapp.agreements2.R.id.end_action, 6);
    sViewsWithIds.put(oneapp.agreements2.R.id.container, 7);
    sViewsWithIds.put(oneapp.agreements2.R.id.trailing_action, 8);
  }

}
