/*
 * Binds a card of three quick links, each an included layout inside a LinearLayout, with fixed
 * icons, titles and selection states taken from resources. invalidateAll sets bit 0x8 and
 * invalidates the three child bindings, and executeBindings applies the fixed values only when 0x8
 * is set. Every pass then flushes each child's own pending bindings. Change callbacks for local
 * fields 0 to 2 set bits 0x1, 0x2 and 0x4, which count toward hasPendingBindings but do not drive
 * any view update here.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import oneapp.agreements2.R;

public final class LoyaltyQuickLinksBinding extends QuickLinksBindingBase {
	/**
	 * Bits 0x1, 0x2 and 0x4 are set by the three field-change callbacks, and 0x8 means a full
	 * rebind.
	 */
	private long mDirtyFlags;
	private final LinearLayout linkLayout; // mboundView1
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;


    public LoyaltyQuickLinksBinding(DataBindingComponent bindingComponent, View root) {
        // There are 5 slots: 0 is the root, 1 is the LinearLayout holding the includes, and 2 to 4
        // are the three included link bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoyaltyQuickLinksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is passed ahead of the root and slots 2 and 3; the base constructor decides
        // which link field each slot becomes.
        super(bindingComponent, root
            , (QuickLinkBindingBase) bindings[4]
            , (ApprovalLayoutBinding) bindings[0]
            , (QuickLinkBindingBase) bindings[2]
            , (QuickLinkBindingBase) bindings[3]
            );
        this.mDirtyFlags = -1;
        this.header.setTag(null);
        this.linkLayout = (LinearLayout) bindings[1];
        this.linkLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll sets 0x8 and invalidates the children before the first rebind is
        // requested.
        invalidateAll();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId) {
        // Local field ids 0, 1 and 2 map to dirty bits 0x1, 0x2 and 0x4; any other id reports no
        // change.
        switch (localFieldId) {
        case 0 :
            return onCardOneChanged(fieldId);
        case 1 :
            return onCardTwoChanged(fieldId);
        case 2 :
            return onCardThreeChanged(fieldId);
        }
        return false;
    }
    private boolean onCardOneChanged(int fieldId) {
        switch (fieldId) {
            // Only the _all field id marks the binding dirty; a change to one specific property
            // returns false.
            case BindingIds2._all: {
                synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCardTwoChanged(int fieldId) {
        switch (fieldId) {
            case BindingIds2._all: {
                synchronized(this) {
                        this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCardThreeChanged(int fieldId) {
        switch (fieldId) {
            case BindingIds2._all: {
                synchronized(this) {
                        this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three links are static: icons, titles and selection are set once on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            View root = getRoot();

            int firstIconId = R.drawable.loyalty_quick_link_first_icon;
            Drawable firstIcon;
            // Context.getDrawable(int) exists from API 21, so older devices fall back to
            // Resources.getDrawable.
            if (Build.VERSION.SDK_INT >= 21) {
                firstIcon = root.getContext().getDrawable(firstIconId);
            } else {
                firstIcon = root.getResources().getDrawable(firstIconId);
            }
            this.firstLink.setIcon(firstIcon);
            this.firstLink.setTitle(root.getResources().getString(R.string.loyalty_quick_link_first_title));
            // Only the first link is unselected; the second and third are set as selected.
            this.firstLink.setSelected(Boolean.FALSE);

            int secondIconId = R.drawable.loyalty_quick_link_second_icon;
            Drawable secondIcon;
            if (Build.VERSION.SDK_INT >= 21) {
                secondIcon = root.getContext().getDrawable(secondIconId);
            } else {
                secondIcon = root.getResources().getDrawable(secondIconId);
            }
            this.secondLink.setIcon(secondIcon);
            this.secondLink.setTitle(root.getResources().getString(R.string.loyalty_quick_link_second_title));
            this.secondLink.setSelected(Boolean.TRUE);

            int thirdIconId = R.drawable.loyalty_quick_link_third_icon;
            Drawable thirdIcon;
            if (Build.VERSION.SDK_INT >= 21) {
                thirdIcon = root.getContext().getDrawable(thirdIconId);
            } else {
                thirdIcon = root.getResources().getDrawable(thirdIconId);
            }
            this.thirdLink.setIcon(thirdIcon);
            this.thirdLink.setTitle(root.getResources().getString(R.string.loyalty_quick_link_third_title));
            this.thirdLink.setSelected(Boolean.TRUE);
        }
        // The children run on every pass, even when 0x8 is clear, so their own pending changes are
        // flushed with the parent.
        ViewDataBinding.executeBindingsOn(this.secondLink);
        ViewDataBinding.executeBindingsOn(this.thirdLink);
        ViewDataBinding.executeBindingsOn(this.firstLink);
    }
    
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        this.secondLink.setLifecycleOwner(lifecycle_owner);
        this.thirdLink.setLifecycleOwner(lifecycle_owner);
        this.firstLink.setLifecycleOwner(lifecycle_owner); 
    }
    
    /**
     * Pending is true if this binding has any dirty bit or any of the three children has pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.secondLink.hasPendingBindings()) { 
            return true;
        }
        if (this.thirdLink.hasPendingBindings()) { 
            return true;
        }
        if (this.firstLink.hasPendingBindings()) { 
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the bits 0x1 to 0x4, since a full rebind
                // covers them.
                this.mDirtyFlags = 0x8L;
        }
        this.secondLink.invalidateAll();
        this.thirdLink.invalidateAll();
        this.firstLink.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    static {
        // Slot 1, the LinearLayout, includes the same quick link layout three times, at binding
        // indexes 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.layouts[1] = new String[] {"agreements2__details_loyalty_quick_link", "agreements2__details_loyalty_quick_link", "agreements2__details_loyalty_quick_link"};
        sIncludes.indexes[1] = new int[] {2, 3, 4};
        sIncludes.layoutIds[1] = new int[] {R.layout.agreements2__details_loyalty_quick_link, R.layout.agreements2__details_loyalty_quick_link, R.layout.agreements2__details_loyalty_quick_link};

        sViewsWithIds = null;
    }
}
