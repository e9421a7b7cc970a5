/*
 * Switches a product list screen between four panels, based on one list state held in an
 * observable wrapper: the list, the progress bar, an error scroll view and an empty scroll view.
 * The view state and presenter arrive through setVariable and set dirty bits. executeBindings
 * registers the wrapper as local field 0, shows the panel that matches the state, hands Done data
 * to the RecyclerView's BindableAdapter and gives the presenter to the included error binding. The
 * error include is invalidated, checked for pending work and given the lifecycle owner together
 * with this binding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressListBinding extends ProgressListBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ToolbarBinding3 actionButtonInclude;
    private final NestedScrollView scrollView;
    private final StatusBaseBinding errorInclude;
    private final NestedScrollView secondaryScrollView;
    /**
     * Dirty bits: 1 is the wrapper changed, 2 is the state variable, 4 is the presenter and 8 is a
     * full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        // Seven entries match the view count passed to mapBindings; only entry 2 describes an
        // include.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includes;
        
        includes.layouts[2] = new String[] { "productshop__error_view" };
        // The error view include sits under view 2, the first scroll view, and its binding is
        // stored in slot 6.
        includes.indexes[2] = new int[] { 6 };
        includes.layoutIds[2] = new int[] { oneapp.productshop.R.layout.productshop__error_view };
        
        final SparseIntArray array = new SparseIntArray();
        sViewsWithIds = array;
        array.put(oneapp.productshop.R.id.productshop_empty_view, 5);
    }

    public ProgressListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, ProgressListBinding.sIncludes, ProgressListBinding.sViewsWithIds));
    }

    private ProgressListBinding(DataBindingComponent dataBindingComponent, View view, Object[] array) {
        // Slot 5 is the empty view, found by its id; slots 4 and 1 are the list and the progress
        // bar.
        super(dataBindingComponent, view, (RecyclerView) array[4], (View) array[5],
                (ProgressBar) array[1]);
        this.actionButtonInclude = (ToolbarBinding3) array[0];
        this.actionButtonInclude.setTag((Object) null);
        this.scrollView = (NestedScrollView) array[2];
        this.scrollView.setTag((Object) null);
        this.errorInclude = (StatusBaseBinding) array[6];
        this.setContainedBinding(this.errorInclude);
        this.secondaryScrollView = (NestedScrollView) array[3];
        this.secondaryScrollView.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        synchronized (this) {
            // Only the full-rebind bit is set, so the first pass sets the fill-viewport flags and
            // evaluates the state from whatever has been set by then.
            this.dirtyFlags = 8L;
        }
        this.errorInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, int n2) {
        // Only field 0, the wrapper registered in executeBindings, is observed; any other field
        // reports no change.
        if (n != 0) {
            return false;
        }
        
        return onFieldChanged(n2);
    }

    private boolean onFieldChanged(int n) {
        if (n == BindingIds4._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object o) {
        // Unknown ids return false, which tells the caller that the variable is not part of this
        // layout.
        if (BindingIds4.state == n) {
            this.viewState = (ProductListViewState) o;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(BindingIds4.state);
            super.requestRebind();
        } else {
            if (BindingIds4.presenter != n) return false;
            this.presenter = (ProductListPresenter) o;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(BindingIds4.presenter);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so updates made while binding mark
            // bits for the following pass.
            this.dirtyFlags = 0L;
        }
        ProductListViewState state = this.viewState;
        ProductListPresenter presenter = this.presenter;
        // 0xb covers bits 1, 2 and 8; a presenter change alone skips the state logic.
        long l4 = dirtyFlags & 0xbL;
        
        boolean b19 = false, b20 = false, b21 = false, b22 = false;
        ProductShopListState listState = null;
        
        if (l4 != 0L) {
            
            MessageWrapper messageWrapper;
            if (state != null) {
                messageWrapper = state.state;
            } else {
                messageWrapper = null;
            }
            // Registration follows the current wrapper and is dropped when the state or its
            // wrapper is null.
            updateRegistration(0, messageWrapper);
            
            if (messageWrapper != null) {
                // The wrapper's value is cast to ProductShopListState, so it must hold that type
                // or null.
                listState = (ProductShopListState) messageWrapper.value;
            }

            // Example: a Busy state sets only b20, which shows the progress bar and hides the
            // list, error and empty panels.
            b19 = listState instanceof ProductShopListState.Done;
            b20 = listState instanceof ProductShopListState.Busy;
            b21 = listState instanceof ProductShopListState.Error;
            b22 = listState instanceof ProductShopListState.Empty;
        }
        
        if ((dirtyFlags & 0x8L) != 0L) {
            NestedScrollView nestedScrollView = this.scrollView;
            // Both scroll views fill the viewport except when the tablet resource flag is set;
            // this runs only on a full rebind.
            nestedScrollView.setFillViewport(true ^ ((View)nestedScrollView).getResources().getBoolean(oneapp.productshop.R.bool.productshop_is_tablet));
            
            nestedScrollView = this.secondaryScrollView;
            nestedScrollView.setFillViewport(true ^ ((View)nestedScrollView).getResources().getBoolean(oneapp.productshop.R.bool.productshop_is_tablet));
        }
        
        if (l4 != 0L) {
            View stateView = this.scrollView;
            Intrinsics.checkNotNullParameter(stateView, "view");
            stateView.setVisibility(b21 ? View.VISIBLE : View.GONE);
            stateView = this.secondaryScrollView;
            Intrinsics.checkNotNullParameter(stateView, "view");
            stateView.setVisibility(b22 ? View.VISIBLE : View.GONE);
            
            RecyclerView recyclerView = this.recyclerView;
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            // The state must be non-null whenever bits 1, 2 or 8 are dirty, and that includes the
            // first pass.
            Intrinsics.checkNotNullParameter(listState, "state");

            if (listState instanceof ProductShopListState.Done) {
                BindableAdapter bindableAdapter;
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                
                // No adapter, or one that does not implement BindableAdapter, is rejected, so the
                // adapter must be attached before a Done state is bound.
                if (adapter instanceof BindableAdapter) {
                    bindableAdapter = (BindableAdapter)adapter;
                } else {
                    bindableAdapter = null;
                }
                
                if (bindableAdapter == (BindableAdapter)null) {
                    throw new IllegalArgumentException("The adapter " + recyclerView.getAdapter() + " has to implement BindableAdapter interface");
                }
                
                List data = ((ProductShopListState.Done) listState).data;
                // Items are bound only for Done; other states leave the adapter's contents alone
                // while the list is hidden.
                bindableAdapter.bindItems(data);
            }

            RecyclerView recyclerView2 = this.recyclerView;
            Intrinsics.checkNotNullParameter(recyclerView2, "view");
            recyclerView2.setVisibility(b19 ? View.VISIBLE : View.GONE);
            ProgressBar progressBar = this.progressBar;
            Intrinsics.checkNotNullParameter(progressBar, "view");
            progressBar.setVisibility(b20 ? View.VISIBLE : View.GONE);
        }
        
        // 0xc covers the presenter and a full rebind.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.errorInclude.setViewState(presenter);
        }
        // The include's pending work runs on every pass, dirty or not.
        ViewDataBinding.executeBindingsOn(this.errorInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This resets the flags to the full-rebind bit and invalidates the include, so both
            // recompute everything.
            this.dirtyFlags = 8L;
        }
        this.errorInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        
        // Pending work in the include counts as well, because executeBindings runs it.
        if (this.errorInclude.hasPendingBindings()) {
            return true;
        }
        
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData observation follows this screen's
        // lifecycle.
        this.errorInclude.setLifecycleOwner(lifecycleOwner);
    }
}
