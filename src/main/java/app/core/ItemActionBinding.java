/*
 * Binds the screen declared by ErrorViewBinding, wiring its only primary button to an
 * InfoViewModel. The constructor finds the views, attaches one OnClickPositionListener at position
 * 1 and asks for a first rebind, which attaches that listener. onItemClicked reads the view model
 * at click time and emits a Continue navigation target wrapped in a Consumable. In the dirty
 * flags, bit 0x1 marks a new view model and bit 0x2 marks a full rebind.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.brarerix.mobile.R;

public final class ItemActionBinding extends ErrorViewBinding implements OnClickPositionListener.PositionClickCallback
{
    private static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the toolbar, image, title and body ids to slots 2 to 5 of the array that mapBindings
     * returns. Slots 0 and 1, the root and the button, are found through layout tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final OnClickListener clickListener;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.minors_successful_toolbar, 2);
        ItemActionBinding.sViewsWithIds.put(R.id.minors_successful_image, 3);
        ItemActionBinding.sViewsWithIds.put(R.id.minors_successful_title, 4);
        ItemActionBinding.sViewsWithIds.put(R.id.minors_successful_body, 5);
    }
    
    public ItemActionBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings fills six slots, and the private constructor casts each one by its slot
        // number.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, ItemActionBinding.sIncludes, ItemActionBinding.sViewsWithIds));
    }
    
    private ItemActionBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view,  (ActionButton) array[1],  (TextView) array[5],  (ImageView) array[3],  (TextView) array[4],  (AppToolbar) array[2]);
        this.mDirtyFlags = -1L;
        this.primaryButton.setTag((Object)null);
        this.rootLayout = (LinearLayout)array[0];
        this.rootLayout.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        // This is the only listener, so onItemClicked does not need to tell positions apart.
        this.clickListener = new OnClickPositionListener(this, 1);
        synchronized (this) {
            // The first executeBindings sees bit 0x2 and attaches the click listener.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (80 == n) {
            this.setViewModel((InfoViewModel)o);
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean onFieldChange(final int n, final int n2) {
        return false;
    }
    
    @Override
    public final void setViewModel(final InfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // No view depends on the view model, so this notification and rebind leave the screen
        // unchanged; the new value is used on the next click.
        this.notifyPropertyChanged(80);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listener is attached only on a full rebind. It is never detached, because later
        // view-model changes skip this block.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.primaryButton.setOnClickListener(this.clickListener);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void onItemClicked(final int n) {
        final InfoViewModel viewModel = this.viewModel;
        // Without a view model the click is dropped.
        if (viewModel != null) {
            final ScreenNavigator navigator = viewModel.navigator;
            final NavigationTarget.Continue target = NavigationTarget.Continue.INSTANCE;
            navigator.events.emit(new Consumable<>(target));
        }
    }
}
