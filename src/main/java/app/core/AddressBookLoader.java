/*
 * Loads the address book off the main thread and publishes the outcome. LoadTask fetches contacts
 * through the account API in the background and wraps either the list or the caught CodedException
 * in a ContactGroup. Back on the main thread it stores a successful list into the outer loader's
 * contacts field and sends a local broadcast carrying any error. Results that arrive while the
 * session is not active are dropped without a broadcast.
 */
package app.core;

import android.content.Intent;
import android.os.AsyncTask;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brarerix.mobile.INGApplication;

import java.util.List;

public final class AddressBookLoader {
    /**
     * LoadTask replaces this list only on a successful load, so a failed load leaves the previous
     * list in place.
     */
    public List<Contact> contacts;
    public LoadTask loadTask;
    public final INGApplication application;

    public AddressBookLoader(INGApplication app) {
        this.application = app;
    }

    public final class LoadTask extends AsyncTask<Void, Void, ContactGroup> {
        private final LoginSession source;
        private final INGApplication app;

        public LoadTask(INGApplication app, LoginSession source) {
            this.source = source;
            this.app = app;
        }

        /**
         * Only CodedException is caught, so the returned group has either contacts or error set;
         * any other exception propagates out of doInBackground.
         */
        private static ContactGroup loadContacts() {
            ContactGroup group = new ContactGroup();
            try {
                AppContext appContext = AppContext.getInstance();
                group.contacts = new AccountApiImpl(ComponentResolver.getComponent(appContext.application).apiClient()).getContacts();
            } catch (CodedException e) {
                group.error = e;
            }
            return group;
        }

        @Override
        protected final ContactGroup doInBackground(Void[] voids) {
            ContactGroup group = loadContacts();
            return group;
        }

        @Override
        protected final void onPostExecute(ContactGroup group) {
            // The holder is created on first use so the state check below never dereferences a
            // null instance.
            if (SessionStateHolder.instance == null) {
                SessionStateHolder.instance = new SessionStateHolder();
            }
            if (SessionStateHolder.instance.state.isActive()) {
                boolean successful = (group.error == null ? 1 : 0) != 0;
                if (successful) {
                    AddressBookLoader.this.contacts = group.contacts;
                }
                // The broadcast is sent on failure as well; receivers read the "exception" extra,
                // which is null when the load succeeded.
                Intent intent = new Intent();
                intent.setAction("com.brarerix.mobile.LoadAddressBookEntriesTaskFinished");
                intent.putExtra("exception", group.error);
                LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
            }
        }
    }
}
