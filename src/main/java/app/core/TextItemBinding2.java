/*
 * Binds a ProductShopItem to a row's title and subtitle: a ProductItem or GroupItem supplies its
 * own title and subtitle strings, and any other item type shows empty text. setItem stores the
 * item and sets bit 1, the constructor and invalidateAll set bit 2, and executeBindings rewrites
 * both texts when either bit is set. The icon view is only located by id and never updated here.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TextItemBinding2 extends BaseItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ToolbarBinding3 mboundView0;
    private long mDirtyFlags = -1;

    public TextItemBinding2(DataBindingComponent component, View root) {
        // Four slots: tagged views in slots 0 to 2 and the icon, found by id, in slot 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private TextItemBinding2(DataBindingComponent component, View root, Object[] objArr) {
        // Icon from slot 3, title from slot 2 and subtitle from slot 1; slot 0 is the root binding
        // kept in mboundView0.
        super(component, root, (IconView) objArr[3], (TextView) objArr[2], (TextView) objArr[1]);
        this.mboundView0 = (ToolbarBinding3) objArr[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 forces the first executeBindings to render, since mask 3 includes it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(oneapp.productshop.R.id.icon, 3);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean valueSet = true;
        if (BindingIds4.item == variableId) {
            setItem((ProductShopItem) variable);
        } else {
            valueSet = false;
        }
        return valueSet;
    }

    @Override
    public final void setItem(ProductShopItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 plus requestRebind schedules a pass that rewrites both texts.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds4.item);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String textViewString2;
        String textViewString;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductShopItem item = this.item;
        // Mask 3 means either a new item (bit 1) or a full rebind (bit 2).
        if ((dirtyFlags & 3) != 0) {
            TextView textView = this.title;
            Intrinsics.checkParameterIsNotNull(textView, "textView");
            // The check throws on a null item, so a non-null item must be set before bindings run.
            Intrinsics.checkParameterIsNotNull(item, "item");
            // Computed once and reused for the subtitle, so both texts come from the same branch.
            boolean isProductItem = item instanceof ProductItem;
            if (isProductItem) {
                textViewString = ((ProductItem) item).title;
            } else {
                // For example, a GroupItem shows its own title, while an item of any third type
                // shows empty text.
                textViewString = item instanceof GroupItem ? ((GroupItem) item).title : "";
            }
            textView.setText(textViewString);
            TextView textView2 = this.subtitle;
            Intrinsics.checkParameterIsNotNull(textView2, "textView");
            Intrinsics.checkParameterIsNotNull(item, "item");
            if (isProductItem) {
                textViewString2 = ((ProductItem) item).subtitle;
            } else {
                textViewString2 = item instanceof GroupItem ? ((GroupItem) item).subtitle : "";
            }
            // Passing an empty string clears any subtitle left from an earlier item.
            textView2.setText(textViewString2);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int state) {
        return false;
    }
}
