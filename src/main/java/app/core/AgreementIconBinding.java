/*
 * Binds four values onto a header layout made of a container, an icon and a caption. A Boolean
 * shows or hides the container, one drawable goes into the icon, a string goes into the caption
 * and another drawable becomes the container's background. Each setter stores its value in the
 * superclass, sets one bit in dirtyFlags and requests a rebind. executeBindings then reads and
 * clears those bits and updates only the views whose bit, or the all bit 16, is set.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class AgreementIconBinding extends HeaderBinding {
    private static ViewDataBinding.IncludedLayouts includes;
    private static SparseIntArray sparseIds;
    /**
     * Pending-change bits: 1 enabled, 2 endIcon, 4 label, 8 startIcon, 16 everything; every read
     * and write synchronizes on this.
     */
    private long dirtyFlags;

    public AgreementIconBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the 3 bound views into an array whose slots the private constructor
        // casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, sparseIds));
    }

    private AgreementIconBinding(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // Slot 1 is the icon, slot 2 the caption and slot 0 the container.
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2],
                (RelativeLayout) bindings[0]);
        this.dirtyFlags = -1;
        super.icon.setTag(null);
        super.caption.setTag(null);
        super.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Starting at 16 makes the first executeBindings apply every value, because 16 is part
            // of each mask it tests.
            this.dirtyFlags = 16;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds2.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else if (BindingIds2.endIcon == variableId) {
            setEndIcon((Drawable) variable);
        } else if (BindingIds2.label == variableId) {
            setLabel((String) variable);
        } else if (BindingIds2.startIcon == variableId) {
            setStartIcon((Drawable) variable);
        } else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Boolean enabled;
        int enabledViewVISIBLE;
        Drawable endIcon;
        Drawable startIcon;
        String label;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during binding sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        enabled = super.enabled;
        endIcon = super.endIcon;
        label = super.label;
        startIcon = super.startIcon;
        int enabledViewVISIBLE2 = 0;
        // Mask 17 is enabled (1) or all (16); likewise 18, 20 and 24 pair bits 2, 4 and 8 with 16.
        if ((17 & dirtyFlags) != 0) {
            // A null enabled counts as false, so an unset value hides the container.
            boolean enabledValue = enabled == null ? false : enabled;
            if ((17 & dirtyFlags) != 0) {
                if (enabledValue) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (!enabledValue) {
                // 8 is View.GONE and 0 is View.VISIBLE; for example, setEnabled(false) sets bit 1,
                // mask 17 matches and the container becomes GONE.
                enabledViewVISIBLE2 = 8;
            }
            enabledViewVISIBLE = enabledViewVISIBLE2;
        } else {
            enabledViewVISIBLE = 0;
        }
        if ((18 & dirtyFlags) != 0) {
            this.icon.setImageDrawable(endIcon);
        }
        if ((20 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, label);
        }
        if ((24 & dirtyFlags) != 0) {
            View container = this.container;
            // setBackground exists from API 16; older devices use setBackgroundDrawable with the
            // same drawable.
            if (Build.VERSION.SDK_INT >= 16) {
                container.setBackground(startIcon);
            } else {
                container.setBackgroundDrawable(startIcon);
            }
        }
        if ((17 & dirtyFlags) != 0) {
            ((View) this.container).setVisibility(enabledViewVISIBLE);
        }
    }

    @Override
    public final void setStartIcon(Drawable startIcon) {
        super.startIcon = startIcon;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Listeners hear of the change now, while the view itself is only updated later in
        // executeBindings.
        notifyPropertyChanged(BindingIds2.startIcon);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all bit, means executeBindings still has work to do.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because bit 16 already matches every mask.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        super.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds2.enabled);
        super.requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        super.label = label;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingIds2.label);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Returning false means no observable fields are tracked, so field changes never mark this
        // binding dirty.
        return false;
    }

    @Override
    public final void setEndIcon(Drawable endIcon) {
        super.endIcon = endIcon;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds2.endIcon);
        super.requestRebind();
    }
}
