/*
 * Runs the address book screen: it hosts an address book fragment, a toolbar search item, and the
 * pay, share and edit actions for contacts and accounts. onCreateOptionsMenu must run before
 * clearSearch, onPrepareOptionsMenu or onSaveInstanceState, because it sets searchMenuItem,
 * searchView and searchAvailable. Add and edit screens are started with request code 1, and
 * onActivityResult rebuilds the fragment. The IBAN returned by those screens is kept in
 * pendingIban, and setItems uses it to select the matching row when the list arrives. The search
 * query and pendingIban are saved in the state bundle and read back in onCreateSecure.
 * SearchExpandListener and SearchQueryListener read and clear searchView, pendingIban and
 * addressBookFragment directly.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.app.activities.INGSecureActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;

public class ContactsIntents extends INGSecureActivity implements AddressBookCallbacks, OperationsListener {
    private static boolean useArrayPath = true;
    // Counters advanced alongside the control flow.
    static int lastSlot = 0;
    private static int decodeKey = 166;
    private static boolean useStringPath = true;
    private static char[] decodeTable = {'\u0107', '\u0109', '\u0115', '\u011b', '\u0114', '\u011a', '\u00ef', '\u00e8', '\u00e7', '\u00f4'};
    static int slot = 1;
    SearchView searchView;
    String pendingIban;
    AddressBookFragment addressBookFragment;
    private String savedQuery;
    private boolean searchAvailable = true;
    private MenuItem searchMenuItem;

    /**
     * Resets the search and any row selection, but only when the search field holds text. Callers
     * use it before opening the add or edit screen. It needs the searchView found in
     * onCreateOptionsMenu, so it returns at once when that menu has no search view.
     */
    private void clearSearch() {
        if (!searchAvailable) return;
        if (!TextUtils.isEmpty(((EditText) searchView.findViewById(com.brarerix.mobile.R.id.search_src_text)).getText())) {
            slot = (lastSlot + 91) % 128;
            pendingIban = null;
            // Setting -1 on both the fragment index and the adapter clears the highlighted row.
            addressBookFragment.selectedIndex = -1;
            addressBookFragment.adapter.setSelection(-1);
            searchView.setQuery(null, false);
            if (searchMenuItem.isActionViewExpanded()) {
                slot = (lastSlot + 41) % 128;
                searchMenuItem.collapseActionView();
            }
            searchView.setIconified(true);
        }
    }

    /**
     * Formats the share text from alias and enrolledValue, posts it to a ShareHelper task on the
     * UI thread, and shows a toast built from the same two values.
     */
    private void showResultMessage(String alias, String enrolledValue) {
        String resultString = getString(com.brarerix.mobile.R.string.address_book_share_text, alias, enrolledValue);
        runOnUiThread(new ShareHelper.ShareTask(this, resultString));
        TextViewHelper.showToast(this, 0, getString(com.brarerix.mobile.R.string.address_book_share_toast, alias, enrolledValue), 0);
        lastSlot = (slot + 111) % 128;
    }

    // Decodes a string by reversing the given indices into the lookup table.
    private static String decodeString(int[] unused0, char[] unused1, byte[] preDecodedBytes, int startIndex) {
        char[] decodeArray = decodeTable;
        int rotationAmount = decodeKey;
        if (useStringPath) {
            slot = (lastSlot + 3) % 128;
            int bytesLen = preDecodedBytes.length;
            char[] resultArray = new char[bytesLen];
            for (int i0 = 0; i0 < bytesLen; i0++) {
                resultArray[i0] = (char) (decodeArray[preDecodedBytes[bytesLen - 1 - i0] + startIndex] - rotationAmount);
            }
            return new String(resultArray);
        } else {
            if (!useArrayPath) {
                int intsLen = unused0.length;
                char[] intResultArray = new char[intsLen];
                int i0 = 0;
                while (i0 < intsLen) {
                    int slotNum = slot + 33;
                    lastSlot = slotNum % 128;
                    if ((slotNum % 2) == 0) {
                        intResultArray[i0] = (char) (decodeArray[unused0[intsLen - 1 - i0] - startIndex] - rotationAmount);
                        i0++;
                    } else {
                        intResultArray[i0] = (char) (decodeArray[unused0[intsLen >> 1 >>> i0] / startIndex] << rotationAmount);
                        i0 += 62;
                    }
                }
                return new String(intResultArray);
            }
            slot = (lastSlot + 7) % 128;
            int charsLen = unused1.length;
            char[] charResultArray = new char[charsLen];
            for (int i0 = 0; i0 < charsLen; i0++) {
                charResultArray[i0] = (char) (decodeArray[unused1[charsLen - 1 - i0] - startIndex] - rotationAmount);
            }
            return new String(charResultArray);
        }
    }

    /**
     * Counts paying accounts and returns false as soon as the count passes one. An empty list
     * returns true. For example, [PAYING, SAVINGS, PAYING] returns false on the third element.
     */
    private static boolean isAtMostOnePayingAccount(List<Account> accounts) {
        lastSlot = (slot + 95) % 128;
        int accN = 0;
        for (Account account : accounts) {
            if (account.type == AccountType.PAYING_ACCOUNT) {
                slot = (lastSlot + 35) % 128;
                accN++;
            }
            if (accN > 1) {
                return false;
            }
        }
        lastSlot = (slot + 107) % 128;
        return true;
    }

    /**
     * The tag "addressBookFragment" lets onCreateSecure find this fragment again after recreation
     * instead of adding a second one.
     */
    private AddressBookFragment createAddressBookFragment() {
        AddressBookFragment addressBookFragment = AddressBookFragment.newInstance(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(com.brarerix.mobile.R.id.address_book_fragment_container, addressBookFragment, "addressBookFragment");
        transaction.commit();
        lastSlot = (slot + 55) % 128;
        return addressBookFragment;
    }

    /**
     * The extra "EXTRA_UP_NAVIGATION" carries backNavigation. ActivityRedirector picks the
     * activity class that the intent targets.
     */
    public static Intent createIntent(Context context, Boolean backNavigation) {
        Intent intent = new Intent(context, ActivityRedirector.resolveActivity(context, ContactsIntents.class)).putExtra("EXTRA_UP_NAVIGATION", backNavigation);
        slot = (lastSlot + 19) % 128;
        return intent;
    }

    /**
     * Expects exactly one of account and contact to be non-null. onContactOperation and
     * onAccountOperation each pass null for the other one. Any other combination falls through and
     * does nothing.
     */
    private void handleAction(ContactPermission action, Account account, Contact contact) {
        String alias;
        switch (action) {
            case MAKE_PAYMENT:
                if (account == null && contact != null) {
                    alias = contact.firstName;
                    String contactName = contact.nickname;
                    // The analytics event below is tracked even when no paying account is found
                    // and no transfer starts.
                    Account payingAccount = findPayingAccount();
                    if (payingAccount != null) {
                        startActivity(TransferIntentFactory.create(this, payingAccount, TransactionType.REPAYMENT, null, contactName, alias));
                    }
                    getAnalytics().trackEvent(com.brarerix.mobile.R.string.address_book_event_pay_contact, com.brarerix.mobile.R.string.address_book_screen_name);
                    return;
                }
                if (contact == null && account != null) {
                    slot = (lastSlot + 83) % 128;
                    alias = account.rawNumber;
                    String accountName = account.fallbackName;
                    Account payingAccountObj = findPayingAccount();
                    if (payingAccountObj != null) {
                        startActivity(TransferIntentFactory.create(this, payingAccountObj, TransactionType.REPAYMENT, null, accountName, alias));
                    }
                    getAnalytics().trackEvent(com.brarerix.mobile.R.string.address_book_event_pay_account, com.brarerix.mobile.R.string.address_book_screen_name);
                }
                return;
            case SHARE:
                if (account == null && contact != null) {
                    showResultMessage(contact.nickname, contact.firstName);
                    getAnalytics().trackEvent(com.brarerix.mobile.R.string.address_book_event_share_contact, com.brarerix.mobile.R.string.address_book_screen_name);
                    return;
                }
                if (contact == null && account != null) {
                    String accountRaw = account.getDisplayName();
                    alias = account.rawNumber;
                    boolean hasNumber = false;
                    if (alias != null) {
                        lastSlot = (slot + 49) % 128;
                        hasNumber = !alias.isEmpty();
                    }
                    if (hasNumber) {
                        // Removes spaces before sharing, so "12 34 56" is shared as "123456". A
                        // null or empty number is shared as "".
                        String cleanRawNumber = alias.replaceAll(" ", "");
                        showResultMessage(accountRaw, cleanRawNumber);
                        slot = (lastSlot + 61) % 128;
                    } else {
                        showResultMessage(accountRaw, "");
                    }
                    getAnalytics().trackEvent(com.brarerix.mobile.R.string.address_book_event_share_account, com.brarerix.mobile.R.string.address_book_screen_name);
                    return;
                }
                return;
            case EDIT_ALL:
            case EDIT_DESC:
                // Only contacts can be edited. An account with EDIT_ALL or EDIT_DESC does nothing.
                // Request code 1 matches the check in onActivityResult.
                if (contact != null) {
                    lastSlot = (slot + 23) % 128;
                    clearSearch();
                    startActivityForResult(AddressBookAddEditActivity.createIntentForContact(this, contact), 1);
                    getAnalytics().trackEvent(com.brarerix.mobile.R.string.address_book_event_edit_contact, com.brarerix.mobile.R.string.address_book_screen_name);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Returns the first paying account that is not primary, or null. It also returns null when
     * there are no agreements (the list is empty), when toAccounts returns null, or when every
     * paying account is primary.
     */
    private Account findPayingAccount() {
        AccountManager accountManager = getIngApplication().accountManager;
        List agreements = AgreementFinder.findAgreements(accountManager.getClient());
        List<Account> accounts;
        if (agreements != null) {
            slot = (lastSlot + 103) % 128;
            accounts = accountManager.toAccounts(agreements);
        } else {
            accounts = Collections.emptyList();
        }

        if (accounts == null) {
            return null;
        }

        for (Account account : accounts) {
            slot = (lastSlot + 19) % 128;
            if (account.type == AccountType.PAYING_ACCOUNT && !account.primary) {
                slot = (lastSlot + 95) % 128;
                slot = (lastSlot + 63) % 128;
                return account;
            }
        }

        slot = (lastSlot + 93) % 128;
        return null;
    }

    @Override
    public final int getAnalyticsPageName() {
        slot = (lastSlot + 111) % 128;
        return com.brarerix.mobile.R.string.address_book_screen_name;
    }

    @Override
    public final List<Account> getContacts() {
        List<Account> accounts = new ArrayList<Account>();
        List<Account> allAccounts = ((INGApplication) getApplication()).accountManager.getAccounts();
        boolean singlePaying = ContactsIntents.isAtMostOnePayingAccount(allAccounts);
        AccountFeature[] features;
        if (singlePaying) {
            slot = (lastSlot + 119) % 128;
            features = new AccountFeature[0];
        } else {
            features = new AccountFeature[]{AccountFeature.TRANSFER_MONEY};
        }
        lastSlot = (slot + 81) % 128;
        for (Account account : allAccounts) {
            slot = (lastSlot + 87) % 128;
            if (account.type == AccountType.PAYING_ACCOUNT) {
                slot = (lastSlot + 117) % 128;
                lastSlot = (slot + 51) % 128;
                Account accountCopy = account.copy();
                accountCopy.setFeatures(features);
                accounts.add(accountCopy);
            } else {
                slot = (lastSlot + 49) % 128;
            }
        }
        return accounts;
    }

    @Override
    public final void onContactSelected(Account account) {
        slot = (lastSlot + 91) % 128;
        // Clearing pendingIban stops a later setItems from jumping back to the entry that was just
        // added or edited.
        this.pendingIban = null;
    }

    @Override
    public final void setItems(List<ProductReference> items) {
        lastSlot = (slot + 101) % 128;
        if (isFinishing()) {
            return;
        }
        slot = (lastSlot + 91) % 128;
        if (items.isEmpty()) {
            return;
        }
        if (this.pendingIban == null) return;

        lastSlot = (slot + 65) % 128;
        for (int i = 0; i < items.size(); i++) {
            slot = (lastSlot + 31) % 128;
            ProductReference pr = items.get(i);
            boolean contactMatches = false;
            if (pr.secondaryKey != null) {
                slot = (lastSlot + 97) % 128;
                contactMatches = this.pendingIban.equalsIgnoreCase(pr.secondaryKey.firstName);
            }
            boolean hasPrimary = false;
            if (pr.primaryKey != null) {
                lastSlot = (slot + 91) % 128;
                hasPrimary = this.pendingIban.equals(pr.primaryKey.rawNumber);
            }
            if (!contactMatches) {
                lastSlot = (slot + 21) % 128;
                if (!hasPrimary) {
                    continue;
                }
            }
            // The same index is set on the list view, the fragment and the adapter so that
            // scrolling and highlighting agree.
            addressBookFragment.getListView().setSelection(i);
            addressBookFragment.selectedIndex = i;
            addressBookFragment.adapter.setSelection(i);
            lastSlot = (slot + 117) % 128;
            return;
        }
    }

    @Override
    public final void removeEntry(Contact contact) {
        lastSlot = (slot + 99) % 128;
        pendingIban = null;
    }

    @Override
    public final void onContactOperation(Contact contact, ContactPermission operation) {
        slot = (lastSlot + 7) % 128;
        handleAction(operation, null, contact);
    }

    @Override
    public final void onAccountOperation(Account account, ContactPermission operation) {
        lastSlot = (slot + 27) % 128;
        handleAction(operation, account, null);
        slot = (lastSlot + 39) % 128;
    }

    @Override
    public final void onCreateSecure(Bundle savedInstanceState) {
        super.onCreateSecure(savedInstanceState);
        this.setContentView(com.brarerix.mobile.R.layout.address_book_activity);
        Toolbar toolbarView = (Toolbar) findViewById(com.brarerix.mobile.R.id.toolbar);
        toolbarView.setTitle(com.brarerix.mobile.R.string.address_book_title);
        setSupportActionBar(toolbarView);
        toolbarView.setNavigationOnClickListener(new ManageAddressBookClickListener(this));

        if (savedInstanceState != null) {
            savedQuery = savedInstanceState.getString("searchInActionbarQuery");
            pendingIban = savedInstanceState.getString("addresbookEntryIBAN");
            addressBookFragment = (AddressBookFragment) getSupportFragmentManager().findFragmentByTag("addressBookFragment");
        } else {
            slot = (lastSlot + 39) % 128;
            addressBookFragment = createAddressBookFragment();
            lastSlot = (slot + 57) % 128;
        }
    }

    public void onNavigationClick(View navView) {
        slot = (lastSlot + 103) % 128;
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        lastSlot = (slot + 55) % 128;
        super.onActivityResult(requestCode, resultCode, intent);
        // A resultCode of -1 is Activity.RESULT_OK. Request code 1 comes from the add or edit
        // launches. Accounts and the address book are reloaded, and a new fragment replaces the
        // old one so that it shows the changed data.
        if (resultCode == -1 && requestCode == 1) {
            slot = (lastSlot + 25) % 128;
            getIngApplication().clearAccounts();
            getIngApplication().loadAddressBook(true);
            this.addressBookFragment = createAddressBookFragment();

            if (intent != null) {
                // The extra's key comes from decodeString, using the byte array and an offset of
                // the package name's code point at index 9 plus 16. The string read from that
                // extra becomes pendingIban, which setItems later uses.
                int codePointAt = getPackageName().codePointAt(9);
                this.pendingIban = intent.getStringExtra(decodeString(null, null,
                        new byte[]{-118, -119, -120, -121, -122, -123, -124, -125, -126, -126, -127},
                        codePointAt + 16).intern());
            }
        }
        slot = (lastSlot + 87) % 128;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        lastSlot = (slot + 121) % 128;
        getMenuInflater().inflate(com.brarerix.mobile.R.menu.address_book_menu, menu);
        MenuItem item = menu.findItem(oneapp.transactions.R.id.search);
        this.searchMenuItem = item;
        SearchView actionView = (SearchView) item.getActionView();
        this.searchView = actionView;

        boolean available = true;
        if (actionView != null) {
            lastSlot = (slot + 39) % 128;
        } else {
            slot = (lastSlot + 121) % 128;
            available = false;
        }
        this.searchAvailable = available;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        slot = (lastSlot + 67) % 128;
        if (item.getItemId() == com.brarerix.mobile.R.id.address_book_add) {
            slot = (lastSlot + 27) % 128;
            clearSearch();
            startActivityForResult(AddressBookAddEditActivity.createIntentForNew(this), 1);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Listeners are attached again on every call. savedQuery is cleared once applied, so a
        // restored query is expanded and resubmitted only once.
        String value = savedQuery;

        if (searchAvailable) {
            SearchExpandListener expandListener = new SearchExpandListener(this);
            searchMenuItem.setOnActionExpandListener(expandListener);
            searchView.setOnQueryTextListener(new SearchQueryListener(this));

            if (!TextUtils.isEmpty(value)) {
                slot = (lastSlot + 27) % 128;
                searchMenuItem.expandActionView();
                searchView.setIconified(false);
                searchView.setQuery(value, true);
                savedQuery = null;
                slot = (lastSlot + 5) % 128;
            }
        }

        boolean superResult = super.onPrepareOptionsMenu(menu);
        lastSlot = (slot + 77) % 128;
        return superResult;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        lastSlot = (slot + 81) % 128;
        if (searchAvailable && searchView != null) {
            slot = (lastSlot + 83) % 128;
            String query = ((EditText) searchView.findViewById(com.brarerix.mobile.R.id.search_src_text)).getText().toString();
            if (TextUtils.isEmpty(query)) {
                query = null;
            }
            outState.putString("searchInActionbarQuery", query);
        }
        outState.putString("addresbookEntryIBAN", this.pendingIban);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onSearchRequested() {
        // Toggles the search item: expands it when it is not expanded, collapses it otherwise. It always returns
        // true.
        if (!searchMenuItem.isActionViewExpanded()) {
            searchMenuItem.expandActionView();
            lastSlot = (slot + 123) % 128;
        } else {
            searchMenuItem.collapseActionView();
        }
        slot = (lastSlot + 43) % 128;
        return true;
    }
}
