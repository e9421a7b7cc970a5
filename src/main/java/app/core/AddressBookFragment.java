/*
 * Shows the address book as one list: the user's own accounts first, then saved contacts. A launch
 * argument chooses between AddressBookAdapter and AddressBookSimpleAdapter. Accounts come from the
 * host activity through AddressBookCallbacks, and entries come from the application's address book
 * loader. Loading starts in onActivityCreated. Completion arrives as a local broadcast, which
 * LoadReceiver (registered from onStart to onStop) turns into refreshList or showLoadError. The
 * screen switches among a loading view, the filled list with an optional message footer, and an
 * empty container with an optional retry button. Scroll position and selection survive recreation
 * through the saved-state bundle.
 */
package app.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressBookFragment extends BaseListFragment implements SelectableListAdapter.ItemListener {
    SelectableListAdapter adapter;
    private AddressBookCallbacks callbacks;
    List<Account> contacts;
    private View footerView = null;
    private boolean footerShown = false;
    private BroadcastReceiver reloadReceiver;
    private int scrollOffset;
    private int scrollPosition;
    int selectedIndex = -1;

    /**
     * Accounts come first in their given order, followed by the sorted entries. Either list may be
     * null, and a null list adds nothing.
     */
    private static List<ProductReference> mergeContacts(List<Contact> list, List<Account> list2) {
        ArrayList<ProductReference> arrayList = new ArrayList<>();
        if (list2 != null) {
            for (Account account : list2) {
                arrayList.add(new ProductReference(account));
            }
        }
        arrayList.addAll(sortEntries(list));
        return arrayList;
    }

    /**
     * The flag is stored under an argument key and read back in onActivityCreated to choose the
     * expandable adapter.
     */
    public static AddressBookFragment newInstance(boolean expandable) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("\u1489", expandable);
        AddressBookFragment addressBookFragment = new AddressBookFragment();
        addressBookFragment.setArguments(bundle);
        return addressBookFragment;
    }

    /**
     * Rebuilds the list from the entries the loader currently holds. It clears the loading state,
     * restores the adapter if the empty container had removed it, and then chooses what to show.
     * With accounts but no entries, it shows the no-entries footer. With neither, it shows the
     * empty container. With entries, it removes any footer. It then restores the saved scroll
     * position and passes the merged items to the host.
     */
    final void refreshList() {
        List<Contact> entries = loadEntries();
        LoadingViewUpdater.applyLoadingState(getView(), getListView(), false);
        View view = getView();
        if (view != null) {
            // showEmptyState sets the list's adapter to null, so the adapter must be reattached
            // before rows can show again.
            if (view.findViewById(com.brarerix.mobile.R.id.address_book_empty_container).getVisibility() == View.VISIBLE) {
                setListAdapter((ListAdapter) this.adapter);
            }
            view.findViewById(com.brarerix.mobile.R.id.address_book_empty_container).setVisibility(View.GONE);
        }
        List<ProductReference> items = mergeContacts(entries, this.contacts);
        this.adapter.setItems(items);
        boolean hasEntries = entries != null && !entries.isEmpty();
        List<Account> contacts = this.contacts;
        boolean hasContacts = contacts != null && !contacts.isEmpty();
        if (!hasContacts && !hasEntries) {
            showEmptyState(false);
        } else if (hasContacts && !hasEntries) {
            updateFooter(false, true);
        } else if (this.footerShown && this.footerView != null) {
            getListView().removeFooterView(this.footerView);
            this.footerShown = false;
        }
        // Uses the values read from saved state. Both are 0 until a saved state has been restored,
        // which puts the list at its top.
        getListView().setSelectionFromTop(this.scrollPosition, this.scrollOffset);
        this.callbacks.setItems(items);
    }

    /**
     * Removes the current footer when noResults is false, or when a footer is already attached. It
     * then adds at most one message footer. noResults without noEntries gives the no-results text.
     * Otherwise noEntries gives the no-entries text, but only while attached to an activity. For
     * example, updateFooter(true, false) after an empty filter shows no-results, and
     * updateFooter(false, true) shows no-entries. Both footers are added as not selectable.
     */
    final void updateFooter(boolean noResults, boolean noEntries) {
        if (!noResults || this.footerShown && this.footerView != null) {
            getListView().removeFooterView(this.footerView);
            this.footerShown = false;
        }
        if (noResults && !noEntries) {
            getListView().addFooterView(createFooterView(com.brarerix.mobile.R.string.address_book_no_results), null, false);
            this.footerShown = true;
            return;
        }
        if (noEntries && getActivity() != null) {
            getListView().addFooterView(createFooterView(com.brarerix.mobile.R.string.address_book_no_entries), null, false);
            this.footerShown = true;
        }
    }

    /**
     * Makes a full-width, wrap-height, centred text view. It is kept in footerView so later calls
     * can remove it.
     */
    private View createFooterView(int textRes) {
        int topPadding = getResources().getDimensionPixelSize(com.brarerix.mobile.R.dimen.padding_top);
        int padding = getResources().getDimensionPixelSize(com.brarerix.mobile.R.dimen.padding_default);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(-1, -2);
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParams);
        textView.setTextAppearance(com.brarerix.mobile.R.style.AddressBookFooterText);
        textView.setText(textRes);
        textView.setGravity(17);
        textView.setPadding(padding, topPadding, padding, padding);
        this.footerView = textView;
        return textView;
    }

    /**
     * Returns null while detached. Callers treat null the same as having no entries.
     */
    private List<Contact> loadEntries() {
        Activity activity = getActivity();
        if (activity == null) {
            return null;
        }
        INGApplication iNGApplication = (INGApplication) activity.getApplicationContext();
        if (iNGApplication == null) {
            return null;
        }
        return iNGApplication.addressBookLoader.contacts;
    }

    /**
     * Called by LoadReceiver on failure. If accounts are present, the list stays with the
     * no-entries footer. Otherwise the empty container shows with the retry button. The exception
     * is then handed to the host activity, which is cast to INGMobileActivity.
     */
    static void showLoadError(AddressBookFragment fragment, CodedException exception) {
        LoadingViewUpdater.applyLoadingState(fragment.getView(), fragment.getListView(), false);
        List<Account> contacts = fragment.contacts;
        if (contacts != null && !contacts.isEmpty()) {
            fragment.updateFooter(false, true);
        } else {
            fragment.showEmptyState(true);
        }
        ((INGMobileActivity) fragment.getActivity()).handleException(exception);
    }

    /**
     * Sorts the given list in place, so the caller's list order changes too. It then builds two
     * groups and appends the second to the first, so each group keeps the sorted order. An empty
     * nickname goes to the trailing group without substring being called.
     */
    private static List<ProductReference> sortEntries(List<Contact> list) {
        List<ProductReference> sorted = new ArrayList<>();
        List<ProductReference> others = new ArrayList<>();
        if (list != null) {
            Collections.sort(list, new ContactNameComparator());
            for (Contact contact : list) {
                ProductReference reference = new ProductReference(contact);
                // Entries whose first character fails the letter check go after the rest.
                if (contact.nickname.isEmpty() || !Contact.isAsciiLetter(Contact.stripDiacritics(contact.nickname.substring(0, 1)).charAt(0))) {
                    others.add(reference);
                    continue;
                }
                sorted.add(reference);
            }
        }
        sorted.addAll(others);
        return sorted;
    }

    /**
     * Does nothing while detached. loadFailed shows the retry button with the failure text, and
     * otherwise hides it and shows the plain empty text. Setting the adapter to null hides every
     * row until refreshList or the retry button reattaches it.
     */
    private void showEmptyState(boolean loadFailed) {
        if (getActivity() != null) {
            if (this.footerShown && this.footerView != null) {
                getListView().removeFooterView(this.footerView);
                this.footerShown = false;
            }
            View retryButton = getView().findViewById(com.brarerix.mobile.R.id.address_book_retry);
            TextView messageView = (TextView) getView().findViewById(com.brarerix.mobile.R.id.address_book_empty_message);
            if (loadFailed) {
                retryButton.setVisibility(View.VISIBLE);
                messageView.setText(com.brarerix.mobile.R.string.address_book_load_failed);
            } else {
                retryButton.setVisibility(View.GONE);
                messageView.setText(com.brarerix.mobile.R.string.address_book_empty);
            }
            getListView().setAdapter(null);
            View view = getView();
            if (view != null) {
                view.findViewById(com.brarerix.mobile.R.id.address_book_empty_container).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Called by the adapter after updateItems. While the empty container is visible, the footer is
     * left alone. Otherwise an empty list shows the no-results footer and a non-empty one removes
     * it. The host hears about the items only while the view exists.
     */
    @Override
    public final void onItemsChanged(List<ProductReference> list) {
        if (getView() != null) {
            if (getView().findViewById(com.brarerix.mobile.R.id.address_book_empty_container).getVisibility() != View.VISIBLE) {
                updateFooter(list.isEmpty(), false);
            }
            this.callbacks.setItems(list);
        }
    }

    /**
     * Accounts are routed to onContactSelected and contacts to removeEntry. A reference with
     * neither key does nothing.
     */
    @Override
    public final boolean onItemRemoved(ProductReference productReference) {
        if (productReference.primaryKey != null) {
            this.callbacks.onContactSelected(productReference.primaryKey);
        } else if (productReference.secondaryKey != null) {
            this.callbacks.removeEntry(productReference.secondaryKey);
        }
        return false;
    }

    /**
     * Order matters here. The adapter starts from accounts only (null entries), any saved
     * selection is applied, the loading view is shown, and then refreshList adds whatever entries
     * the loader already holds. A blank placeholder footer is added before the adapter is set.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ((INGApplication) getActivity().getApplicationContext()).loadAddressBook(false);
        this.contacts = this.callbacks.getContacts();
        boolean expandable = getArguments().getBoolean("\u1489");
        getListView().addFooterView(new View(getActivity()));
        // 1 is single-choice mode.
        getListView().setChoiceMode(1);
        SelectableListAdapter listAdapter;
        if (expandable) {
            listAdapter = new AddressBookAdapter(getActivity(), this, mergeContacts(null, this.contacts), getListView());
        } else {
            listAdapter = new AddressBookSimpleAdapter(getActivity(), this, mergeContacts(null, this.contacts));
        }
        this.adapter = listAdapter;
        setListAdapter((ListAdapter) listAdapter);
        // Reads back the values written by onSaveInstanceState. Selection defaults to -1, meaning
        // none, when absent.
        if (bundle != null) {
            this.scrollPosition = bundle.getInt("\ufb32");
            this.scrollOffset = bundle.getInt("\u09b7");
            this.selectedIndex = bundle.getInt("\ufb61", -1);
            this.adapter.setSelection(this.selectedIndex);
        }
        LoadingViewUpdater.applyLoadingState(getView(), getListView(), true);
        refreshList();
        // Retry shows the loading view again and adds a placeholder footer if the list has none.
        // It then reattaches the adapter that showEmptyState removed and requests a reload with
        // true.
        getView().findViewById(com.brarerix.mobile.R.id.address_book_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LoadingViewUpdater.applyLoadingState(AddressBookFragment.this.getView(), AddressBookFragment.this.getListView(), true);
                if (AddressBookFragment.this.getListView().getFooterViewsCount() == 0) {
                    AddressBookFragment.this.getListView().addFooterView(new View(AddressBookFragment.this.getActivity()));
                }
                AddressBookFragment.this.getListView().setChoiceMode(1);
                AddressBookFragment addressBookFragment = AddressBookFragment.this;
                addressBookFragment.setListAdapter((ListAdapter) addressBookFragment.adapter);
                ((INGApplication) AddressBookFragment.this.getActivity().getApplicationContext()).loadAddressBook(true);
            }
        });
    }

    /**
     * The host activity must implement AddressBookCallbacks, or attaching throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            this.callbacks = (AddressBookCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(com.brarerix.mobile.R.layout.address_book_fragment, viewGroup, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshList();
    }

    /**
     * Saves the first visible position and its top offset, so refreshList can restore the exact
     * scroll. With no child views the offset saved is 0.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putInt("\ufb32", getListView().getFirstVisiblePosition());
        if (getListView().getChildAt(0) != null) {
            bundle.putInt("\u09b7", getListView().getChildAt(0).getTop());
        } else {
            bundle.putInt("\u09b7", 0);
        }
        bundle.putInt("\ufb61", this.selectedIndex);
        super.onSaveInstanceState(bundle);
    }

    /**
     * Registered here and unregistered in onStop, so load results reach the fragment only while it
     * is started. A new receiver is created on each start.
     */
    @Override
    public void onStart() {
        super.onStart();
        this.reloadReceiver = new LoadReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.brarerix.mobile.LoadAddressBookEntriesTaskFinished");
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).registerReceiver(this.reloadReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.reloadReceiver);
        super.onStop();
    }

    public AddressBookFragment() {
    }
}
