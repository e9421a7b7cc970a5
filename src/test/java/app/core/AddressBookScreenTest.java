package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import testsupport.AfterLogin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/**
 * Pick or manage address-book contacts: the address book screen (ContactsIntents, from its own
 * intent factory) after login, with the entries the address-book loader hands over when its load
 * finishes (AddressBookLoader.LoadTask.onPostExecute, which keeps them for the screen or tells the
 * open screen of the failure).
 * The load's own request goes over the OCHAPI proxy protocol, whose hidden data are emptied (see
 * README), so the loaded entries are given to the loader's completion here.
 */
// The launch test's graphics mode: one Robolectric sandbox for the tests that install the key store stand-in.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class AddressBookScreenTest {
    private BackendStandIn backend;
    private INGApplication app;

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        app = (INGApplication) RuntimeEnvironment.getApplication();
        backend = BackendStandIn.start(app.getString(R.string.backend_environment_configuration));
        AfterLogin.logIn(app);
    }

    @After
    public void stopBackend() {
        AfterLogin.logOut(app);
        backend.stop();
    }

    private static Contact contact(String key, String nickname, String iban) {
        Contact contact = new Contact(key);
        contact.nickname = nickname;
        contact.firstName = iban;
        contact.permissions = EnumSet.of(ContactPermission.SHARE, ContactPermission.MAKE_PAYMENT);
        return contact;
    }

    private ContactsIntents openAddressBook() {
        ContactsIntents screen = Robolectric.buildActivity(ContactsIntents.class, ContactsIntents.createIntent(app, true))
                .create().start().postCreate(null).resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private void loadFinishes(ContactGroup group) {
        AddressBookLoader loader = app.addressBookLoader;
        loader.new LoadTask(app, SessionStateHolder.instance.state).onPostExecute(group);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The entries, by name with accents and case ignored; names that start with no letter last. */
    @Test
    public void addressBookListsTheLoadedEntriesByName() {
        ContactGroup group = new ContactGroup();
        group.contacts = new ArrayList<>(Arrays.asList(contact("k1", "zeilclub", "NL02ABNA0123456789"),
                contact("k2", "#huur", "NL44RABO0123456789"), contact("k3", "Ëline", "NL20INGB0001234567"),
                contact("k4", "Bakker", "NL39RABO0300065264")));
        loadFinishes(group);
        ContactsIntents screen = openAddressBook();
        assertFalse(screen.isFinishing());

        ListAdapter adapter = screen.addressBookFragment.adapter;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof ProductReference && ((ProductReference) item).secondaryKey != null) {
                names.add(((ProductReference) item).secondaryKey.nickname);
            }
        }
        assertEquals(Arrays.asList("Bakker", "Ëline", "zeilclub", "#huur"), names);
        assertEquals(group.contacts, app.addressBookLoader.contacts);
    }

    /** The texts shown in a view and its children, in order. */
    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The list's drawn row that shows the name. */
    private static LinearLayout rowShowing(ListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child instanceof LinearLayout && shownTexts(child).contains(name)) {
                return (LinearLayout) child;
            }
        }
        return null;
    }

    /** An entry's row shows its name; tapped, it opens the operations the entry allows under it. */
    @Test
    public void anOpenedRowShowsTheEntryAndItsOperations() {
        ContactGroup group = new ContactGroup();
        group.contacts = new ArrayList<>(Arrays.asList(contact("k4", "Bakker", "NL39RABO0300065264"),
                contact("k3", "Ëline", "NL20INGB0001234567")));
        loadFinishes(group);
        ContactsIntents screen = openAddressBook();
        ListView list = screen.addressBookFragment.getListView();

        LinearLayout row = rowShowing(list, "Bakker");
        assertNotNull(row);
        row.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        row = rowShowing(list, "Bakker");
        assertTrue(row.getChildAt(1).isShown());
        ContactOperationsView operations = (ContactOperationsView) row.getChildAt(1).findViewById(2131361947);
        assertEquals(Arrays.asList("Share", "Pay"), shownTexts(operations));
        assertNotNull(((ImageView) operations.findViewById(2131361960)).getDrawable());
        assertFalse(rowShowing(list, "Ëline").getChildAt(1).isShown());
    }

    /** Sharing an entry (its row's share action) sends its name and account number as text. */
    @Test
    public void sharingAnEntrySendsItsNameAndAccountNumber() {
        ContactGroup group = new ContactGroup();
        group.contacts = new ArrayList<>(Arrays.asList(contact("k4", "Bakker", "NL39RABO0300065264")));
        loadFinishes(group);
        ContactsIntents screen = openAddressBook();
        ListView list = screen.addressBookFragment.getListView();
        rowShowing(list, "Bakker").getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The opened row's first operation: Share.
        rowShowing(list, "Bakker").getChildAt(1).findViewById(2131361959).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Bakker") && text.contains("NL39RABO0300065264"));
    }

    /**
     * An entry's edit operation opens the editor on it: saving a changed name and deleting the entry
     * (after the confirmation) go to the backend's contact store, whose requests the encrypted proxy
     * client refuses here, so each ends in the screen's error dialog (and nowhere else) and the editor
     * stays open.
     */
    @Test
    public void theEditorSavesAndDeletesAnEntryThroughTheContactStore() {
        Contact bakker = contact("k4", "Bakker", "NL39RABO0300065264");
        bakker.permissions = EnumSet.of(ContactPermission.EDIT_ALL);
        ContactsIntents screen = openAddressBook();
        screen.onContactOperation(bakker, ContactPermission.EDIT_ALL);
        AddressBookAddEditActivity editor = Robolectric.buildActivity(AddressBookAddEditActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        AddressBookAddEditActivity.EntryFragment form = (AddressBookAddEditActivity.EntryFragment) editor.fragment;
        assertEquals("Bakker", form.name.getText().toString());
        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ((ViewGroup) ((ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);

        form.name.setText("Bakkerij");
        List<Throwable> uncaught = java.util.Collections.synchronizedList(new ArrayList<>());
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        try {
            toolbar.getMenu().performIdentifierAction(R.id.menu_save, 0);
            testsupport.LoginState.idleUntil(() -> editor.getSupportFragmentManager().findFragmentByTag("generalMessageDialog") != null);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag("generalMessageDialog"));
        // The refused save reaches the screen's error path only, not the worker thread's uncaught handler.
        assertTrue(uncaught.isEmpty());
        ((androidx.fragment.app.DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("generalMessageDialog")).dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        toolbar.getMenu().performIdentifierAction(R.id.address_book_delete, 0);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        testsupport.LoginState.idleUntil(() -> editor.getSupportFragmentManager().findFragmentByTag("generalMessageDialog") != null);
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag("generalMessageDialog"));
        assertFalse(editor.isFinishing());
    }

    /** A failed load keeps no entries and offers a retry. */
    @Test
    public void aFailedLoadShowsTheRetry() {
        ContactsIntents screen = openAddressBook();
        ContactGroup group = new ContactGroup();
        group.error = new BackendException("503");
        loadFinishes(group);

        View retry = screen.addressBookFragment.getView().findViewById(2131362513);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertNull(app.addressBookLoader.contacts);
        assertTrue(screen.addressBookFragment.getView().findViewById(2131362944).getVisibility() == View.VISIBLE);
    }

    /** Entries that finish loading after the screen opened with none (its empty message shown) are listed. */
    @Test
    public void entriesLoadedAfterTheScreenOpenedEmptyAreListed() {
        ContactsIntents screen = openAddressBook();
        View empty = screen.addressBookFragment.getView().findViewById(2131362944);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The screen's own load (refused by the proxy) ends first, so its failure can't come after ours.
        testsupport.LoginState.idleUntil(() -> app.addressBookLoader.loadTask == null
                || app.addressBookLoader.loadTask.getStatus() == android.os.AsyncTask.Status.FINISHED);
        ContactGroup group = new ContactGroup();
        group.contacts = new ArrayList<>(Arrays.asList(contact("k4", "Bakker", "NL39RABO0300065264")));
        loadFinishes(group);

        assertEquals(View.GONE, empty.getVisibility());
        assertNotNull(rowShowing(screen.addressBookFragment.getListView(), "Bakker"));
    }
}
