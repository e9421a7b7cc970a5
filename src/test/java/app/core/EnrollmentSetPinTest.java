package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Enrollment, register this device for an existing customer and set a PIN: the set-PIN screen
 * (enrollment_registration__pin through the registration module's data-binding mapper,
 * PinPadBindingImpl, SetPinPresenter) typed on its pad's keys, and SetPinUseCase sending the PIN
 * verifier and salt to the backend over the app's TPA client channel (the OCHAPI client's
 * tpaBackendCommunication). The screen is hosted here as SetPinFragment hosts it: the app's
 * RegistrationParameters (the SRP verifier; its group and generator are hidden strings) is not in
 * the tree, so the test gives the verifier; AddProfileActivity, which hands on the same channel
 * (the OCHAPI client as BeforeLoginTpaClient, backendCommunication()), reaches the registration only after an
 * identification, which does not complete here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnrollmentSetPinTest {
    private static final String PROFILE = "profile-7";
    private static final String SALT = "5a17";

    private BackendStandIn backend;
    private FragmentActivity activity;
    private PinPadBinding2 binding;
    private SetPinPresenter presenter;
    private RegistrationViewModel viewModel;
    private PinEntryView pad;
    private final List<String> verifiedPins = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
        // the existing customer's profile, whose access token the TPA channel fetches before it sends
        JsonObject profile = new JsonObject();
        profile.addProperty("profileId", PROFILE);
        profile.addProperty("profileName", "J. Jansen");
        profile.addProperty("profileType", "PRIVATE");
        profile.addProperty("isDefault", true);
        profile.addProperty("executorLoa", 2);
        backend.tokenProfiles.put("subscription-1", profile);
        INGApplication app = (INGApplication) RuntimeEnvironment.getApplication();
        SetPinUseCase useCase = new SetPinUseCase(new RegistrationService(
                app.getApplicationComponent().getScheduledTasks().getTpaBackendCommunication(), new Gson()));
        RegistrationParameters parameters = new RegistrationParameters() {
            @Override
            public RegisterProfileParameters getRegisterProfileParameters() {
                return null;
            }

            @Override
            public PinVerifiers getPinVerifiers(AsciiBuffer pin, String profileId, String salt) {
                String digits = new String(pin.bytes, 0, pin.length, StandardCharsets.US_ASCII);
                verifiedPins.add(digits);
                return new PinVerifiers("verifier(" + profileId + "," + digits + ")", salt);
            }
        };
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        viewModel = new RegistrationViewModel();
        int pinLength = activity.getResources().getInteger(oneapp.nl.enrollment.registration.R.IntegerRes.d);
        presenter = new SetPinPresenter(viewModel, useCase, parameters, PROFILE, SALT, pinLength, Dispatchers.getIO());
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                oneapp.nl.enrollment.registration.R.LayoutRes.f, null, false);
        activity.setContentView(binding.getRoot());
        binding.setPresenter(presenter);
        binding.setViewState(viewModel);
        binding.setLifecycleOwner(activity);
        presenter.start();
        binding.executePendingBindings();
        idle();
        pad = findPad(binding.getRoot());
    }

    @After
    public void tearDown() {
        if (presenter != null) {
            presenter.clear();
        }
        backend.stop();
    }

    @Test
    public void confirmedPinRegistersItsVerifierForTheProfile() throws Exception {
        String pin = pin("13579");
        type(pin);
        assertEquals(PinAttempt.CONFIRM, presenter.viewState.attempt);
        assertTrue(verifiedPins.isEmpty());
        type(pin);
        SetPinEvent event = awaitEvent();
        assertTrue(String.valueOf(event), event instanceof SetPinEvent.PinRegistered);
        assertEquals(PROFILE, ((SetPinEvent.PinRegistered) event).profileId);
        // the verifier made from the confirmed PIN, with its salt, is now the profile's mobile means'
        assertEquals(List.of(pin), verifiedPins);
        JsonObject means;
        synchronized (backend) {
            means = backend.mobileMeans.get(PROFILE);
        }
        assertNotNull(means);
        assertEquals("verifier(" + PROFILE + "," + pin + ")", means.get("verifier").getAsString());
        assertEquals(SALT, means.get("salt").getAsString());
        // the channel asked the connectivity service first (NetworkAvailabilityRequestExecutorInterceptor),
        // which a device answers only for an app that declares the network-state permission
        assertEquals(PackageManager.PERMISSION_GRANTED, activity.getPackageManager()
                .checkPermission(Manifest.permission.ACCESS_NETWORK_STATE, activity.getPackageName()));
    }

    @Test
    public void confirmationMustMatchAndDeleteCorrectsTheEntry() throws Exception {
        String pin = pin("24680");
        type(pin);
        type(pin("24681"));
        assertSame(SetPinEvent.PinsDoNotMatch.INSTANCE, presenter.output.events.getValue());
        assertEquals(PinAttempt.INITIAL, presenter.viewState.attempt);
        assertEquals(0, presenter.viewState.entries.enteredDigits(PinAttempt.INITIAL));
        assertFalse(presenter.inputLocked);
        assertTrue(verifiedPins.isEmpty());
        assertTrue(backend.mobileMeans.isEmpty());

        // a wrong last digit deleted and retyped: the PINs match and are registered
        type(pin);
        type(pin.substring(0, pin.length() - 2) + "9");
        assertEquals(pin.length() - 1, presenter.viewState.entries.enteredDigits(PinAttempt.CONFIRM));
        press(-1);
        type(pin.substring(pin.length() - 2));
        assertTrue(awaitEvent() instanceof SetPinEvent.PinRegistered);
        assertEquals(List.of(pin), verifiedPins);
    }

    @Test
    public void failedRegistrationStartsTheEntryOverWithTheErrorShown() throws Exception {
        backend.stop();
        String pin = pin("11223");
        type(pin);
        type(pin);
        assertSame(SetPinEvent.RegistrationFailed.INSTANCE, awaitEvent());
        assertEquals(PinAttempt.INITIAL, presenter.viewState.attempt);
        assertEquals(0, presenter.viewState.entries.enteredDigits(PinAttempt.INITIAL));
        assertFalse(presenter.inputLocked);
        assertSame(PinViewState.LockedState.INSTANCE, viewModel.viewState.getValue());
        // the pad's text change animates, after the state that the request's thread posts; the
        // screen binds it on its next frame
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        binding.invalidateAll();
        binding.executePendingBindings();
        assertEquals(activity.getString(oneapp.nl.enrollment.registration.R.StringRes.j), text(R.id.tvErrorTitle));
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
    }

    /** A PIN of the pad's length from the given digits. */
    private String pin(String digits) {
        StringBuilder pin = new StringBuilder();
        while (pin.length() < padLength()) {
            pin.append(digits.charAt(pin.length() % digits.length()));
        }
        return pin.toString();
    }

    private int padLength() {
        return activity.getResources().getInteger(oneapp.nl.enrollment.registration.R.IntegerRes.d);
    }

    private void type(String digits) {
        for (char c : digits.toCharArray()) {
            press(c - '0');
        }
    }

    /** Presses a digit key of the pad, or its delete key for -1. */
    private void press(int digit) {
        testsupport.PinPads.press(pad, digit < 0 ? "\u232B" : String.valueOf(digit));
        idle();
    }

    private SetPinEvent awaitEvent() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            idle();
            SetPinEvent event = presenter.output.events.getValue();
            if (event instanceof SetPinEvent.PinRegistered || event instanceof SetPinEvent.RegistrationFailed) {
                return event;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no result, last event " + presenter.output.events.getValue());
    }

    private String text(int id) {
        return String.valueOf(((android.widget.TextView) activity.findViewById(id)).getText());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PinEntryView findPad(View view) {
        if (view instanceof PinEntryView) {
            return (PinEntryView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PinEntryView found = findPad(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
