/*
 * Binds a layout with an app bar whose visibility follows a single Boolean variable. setVariable
 * stores the flag, marks it dirty and requests a rebind. The framework later calls
 * executeBindings, which shows the app bar when the flag is true and hides it otherwise.
 * mDirtyFlags, guarded by the instance lock, is the state that the setter, invalidateAll and
 * executeBindings share.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import oneapp.productshop.R;

public final class ProductshopExplanationDialogBinding extends AppBarBaseBinding {

    @Nullable
    private static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final AppBarLayout mAppBar;
    // bit 0: checked changed, bit 1: invalidate all
    private long mDirtyFlags;

    static {
        final SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        // Maps view ids that carry no binding tag to their slot in the array that mapBindings
        // fills; the constructor reads slots 2 and 3 back as the toolbar and its title.
        sparseintarray.put(R.id.toolbar, 2);
        sparseintarray.put(R.id.toolbar_title, 3);
    }

    public ProductshopExplanationDialogBinding(@NonNull final DataBindingComponent componentComponent,
                                               @NonNull final View view) {
        // Four slots: the root container at 0, the app bar at 1, the toolbar at 2 and the title at
        // 3.
        this(componentComponent, view, ProductshopExplanationDialogBinding.mapBindings(componentComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ProductshopExplanationDialogBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        super(dataBindingComponent, view, (LinearLayout) array[0], (TextView) array[3], (Toolbar) array[2]);
        this.mDirtyFlags = -1L;
        this.mAppBar = (AppBarLayout) array[1];
        ((View) this.mAppBar).setTag((Object) null);
        ((View) this.mContainer).setTag((Object) null);
        // Tags the root with this binding so the library can look the binding up again from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        synchronized (this) {
            // Bit 1 alone means rebind everything, and requestRebind schedules the first
            // executeBindings with that flag.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        if (BindingIds4.checked == n) {
            this.mIsChecked = (Boolean) o;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(BindingIds4.checked);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock, so a setter that runs during this pass sets its
            // bit on the fresh value and the change is not lost.
            this.mDirtyFlags = 0L;
        }
        final Boolean obj = this.mIsChecked;
        boolean booleanValue = false;
        // Mask 0x3 covers both the checked bit and the invalidate-all bit, so a full invalidation
        // also re-applies the visibility.
        final long n = mDirtyFlags & 0x3L;
        int n2 = 0;
        // A null mIsChecked counts as false. Example: after setVariable(checked, null) the flags
        // are 1, 1 & 3 is nonzero, booleanValue stays false and the app bar gets visibility 8
        // (View.GONE); with TRUE it gets 0 (View.VISIBLE).
        if (n != 0L && obj != null) {
            booleanValue = obj;
        }
        if (n != 0L) {
            final View mAppBar = this.mAppBar;
            Intrinsics.checkParameterIsNotNull(mAppBar, "view");
            if (!booleanValue) {
                n2 = 8;
            }
            mAppBar.setVisibility(n2);
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
