package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Arrays;
import java.util.Date;

import backend.standin.BackendStandIn;
import com.brarerix.mobile.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import testsupport.InMemoryInbox;
import testsupport.LoginState;
import device.standin.AndroidKeyStoreStandIn;

/**
 * Read inbox messages: the inbox as the profile opens it (InboxActivity), a message tapped in its list opens
 * the message's detail, whose action button deletes the message shown. On a tablet (sw600dp) the inbox opens the
 * detail in MessageDetailFragment; on a phone in the detail pager. The app's own repository (BackendInboxRepository)
 * cannot reach the stand-in (see its test), so the message tests hand the InboxFragment an in-memory repository in
 * the field the host fills.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "sw600dp")
public class InboxOpenMessageTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(context.getString(R.string.backend_environment_configuration));
    }

    @After
    public void stopBackend() {
        LoginState.logOut();
        SessionStateHolder.instance = null;
        backend.stop();
    }

    @Test
    public void openedMessageShowsItsDetailAndItsActionDeletesIt() {
        InMemoryInbox inbox = new InMemoryInbox(message("m1", true), message("m2", true));
        InboxFragment inboxFragment = openInbox(inbox, new InboxConfiguration(false, false));
        Fragment list = inboxFragment.getChildFragmentManager().findFragmentByTag("inbox__list_fragment");
        RecyclerView rows = list.requireView().findViewById(R.id.messages_recycler_view);
        layOut(rows);
        assertEquals(2, rows.getAdapter().getItemCount());

        // A pull to refresh (the spinner on, the presenter told) reloads the list, and the spinner stops.
        SwipeRefreshLayout swipe = list.requireView().findViewById(R.id.messages_swipe_refresh_layout);
        swipe.setRefreshing(true);
        new ViewModelProvider(list).get(MessageListViewModel.class).presenter.onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, inbox.refreshes);
        assertFalse(swipe.isRefreshing());

        // The second message is tapped: its detail is shown over the list.
        Fragment detail = openMessage(inboxFragment, 1);
        assertTrue(detail instanceof MessageDetailFragment);
        assertEquals(View.GONE, list.requireView().getVisibility());
        RecyclerView detailList = detail.requireView().findViewById(R.id.inbox__message_detail_recycler_view);
        assertEquals("m2", ((MessageDetailAdapter) detailList.getAdapter()).message.id);

        // Its action deletes the message shown and goes back to the list.
        tapAction(detail);
        assertEquals(Arrays.asList("m2"), inbox.deletedIds);
        assertNull(inboxFragment.getChildFragmentManager().findFragmentByTag("inbox__detail_fragment"));
        assertEquals(View.VISIBLE, list.requireView().getVisibility());
    }

    /**
     * The inbox as the running app opens it: InboxActivity hands the inbox its own BackendInboxRepository on the
     * session's backend communication (MessagesCounterProvider's). That client sends only OCHAPI-encrypted requests
     * (its keys are hidden strings), so no request reaches the stand-in: the list shows its load error.
     */
    @Test
    public void theAppsOwnRepositoryLoadsThroughTheSessionBackendAndAFailedLoadShowsTheError() {
        InboxFragment inboxFragment = openInbox(null, null);
        assertTrue(inboxFragment.inboxInjector.repository instanceof BackendInboxRepository);
        Fragment list = inboxFragment.getChildFragmentManager().findFragmentByTag("inbox__list_fragment");
        MessageListViewModel model = new ViewModelProvider(list).get(MessageListViewModel.class);
        LoginState.idleUntil(() -> model.viewState.messageListState.getValue() == MessageListState.Error.INSTANCE);
        assertEquals(MessageListState.Error.INSTANCE, model.viewState.messageListState.getValue());
        assertTrue(model.viewState.errorVisible.get());
        // The list screen shows its error view.
        assertEquals(View.VISIBLE, list.requireView().findViewById(R.id.error_view).getVisibility());
    }

    /** A load the backend refuses (ApiException) reaches the screen: InboxActivity shows its error dialog. */
    @Test
    public void aRefusedLoadShowsTheScreensErrorDialog() {
        InMemoryInbox inbox = new InMemoryInbox();
        inbox.failure = new ApiException("refused");
        InboxFragment inboxFragment = openInbox(inbox, new InboxConfiguration(false, false));
        assertNotNull(inboxFragment.requireActivity().getSupportFragmentManager().findFragmentByTag("generalMessageDialog"));
    }

    @Test
    public void withUndoTheDetailsActionAsksFirstEvenForAnUndeletableMessage() {
        InMemoryInbox inbox = new InMemoryInbox(message("m1", false), message("m2", true));
        InboxFragment inboxFragment = openInbox(inbox, new InboxConfiguration(false, true));

        // Confirmed: the message hidden at once is then deleted with the backend.
        tapAction(openMessage(inboxFragment, 0));
        assertEquals(Arrays.asList("m1"), inbox.locallyDeletedIds);
        assertTrue(inbox.backendDeletedIds.isEmpty());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("m1"), inbox.backendDeletedIds);
        assertTrue(inbox.deletedIds.isEmpty());

        // Cancelled: nothing is deleted with the backend and the list is loaded again.
        tapAction(openMessage(inboxFragment, 1));
        assertEquals(Arrays.asList("m1", "m2"), inbox.locallyDeletedIds);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("m1"), inbox.backendDeletedIds);
        assertEquals(1, inbox.refreshes);
    }

    /**
     * A link tapped in a message goes through the inbox's link check: a phone number opens the
     * dialler; a web link's allowed scheme and host are hidden strings, so it ends in the error dialog.
     */
    @Test
    public void aLinkTappedInAMessageOpensThroughTheLinkCheck() {
        InboxFragment inboxFragment = openInbox(new InMemoryInbox(message("m1", true)), new InboxConfiguration(false, false));
        RecyclerView detailList = openMessage(inboxFragment, 0).requireView().findViewById(R.id.inbox__message_detail_recycler_view);
        layOut(detailList);
        android.webkit.WebView webView = ((MessageDetailAdapter.DetailViewHolder) detailList.findViewHolderForAdapterPosition(0)).binding.webView;
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:0201234567");
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(inboxFragment.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0201234567", dial.getDataString());

        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://www.example.nl/sparen");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(inboxFragment.requireActivity().getSupportFragmentManager().findFragmentByTag("generalMessageDialog"));

        // A link that is no strict URI (an unencoded space) is reported the same way.
        ((androidx.fragment.app.DialogFragment) inboxFragment.requireActivity().getSupportFragmentManager().findFragmentByTag("generalMessageDialog")).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(inboxFragment.requireActivity().getSupportFragmentManager().findFragmentByTag("generalMessageDialog"));
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://www.example.nl/sparen en beleggen");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(inboxFragment.requireActivity().getSupportFragmentManager().findFragmentByTag("generalMessageDialog"));
    }

    /** Opens the inbox as the profile does; with an in-memory repository, the host's injector carries it. */
    /** On a phone the detail is the pager (DetailPagerFragment), whose page shows the message in MessageDetailFragment. */
    @Test
    @Config(qualifiers = "sw320dp")
    public void aMessageOpenedOnAPhoneShowsItsContentAndItsActionDeletesIt() {
        InMemoryInbox inbox = new InMemoryInbox(message("m1", true), message("m2", true));
        InboxFragment inboxFragment = openInbox(inbox, new InboxConfiguration(false, false));
        InboxActivity activity = (InboxActivity) inboxFragment.requireActivity();
        Fragment list = inboxFragment.getChildFragmentManager().findFragmentByTag("inbox__list_fragment");
        RecyclerView rows = list.requireView().findViewById(R.id.messages_recycler_view);
        layOut(rows);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The phone's detail is the pager; its page shows the tapped message.
        Fragment pager = inboxFragment.getChildFragmentManager().findFragmentByTag("inbox__detail_fragment");
        assertTrue(pager instanceof DetailPagerFragment);
        layOut(pager.requireView());
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = pager.getChildFragmentManager().getFragments().get(0);
        Fragment detail = page.getChildFragmentManager().findFragmentById(R.id.inbox__detail_page_contents);
        RecyclerView detailList = detail.requireView().findViewById(R.id.inbox__message_detail_recycler_view);
        assertEquals("m2", ((MessageDetailAdapter) detailList.getAdapter()).message.id);
        // The screen's title is the conversation's.
        assertEquals(context.getResources().getQuantityString(R.plurals.conversation_title, 1, 1), activity.getTitle());

        // Its action deletes the message shown and goes back to the list.
        detail.requireView().findViewById(R.id.inboxsdk_sm_action_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("m2"), inbox.deletedIds);
        assertEquals(View.VISIBLE, list.requireView().getVisibility());
        assertEquals(context.getString(R.string.inbox__list_screen_bar_title), activity.getTitle());
    }

    private InboxFragment openInbox(InMemoryInbox inbox, InboxConfiguration configuration) {
        LoginState.logIn(AccountType2.PRIVATE);
        ActivityController<InboxActivity> controller =
                Robolectric.buildActivity(InboxActivity.class, new Intent(context, InboxActivity.class));
        controller.get().getSupportFragmentManager().addFragmentOnAttachListener((manager, fragment) -> {
            if (fragment instanceof InboxFragment && inbox != null) {
                ((InboxFragment) fragment).inboxInjector = new InboxInjector(context, LoginState.app().analytics, inbox,
                        configuration);
            }
        });
        InboxActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (InboxFragment) activity.getSupportFragmentManager().findFragmentById(R.id.inbox__activity_container);
    }

    /** Taps the list's row at this position; returns the detail shown. */
    private static Fragment openMessage(InboxFragment inboxFragment, int position) {
        Fragment list = inboxFragment.getChildFragmentManager().findFragmentByTag("inbox__list_fragment");
        RecyclerView rows = list.requireView().findViewById(R.id.messages_recycler_view);
        layOut(rows);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return inboxFragment.getChildFragmentManager().findFragmentByTag("inbox__detail_fragment");
    }

    private static void tapAction(Fragment detail) {
        detail.requireView().findViewById(R.id.inboxsdk_sm_action_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static InboxMessage message(String id, boolean deletable) {
        return new InboxMessage(id, "title " + id, "bank", new Date(0), null, false, deletable, false);
    }
}
