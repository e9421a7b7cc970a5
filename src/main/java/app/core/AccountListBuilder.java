package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The accounts of the "show balance before login" setting: turns accounts into KeyedRecords whose
 * flagged field says whether the account's balance is shown before login (build), and keeps a
 * flipped record (store). The choice is kept per account key (the account code) in the app's own
 * preferences file, so it outlives the session. Built on the legacy executor like the other
 * ServicesHolder services; the executor stays available through getServices().
 */
@Deprecated
public final class AccountListBuilder extends ServicesHolder {
    private static final String PREFERENCES_NAME = "balance_before_login";
    private static final String KEY_ACCOUNTS = "accounts";

    public AccountListBuilder(HttpRequestExecutor services) {
        super(services);
    }

    private static SharedPreferences preferences() {
        return AppContext.getInstance().application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One record per account, in the given order. Only a logged-in session (a session token and
     * key) sees stored choices; without one every record starts unflagged.
     */
    public List<KeyedRecord> build(String sessionToken, byte[] sessionKey, List<Account> accounts) {
        Set<String> shown = sessionToken != null && sessionKey != null
                ? preferences().getStringSet(KEY_ACCOUNTS, new HashSet<String>())
                : new HashSet<String>();
        List<KeyedRecord> records = new ArrayList<>();
        for (Account account : accounts) {
            KeyedRecord record = new KeyedRecord(account);
            record.flagged = record.primaryKey != null && shown.contains(record.primaryKey);
            records.add(record);
        }
        return records;
    }

    /** Keeps the record's flag: its key is added to the shown accounts when flagged, else removed. */
    public void store(KeyedRecord record) {
        if (record.primaryKey == null) {
            return;
        }
        SharedPreferences preferences = preferences();
        // A copy, since the set getStringSet returns must not be changed.
        Set<String> shown = new HashSet<>(preferences.getStringSet(KEY_ACCOUNTS, new HashSet<String>()));
        if (record.flagged) {
            shown.add(record.primaryKey);
        } else {
            shown.remove(record.primaryKey);
        }
        preferences.edit().putStringSet(KEY_ACCOUNTS, shown).apply();
    }
}
