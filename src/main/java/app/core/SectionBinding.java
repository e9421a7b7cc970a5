/*
 * Binds a layout that has a root LinearLayout, an anchor view and a ContentCardView, and no
 * variables or expressions. Its only state is the full-rebind bit 0x1, which is set on
 * construction and by invalidateAll and cleared by executeBindings.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import oneapp.agreements2.R;

final public class SectionBinding extends ContentCardBindingBase {
    private long mDirtyFlags;
    private final LinearLayout rootLayout; // mboundView0
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;


    public SectionBinding(DataBindingComponent bindingComponent, View root) {
        // There are 3 slots: 0 the root LinearLayout, and 1 and 2 the anchor view and content card
        // placed by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[1]
            , (ContentCardView) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    // The layout binds no variables, so only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    static {
        sIncludes = null;

        // These ids place the anchor view and content card into slots 1 and 2, which the
        // constructor casts and passes to the base.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchor_view, 1);
        sViewsWithIds.put(R.id.content_card, 2);
    }
}
