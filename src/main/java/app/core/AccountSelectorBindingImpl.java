/*
 * Binds an account to the selector layout. Setters store the account or item, set a dirty bit and
 * request a rebind. executeBindings later copies the account's name and iban into the footer and
 * attaches the click listener. The dirty bits are state shared by these methods and guarded by
 * this object's lock. A click reaches onItemClick, which forwards the bound account to the item's
 * selection listener.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;

public final class AccountSelectorBindingImpl extends AccountSelectorBinding implements ItemClickListener.ClickHandler {
    private static SparseIntArray viewIds;
    private static ViewDataBinding.IncludedLayouts bindingIncludes;
    private final View.OnClickListener clickListener;
    /**
     * Bit 1 marks the item, bit 2 the account and bit 4 a full rebind.
     */
    private long dirtyFlags = -1;
    private final FrameLayout frame;

    @Override
    public final boolean onFieldChange(int i, int i1) {
        return false;
    }

    private AccountSelectorBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (FooterView) bindings[1]);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.frame = frameLayout;
        frameLayout.setTag(null);
        this.footer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ItemClickListener(this);
        synchronized (this) {
            // Starting at 4 makes the first pass attach the click listener. Because 4 & 6 is
            // non-zero, that pass also writes the account, even a null one, into the footer.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public AccountSelectorBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings returns two views: index 0 is the root frame and index 1 the footer.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, bindingIncludes, viewIds));
    }

    @Override
    public final void executeBindings() {
        int accountChanged;
        long flags;
        String name;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setter called meanwhile leaves
            // its bit for the next pass instead of losing it.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountDetails2 accountDetails2 = this.account;
        // Example: after only setItem, flags is 1 and 1 & 6 is 0, so the footer is left alone;
        // after setAccount, flags is 2 and the footer is rewritten.
        long accountFlags = flags & 6;
        String accountNumber = null;
        if (accountFlags == 0 || accountDetails2 == null) {
            // An account that is marked changed but null clears the footer's name and number to
            // null.
            name = null;
            accountChanged = accountFlags != 0 ? 1 : 0;
        } else {
            name = accountDetails2.name;
            accountNumber = accountDetails2.iban;
            accountChanged = 1;
        }
        if ((flags & 4) != 0) {
            this.frame.setOnClickListener(this.clickListener);
        }
        if (accountChanged != 0) {
            PaymentBindings.setAccountNumber(this.footer, accountNumber);
            this.footer.setName(name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (BindingIds3.itemVariableId == i) {
            setItem((AccountItemModel) obj);
        } else if (BindingIds3.accountVariableId != i) {
            return false;
        } else {
            setAccount((AccountDetails2) obj);
        }
        return true;
    }

    @Override
    public final void setAccount(AccountDetails2 accountDetails2) {
        this.account = accountDetails2;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds3.accountVariableId);
        super.requestRebind();
    }

    @Override
    public final void setItem(AccountItemModel itemModel) {
        this.item = itemModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds3.itemVariableId);
        super.requestRebind();
    }

    public final void onItemClick() {
        AccountItemModel itemModel = this.item;
        AccountDetails2 accountDetails2 = this.account;
        // Without an item the click does nothing; with one, a null account makes the not-null
        // check throw before the listener is called.
        int hasItem = itemModel != null ? 1 : 0;
        if (hasItem != 0) {
            Intrinsics.checkParameterIsNotNull(accountDetails2, "account");
            AccountSelectionHandler selectionHandler = itemModel.selectionHandler;
            Intrinsics.checkParameterIsNotNull(accountDetails2, "account");
            selectionHandler.listener.onAccountSelected(accountDetails2);
        }
    }
}
