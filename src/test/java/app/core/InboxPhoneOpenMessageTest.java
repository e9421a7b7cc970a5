package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.annotation.GraphicsMode;
import p07.InMemoryInbox;
import p14.LoginState;
import device.standin.AndroidKeyStoreStandIn;

/**
 * P07 read inbox messages on a phone: a message tapped in the inbox list (InboxActivity) opens the detail pager
 * (DetailPagerFragment), whose page shows the message in MessageDetailFragment, with its action button; the
 * screen's title follows the inbox's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InboxPhoneOpenMessageTest {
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
    public void aMessageOpenedOnAPhoneShowsItsContentAndItsActionDeletesIt() {
        InMemoryInbox inbox = new InMemoryInbox(message("m1"), message("m2"));
        LoginState.logIn(AccountType2.PRIVATE);
        ActivityController<InboxActivity> controller =
                Robolectric.buildActivity(InboxActivity.class, new Intent(context, InboxActivity.class));
        controller.get().getSupportFragmentManager().addFragmentOnAttachListener((manager, fragment) -> {
            if (fragment instanceof InboxFragment) {
                ((InboxFragment) fragment).inboxInjector = new InboxInjector(context, LoginState.app().analytics, inbox,
                        new InboxConfiguration(false, false));
            }
        });
        InboxActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        InboxFragment inboxFragment =
                (InboxFragment) activity.getSupportFragmentManager().findFragmentById(R.id.inbox__activity_container);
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

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static InboxMessage message(String id) {
        return new InboxMessage(id, "title " + id, "bank", new Date(0), null, false, true, false);
    }
}
