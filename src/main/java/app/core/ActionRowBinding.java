/*
 * Binds a SettingItem to a row of three text views inside a RelativeLayout, and sends row clicks
 * to the item's onClick callback. The constructor maps the four inflated views, tags the root with
 * this binding and schedules a first pass. setItem or setVariable store the item, mark it dirty
 * and request a rebind. executeBindings then reads and clears the dirty bits under the instance
 * lock and pushes text, visibility and the subtitle icon to the views. Bit 1 means the item
 * changed and bit 2 means a full rebind, which also attaches the click listener.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ActionRowBinding extends BaseTextBinding implements OnClickPositionListener.PositionClickCallback {
    /**
     * Left null, so mapBindings finds the views only through their binding tags, with no extra id
     * lookups.
     */
    private static SparseIntArray sViewsWithIds = null;
    private static ViewDataBinding.IncludedLayouts sIncludes = null;
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set until the constructor narrows it to 2.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener clickListener;

    public ActionRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActionRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.valueView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Created once, so each full rebind attaches the same listener, which calls back into
        // onItemClicked.
        this.clickListener = new OnClickPositionListener((OnClickPositionListener.PositionClickCallback) this, 1);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a setItem arriving during this pass sets
        // fresh bits and causes another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int subtitleIconId = 0;
        boolean titleVisible = false;
        int valueVisible = 0;
        String subtitleValue = null;
        SettingItem item = this.item;
        String title = null;
        String value = null;
        // When the item is null, every value keeps its default and the views are cleared. Title
        // and value get null text and are hidden, and the subtitle gets null text and icon id 0.
        if (!((dirtyFlags & 3) == 0 || item == null)) {
            subtitleValue = item.disabledMessage;
            subtitleIconId = item.iconResId;
            title = item.title;
            value = item.info;
        }
        if (title != null) {
            titleVisible = true;
        }
        if (value != null) {
            valueVisible = 1;
        }
        // Only the full-rebind bit attaches the listener. A plain item change (flags 1) skips this
        // step because the listener never changes.
        if ((dirtyFlags & 2) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters3.setText(this.titleView, title);
            ViewBindingAdapters.setVisible(this.titleView, titleVisible);
            BindingAdapters3.setText(this.valueView, value);
            ViewBindingAdapters.setVisible(this.valueView, valueVisible == 1);
            BindingAdapters3.setText(this.subtitleView, subtitleValue);
            SettingsBindingAdapters.setTextViewIcon(this.subtitleView, subtitleIconId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 45 is the only variable id this layout accepts. Any other id returns false.
        if (45 != variableId) {
            return false;
        }
        setItem((SettingItem) variable);
        return true;
    }

    @Override
    public final void setItem(SettingItem item) {
        this.item = item;
        synchronized (this) {
            // OR keeps a pending full-rebind bit, so 2 | 1 = 3 still reattaches the click listener
            // on the next pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int bindingLocalIndex) {
        return false;
    }

    @Override
    public final void onItemClicked(int position) {
        // The item is read at click time, so a click after setItem(null) does nothing.
        SettingItem item = this.item;
        if ((item != null ? 1 : 0) != 0 && item.onClick != null) {
            item.onClick.invoke();
        }
    }
}
