/*
 * Drives a ViewPager from a MessagePagerViewModel by sending its message list to setMessagesPages
 * and its selected page to setSelectedPage. The two sources are registered as observed fields 0
 * and 1, and their changes arrive through onFieldChange as dirty bits 1 and 2. Setting the view
 * model sets bit 4, and construction or invalidateAll set bit 16. executeBindings reads and clears
 * the flags, then updates only the pager properties whose bits are present.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

public final class ListWithCountBinding extends DetailBaseBinding2 {
    private static SparseIntArray sViewsWithIds;
    private static ViewDataBinding.IncludedLayouts sIncludes;
    private long dirtyFlags;

    public ListWithCountBinding(DataBindingComponent component, View view) {
        // Neither static is ever assigned, so both are null and mapBindings fills only slot 0 with
        // the root, which is the ViewPager itself.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    private ListWithCountBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (ViewPager) objArr[0]);
        this.dirtyFlags = -1;
        ((View) this.detailsBarView).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Handles changes of observed field 1, the selected-page source. Only the whole-object id
     * BR._all sets bit 2; any other id reports no change.
     */
    private boolean onChangeSelectionFlag(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            try {
                this.dirtyFlags |= 2;
            } catch (Throwable th) {
                throw th;
            }
        }
        return true;
    }

    /**
     * Follows the same pattern for field 0, the message list, setting bit 1.
     */
    private boolean onChangeCountFlag(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            try {
                this.dirtyFlags |= 1;
            } catch (Throwable th) {
                throw th;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (BR.viewModel == i) {
            this.detailsActions = (MessagePagerViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
            return true;
        } else if (BR.presenter != i) {
            return false;
        } else {
            // The presenter is stored without setting a dirty bit or requesting a rebind, because
            // executeBindings never reads it.
            this.detailsModel = (MessagePagerPresenter) obj;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long j = 0;
        synchronized (this) {
            try {
                long j2 = this.dirtyFlags;
                this.dirtyFlags = 0;
                j = j2;
            } catch (Throwable th) {
                throw th;
            }
        }
        MessagePagerViewModel viewModel = this.detailsActions;
        int selectedPage = 0;
        List list = null;
        // Mask 21 is 16|4|1 (list), 22 is 16|4|2 (selection) and 23 is their union. For example, a
        // selected-page change alone leaves flags at 2, so 2&21 is 0 and only setSelectedPage
        // runs, leaving the pages untouched.
        if ((23 & j) != 0) {
            if ((21 & j) != 0) {
                ObservableValue messages = viewModel != null ? viewModel.messages : null;
                // Registering again on each pass keeps field 0 observing the current view model's
                // source after the view model is replaced.
                updateLiveDataRegistration(0, messages);
                list = messages != null ? (List) messages.value : null;
            }
            if ((22 & j) != 0) {
                LiveData selected = viewModel != null ? viewModel.selectedPage : null;
                updateLiveDataRegistration(1, selected);
                Integer num = null;
                if (selected != null) {
                    Object value = selected.getValue();
                    num = (Integer) (value != null ? value : null);
                }
                // A null source or a null value falls back to page 0.
                selectedPage = num == null ? 0 : num.intValue();
            }
        }
        if ((21 & j) != 0) {
            InboxBindingsKt.setMessagesPages(this.detailsBarView, list);
        }
        if ((j & 22) != 0) {
            InboxBindingsKt.setSelectedPage(this.detailsBarView, selectedPage);
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2) {
        switch (i) {
            case 0:
                return onChangeCountFlag(i2);
            case 1:
                return onChangeSelectionFlag(i2);
            default:
                return false;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags != 0) {
                    return true;
                }
                return false;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            try {
                this.dirtyFlags = 16;
            } catch (Throwable th) {
                throw th;
            }
        }
        requestRebind();
    }
}
