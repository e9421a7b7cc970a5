/*
 * Binds the detail screen declared by ToolbarContentBinding to a WelcomeViewModel. On a full
 * rebind, the primary button gets an OnClickPositionListener whose click launches the view model's
 * PrimaryActionTask as a coroutine. Whenever the view model changes, the toolbar gets a new
 * navigation click listener that wraps a reused NavigateUpAction; invoking that action emits a
 * Back navigation target. In the dirty flags, bit 0x1 marks a new view model and bit 0x2 marks a
 * full rebind.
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

/**
 * Concrete detail screen binding. It wires the primary button and the toolbar's navigate-up action
 * to the WelcomeViewModel.
 */
public final class ToolbarBinding extends ToolbarContentBinding implements OnClickPositionListener.PositionClickCallback
{
    private static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps eight content view ids to slots 3 to 10 of the array that mapBindings returns. Slots 0
     * to 2, the root, the toolbar and the button, are found through layout tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    /**
     * This one action object is created lazily and kept across rebinds; each rebind only repoints
     * its viewState field.
     */
    private NavigateUpAction navigateUpAction;
    private final OnClickListener navigateUpListener;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.minors_welcome_image, 3);
        ToolbarBinding.sViewsWithIds.put(R.id.minors_welcome_title, 4);
        ToolbarBinding.sViewsWithIds.put(R.id.minors_welcome_body, 5);
        ToolbarBinding.sViewsWithIds.put(R.id.minors_welcome_item1, 6);
        ToolbarBinding.sViewsWithIds.put(R.id.minors_welcome_separator, 7);
        ToolbarBinding.sViewsWithIds.put(R.id.minors_welcome_item2, 8);
        ToolbarBinding.sViewsWithIds.put(R.id.minors_welcome_item3, 9);
        ToolbarBinding.sViewsWithIds.put(R.id.minors_welcome_item4, 10);
    }
    
    public ToolbarBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, ToolbarBinding.sIncludes, ToolbarBinding.sViewsWithIds));
    }
    
    private ToolbarBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The eleven slots are passed to the superclass in the order its constructor expects, not
        // in slot order.
        super(dataBindingComponent, view,  (TextView) array[5],  (ActionButton) array[2],  (ImageView) array[3],  (TextView) array[6],  (TextView) array[8],  (TextView) array[9],  (TextView) array[10],  (View) array[7],  (TextView) array[4],  (AppToolbar) array[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)array[0];
        this.rootLayout.setTag((Object)null);
        this.primaryButton.setTag((Object)null);
        this.toolbar.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        // Position 1 is passed only to a listener that goes on the primary button.
        this.navigateUpListener = new OnClickPositionListener(this, 1);
        synchronized (this) {
            // Starting with bit 0x2 makes the first pass attach both the button listener and the
            // toolbar listener (0x2 is inside the 0x3 mask).
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Variable id 80 is the only one accepted, the same id that setViewState notifies.
        if (80 == n) {
            this.setViewState((WelcomeViewModel)o);
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean onFieldChange(final int n, final int n2) {
        return false;
    }
    
    @Override
    public final void setViewState(final WelcomeViewModel viewState) {
        this.viewState = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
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
        final WelcomeViewModel viewState = this.viewState;
        final long n = mDirtyFlags & 0x3L;
        NavigateUpAction navigateUpAction = null;
        // The action is built only when the view model or full-rebind bit is set and a view model
        // exists. For example, a full rebind with a null view model leaves navigateUpAction null.
        if (n != 0L && viewState != null) {
            navigateUpAction = this.navigateUpAction;
            if (navigateUpAction == null) {
                navigateUpAction = new NavigateUpAction();
                this.navigateUpAction = navigateUpAction;
            }
            // Because the same object is reused, a listener attached on an earlier rebind also
            // sees the new view model.
            navigateUpAction.viewState = viewState;
            if (viewState == null) {
                navigateUpAction = null;
            }
        }
        else {
            navigateUpAction = null;
        }
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.primaryButton.setOnClickListener(this.navigateUpListener);
        }
        // The toolbar listener is replaced on each view-model change or full rebind. When there is
        // no view model, it wraps null.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            final AppToolbar toolbar = this.toolbar;
            toolbar.setNavigationOnClickListener(new UtilKt.NavigationClickListener(navigateUpAction));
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
        // The position is ignored. Without a view model the click does nothing; otherwise the view
        // model serves as the CoroutineScope, and the task starts in that scope with an empty
        // extra context and default start.
        final WelcomeViewModel viewState = this.viewState;
        if (viewState != null) {
            final WelcomeViewModel.PrimaryActionTask task = new WelcomeViewModel.PrimaryActionTask(viewState, null);
            kotlinx.coroutines.BuildersKt.launch(viewState, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
        }
    }
    
    /**
     * A Kotlin Function0 that navigates back through the viewState it was last given. That field
     * must be set before invoke runs, and executeBindings does this before it hands the action to
     * the toolbar.
     */
    public static final class NavigateUpAction implements kotlin.jvm.functions.Function0
    {
        WelcomeViewModel viewState;
        
        @Override
        public final Object invoke() {
            // A Back target is emitted wrapped in a Consumable, and null is returned as the
            // function's result.
            final ScreenNavigator navigator = this.viewState.navigator;
            final NavigationTarget.Back target = NavigationTarget.Back.INSTANCE;
            navigator.events.emit(new Consumable<>(target));
            return null;
        }
    }
}
