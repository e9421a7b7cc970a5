/*
 * Binds the profile menu layout to a details model and an item model. Setters record dirty bits
 * and request a rebind, and executeBindings later reads and clears those bits to push the unread
 * count, account name and details label into the views. The unread summary arrives through
 * LiveData registered as local field 0, whose changes come back through onFieldChange. Six row
 * clicks are routed by position through onItemClicked, which tracks an event and posts a
 * destination on the item's navigation LiveData. Listeners are attached only on a full rebind (bit
 * 8), which the constructor and invalidateAll request.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.brarerix.mobile.R;
import androidx.databinding.DataBindingComponent;

public final class ProfileMenuBinding extends AppBarButtonBinding implements OnClickPositionListener.PositionClickCallback {
    private static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views without binding tags to slot 9 (app bar) and slot 10 (guideline) of the
     * mapBindings array.
     */
    private static final SparseIntArray viewIds;
    private final OnClickListener aboutClickListener;
    private final TextView aboutLabel;
    private final OnClickListener addressBookClickListener;
    private final TextView addressBookLabel;
    /**
     * Bit 1 means the summary LiveData changed, 2 that details were set, 4 that item was set and 8
     * a full rebind; every access is under synchronized(this) so bits set during a binding pass
     * are not lost. The -1 start value is replaced in the constructor.
     */
    private long dirtyFlags = -1;
    private final OnClickListener logoutClickListener;
    private final OnClickListener messagesClickListener;
    private final LinearLayout messagesRow;
    private final OnClickListener personalDetailsClickListener;
    private final TextView personalDetailsLabel;
    private final OnClickListener settingsClickListener;
    private final TextView settingsLabel;
    private final CoordinatorLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 9);
        sparseIntArray.put(R.id.guideline, 10);
    }

    public ProfileMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, 0 to 10; slots 9 and 10 come from viewIds and the rest from tagged views
        // in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, viewIds));
    }

    private ProfileMenuBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (AppBarLayout) objects[9], (Button) objects[8], (LinearLayout) objects[10], (TitleToolbar) objects[1], (TextView) objects[3]);
        // Each resolved view has its tag cleared, then the root is tagged with this binding under
        // the dataBinding id so the binding can be looked up from the view.
        actionButton.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objects[0];
        rootLayout = coordinatorLayout;
        coordinatorLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objects[2];
        messagesRow = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) objects[4];
        settingsLabel = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objects[5];
        personalDetailsLabel = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) objects[6];
        addressBookLabel = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) objects[7];
        aboutLabel = textView4;
        textView4.setTag(null);
        footer.setTag(null);
        titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener carries its row position (1 messages, 2 settings, 3 personal details, 4
        // address book, 5 about, 6 logout on the action button) and calls onItemClicked with it.
        this.aboutClickListener = new OnClickPositionListener(this, 5);
        this.logoutClickListener = new OnClickPositionListener(this, 6);
        this.personalDetailsClickListener = new OnClickPositionListener(this, 3);
        this.addressBookClickListener = new OnClickPositionListener(this, 4);
        this.messagesClickListener = new OnClickPositionListener(this, 1);
        this.settingsClickListener = new OnClickPositionListener(this, 2);
        synchronized (this) {
            // Bit 8 makes the first pass attach listeners, and because 8 & 11 is non-zero it also
            // binds the summary section, using defaults while no details are set.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Only field id 0 marks the summary dirty and returns true so a rebind follows; any other id
     * is ignored.
     */
    private boolean markFieldDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 54 takes the details model and 80 takes the item; any other id returns false
        // so the caller knows this binding has no such variable.
        if (54 == i) {
            setDetails((DetailsModel2) obj);
        } else if (80 != i) {
            return false;
        } else {
            setItem((ItemModel) obj);
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        int i;
        UserSummary userSummary;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running after this point
            // sets fresh bits and schedules another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailsModel2 detailsModel2 = this.details;
        CharSequence charSequence2 = null;
        int i2 = 0;
        // Mask 11 covers bits 1, 2 and 8: summary changed, details replaced, or full rebind.
        if ((j & 11) != 0) {
            LiveData<UserSummary> liveData = detailsModel2 != null ? detailsModel2.summary : null;
            // Registering on each pass moves the observer from an old LiveData to the current one,
            // or drops it when details or its summary is null.
            updateLiveDataRegistration(0, liveData);
            UserSummary value = liveData != null ? liveData.getValue() : null;
            // With no summary value the unread count is 0, the messages row is hidden and the
            // personal label is used.
            if (value != null) {
                i = value.unreadCount;
                z = value.hasMessages;
                userSummary = value;
                i2 = z ? 1 : 0;
                // z first holds hasMessages, copied into i2 for row visibility, then is reused for
                // hasAccount, which selects the organisation label instead of the personal one.
                z = value.hasAccount;
            } else {
                userSummary = value;
                z = false;
                i = 0;
                i2 = 0;
            }
            if ((j & 11) != 0) {
                j |= z ? 32 : 16;
            }
            charSequence2 = personalDetailsLabel.getResources().getString(z ? R.string.profile_organisation_details : R.string.profile_personal_details);
        } else {
            userSummary = null;
            i = 0;
        }
        // Listeners never change, so they are set only on a full rebind.
        if ((j & 8) != 0) {
            actionButton.setOnClickListener(this.logoutClickListener);
            messagesRow.setOnClickListener(this.messagesClickListener);
            settingsLabel.setOnClickListener(this.settingsClickListener);
            personalDetailsLabel.setOnClickListener(this.personalDetailsClickListener);
            addressBookLabel.setOnClickListener(this.addressBookClickListener);
            aboutLabel.setOnClickListener(this.aboutClickListener);
        }
        if ((j & 11) != 0) {
            String contentDescription;
            // For example, 3 unread gives the plural string formatted with 3, and a count of 0
            // gives an empty description.
            if (i != 0) {
                contentDescription = messagesRow.getResources().getQuantityString(R.plurals.profile_unread_messages, i, new Object[]{Integer.valueOf(i)});
            } else {
                contentDescription = "";
            }
            messagesRow.setContentDescription(contentDescription);
            SettingsBindingAdapters.visible(messagesRow, i2 != 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(personalDetailsLabel, charSequence2);
            String accountName = userSummary != null ? userSummary.accountName : null;
            // A null summary or a null account name falls back to the profile title string.
            if (accountName == null) {
                accountName = footer.getContext().getString(R.string.profile_title);
            }
            footer.setTitle(accountName);
            // Worked example: 7 shows "7", 150 shows "99+", and 0 or a negative count hides the
            // badge. The early return skips only the hiding step below.
            if (i > 0) {
                // counts above 99 are shown as an overflow label
                titleView.setText(i > 99 ? "99+" : String.valueOf(i));
                titleView.setVisibility(View.VISIBLE);
                return;
            }
            titleView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setItem(ItemModel itemModel) {
        // The item is read only at click time in onItemClicked, so bit 4 drives no view update in
        // executeBindings.
        this.item = itemModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2) {
        // Only local field 0, the summary LiveData registered in executeBindings, is observed;
        // other local fields report no change.
        if (i != 0) {
            return false;
        }
        return markFieldDirty(i2);
    }

    @Override
    public final void onItemClicked(int i) {
        // Each case does nothing while no item is set; otherwise it tracks an event under the
        // profile screen name and posts the destination, wrapped in a Consumable, to the details'
        // navigation LiveData. postValue hands the value to the main thread, so delivery happens
        // after this method returns.
        switch (i) {
            case 1:
                ItemModel itemModel = this.item;
                if (itemModel != null) {
                    itemModel.feedback.trackEvent(R.string.profile_event_messages, R.string.profile_screen_name);
                    itemModel.details.navigation.postValue(new Consumable<>(DetailsModel2.ProfileDestination.MESSAGES));
                    return;
                }
                return;
            case 2:
                ItemModel itemModel2 = this.item;
                if (itemModel2 != null) {
                    itemModel2.feedback.trackEvent(R.string.profile_event_settings, R.string.profile_screen_name);
                    itemModel2.details.navigation.postValue(new Consumable<>(DetailsModel2.ProfileDestination.SETTINGS));
                    return;
                }
                return;
            case 3:
                ItemModel itemModel3 = this.item;
                if (itemModel3 != null) {
                    // Private accounts track the personal-details event and all other account
                    // types the organisation-details event; both go to the same destination.
                    if (itemModel3.customer.getAccountType() == AccountType2.PRIVATE) {
                        itemModel3.feedback.trackEvent(R.string.profile_event_personal_details, R.string.profile_screen_name);
                    } else {
                        itemModel3.feedback.trackEvent(R.string.profile_event_organisation_details, R.string.profile_screen_name);
                    }
                    itemModel3.details.navigation.postValue(new Consumable<>(DetailsModel2.ProfileDestination.PERSONAL_DETAILS));
                    return;
                }
                return;
            case 4:
                ItemModel itemModel4 = this.item;
                if (itemModel4 != null) {
                    itemModel4.feedback.trackEvent(R.string.profile_event_address_book, R.string.profile_screen_name);
                    itemModel4.details.navigation.postValue(new Consumable<>(DetailsModel2.ProfileDestination.ADDRESS_BOOK));
                    return;
                }
                return;
            case 5:
                ItemModel itemModel5 = this.item;
                if (itemModel5 != null) {
                    itemModel5.feedback.trackEvent(R.string.profile_event_about, R.string.profile_screen_name);
                    itemModel5.details.navigation.postValue(new Consumable<>(DetailsModel2.ProfileDestination.ABOUT));
                    return;
                }
                return;
            case 6:
                ItemModel itemModel6 = this.item;
                if (itemModel6 != null) {
                    itemModel6.feedback.trackEvent(R.string.profile_event_logout, R.string.profile_screen_name);
                    itemModel6.details.navigation.postValue(new Consumable<>(DetailsModel2.ProfileDestination.LOGOUT));
                    return;
                }
                return;
            // Positions outside 1 to 6 are ignored.
            default:
                return;
        }
    }

    @Override
    public final void setDetails(DetailsModel2 detailsModel2) {
        // Bit 2 falls in mask 11, so the next pass re-reads the summary from the new details and
        // re-registers its observer.
        this.details = detailsModel2;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bit 4 from setItem.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough to redo listeners and the summary section, because mask 11
            // includes it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
