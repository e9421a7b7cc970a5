/*
 * Binds the orders list screen to an OrderStateModel and an OrdersViewModel. Setting either
 * variable, or an update of the state or accounts LiveData the binding registers on, only ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then reads the state once and
 * derives Content, Empty, Loading, Error and Unavailable flags plus the account list. It uses them
 * to drive the placeholder, empty, error and progress views, the list items, the swipe refresh and
 * the account selector. Both variables are also handed to the two included bindings, whose passes
 * run at the end.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.lifecycle.LiveData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

public final class OrdersListBindingImpl extends OrdersListBinding {
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private final ToolbarBinding3 root;
    private long mDirtyFlags = -1L;

    static {
        // Ten slots; slot 6 hosts two included layouts whose bindings land in slots 8 and 9.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includes;
        int emptyViewLayout = oneapp.orders.R.layout.orders__empty_view;
        int errorViewLayout = oneapp.orders.R.layout.orders__error_view;
        includes.layouts[6] = new String[]{"orders__empty_view", "orders__error_view"};
        includes.indexes[6] = new int[]{8, 9};
        includes.layoutIds[6] = new int[]{emptyViewLayout, errorViewLayout};
        // No view is mapped by id alone, only tagged views and the includes above.
        sViewsWithIds = null;
    }

    public OrdersListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private OrdersListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] array) {
        // Slots from mapBindings: 0 root, 1 errorView, 2 ordersAccountSelector, 3 emptyView, 4
        // swipeRefreshLayout, 5 listHeader, 6 loadingView, 7 progressBar, 8 accountSelector, 9
        // listContent.
        super(dataBindingComponent, view, (AccountSelector) array[2], (ApprovalLayoutBinding) array[1], (View) array[3], (ProductItemBinding) array[8], (ApprovalLayoutBinding) array[6], (OrderBaseBinding) array[9], (ProgressBar) array[7], (RecyclerView) array[5], (SwipeRefreshLayout) array[4]);
        this.root = (ToolbarBinding3) array[0];
        ((View) this.root).setTag(null);
        ((View) ordersAccountSelector).setTag(null);
        ((View) errorView).setTag(null);
        emptyView.setTag(null);
        // The two included bindings are linked as contained bindings so their rebinds run with
        // this binding's pass.
        setContainedBinding(accountSelector);
        ((View) loadingView).setTag(null);
        setContainedBinding(listContent);
        ((View) progressBar).setTag(null);
        ((View) listHeader).setTag(null);
        ((View) swipeRefreshLayout).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x40, invalidates both included bindings and schedules the first pass.
        invalidateAll();
    }

    /**
     * Field ids 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8, and each handler accepts only BR._all;
     * bits 0x1 and 0x2 are tested by no branch of executeBindings, so they only cause a pass that
     * runs the included bindings.
     */
    private boolean onChangeAccountSelectorState(int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Field 2 is the state LiveData registered in executeBindings, so its updates set 0x4 and
     * re-run every state-driven branch.
     */
    private boolean onChangeEmptyState(int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
            return true;
        }
    }

    private boolean onChangeErrorState(int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Field 3 is the accounts LiveData; its updates set 0x8, which drives the account selector and
     * errorView branch.
     */
    private boolean onChangeLoadingState(int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
            return true;
        }
    }

    /**
     * Returns true for BR.stateHolder (bit 0x10) or BR.viewState (bit 0x20) and false for any
     * other id; a non-null value of the wrong type fails the cast.
     */
    @Override
    public final boolean setVariable(int n, Object o) {
        if (BR.stateHolder == n) {
            this.stateHolder = (OrderStateModel) o;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(BR.stateHolder);
            super.requestRebind();
        } else {
            if (BR.viewState != n) {
                return false;
            }
            this.viewState = (OrdersViewModel) o;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(BR.viewState);
            super.requestRebind();
        }
        return true;
    }

    // Dirty bits: 0x4 state data, 0x8 accounts data, 0x10 stateHolder, 0x20 viewState, 0x40 invalidate all.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderStateModel stateHolder = this.stateHolder;
        OrdersViewModel viewState = this.viewState;
        List accounts;
        boolean accountsEmpty;
        boolean isContent;
        boolean isEmpty;
        OrdersListState state;
        boolean isLoading;
        long flags;
        // The labelled block lets the non-null accounts path break out with its values set,
        // skipping the defaults written at the block's end.
        values: {
            // 0x5C is any of state, accounts, stateHolder or invalidate-all; otherwise every
            // derived value keeps its empty default.
            if ((dirtyFlags & 0x5CL) != 0L) {
                boolean stateDirty = (dirtyFlags & 0x54L) != 0L;
                boolean stateIsEmpty;
                boolean stateIsLoading;
                if (stateDirty) {
                    LiveData stateData;
                    if (stateHolder != null) {
                        stateData = stateHolder.state;
                    } else {
                        stateData = null;
                    }
                    // Registers the current state LiveData as field 2, replacing any earlier one,
                    // so its later updates call onFieldChange(2, ...).
                    updateLiveDataRegistration(2, stateData);
                    OrdersListState stateValue;
                    if (stateData != null) {
                        Object value = stateData.getValue();
                        if (value == null) {
                            value = null;
                        }
                        stateValue = (OrdersListState) value;
                    } else {
                        stateValue = null;
                    }
                    // A null state matches none of these tests, so it counts as neither content,
                    // empty nor loading.
                    isContent = stateValue instanceof OrdersListState.Content;
                    stateIsEmpty = stateValue instanceof OrdersListState.Empty;
                    stateIsLoading = stateValue instanceof OrdersListState.Loading;
                    state = stateValue;
                    // 0x100 marks an Empty state and 0x80 any other; the Error test below runs
                    // only under 0x80.
                    if (stateIsEmpty) {
                        flags = dirtyFlags | 0x100L;
                    } else {
                        flags = dirtyFlags | 0x80L;
                    }
                } else {
                    isContent = false;
                    stateIsEmpty = false;
                    state = null;
                    stateIsLoading = false;
                    flags = dirtyFlags;
                }
                List accountList;
                if ((flags & 0x58L) != 0L) {
                    LiveData accountsData;
                    if (stateHolder != null) {
                        accountsData = stateHolder.accounts;
                    } else {
                        accountsData = null;
                    }
                    // The accounts LiveData is registered as field 3 in the same way.
                    updateLiveDataRegistration(3, accountsData);
                    if (accountsData != null) {
                        Object value = accountsData.getValue();
                        if (value == null) {
                            value = null;
                        }
                        accounts = (List) value;
                    } else {
                        accounts = null;
                    }
                    accountList = accounts;
                    // A non-null list sets accountsEmpty from the list; a null list leaves it
                    // false, which keeps errorView visible.
                    if (accounts != null) {
                        accountsEmpty = accounts.isEmpty();
                        isEmpty = stateIsEmpty;
                        isLoading = stateIsLoading;
                        break values;
                    }
                } else {
                    accountList = null;
                }
                accountsEmpty = false;
                accounts = accountList;
                isEmpty = stateIsEmpty;
                isLoading = stateIsLoading;
            } else {
                accounts = null;
                accountsEmpty = false;
                isContent = false;
                isEmpty = false;
                state = null;
                isLoading = false;
                flags = dirtyFlags;
            }
        }
        boolean isError;
        if ((flags & 0x80L) != 0L) {
            isError = state instanceof OrdersListState.Error;
        } else {
            isError = false;
        }
        // Empty counts like Error here: state Empty gives emptyOrError true and bit 0x400, while
        // state Loading gives false and bit 0x200.
        boolean placeholderDirty = (flags & 0x54L) != 0L;
        boolean emptyOrError;
        long flags2;
        if (placeholderDirty) {
            if (isEmpty) {
                isError = true;
            }
            emptyOrError = isError;
            if (isError) {
                flags2 = flags | 0x400L;
            } else {
                flags2 = flags | 0x200L;
            }
        } else {
            emptyOrError = false;
            flags2 = flags;
        }
        boolean showPlaceholder;
        // Unavailable is only tested when the state is neither Empty nor Error (0x200).
        if ((flags2 & 0x200L) != 0L) {
            showPlaceholder = state instanceof OrdersListState.Unavailable;
        } else {
            showPlaceholder = false;
        }
        boolean stateChanged = (flags2 & 0x54L) != 0L;
        boolean hidePlaceholder;
        // hidePlaceholder is false for Empty, Error and Unavailable and true otherwise, a null
        // state included; so Error makes loadingView visible and Content makes it gone.
        if (stateChanged) {
            if (emptyOrError) {
                showPlaceholder = true;
            }
            hidePlaceholder = !showPlaceholder;
        } else {
            hidePlaceholder = false;
        }
        if ((flags2 & 0x58L) != 0L) {
            AccountSelector ordersAccountSelector = this.ordersAccountSelector;
            if (accounts != null) {
                int accountCount;
                int single;
                // Counts only AccountSelectorItem.Account entries; other item kinds in the list
                // are skipped.
                if (accounts.isEmpty()) {
                    single = 1;
                    accountCount = 0;
                } else {
                    Iterator iterator = accounts.iterator();
                    accountCount = 0;
                    while (iterator.hasNext()) {
                        int count = accountCount;
                        if ((AccountSelectorItem) iterator.next() instanceof AccountSelectorItem.Account) {
                            count = accountCount + 1;
                            // A negative count means the int wrapped past Integer.MAX_VALUE, which
                            // is reported as an ArithmeticException.
                            if (count < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                        accountCount = count;
                    }
                    single = 1;
                }
                // With exactly one account it is shown; otherwise the selected item is shown.
                if (accountCount != single) {
                    // Items [Account(selected false), Account(selected true)] give a count of 2,
                    // so the loop returns the second item; if nothing is selected the selector is
                    // left unchanged.
                    Iterator iterator = accounts.iterator();
                    Object item;
                    do {
                        if (!iterator.hasNext()) {
                            item = null;
                            break;
                        }
                        item = iterator.next();
                    } while (!((AccountSelectorItem) item).selected);
                    AccountSelectorItem selectedItem = (AccountSelectorItem) item;
                    if (selectedItem != null) {
                        AccountSelectorKt.setData(ordersAccountSelector, selectedItem);
                    }
                } else {
                    // With a count of 1 an Account item is known to exist, so this search finds it
                    // before the list runs out.
                    Iterator iterator = accounts.iterator();
                    AccountSelectorItem accountItem;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        accountItem = (AccountSelectorItem) iterator.next();
                    } while (!(accountItem instanceof AccountSelectorItem.Account));
                    AccountSelectorKt.setData(ordersAccountSelector, accountItem);
                }
                // The icon shows only for more than one account; zero or one hides it.
                ordersAccountSelector.setIconVisible(accountCount > 1);
            }
            View errorView = this.errorView;
            // errorView is gone only for a non-null, empty accounts list.
            errorView.setVisibility(accountsEmpty ? View.GONE : View.VISIBLE);
        }
        // Runs only on stateHolder or invalidate-all (0x50) and reads stateHolder, its accounts
        // and its state without null checks, so stateHolder must be set before such a pass; values
        // come straight from the LiveData, not from those computed above.
        if ((0x50L & flags2) != 0L) {
            View emptyView = this.emptyView;
            Object accountsValue = stateHolder.accounts.getValue();
            if (accountsValue == null) {
                accountsValue = null;
            }
            Collection collection = (Collection) accountsValue;
            // emptyView is VISIBLE only when an account exists and the state is Empty, Error or
            // Unavailable; two accounts with state Loading give 4, INVISIBLE.
            boolean noAccounts = collection == null || collection.isEmpty();
            int emptyViewVisibility;
            if (!noAccounts) {
                Object stateValue = stateHolder.state.getValue();
                if (stateValue == null) {
                    stateValue = null;
                }
                if (!(stateValue instanceof OrdersListState.Empty)) {
                    Object errorValue = stateHolder.state.getValue();
                    if (errorValue == null) {
                        errorValue = null;
                    }
                    if (!(errorValue instanceof OrdersListState.Error)) {
                        Object unavailableValue = stateHolder.state.getValue();
                        if (unavailableValue == null) {
                            unavailableValue = null;
                        }
                        if (!(unavailableValue instanceof OrdersListState.Unavailable)) {
                            emptyViewVisibility = 4;
                        } else {
                            emptyViewVisibility = 0;
                        }
                    } else {
                        emptyViewVisibility = 0;
                    }
                } else {
                    emptyViewVisibility = 0;
                }
            } else {
                emptyViewVisibility = 4;
            }
            emptyView.setVisibility(emptyViewVisibility);
            // The state holder is passed down to both included bindings under the same bits.
            accountSelector.setState(stateHolder);
            listContent.setStateModel(stateHolder);
        }
        if ((flags2 & 0x60L) != 0L) {
            // 0x60: the view state reaches the included bindings when it is set or everything is
            // invalidated.
            accountSelector.setItem(viewState);
            listContent.setViewModel(viewState);
        }
        if (stateChanged) {
            // All of these follow the state: progressBar is visible only for Loading, and the
            // swipe layout is enabled and visible only for Content.
            View loadingView = this.loadingView;
            loadingView.setVisibility(hidePlaceholder ? View.GONE : View.VISIBLE);
            View progressBar = this.progressBar;
            progressBar.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
            OrderViewBindings.setItems(listHeader, state);
            ((View) this.swipeRefreshLayout).setEnabled(isContent);
            SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
            // The refreshing flag is written only for Content; for other states the swipe layout
            // keeps its previous refreshing value.
            if (state instanceof OrdersListState.Content) {
                swipeRefreshLayout.setRefreshing(((OrdersListState.Content) state).refreshing);
            }
            View refreshView = this.swipeRefreshLayout;
            refreshView.setVisibility(isContent ? View.VISIBLE : View.INVISIBLE);
        }
        // Included bindings run their pending work last, after this pass has handed them the
        // current variables.
        ViewDataBinding.executeBindingsOn(accountSelector);
        ViewDataBinding.executeBindingsOn(listContent);
    }

    @Override
    public final boolean onFieldChange(int n, int n2) {
        // Routes field ids 0 to 3 to their handlers; any other id is reported as unhandled.
        switch (n) {
            default: {
                return false;
            }
            case 3: {
                return this.onChangeLoadingState(n2);
            }
            case 2: {
                return this.onChangeEmptyState(n2);
            }
            case 1: {
                return this.onChangeErrorState(n2);
            }
            case 0: {
                return this.onChangeAccountSelectorState(n2);
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included bindings observe their LiveData with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        accountSelector.setLifecycleOwner(lifecycleOwner);
        listContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if any own bit is set or either included binding has work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return accountSelector.hasPendingBindings() || listContent.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is bit 0x40, which every mask in executeBindings includes, so the next pass
            // recomputes all views.
            mDirtyFlags = 64L;
        }
        accountSelector.invalidateAll();
        listContent.invalidateAll();
        requestRebind();
    }
}
