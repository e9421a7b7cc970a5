package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.drabevik.identification.orchestrator.internal.backend.model.User;

import testsupport.LoginState;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The identification's extra-details step (ExtraDetailsPresenter, ExtraDetailsBinding). Nothing
 * in the app starts the orchestrator's screens yet (no orchestrator entry; ExtraDetailsFragment binds
 * nothing; no UpdateDataUseCase implementation), so the screen's binding and presenter are driven as
 * the screen would: the continue button requires every field, edited values are validated for
 * special characters and, when changed, sent as an update request before the flow moves on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ExtraDetailsUpdateTest {
    private final List<UpdateDataRequest> sent = new ArrayList<>();
    private final List<String> tracked = new ArrayList<>();
    private IdentificationUpdateDataResult answer = new IdentificationUpdateDataResult.UpdateSuccess(new ConfigurationPayload(null, null));
    private final ExtraDetailsView view = new ExtraDetailsView();
    private final NavigationDispatcher navigation = new NavigationDispatcher();

    private ExtraDetailsPresenter presenter(User original) {
        IdentificationOrchestratorAnalytics analytics = (IdentificationOrchestratorAnalytics) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{IdentificationOrchestratorAnalytics.class},
                (proxy, method, args) -> {
                    tracked.add(method.getName());
                    return null;
                });
        UpdateDataUseCase update = (id, request) -> {
            synchronized (sent) {
                sent.add(request);
            }
            return answer;
        };
        GetIdentificationDataUseCase get = new GetIdentificationDataUseCase(() -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE,
                id -> null, kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.Dispatchers.getMain());
        ExtraDetailsPresenter presenter = new ExtraDetailsPresenter(view, navigation, analytics, new OrchestratorProcess(), get, update,
                "request-1", new SpecialCharactersValidator("-'"));
        presenter.setOriginalUser(original);
        presenter.start();
        return presenter;
    }

    private static User user(String placeOfBirth, String placeOfIssue, String addressLine) {
        return new User(
                new UserData.PersonalDetails(new UserInfo("Jan"), new UserInfo("Jansen"), new UserInfo(placeOfBirth), new UserInfo("NL")),
                new UserData.Document(new UserInfo("2020-01-02"), new UserInfo(placeOfIssue)),
                new UserData.Address(new UserInfo(addressLine)), new UserInfo(""));
    }

    private NavAction navigated() {
        Consumable<Object> event = navigation.events.getValue();
        return event == null ? null : ((Event.ActionEvent) event.content).action;
    }

    @Test
    public void changedDetailsAreSentAndTheFlowGoesOnWithTheAddress() {
        ExtraDetailsPresenter presenter = presenter(user("Utrecht", "Den Haag", "Dorpsstraat 1, 1234 AB Ede"));
        assertEquals("Utrecht", view.countText.getValue());

        User edited = presenter.updatedUser;
        edited.personalDetails.placeOfBirth.value = "'s-Hertogenbosch";
        presenter.onGetUserDataSuccess(edited);
        LoginState.idleUntil(() -> navigated() != null);

        assertEquals(1, sent.size());
        User payload = ((UpdateDataRequest.Payload.UserPayload) sent.get(0).payload).user;
        assertEquals("'s-Hertogenbosch", payload.personalDetails.placeOfBirth.value);
        NavAction action = navigated();
        assertTrue(action instanceof NavAction.WithAddress);
    }

    @Test
    public void unchangedInvalidAndFailedUpdatesDoNotMoveOn() {
        // Nothing changed: no request, straight on to entering the address (none on file).
        ExtraDetailsPresenter unchanged = presenter(user("Utrecht", "Den Haag", ""));
        unchanged.onGetUserDataSuccess(null);
        assertTrue(sent.isEmpty());
        assertSame(NavAction.EnterAddress.INSTANCE, navigated());

        // Special characters in a changed place: reported once each, tracked, nothing sent.
        navigation.events.setValue(null);
        ExtraDetailsPresenter invalid = presenter(user("Utrecht", "Den Haag", ""));
        User edited = invalid.updatedUser;
        edited.document.placeOfIssue.value = "Den Haag #2 #3 @";
        invalid.onGetUserDataSuccess(edited);
        assertTrue(sent.isEmpty());
        assertNull(navigated());
        ExtraDetailsView.Message message = view.messageEvents.getValue().content;
        assertEquals("#@", ((ExtraDetailsView.Message.InvalidCharacters) message).invalidCharacters);
        assertTrue(tracked.contains("trackExtraDetailsInvalidCharacters"));

        // A changed, valid value whose update fails on the network: sent, tracked, the step stays.
        answer = new IdentificationUpdateDataResult.UpdateNetworkError(ErrorType2.values()[0]);
        edited.document.placeOfIssue.value = "Den Haag";
        edited.document.dateOfIssue.value = "2021-03-04";
        invalid.onGetUserDataSuccess(edited);
        LoginState.idleUntil(() -> tracked.contains("trackExtraDetailsNoInternetConnectionError"));
        assertEquals(1, sent.size());
        assertTrue(tracked.contains("trackExtraDetailsNoInternetConnectionError"));
        assertNull(navigated());
    }

    /** A resumed owner for the binding's live data. */
    private static final class Owner implements androidx.lifecycle.LifecycleOwner {
        final androidx.lifecycle.LifecycleRegistry registry = androidx.lifecycle.LifecycleRegistry.createUnsafe(this);

        @Override
        public androidx.lifecycle.Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void continueOnTheScreenRequiresEveryFieldThenHandsTheTypedUserOn() {
        ExtraDetailsPresenter presenter = presenter(user("Utrecht", "Den Haag", ""));
        presenter.updatedUser.personalDetails.countryOfBirth.value = "";
        view.applyUser(presenter.updatedUser);
        Owner owner = new Owner();
        owner.registry.setCurrentState(androidx.lifecycle.Lifecycle.State.RESUMED);
        ExtraDetailsBinding binding = androidx.databinding.DataBindingUtil.inflate(
                android.view.LayoutInflater.from(new android.view.ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(),
                        com.brarerix.mobile.R.style.Theme_MaterialComponents_Light_NoActionBar)),
                com.drabevik.identification.orchestrator.R.layout.fragmentExtraDetailsLayout, null, false);
        binding.setLifecycleOwner(owner);
        binding.setVariable(BR.summary, presenter);
        binding.setVariable(BR.state, view);
        binding.executePendingBindings();
        assertEquals("Jan", binding.primaryText.getText().toString());

        // The first name is typed; the country of birth is blank: continue is refused.
        binding.primaryText.setText("Johan");
        binding.header.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(view.events.getValue());
        assertTrue(view.statusValidator.error.getValue() != null);

        // With the country filled in, continue hands the user with the typed name on.
        view.footerText.setValue("NL");
        binding.header.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        ExtraDetailsView.Event event = view.events.getValue().content;
        assertEquals("Johan", ((ExtraDetailsView.Event.UserUpdate) event).user.personalDetails.firstName.value);
        assertNull(view.statusValidator.error.getValue());
    }
}
