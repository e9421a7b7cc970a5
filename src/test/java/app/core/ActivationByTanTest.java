package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.google.gson.JsonObject;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Activate with an activation code: ActivationFragment asks the backend for the basket's
 * suitable means, the TAN-by-SMS step has the backend send a TAN, the code step has it checked, and
 * the flow ends Activated. The screen is hosted here as AddProfileActivity hosts it (its Activation
 * state: the fragment in add_profile_container, the before-login TPA channel as its backend, the
 * end state observed); AddProfileActivity reaches this state only after an identified profile's
 * registration, and the identification does not complete here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivationByTanTest {
    private static final String BASKET = "basket-1";

    private BackendStandIn backend;
    private ActivationFragment activation;
    private final List<ActivationState> endStates = new ArrayList<>();

    /** Hosts the activation as AddProfileActivity does. */
    public static class Host extends FragmentActivity {
        final List<String> tracked = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            BackendCommunication backend = ((INGApplication) getApplication()).getApplicationComponent()
                    .getScheduledTasks().getTpaBackendCommunication();
            ActivationAnalytics analytics = new ActivationAnalytics() {
                @Override public void track() { tracked.add("page"); }
                @Override public void trackGenericError() { tracked.add("genericError"); }
                @Override public void trackNetworkError() { tracked.add("networkError"); }
            };
            getSupportFragmentManager().addFragmentOnAttachListener((manager, fragment) -> {
                if (fragment instanceof ActivationFragment) {
                    ((ActivationFragment) fragment).injector = new ActivationFragment.Companion.Injector(backend, analytics);
                }
            });
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.add_profile_container);
            setContentView(container);
        }
    }

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
        JsonObject profile = new JsonObject();
        profile.addProperty("profileId", "profile-7");
        profile.addProperty("profileName", "J. Jansen");
        profile.addProperty("profileType", "PRIVATE");
        profile.addProperty("isDefault", true);
        profile.addProperty("executorLoa", 2);
        backend.tokenProfiles.put("subscription-1", profile);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private Host open(JsonObject basket) {
        if (basket != null) {
            backend.activationBaskets.put(BASKET, basket);
        }
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        activation = ActivationFragment.Companion.newInstance(BASKET);
        host.getSupportFragmentManager().beginTransaction()
                .replace(R.id.add_profile_container, activation, "_add_profile_Activation")
                .setPrimaryNavigationFragment(activation).commitNow();
        ((LiveData<Consumable<ActivationState>>) activation.endStateDelegate.getValue())
                .observeForever(state -> endStates.add(state.content));
        return host;
    }

    private static JsonObject basket(String phoneNumber) {
        JsonObject basket = new JsonObject();
        basket.addProperty("phoneNumber", phoneNumber);
        return basket;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment step(String tag) {
        return activation.getChildFragmentManager().findFragmentByTag(tag);
    }

    private Fragment waitForStep(String tag) throws InterruptedException {
        waitFor(() -> step(tag) != null && step(tag).getView() != null);
        return step(tag);
    }

    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.contentEquals(((TextView) root).getText()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void click(Fragment step, int text) {
        TextView button = find(step.requireView(), ActionButton.class, step.getString(text));
        assertNotNull(step.getString(text), button);
        button.performClick();
    }

    private String sentTan() {
        JsonObject basket = backend.activationBaskets.get(BASKET);
        synchronized (backend) {
            return basket.has("tan") ? basket.get("tan").getAsString() : null;
        }
    }

    private void confirm(Fragment codeStep, String tan) {
        find(codeStep.requireView(), EditText.class, null).setText(tan);
        click(codeStep, R.string.activation_confirm_tan);
    }

    @Test
    public void tanSentBySmsAndConfirmedActivatesTheBasket() throws Exception {
        Host host = open(basket("06-****5678"));

        Fragment intro = waitForStep("introTanSms");
        assertNotNull(find(intro.requireView(), TextView.class,
                intro.getString(R.string.activation_intro_tan_sms_message, "06-****5678")));
        click(intro, R.string.activation_send_tan);

        Fragment code = waitForStep("tanSmsCode");
        String tan = sentTan();
        assertNotNull("the backend was asked to send a TAN", tan);
        confirm(code, tan);

        waitFor(() -> !endStates.isEmpty());
        assertEquals(ActivationState.Activated.INSTANCE, endStates.get(0));
        synchronized (backend) {
            assertTrue(backend.activationBaskets.get(BASKET).get("activated").getAsBoolean());
        }
        assertEquals("page", host.tracked.get(0));
    }

    /**
     * The code step's own check, a wrong code refused by the backend (400 WRONG_CHALLENGE_CODE: the
     * step says so and stays), and the third wrong code (403 MAX_RETRIES_EXCEEDED: the blocked step).
     */
    @Test
    public void codeStepSendsNoEmptyCodeAndAWrongCodeDoesNotActivate() throws Exception {
        open(basket("06-****5678"));
        click(waitForStep("introTanSms"), R.string.activation_send_tan);
        Fragment code = waitForStep("tanSmsCode");

        confirm(code, "");
        assertNotNull(find(code.requireView(), TextView.class, code.getString(R.string.activation_tan_code_empty)));
        assertEquals(0, backend.activationBaskets.get(BASKET).get("wrongTans").getAsInt());

        String wrong = "000000".equals(sentTan()) ? "111111" : "000000";
        confirm(code, wrong);
        waitFor(() -> find(code.requireView(), TextView.class, code.getString(R.string.activation_tan_code_wrong)) != null);
        assertEquals(1, backend.activationBaskets.get(BASKET).get("wrongTans").getAsInt());
        assertNull(activation.getChildFragmentManager().findFragmentByTag("genericError"));
        assertTrue(endStates.isEmpty());
        assertTrue(code.isAdded());

        confirm(code, wrong);
        waitFor(() -> backend.activationBaskets.get(BASKET).get("wrongTans").getAsInt() == 2);
        confirm(code, wrong);
        Fragment blocked = waitForStep("tanBlockedAtValidation");
        assertNotNull(find(blocked.requireView(), TextView.class,
                blocked.getString(R.string.activation_tan_blocked_validation_message)));
        synchronized (backend) {
            assertFalse(backend.activationBaskets.get(BASKET).has("activated"));
        }
        assertTrue(endStates.isEmpty());
    }

    @Test
    public void meansDecideTheFirstStep() throws Exception {
        // no phone number for a TAN: the no-means step
        open(new JsonObject());
        waitForStep("noMeans");

        // a medium the app does not know: no means either
        endStates.clear();
        JsonObject letter = basket("06-****5678");
        letter.addProperty("medium", "LETTER");
        backend.activationBaskets.put(BASKET, letter);
        Host host = open(null);
        waitForStep("noMeans");

        // an unknown basket: the generic error dialog, no step
        backend.activationBaskets.clear();
        host = open(null);
        waitFor(() -> activation.getChildFragmentManager().findFragmentByTag("genericError") != null);
        assertTrue(host.tracked.contains("genericError"));
        assertTrue(endStates.isEmpty());
    }
}
