/*
 * Binds the inbox list screen to a MessageListViewState. The view model's messageListState
 * LiveData drives the visibility and content of the list, the progress bar, the swipe-refresh view
 * and two included child bindings. A 64-bit dirty mask records what changed: setVariable and
 * onFieldChange set bits and request a rebind. executeBindings copies and clears the mask under
 * the lock, then pushes values only for the bits that are set. The two children are executed,
 * invalidated, queried for pending work and given the lifecycle owner together with this binding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class InboxListBinding extends InboxListBindingBase {

    /**
     * Declares seven binding slots; slot 1 carries the two included layouts, whose bindings land
     * in slots 5 and 6.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Left null, so mapBindings captures no extra views by id alone.
     */
    private static final SparseIntArray viewIdMap;

    private final EmptyStateBindingBase emptyStateBinding;

    private final MessageDetailBindingBase detailBinding;

    /**
     * Bit 1 means the messageListState LiveData changed, bit 2 means listViewModel was set, and
     * bit 8 means everything was invalidated. Bits 16 and 32 are only ever set on the local copy
     * inside executeBindings. The starting value -1 is replaced with 8 by invalidateAll in the
     * constructor.
     */
    private long dirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts = layouts;
        layouts.layouts[1] = new String[]{"inbox__screen_message_list_empty", "inbox__screen_error"};
        layouts.indexes[1] = new int[]{5, 6};
        layouts.layoutIds[1] = new int[]{oneapp.inbox.R.layout.inbox__screen_message_list_empty, oneapp.inbox.R.layout.inbox__screen_error};
        viewIdMap = null;
    }

    public InboxListBinding(DataBindingComponent dataBindingComponent, final View root) {
        // mapBindings walks the view tree once and returns the seven captured views and child
        // bindings in slot order.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private InboxListBinding(DataBindingComponent dataBindingComponent, final View root,
            final Object[] _bindings) {
        // Slot 0 is the coordinator, 1 messageList, 2 progressBar, 3 errorView and 4 emptyLayout.
        super(dataBindingComponent, root, (ApprovalLayoutBinding) _bindings[1],
                (RecyclerView) _bindings[4], (CoordinatorLayout) _bindings[0],
                (SwipeRefreshLayout) _bindings[3], (ProgressBar) _bindings[2]);

        ((View) messageList).setTag(null);
        ((View) emptyLayout).setTag(null);
        coordinator.setTag(null);
        ((View) errorView).setTag(null);
        progressBar.setTag(null);

        emptyStateBinding = (EmptyStateBindingBase) _bindings[5];
        // Registers each included binding as a child of this one.
        setContainedBinding(emptyStateBinding);
        detailBinding = (MessageDetailBindingBase) _bindings[6];
        setContainedBinding(detailBinding);

        // Lets this binding be found again from its root view, for example through
        // DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Must come after both child fields are assigned, because invalidateAll also invalidates
        // the children.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long localFieldDirtyFlags;
        synchronized (this) {
            localFieldDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageListState messageListStateValue = null;
        app.core.MessageListViewState listViewModel = this.listViewModel;

        LiveData listViewModelMessageListState = null;
        boolean isBusy = false;
        boolean message4 = false;
        boolean message2 = false;

        // Mask 11 covers bits 1, 2 and 8: the LiveData changed, the view model was replaced, or
        // everything was invalidated.
        if ((localFieldDirtyFlags & 11L) != 0) {

            if (listViewModel != null) {
                listViewModelMessageListState = listViewModel.messageListState;
            }
            // Observes the current messageListState in slot 0 and replaces any earlier
            // registration, so its value changes come back through onFieldChange with index 0. A
            // null view model unregisters the slot.
            updateLiveDataRegistration(0, listViewModelMessageListState);

            if (listViewModelMessageListState != null) {
                Object data = listViewModelMessageListState.getValue();
                // LiveData.b marks a value that has not been set yet
                if (data != null) {
                    messageListStateValue = (MessageListState) data;
                }
            }

            // A null state matches none of these checks, so every flag stays false.
            message2 = messageListStateValue instanceof MessageListState.Empty;
            isBusy = messageListStateValue instanceof MessageListState.Busy;
            message4 = messageListStateValue instanceof MessageListState.Done;

            if ((localFieldDirtyFlags & 11L) != 0) {
                // Bit 32 marks the Empty case and bit 16 every other case; only bit 16 leads to
                // the Error test below.
                if (message2) {
                    localFieldDirtyFlags |= 32L;
                } else {
                    localFieldDirtyFlags |= 16L;
                }
            }
        }

        boolean localBooleanMessageListViewError = false;
        if ((localFieldDirtyFlags & 16L) != 0) {
            localBooleanMessageListViewError = messageListStateValue instanceof MessageListState.Error;
        }
        boolean message = false;
        if ((localFieldDirtyFlags & 11L) != 0) {
            // Worked cases: Empty gives true through bit 32, Error gives false and then true
            // through bit 16, and Busy or Done gives false.
            message = message2 ? true : localBooleanMessageListViewError;
        }
        if ((localFieldDirtyFlags & 11L) != 0) {
            // messageList is shown for Empty or Error, errorView for Done and progressBar for
            // Busy. The raw state also goes to emptyLayout, to errorView's refreshing setter and
            // to the empty-state child.
            InboxBindingsKt.setVisible(this.messageList, message);
            InboxBindingsKt.setMessagesDataSource(this.emptyLayout, messageListStateValue);
            InboxBindingsKt.setLoadingPage(this.emptyLayout, messageListStateValue);
            InboxBindingsKt.setRefreshing(this.errorView, messageListStateValue);
            InboxBindingsKt.setVisible(this.errorView, message4);
            InboxBindingsKt.setVisible(this.progressBar, isBusy);
            this.emptyStateBinding.setState(messageListStateValue);
        }
        // Mask 10 (bits 2 and 8) hands the view model itself to the detail child; a LiveData
        // change alone does not.
        if ((localFieldDirtyFlags & 10L) != 0) {
            this.detailBinding.setItem(listViewModel);
        }
        // The children run after this binding has given them new values, so they bind in the same
        // pass.
        ViewDataBinding.executeBindingsOn(emptyStateBinding);
        ViewDataBinding.executeBindingsOn(detailBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding or either child still has dirty bits.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (this.detailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any pending bits rather than ORing with them; bit 8 alone
            // passes every mask check in executeBindings.
            this.dirtyFlags = 8L;
        }
        emptyStateBinding.invalidateAll();
        detailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        // viewModel only stores the presenter: it sets no dirty bit and requests no rebind.
        if (BR.viewModel == variableId) {
            stateHolder = (MessageListPresenter) variable;
        } else if (BR.listViewModel == variableId) {
            listViewModel = (app.core.MessageListViewState) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(BR.listViewModel);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same owner, which their LiveData registrations use.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyStateBinding.setLifecycleOwner(lifecycleOwner);
        this.detailBinding.setLifecycleOwner(lifecycleOwner);
    }

    private boolean markDirtyFor(int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                // Only the _all field id sets bit 1; any other id is ignored and returns false.
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index0, int localFieldId) {
        switch (index0) {
            case 0:
                // Only slot 0 is registered, so any other index returns false.
                return markDirtyFor(localFieldId);
        }
        return false;
    }
}
