package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.R;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import testsupport.LoginState;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Notification preferences: the notification settings screen (NotificationSettingsFragment)
 * with the injector that NotificationSettingsActivity.onAttachFragment hands it. The master push switch goes through the app's
 * NotificationPresenter to the injector's TokenManager; the test's TokenManager records the calls
 * and answers as the push token registration would (that registration is a job of its own).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationSettingsSwitchesTest {

    private static final PushAgreement AGREEMENT = new PushAgreement("agreement-7", "Savings", "NL00BANK0987654321");

    /** Counts registrations/removals and answers with the given results. */
    private static final class RecordingTokenManager implements TokenManager {
        boolean available = true;
        int registered;
        int deleted;
        SentTokenResponseResult sentResult = SentTokenResponseResult.Success.INSTANCE;
        DeleteTokenResponseResult deleteResult = DeleteTokenResponseResult.Success.INSTANCE;

        @Override
        public boolean isPushAvailable() {
            return available;
        }

        @Override
        public Single<DeleteTokenResponseResult> deleteToken() {
            deleted++;
            return Single.just(deleteResult);
        }

        @Override
        public Single<SentTokenResponseResult> getAndRegisterToken() {
            registered++;
            return Single.just(sentResult);
        }
    }

    /** The settings screen itself sends no threshold request: any call fails the test. */
    private static final class NoRequestsBackend implements BackendCommunication {
        @Override
        public RequestBuilder2 createRequestBuilder(String urlPath, HttpMethod method) {
            throw new AssertionError("unexpected request " + method + " " + urlPath);
        }

        @Override
        public Response execute(Request request) {
            throw new AssertionError("unexpected request");
        }

        @Override
        public void enqueue(Request request, ResponseCallback responseCallback, ProgressCallback progressCallback) {
            throw new AssertionError("unexpected request");
        }
    }

    private RecordingTokenManager tokens;
    private NotificationSettingsInjector injector;
    private NotificationSettingsFragment fragment;

    private void openSettings(boolean pushOn, PushSectionState paymentRequests) {
        tokens = new RecordingTokenManager();
        ProductOptionsState.TransactionTypes types = new ProductOptionsState.TransactionTypes(
                new ProductOptionsState.TransactionTypeOption(true),
                new ProductOptionsState.TransactionTypeOption(true),
                new ProductOptionsState.TransactionTypeOption(false));
        injector = new NotificationSettingsInjector(
                new TransactionThresholdServiceImpl(new NoRequestsBackend(), new TransactionThresholdParserImpl(), Schedulers.trampoline()),
                new NotificationSettingsInjector.FeatureConfig(paymentRequests, new ProductOptionsState.Enabled(types)),
                tokens);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new NotificationSettingsFragment();
        fragment.notificationSettingsInjector = injector;
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, "notificationSettingFragment")
                .commitNow();
        injector.pushSettings.isPushOn.setValue(pushOn);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CompoundButton pushSwitch() {
        return fragment.requireView().findViewById(R.id.settings__section_push_notification)
                .findViewById(R.id.include_setting_switch);
    }

    private View section(int id) {
        return fragment.requireView().findViewById(id);
    }

    private Object output() {
        return ((androidx.lifecycle.MutableLiveData<?>) fragment.notificationSettingsOutput.getValue()).getValue();
    }

    @Test
    public void switchingPushOnRegistersTheTokenAndOffersTheAgreementsThresholds() {
        openSettings(false, PushSectionState.Disabled.INSTANCE);
        assertFalse(pushSwitch().isChecked());
        assertEquals(View.GONE, section(R.id.settings__section_push_enabled_settings).getVisibility());
        assertEquals(View.GONE, section(R.id.settings__section_push_payment_request).getVisibility());

        pushSwitch().performClick();
        idle();

        assertEquals(1, tokens.registered);
        assertTrue(pushSwitch().isChecked());
        assertTrue(pushSwitch().isEnabled());
        assertEquals(View.VISIBLE, section(R.id.settings__section_push_enabled_settings).getVisibility());
        assertEquals(View.GONE, section(R.id.settings__section_permission_notification).getVisibility());

        // the agreement's limits arrive: money in from 250 is on, money out is off
        injector.pushSettings.addPushAgreementState(AGREEMENT, new PushAgreementSettingViewState.Loaded(250, null, null));
        idle();
        View row = section(R.id.settings__section_push_notification_product_options).findViewWithTag("agreement-7");
        assertNotNull(row);
        assertEquals("NL00 BANK 0987 6543 21",
                ((TextView) row.findViewById(R.id.product_options_account_number)).getText().toString());
        View credit = row.findViewById(R.id.product_options_credit);
        View debit = row.findViewById(R.id.product_options_debit);
        assertEquals(fragment.getString(R.string.notification_status_on),
                ((TextView) credit.findViewById(R.id.item_status)).getText().toString());
        assertEquals(fragment.getString(R.string.notification_amount_subtext_on, "250"),
                ((TextView) credit.findViewById(R.id.item_subtext)).getText().toString());
        assertEquals(fragment.getString(R.string.notification_status_off),
                ((TextView) debit.findViewById(R.id.item_status)).getText().toString());
        // balance pushes are not offered by this configuration
        assertEquals(View.GONE, row.findViewById(R.id.product_options_balance).getVisibility());

        // a tap on the money-out row selects it and asks the activity for the threshold screen
        debit.performClick();
        idle();
        NotificationSelectedPushAgreement selected = injector.pushSettings.selectedPushAgreement.getValue();
        assertEquals(AGREEMENT, selected.pushAgreement);
        assertEquals(NotificationTransactionType.DEBIT, selected.transactionType);
        assertSame(NotificationSettingsOutput.NavigateToThreshold.INSTANCE, output());

        // switching push off removes the token and hides the per-account section
        pushSwitch().performClick();
        idle();
        assertEquals(1, tokens.deleted);
        assertFalse(pushSwitch().isChecked());
        assertEquals(View.GONE, section(R.id.settings__section_push_enabled_settings).getVisibility());
    }

    @Test
    public void failedOrUnavailablePushPutsTheSwitchBack() {
        // registration refused: push stays off and the error goes to the activity
        openSettings(false, PushSectionState.Disabled.INSTANCE);
        IllegalStateException refused = new IllegalStateException("refused");
        tokens.sentResult = new SentTokenResponseResult.Error(refused);
        pushSwitch().performClick();
        idle();
        assertFalse(pushSwitch().isChecked());
        assertTrue(pushSwitch().isEnabled());
        assertSame(refused, ((NotificationSettingsOutput.Error) output()).errorStatus.genericException);

        // removal refused: push stays on
        openSettings(true, PushSectionState.Disabled.INSTANCE);
        tokens.deleteResult = new DeleteTokenResponseResult.Error(new IllegalStateException("kept"));
        pushSwitch().performClick();
        idle();
        assertEquals(1, tokens.deleted);
        assertTrue(pushSwitch().isChecked());
        assertEquals(View.VISIBLE, section(R.id.settings__section_push_enabled_settings).getVisibility());

        // no push on this device (no Play services): nothing is registered, the switch goes back
        openSettings(false, PushSectionState.Disabled.INSTANCE);
        tokens.available = false;
        pushSwitch().performClick();
        idle();
        assertEquals(0, tokens.registered);
        assertFalse(pushSwitch().isChecked());

    }

    /** Answers each request with an empty JSON object and keeps its method, path and body. */
    private static final class PreferenceBackend implements BackendCommunication {
        final List<String> requests = new ArrayList<>();

        @Override
        public RequestBuilder2 createRequestBuilder(String urlPath, HttpMethod method) {
            return new RequestBuilder2(urlPath, method);
        }

        @Override
        public Response execute(Request request) {
            try {
                requests.add(request.method + " " + request.url + " "
                        + new String(readAll(((InputStreamRequestBody) request.body).inputStream), "UTF-8"));
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            return new Response(200, new ResponseBody(new ByteArrayInputStream("{}".getBytes()), 2, "application/json"), new Header[0]);
        }

        @Override
        public void enqueue(Request request, ResponseCallback responseCallback, ProgressCallback progressCallback) {
            throw new UnsupportedOperationException();
        }

        private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            for (int b; (b = in.read()) >= 0; ) {
                out.write(b);
            }
            return out.toByteArray();
        }
    }

    @Test
    public void paymentRequestSwitchSavesThePreference() {
        // the injector as NotificationSettingsActivity has its factory build it
        PreferenceBackend backend = new PreferenceBackend();
        injector = new NotificationSettingsInjectorFactory(backend,
                new PushNotificationsFeatureBuilder(PushSectionState.Enabled.INSTANCE, ProductOptionsState.Disabled.INSTANCE),
                new RecordingTokenManager(), null, null).create(NotificationSettingsInjector.class);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new NotificationSettingsFragment();
        fragment.notificationSettingsInjector = injector;
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, "notificationSettingFragment").commitNow();
        injector.pushSettings.isPushOn.setValue(true);
        idle();
        CompoundButton paymentRequests = section(R.id.settings__section_push_payment_request).findViewById(R.id.payment_request_switch);
        boolean before = paymentRequests.isChecked();
        paymentRequests.performClick();
        LoginState.idleUntil(() -> !backend.requests.isEmpty() && paymentRequests.isEnabled());
        assertEquals("PUT payment-requests/push-preference {\"id\":\"payment_request_push\",\"value\":" + !before + "}",
                backend.requests.get(0));
        assertEquals(!before, paymentRequests.isChecked());
    }
}
