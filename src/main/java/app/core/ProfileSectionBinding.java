/*
 * Binds a settings group to a header text and a settings list. setItem records bit 1 and requests
 * a rebind, and executeBindings pushes the group's name and items into the two views. The
 * constructor and invalidateAll use bit 2, so the first pass runs even with no group set. No
 * observable fields are tracked, so onFieldChange never asks for a rebind.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.List;
import androidx.databinding.DataBindingComponent;

public final class ProfileSectionBinding extends TextHeaderBinding {
    private static ViewDataBinding.IncludedLayouts sIncludes;
    private static SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;
    private final SettingsGroupView itemsList;
    private final ApprovalLayoutBinding rootLayout;

    public ProfileSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root, 1 the header text, 2 the settings list. sViewsWithIds is not
        // assigned in this class, so every slot comes from tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProfileSectionBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (TextView) objects[1]);
        ApprovalLayoutBinding approvalLayoutBinding = (ApprovalLayoutBinding) objects[0];
        rootLayout = approvalLayoutBinding;
        approvalLayoutBinding.setTag(null);
        SettingsGroupView settingsGroupView = (SettingsGroupView) objects[2];
        itemsList = settingsGroupView;
        settingsGroupView.setTag(null);
        textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 34 is accepted and must be a SettingGroup; any other id returns false.
        if (34 != i) {
            return false;
        }
        setItem((SettingGroup) obj);
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        CharSequence charSequence;
        List list;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingGroup settingGroup = this.item;
        List list2 = null;
        // Mask 3 covers bit 1 (item set) and bit 2 (full rebind). A null group with either bit set
        // still pushes a null name and list, which clears the header and the list.
        if ((3 & j) == 0 || settingGroup == null) {
            charSequence = null;
            list = null;
        } else {
            CharSequence charSequence2 = settingGroup.name;
            list2 = settingGroup.items;
            list = list2;
            charSequence = charSequence2;
        }
        if ((j & 3) != 0) {
            SettingsBindingAdapters.setSettingItemAdapter(itemsList, list);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, charSequence);
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2) {
        return false;
    }

    @Override
    public final void setItem(SettingGroup settingGroup) {
        this.item = settingGroup;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because mask 3 includes it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
