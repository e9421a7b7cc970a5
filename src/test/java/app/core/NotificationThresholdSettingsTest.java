package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Transactional push with an amount threshold: the limit screen
 * (NotificationSettingsTransactionalLimitFragment) with its view model built by the app's factory
 * from the injector, as NotificationSettingsActivity hands them over; the threshold requests go
 * through the app's TransactionThresholdServiceImpl to its BackendCommunication. The real
 * BackendCommunication is the encrypted proxy, which cannot reach the backend stand-in, so the
 * test's BackendCommunication records the app's own Request (method, url, JSON body) and answers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationThresholdSettingsTest {

    private static final PushAgreement AGREEMENT = new PushAgreement("agreement-1", "Current account", "NL00BANK0123456789");

    /** Records each request the threshold service builds and answers with the given status. */
    private static final class RecordingBackend implements BackendCommunication {
        final List<Request> requests = new ArrayList<>();
        final List<String> bodies = new ArrayList<>();
        int status = 200;

        @Override
        public RequestBuilder2 createRequestBuilder(String urlPath, HttpMethod method) {
            return new RequestBuilder2(urlPath, method);
        }

        @Override
        public Response execute(Request request) {
            requests.add(request);
            bodies.add(read(((InputStreamRequestBody) request.body).inputStream));
            return new Response(status, null, new Header[0]);
        }

        @Override
        public void enqueue(Request request, ResponseCallback responseCallback, ProgressCallback progressCallback) {
            throw new UnsupportedOperationException();
        }

        private static String read(InputStream in) {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[256];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    private RecordingBackend backend;
    private NotificationSettingsInjector injector;
    private NotificationSettingsTransactionalLimitFragment fragment;

    private void openLimitScreen(NotificationTransactionType type, PushAgreementSettingViewState state) {
        backend = new RecordingBackend();
        injector = new NotificationSettingsInjector(
                new TransactionThresholdServiceImpl(backend, new TransactionThresholdParserImpl(), Schedulers.trampoline()));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new NotificationSettingsTransactionalLimitFragment();
        // what NotificationSettingsActivity.onAttachFragment hands the limit fragment
        fragment.notificationSettingsInjector = injector;
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, NotificationSettingsTransactionalLimitFragment.getFRAGMENT_TAG())
                .commitNow();
        injector.pushSettings.selectedPushAgreement.setValue(new NotificationSelectedPushAgreement(AGREEMENT, type, state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CompoundButton toggle() {
        return fragment.requireView().findViewById(R.id.include_setting_switch);
    }

    private void setLimit(String amount) {
        AmountInputView input = fragment.requireView().findViewById(R.id.incoming_transaction_amount);
        input.editText.setText(amount);
        fragment.requireView().findViewById(R.id.incoming_transaction_threshold_set_limit_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PushAgreementSettingViewState selectedState() {
        return injector.pushSettings.selectedPushAgreement.getValue().viewState;
    }

    @Test
    public void switchingIncomingPushOnWithAnAmountSendsTheAgreementsThresholds() {
        // incoming (credit) pushes off, an outgoing limit of 50 set
        openLimitScreen(NotificationTransactionType.CREDIT, new PushAgreementSettingViewState.Loaded(null, 50, null));
        assertFalse(toggle().isChecked());

        toggle().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, backend.requests.size());
        assertEquals(HttpMethod.POST, backend.requests.get(0).method);
        assertEquals("agreement-1", backend.requests.get(0).url);
        assertEquals("{\"limitOne\":0,\"limitTwo\":50}", backend.bodies.get(0));

        setLimit("250");

        assertEquals(2, backend.requests.size());
        assertEquals("{\"limitOne\":250,\"limitTwo\":50}", backend.bodies.get(1));
        PushAgreementSettingViewState.Loaded limits = (PushAgreementSettingViewState.Loaded) selectedState();
        assertEquals(Integer.valueOf(250), limits.creditThreshold);
        assertEquals(Integer.valueOf(50), limits.debitThreshold);
        assertTrue(toggle().isChecked());
        assertEquals(limits, injector.pushSettings.pushAgreementList.getValue().get(AGREEMENT));
    }

    @Test
    public void offFailureAndUnloadedRules() {
        // switching outgoing (debit) pushes off sends no debit limit and keeps the others
        openLimitScreen(NotificationTransactionType.DEBIT, new PushAgreementSettingViewState.Loaded(10, 75, 500));
        assertTrue(toggle().isChecked());
        toggle().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("{\"limitOne\":10,\"limitThree\":500}", backend.bodies.get(0));
        assertFalse(toggle().isChecked());

        // a refused request shows the error and puts the switch back
        openLimitScreen(NotificationTransactionType.BALANCE, new PushAgreementSettingViewState.Loaded(null, null, null));
        backend.status = 500;
        toggle().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("{\"limitThree\":0}", backend.bodies.get(0));
        assertTrue(selectedState() instanceof PushAgreementSettingViewState.Error);
        assertFalse(toggle().isChecked());

        // a set-limit click while the agreement's limits are not loaded sends nothing;
        // an unreadable amount is sent as 0
        openLimitScreen(NotificationTransactionType.CREDIT, PushAgreementSettingViewState.Loading.INSTANCE);
        setLimit("120");
        assertTrue(backend.requests.isEmpty());
        openLimitScreen(NotificationTransactionType.CREDIT, new PushAgreementSettingViewState.Loaded(5, null, null));
        setLimit("abc");
        assertEquals("{\"limitOne\":0}", backend.bodies.get(0));
    }
}
