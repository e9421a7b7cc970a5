package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerix.mobile.R;
import com.brarerix.mobile.module.idin.view.IDinAgeVerificationFragment;
import com.brarerix.mobile.module.idin.view.IDinLoginFragment;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import testsupport.LoginState;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Verify identity with iDIN. IdinActivity, started with its own intent factory for a logged-in
 * private customer, opens the flow on its start step; its result screen binds the rows of the
 * result (header, attributes, send button, warning, age verification; the rows' own data bindings
 * where they have one) and the send button, once confirmed, authorizes the request to its result.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class IdinResultScreenTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
    }

    @After
    public void stopBackend() {
        LoginState.logOut();
        SessionStateHolder.instance = null;
        backend.stop();
    }

    private static IdinActivity startIdin() {
        LoginState.logIn(AccountType2.PRIVATE);
        return Robolectric.buildActivity(IdinActivity.class,
                IdinActivity.createIntent(RuntimeEnvironment.getApplication(), "Webshop", "payment-1", DetectMode.QR_CODE))
                .setup().get();
    }

    private static Fragment shown(IdinActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static RecyclerView showResult(IdinActivity activity, IdinResult result) {
        activity.getIDinComponent().viewState().data.setValue(result);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new IDinAgeVerificationFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) shown(activity).getView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void idinOpensOnStartAndResultRowsSendToSuccess() {
        IdinActivity activity = startIdin();
        ViewState state = activity.getIDinComponent().viewState();
        assertTrue(state.screen.getValue() instanceof IdinScreen.Start);
        assertTrue(shown(activity) instanceof IDinLoginFragment);

        RecyclerView list = showResult(activity, new IdinResult(Arrays.asList(
                new IDinHeader("Merchant BV", "Webshop", IDinType.IDENTIFICATION),
                new IDinAttribute(IDinAttribute.Kind.NAME, "J. Jansen"),
                new IDinAttribute(IDinAttribute.Kind.GENDER, " "),
                new ContentState(false),
                new IconState(WarningType.OUTDATED),
                new AgeVerification(true))));
        assertEquals(6, list.getChildCount());
        assertEquals(String.format(activity.getString(com.brarerix.mobile.module.idin.R.string.idin__registration_header), "Webshop"),
                text(list, 0, com.brarerix.mobile.module.idin.R.id.idin_header_text));
        assertEquals(activity.getString(com.brarerix.mobile.module.idin.R.string.idin__attribute_name),
                text(list, 1, com.brarerix.mobile.module.idin.R.id.idin_attribute_label));
        assertEquals("J. Jansen", text(list, 1, com.brarerix.mobile.module.idin.R.id.idin_attribute_value));
        // A blank attribute shows a dash.
        assertEquals("-", text(list, 2, com.brarerix.mobile.module.idin.R.id.idin_attribute_value));

        // The warning and the age verification are bound by their rows' bindings.
        assertEquals(activity.getString(com.brarerix.mobile.module.idin.R.string.idin__warning_outdated),
                text(list, 4, com.brarerix.mobile.module.idin.R.id.idin_caption_text));
        assertEquals(activity.getString(com.brarerix.mobile.module.idin.R.string.idin__age_verification_passed),
                text(list, 5, com.brarerix.mobile.module.idin.R.id.idin_age_verification_text));

        Button send = list.getChildAt(3).findViewById(com.brarerix.mobile.module.idin.R.id.idin_send_button);
        assertTrue(send.isEnabled());
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(state.screen.getValue() instanceof IdinScreen.ErrorDialog);
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Sent: the send row shows its loading state, the consented request authorizes to success.
        assertTrue(((ContentState) ((IdinResult) state.data.getValue()).items.get(3)).loading);
        assertSame(IdinScreen.Success.INSTANCE, state.screen.getValue());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("idin_result"));
    }

    @Test
    public void backAndUpRouteBetweenTheStepsAndTheirCancelQuestions() {
        IdinActivity activity = startIdin();
        ViewState state = activity.getIDinComponent().viewState();

        // Back on a step asks whether to cancel; "cancel" on the question returns to the step.
        state.screen.setValue(IdinScreen.Consent.INSTANCE);
        activity.onBackPressed();
        assertTrue(state.screen.getValue() instanceof IdinScreen.CancelConsent);
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(IdinScreen.Consent.INSTANCE, state.screen.getValue());

        // Back on a confirmation returns to its origin; up asks to cancel from the origin's kind.
        state.screen.setValue(new IdinScreen.Confirmation(IdinScreen.BankSelection.INSTANCE));
        activity.onBackPressed();
        assertSame(IdinScreen.BankSelection.INSTANCE, state.screen.getValue());
        state.screen.setValue(new IdinScreen.Confirmation(IdinScreen.Consent.INSTANCE));
        activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
        assertTrue(state.screen.getValue() instanceof IdinScreen.CancelConsent);

        // Nothing leaves the authorization; a result leaves the flow for home.
        state.screen.setValue(IdinScreen.Authorizing.INSTANCE);
        activity.onBackPressed();
        assertSame(IdinScreen.Authorizing.INSTANCE, state.screen.getValue());
        state.screen.setValue(IdinScreen.Failure.INSTANCE);
        activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
        assertSame(IdinScreen.Exit.INSTANCE, state.screen.getValue());
        assertEquals(com.brarerix.mobile.home.HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
