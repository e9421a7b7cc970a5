/*
 * Binds a scrolling screen whose LinearLayout includes the loyalty quick links card, and passes
 * that included binding to the base as footerBinding. It holds no variables of its own.
 * executeBindings only clears its dirty bits and runs the included binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also cover the included binding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import oneapp.agreements2.R;

public final class LoyaltyScreenBinding extends ScrollFooterBinding {
	private long mDirtyFlags;
	private final LinearLayout linksLayout; // mboundView1
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;


    public LoyaltyScreenBinding(DataBindingComponent bindingComponent, View root) {
        // There are 3 slots: 0 is the root ScrollView, 1 is the LinearLayout and 2 is the included
        // quick links card binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoyaltyScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (QuickLinksBindingBase) bindings[2]
            , (ScrollView) bindings[0]
            );
        this.mDirtyFlags = -1;
        this.scrollContainer.setTag(null);
        this.linksLayout = (LinearLayout) bindings[1];
        this.linksLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // 0x2 is the full-rebind bit; the included binding is invalidated too, so its static
        // content is applied on the first pass.
        synchronized(this) {
            this.mDirtyFlags = 2;
        }
        this.footerBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onLinksChanged(fieldId);
        }
        return false;
    }
    private boolean onLinksChanged(int fieldId) {
        switch (fieldId) {
            // Local field 0 is the included card; only an _all change sets bit 0x1.
            case BindingIds2._all: {
                synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are cleared without being read, because whatever was dirty, the only work is
        // running the included binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(footerBinding);
    }
    
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        this.footerBinding.setLifecycleOwner(lifecycle_owner); 
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings()) { 
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x2L;
        }
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    static {
        // Slot 1, the LinearLayout, includes one quick links card layout at binding index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.layouts[1] = new String[] {"agreements2__details_loyalty_quick_links_card"};
        sIncludes.indexes[1] = new int[] {2};
        sIncludes.layoutIds[1] = new int[] {R.layout.agreements2__details_loyalty_quick_links_card};

        sViewsWithIds = null;
    }
}
