/*
 * Hosts the add-profile enrollment flow in a single container view and swaps in one fragment per
 * step. As each fragment attaches, it gets its dependencies injected, and a shared handler is
 * subscribed to its end-state LiveData. That handler maps the step's outcome (identified,
 * registered, activated, finalized, restart, failure) to an AddProfileViewState and pushes it
 * through the interactor's navigator. From onCreate the activity observes the navigator's view
 * states, and render turns each state into a fragment replacement, a restart, a finish, a logout
 * or a feedback screen. Collaborators are built lazily in a chain from the application component
 * and are resolved only on first use.
 */
package app.core;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import oneapp.nl.enrollment.identification.common.IdentificationState;
import oneapp.nl.enrollment.identification.common.model.AccessProfile;
import oneapp.nl.enrollment.identification.common.model.AccessTokenProfile;
import oneapp.nl.enrollment.registration.RegistrationState;

/**
 * Container for the add-profile flow: shows one fragment per step and wires each step to the view model.
 */
@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/enrollment/addprofile/AddProfileActivity;",
        "Lcom/brarerix/mobile/app/activities/INGMobileActivity;",
        "Lcom/brarerix/mobile/enrollment/addprofile/AddProfileViewState;", "viewState", "", "render",
        "(Lcom/brarerix/mobile/enrollment/addprofile/AddProfileViewState;)V", "restartFlow", "()V",
        "navigateToIntroductionScreen", "", "profileId", "navigateToIdentificationScreen", "(Ljava/lang/String;)V",
        "navigateToRegistrationScreen", "basketId", "navigateToActivationScreen", "navigateToTimeoutScreen",
        "navigateToFinalizeScreen", "Loneapp/feedback/Emotion;", "emotion", "navigateToFeedbackScreen",
        "(Loneapp/feedback/Emotion;)V", "navigateToErrorScreen", "Landroidx/fragment/app/Fragment;", "fragment", "tag",
        "replaceFragment", "(Landroidx/fragment/app/Fragment;Ljava/lang/String;)V", "Landroid/os/Bundle;",
        "savedInstanceState", "onCreate", "(Landroid/os/Bundle;)V", "onAttachFragment",
        "(Landroidx/fragment/app/Fragment;)V", "Lcom/brarerix/mvplivedata/ConsumingObserver;", "addProfileObserver",
        "Lcom/brarerix/mvplivedata/ConsumingObserver;", "Loneapp/nl/enrollment/identification/common/IdentificationState;",
        "identificationFlowStateObserver", "Lkotlin/Function0;", "", "supportsBiometrics",
        "Lkotlin/jvm/functions/Function0;", "Loneapp/nl/enrollment/integration/finalize/FinalizeState;",
        "finalizationFlowStateObserver", "Loneapp/nl/enrollment/registration/RegistrationState;",
        "registrationFlowStateObserver", "Lcom/brarerix/mobile/INGApplicationComponent;", "applicationComponent$delegate",
        "Lkotlin/Lazy;", "getApplicationComponent", "()Lcom/brarerix/mobile/INGApplicationComponent;",
        "applicationComponent", "Lcom/brarerix/mobile/PreferencesManager;", "preferencesManager$delegate",
        "getPreferencesManager", "()Lcom/brarerix/mobile/PreferencesManager;", "preferencesManager",
        "Lcom/brarerix/mobile/enrollment/addprofile/analytics/AddProfileAnalyticsImpl;", "addProfileAnalytics$delegate",
        "getAddProfileAnalytics", "()Lcom/brarerix/mobile/enrollment/addprofile/analytics/AddProfileAnalyticsImpl;",
        "addProfileAnalytics", "Lcom/brarerix/mobile/enrollment/addprofile/AddProfileViewModel;", "viewModel$delegate",
        "getViewModel", "()Lcom/brarerix/mobile/enrollment/addprofile/AddProfileViewModel;", "viewModel",
        "Lcom/brarerix/mobile/module/ochapi/BeforeLoginTpaClient;", "kotlin.jvm.PlatformType",
        "beforeLoginTpaClient$delegate", "getBeforeLoginTpaClient",
        "()Lcom/brarerix/mobile/module/ochapi/BeforeLoginTpaClient;", "beforeLoginTpaClient",
        "Lcom/brarerix/mobile/module/http/BackendCommunication;", "backendCommunication$delegate", "getBackendCommunication",
        "()Lcom/brarerix/mobile/module/http/BackendCommunication;", "backendCommunication", "Landroidx/lifecycle/Observer;",
        "viewStateObserver", "Landroidx/lifecycle/Observer;", "restartFlowObserver",
        "Loneapp/nl/enrollment/common/ActivationState;", "activationFlowStateObserver", "<init>",
        "Sample-Mobile_productionRelease"}, d1 = "")
public final class AddProfileActivity extends INGMobileActivity {
    // XOR key that decode mixes into every character, together with the character's index times
    // the factor.
    private static long decodeKey = 3117260722918985842L;
    private static int branchState = 0;
    private static int branchSeed = 1;
    // Each handler instance is created once per activity and re-registered on every fragment that
    // attaches. This one reacts to the introduction screen's Unit events by starting
    // identification for the stored profile id.
    private final ConsumableObserver<Unit> addProfileObserver;
    // Maps the activation fragment's end states to view states. It is attached in onAttachFragment
    // when an ActivationFragment appears.
    private final ConsumableObserver<ActivationState> activationFlowStateObserver;
    // Lazy chain: backendCommunication resolves beforeLoginTpaClient, which resolves
    // applicationComponent, which reads the application object. The constructor only creates the
    // Lazy wrappers and never calls getValue.
    private final Lazy backendCommunication;
    private final Lazy addProfileAnalytics;
    private final Lazy applicationComponent;
    // Its value is whatever the application component's getFeatureToggles returns; call sites cast
    // it to BeforeLoginTpaClient.
    private final Lazy beforeLoginTpaClient;
    private final ConsumableObserver<FinalizeState> finalizationFlowStateObserver;
    // Calls provideBiometrics on each invoke, so the registration fragment sees availability at
    // the moment it asks, not a value captured when the activity was built.
    private final Function0<Boolean> supportsBiometrics;
    private final ConsumableObserver<IdentificationState> identificationFlowStateObserver;
    private final ConsumableObserver<RegistrationState> registrationFlowStateObserver;
    private final ConsumableObserver<Unit> restartFlowObserver;
    // Settings store whose userPreference field is filled on demand from getPreferences and then
    // read for the profile id in several places.
    private final Lazy preferencesManager;
    // Resolved through AddProfileViewModelInitializer, so the instance comes from this activity's
    // ViewModelStore.
    private final Lazy viewModel;
    // Forwards each view state emitted by the navigator to render after a null check.
    private final Observer<AddProfileViewState> viewStateObserver;

    // Only wires fields: every collaborator is wrapped in a Lazy and every flow handler in an
    // observer, so nothing here needs onCreate to have run.
    public AddProfileActivity() {
        @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/INGApplicationComponent;", "invoke",
                "()Lcom/brarerix/mobile/INGApplicationComponent;", "<anonymous>"}, d1 = "")
        final class ApplicationComponentInitializer extends Lambda implements Function0 {
            ApplicationComponentInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Runs on the first getValue of the component lazy, not during construction, so
                // the application object is read only once it is needed.
                INGApplication application = AddProfileActivity.this.getIngApplication();
                Intrinsics.checkExpressionValueIsNotNull(application, "app");
                return application.getApplicationComponent();
            }
        }
        ApplicationComponentInitializer componentInitializer = new ApplicationComponentInitializer();
        // Kotlin's lazy with no mode argument is synchronized, so concurrent first reads still
        // produce a single component.
        Intrinsics.checkNotNullParameter(componentInitializer, "initializer");
        applicationComponent = LazyKt.lazy(componentInitializer);
        @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/ochapi/BeforeLoginTpaClient;", "kotlin.jvm.PlatformType",
                "invoke", "()Lcom/brarerix/mobile/module/ochapi/BeforeLoginTpaClient;", "<anonymous>"}, d1 = "")
        final class BeforeLoginTpaClientInitializer extends Lambda implements Function0 {
            BeforeLoginTpaClientInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ApplicationComponent component = AddProfileActivity.accessApplicationComponent(AddProfileActivity.this);
                Intrinsics.checkExpressionValueIsNotNull(component, "applicationComponent");
                // The returned object becomes the client lazy's value; accessBeforeLoginTpaClient
                // casts it to the client type.
                return component.getFeatureToggles();
            }
        }
        BeforeLoginTpaClientInitializer tpaClientInitializer = new BeforeLoginTpaClientInitializer();
        Intrinsics.checkNotNullParameter(tpaClientInitializer, "initializer");
        beforeLoginTpaClient = LazyKt.lazy(tpaClientInitializer);
        @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/http/BackendCommunication;", "invoke",
                "()Lcom/brarerix/mobile/module/http/BackendCommunication;", "<anonymous>"}, d1 = "")
        final class BackendCommunicationInitializer extends Lambda implements Function0 {
            BackendCommunicationInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Resolving this lazy forces the client lazy first, and through it the application
                // component.
                return AddProfileActivity.accessBeforeLoginTpaClient(AddProfileActivity.this).backendCommunication();
            }
        }
        BackendCommunicationInitializer backendInitializer = new BackendCommunicationInitializer();
        Intrinsics.checkNotNullParameter(backendInitializer, "initializer");
        backendCommunication = LazyKt.lazy(backendInitializer);
        @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/PreferencesManager;", "invoke",
                "()Lcom/brarerix/mobile/PreferencesManager;", "<anonymous>"}, d1 = "")
        final class PreferencesManagerInitializer extends Lambda implements Function0 {
            PreferencesManagerInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ApplicationComponent component = AddProfileActivity.accessApplicationComponent(AddProfileActivity.this);
                Intrinsics.checkExpressionValueIsNotNull(component, "applicationComponent");
                // The component's settings object is what the activity uses as its preference
                // store.
                return component.getAppSettings();
            }
        }
        PreferencesManagerInitializer preferencesInitializer = new PreferencesManagerInitializer();
        Intrinsics.checkNotNullParameter(preferencesInitializer, "initializer");
        preferencesManager = LazyKt.lazy(preferencesInitializer);
        @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/enrollment/addprofile/analytics/AddProfileAnalyticsImpl;", "invoke",
                "()Lcom/brarerix/mobile/enrollment/addprofile/analytics/AddProfileAnalyticsImpl;", "<anonymous>"}, d1 = "")
        final class AnalyticsInitializer extends Lambda implements Function0 {
            AnalyticsInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Wraps the component's analytics in the add-profile tracker that the
                // introduction, finalize, timeout and fatal error screens share.
                Analytics analytics = AddProfileActivity.accessApplicationComponent(AddProfileActivity.this).analytics();
                Intrinsics.checkExpressionValueIsNotNull(analytics, "applicationComponent.analytics()");
                return new AddProfileAnalyticsImpl(analytics);
            }
        }
        AnalyticsInitializer analyticsInitializer = new AnalyticsInitializer();
        Intrinsics.checkNotNullParameter(analyticsInitializer, "initializer");
        addProfileAnalytics = LazyKt.lazy(analyticsInitializer);
        @Metadata(mv = {1, 4, 0}, d2 = {"", "invoke", "()Z", "<anonymous>"}, d1 = "")
        final class BiometricsSupport extends Lambda implements Function0 {
            BiometricsSupport() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Builds the biometrics provider with the activity as context on each call and
                // reports whether it is available.
                return BiometricsProviderKt.provideBiometrics(AddProfileActivity.this).isAvailable();
            }
        }
        supportsBiometrics = new BiometricsSupport();
        // Going through the provider means a recreated activity with the same ViewModelStore gets
        // the existing view model back instead of a new one.
        AddProfileViewModelInitializer viewModelInitializer = new AddProfileViewModelInitializer(this);
        Intrinsics.checkNotNullParameter(viewModelInitializer, "initializer");
        viewModel = LazyKt.lazy(viewModelInitializer);
        viewStateObserver = new Observer() {
            @Override
            public final void onChanged(Object value) {
                AddProfileViewState viewState = (AddProfileViewState) value;
                AddProfileActivity activity = AddProfileActivity.this;
                // A null state fails here before render is reached.
                Intrinsics.checkExpressionValueIsNotNull(viewState, "");
                AddProfileActivity.render(activity, viewState);
            }
        };
        @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/nl/enrollment/identification/common/IdentificationState;", "it", "", "invoke",
                "(Loneapp/nl/enrollment/identification/common/IdentificationState;)V", "<anonymous>"}, d1 = "")
        final class IdentificationStateHandler extends Lambda implements Function1 {
            IdentificationStateHandler() {
                super(1);
            }

            // Runs when the identification fragment's events LiveData emits. Each outcome becomes
            // one navigator state, except Pending, which changes nothing.
            @Override
            public final Object invoke(Object value) {
                IdentificationState state = (IdentificationState) value;
                Intrinsics.checkParameterIsNotNull(state, "");
                // The interactor is read through the view model on every call, which resolves the
                // lazy view model if nothing has done so yet.
                AddProfileInteractor interactor = AddProfileActivity.accessViewModel(AddProfileActivity.this).interactor;
                Intrinsics.checkParameterIsNotNull(state, "state");
                if (state instanceof IdentificationState.Identified) {
                    IdentificationState.Identified identified = (IdentificationState.Identified) state;
                    Iterable accessProfiles = identified.result.accessProfiles;
                    // Pre-sizes the list: the exact size when the profiles form a Collection,
                    // otherwise a default of 10. For example, a List of 3 access profiles gives
                    // capacity 3.
                    int capacity = 10;
                    Intrinsics.checkNotNullParameter(accessProfiles, "$this$collectionSizeOrDefault");
                    if (accessProfiles instanceof Collection) {
                        capacity = ((Collection) accessProfiles).size();
                    }
                    ArrayList list = new ArrayList<>(capacity);
                    // Each access profile is copied into a token profile that also carries the
                    // identified profile id, so 2 access profiles produce 2 token profiles that
                    // share identified.profileId.
                    for (AccessProfile accessProfile : (Iterable<AccessProfile>) accessProfiles) {
                        String accessToken = accessProfile.accessToken;
                        String profileId = identified.profileId;
                        String tokenType = accessProfile.tokenType;
                        list.add(new AccessTokenProfile(accessProfile.algorithm, accessProfile.businessId,
                                accessProfile.businessIdRaw, accessProfile.fingerprint, profileId, accessToken, tokenType,
                                accessProfile.keyId, accessProfile.certificate));
                    }
                    // Profiles are stored under the result's user id before the Registration state
                    // is pushed, so any observer reacting to that state runs after storeProfiles
                    // has returned.
                    interactor.profileStore.storeProfiles(identified.result.userId, list);
                    AddProfileNavigator navigator = interactor.navigator;
                    String profileId = identified.profileId;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Intrinsics.checkParameterIsNotNull(profileId,
                            AddProfileNavigator.decode(new char[]{},
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1).intern());
                    // Identified moves the flow to registration and carries the identified profile
                    // id in the state.
                    AddProfileViewState.Registration registration = new AddProfileViewState.Registration(profileId);
                    navigator.stateEvents.setValue(registration);
                } else if (Intrinsics.areEqual(state, IdentificationState.Restart.INSTANCE)) {
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.Restart restart = AddProfileViewState.Restart.INSTANCE;
                    navigator.stateEvents.setValue(restart);
                } else if (Intrinsics.areEqual(state, IdentificationState.Cancelled.INSTANCE)) {
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.Close close = AddProfileViewState.Close.INSTANCE;
                    navigator.stateEvents.setValue(close);
                } else if (state instanceof IdentificationState.Failed) {
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.FatalError fatalError = AddProfileViewState.FatalError.INSTANCE;
                    navigator.stateEvents.setValue(fatalError);
                } else if (!(state instanceof IdentificationState.Pending)) {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
        }
        // Wrapped in a ConsumableObserver so it can be registered on the identification fragment's
        // LiveData in onAttachFragment.
        identificationFlowStateObserver = new ConsumableObserver<>(new IdentificationStateHandler());
        @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/nl/enrollment/registration/RegistrationState;", "it", "", "invoke",
                "(Loneapp/nl/enrollment/registration/RegistrationState;)V", "<anonymous>"}, d1 = "")
        final class RegistrationStateHandler extends Lambda implements Function1 {
            RegistrationStateHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                RegistrationState state = (RegistrationState) value;
                Intrinsics.checkParameterIsNotNull(state, "");
                AddProfileInteractor interactor = AddProfileActivity.accessViewModel(AddProfileActivity.this).interactor;
                Intrinsics.checkParameterIsNotNull(state, "state");
                // Registered advances to activation with the basket id that registration produced.
                if (state instanceof RegistrationState.Registered) {
                    AddProfileNavigator navigator = interactor.navigator;
                    String basketId = ((RegistrationState.Registered) state).basketId;
                    Intrinsics.checkParameterIsNotNull(basketId, "basketId");
                    AddProfileViewState.Activation activation = new AddProfileViewState.Activation(basketId);
                    navigator.stateEvents.setValue(activation);
                } else if (Intrinsics.areEqual(state, RegistrationState.Restart.INSTANCE)) {
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.Restart restart = AddProfileViewState.Restart.INSTANCE;
                    navigator.stateEvents.setValue(restart);
                } else {
                    // Anything other than Registered, Restart or Failed throws
                    // NoWhenBranchMatchedException.
                    if (!(state instanceof RegistrationState.Failed)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.FatalError fatalError = AddProfileViewState.FatalError.INSTANCE;
                    navigator.stateEvents.setValue(fatalError);
                }
                return Unit.INSTANCE;
            }
        }
        // Subscribed to the registration fragment's end state in onAttachFragment.
        registrationFlowStateObserver = new ConsumableObserver<>(new RegistrationStateHandler());
        @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/nl/enrollment/common/ActivationState;", "it", "", "invoke",
                "(Loneapp/nl/enrollment/common/ActivationState;)V", "<anonymous>"}, d1 = "")
        final class ActivationStateHandler extends Lambda implements Function1 {
            ActivationStateHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                ActivationState state = (ActivationState) value;
                Intrinsics.checkParameterIsNotNull(state, "");
                AddProfileInteractor interactor = AddProfileActivity.accessViewModel(AddProfileActivity.this).interactor;
                Intrinsics.checkParameterIsNotNull(state, "state");
                // Activated advances to the finalize step, which carries no data.
                if (Intrinsics.areEqual(state, ActivationState.Activated.INSTANCE)) {
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.Finalize finalize = AddProfileViewState.Finalize.INSTANCE;
                    navigator.stateEvents.setValue(finalize);
                } else if (Intrinsics.areEqual(state, ActivationState.Restart.INSTANCE)) {
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.Restart restart = AddProfileViewState.Restart.INSTANCE;
                    navigator.stateEvents.setValue(restart);
                } else {
                    // Anything other than Activated, Restart or Failed throws
                    // NoWhenBranchMatchedException.
                    if (!(state instanceof ActivationState.Failed)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.FatalError fatalError = AddProfileViewState.FatalError.INSTANCE;
                    navigator.stateEvents.setValue(fatalError);
                }
                return Unit.INSTANCE;
            }
        }
        // Subscribed to the activation fragment's end state in onAttachFragment.
        activationFlowStateObserver = new ConsumableObserver<>(new ActivationStateHandler());
        @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/nl/enrollment/integration/finalize/FinalizeState;", "it", "", "invoke",
                "(Loneapp/nl/enrollment/integration/finalize/FinalizeState;)V", "<anonymous>"}, d1 = "")
        final class FinalizeStateHandler extends Lambda implements Function1 {
            FinalizeStateHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                FinalizeState state = (FinalizeState) value;
                Intrinsics.checkParameterIsNotNull(state, "");
                AddProfileInteractor interactor = AddProfileActivity.accessViewModel(AddProfileActivity.this).interactor;
                Intrinsics.checkParameterIsNotNull(state, "state");
                // Completed ends the flow; for this state render starts the completion coroutine,
                // finishes the activity and logs out.
                if (Intrinsics.areEqual(state, FinalizeState.Completed.INSTANCE)) {
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.Completed completed = AddProfileViewState.Completed.INSTANCE;
                    navigator.stateEvents.setValue(completed);
                } else if (Intrinsics.areEqual(state, FinalizeState.Restart.INSTANCE)) {
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.Restart restart = AddProfileViewState.Restart.INSTANCE;
                    navigator.stateEvents.setValue(restart);
                } else if (Intrinsics.areEqual(state, FinalizeState.TimedOut.INSTANCE)) {
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.Timeout timeout = AddProfileViewState.Timeout.INSTANCE;
                    navigator.stateEvents.setValue(timeout);
                } else if (state instanceof FinalizeState.Feedback) {
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.Feedback feedback =
                            new AddProfileViewState.Feedback(((FinalizeState.Feedback) state).emotion);
                    navigator.stateEvents.setValue(feedback);
                } else {
                    // Anything other than the five handled finalize states throws
                    // NoWhenBranchMatchedException.
                    if (!(state instanceof FinalizeState.Failed)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.FatalError fatalError = AddProfileViewState.FatalError.INSTANCE;
                    navigator.stateEvents.setValue(fatalError);
                }
                return Unit.INSTANCE;
            }
        }
        // Subscribed to the finalize fragment's end state in onAttachFragment.
        finalizationFlowStateObserver = new ConsumableObserver<>(new FinalizeStateHandler());
        @Metadata(mv = {1, 4, 0}, d2 = {"", "it", "invoke", "(Lkotlin/Unit;)V", "<anonymous>"}, d1 = "")
        final class AddProfileHandler extends Lambda implements Function1 {
            AddProfileHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                // Runs on the introduction screen's event; the Unit payload carries nothing and
                // only triggers the step.
                Intrinsics.checkParameterIsNotNull((Unit) value, "");
                AddProfileInteractor interactor = AddProfileActivity.accessViewModel(AddProfileActivity.this).interactor;
                PreferenceStore preferences = AddProfileActivity.accessPreferencesManager(AddProfileActivity.this);
                Intrinsics.checkExpressionValueIsNotNull(preferences, "preferencesManager");
                // userPreference is filled on demand. The same fill appears in restartFlow and
                // onAttachFragment, so whichever runs first loads it from getPreferences.
                if (preferences.userPreference == null) {
                    preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
                }
                UserPreference userPreference = preferences.userPreference;
                Intrinsics.checkExpressionValueIsNotNull(userPreference, "preferencesManager.userPreference");
                String profileId = userPreference.profileId;
                // The stored profile id is required. With it, identification starts for that id;
                // without it, an IllegalStateException is thrown and no navigation happens.
                if (profileId != null) {
                    int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    byte offset = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10);
                    Intrinsics.checkParameterIsNotNull(profileId, AddProfileInteractor.decode(new char[]{}, packedPositionType + 9, offset).intern());
                    interactor.navigator.startIdentification(profileId);
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException("Required value was null.".toString());
            }
        }
        // Subscribed to the introduction fragment's events in onAttachFragment.
        addProfileObserver = new ConsumableObserver<>(new AddProfileHandler());
        @Metadata(mv = {1, 4, 0}, d2 = {"", "it", "invoke", "(Lkotlin/Unit;)V", "<anonymous>"}, d1 = "")
        final class RestartHandler extends Lambda implements Function1 {
            RestartHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Intrinsics.checkParameterIsNotNull((Unit) value, "");
                // Reached from both the timeout and the fatal error screens, whose events feed
                // this one observer.
                AddProfileActivity.accessRestartFlow(AddProfileActivity.this);
                return Unit.INSTANCE;
            }
        }
        // One restart handler instance serves both the timeout and the fatal error fragments.
        restartFlowObserver = new ConsumableObserver<>(new RestartHandler());
    }

    // Static accessor the nested initializers use to resolve the applicationComponent lazy.
    public static final ApplicationComponent accessApplicationComponent(AddProfileActivity activity) {
        int next = branchSeed + 63;
        branchState = next % 128;
        int odd;
        if (next % 2 != 0) {
            odd = 1;
        } else {
            odd = 0;
        }
        ApplicationComponent component;
        if (odd != 1) {
            Lazy lazyComponent;
            try {
                lazyComponent = activity.applicationComponent;
            } catch (Exception e) {
                throw e;
            }
            try {
                component = (ApplicationComponent) lazyComponent.getValue();
            } catch (Exception e) {
                throw e;
            }
        } else {
            component = (ApplicationComponent) activity.applicationComponent.getValue();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return component;
    }

    // Static accessor that resolves the preferencesManager lazy for AddProfileHandler.
    public static final PreferenceStore accessPreferencesManager(AddProfileActivity activity) {
        try {
            branchSeed = (branchState + 57) % 128;
        } catch (Exception e) {
            throw e;
        }
        PreferenceStore preferences = (PreferenceStore) activity.preferencesManager.getValue();
        int next = branchSeed + 97;
        branchState = next % 128;
        int even;
        if (next % 2 != 0) {
            even = 0;
        } else {
            even = 1;
        }
        if (even != 1) {
            try {
                throw new NullPointerException();
            } catch (Throwable e) {
                throw e;
            }
        }
        return preferences;
    }

    // Restarts the add-profile flow for the stored profile id, first filling userPreference from
    // storage if it is still null.
    private final void restartFlow() {
        // Uses the same interactor the flow handlers push states through.
        AddProfileInteractor interactor = ((AddProfileViewModel) viewModel.getValue()).interactor;
        PreferenceStore preferences = (PreferenceStore) preferencesManager.getValue();
        Intrinsics.checkExpressionValueIsNotNull(preferences, "preferencesManager");
        int marker;
        // Null means the settings were not yet loaded into this store, so they are read from
        // getPreferences before the profile id is taken.
        if (preferences.userPreference == null) {
            marker = 25;
        } else {
            marker = 62;
        }
        if (marker == 25) {
            int next = branchState + 25;
            AddProfileActivity.branchSeed = next % 128;
            if (next % 2 == 0) {
                preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
            }
            int seed;
            try {
                seed = AddProfileActivity.branchSeed;
            } catch (Exception e) {
                throw e;
            }
            seed += 31;
            branchState = seed % 128;
        }
        String profileId;
        try {
            UserPreference userPreference = preferences.userPreference;
            Intrinsics.checkExpressionValueIsNotNull(userPreference, "preferencesManager.userPreference");
            profileId = userPreference.profileId;
        } catch (Exception e) {
            throw e;
        }
        int missing;
        // Without a stored profile id there is nothing to restart, so an IllegalStateException is
        // raised instead of calling the interactor.
        if (profileId != null) {
            missing = 0;
        } else {
            missing = 1;
        }
        if (missing != 1) {
            // Hands the stored profile id to the interactor, which decides the first step of the
            // new run.
            interactor.restart(profileId);
            return;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }

    // Maps one view state to a UI action. Idle does nothing; step states replace the fragment in
    // add_profile_container; Restart, Close, Completed and Feedback act on the flow or the
    // activity instead.
    public static final void render(AddProfileActivity activity, AddProfileViewState viewState) {
        branchSeed = (branchState + 49) % 128;
        // Idle skips every branch, so an idle state leaves whatever is on screen unchanged.
        if (!Intrinsics.areEqual(viewState, AddProfileViewState.Idle.INSTANCE)) {
            int next = branchSeed + 69;
            branchState = next % 128;
            int marker;
            if (next % 2 != 0) {
                marker = 99;
            } else {
                marker = 17;
            }
            int zero = 0;
            if (marker != 17) {
                Intrinsics.areEqual(viewState, AddProfileViewState.Introduction.INSTANCE);
                try {
                    throw new ArithmeticException("divide by zero");
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Cases are checked in order and each matching branch returns, so at most one action
            // is taken per state.
            if (Intrinsics.areEqual(viewState, AddProfileViewState.Introduction.INSTANCE)) {
                IntroductionFragment.Companion companion = IntroductionFragment.Companion;
                IntroductionFragment introductionFragment = new IntroductionFragment();
                // Each state gets a fresh transaction; replace removes whatever step fragment is
                // currently in the container.
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                // The tag lets the fragment manager look up this step's fragment by name.
                transaction.replace(oneapp.nl.activation.R.id.add_profile_container, introductionFragment,
                        "_add_profile_Introduction");
                // Making the new step the primary navigation fragment routes back stack handling
                // to it first. commit is asynchronous, so the fragment attaches, and
                // onAttachFragment injects it, after this call returns.
                transaction.setPrimaryNavigationFragment(introductionFragment).commit();
                return;
            }
            // The profile id in the Registration state is not read here; the registration fragment
            // gets its profile id from the stored user preference when it attaches.
            if (viewState instanceof AddProfileViewState.Registration) {
                RegistrationFragment.Companion companion = RegistrationFragment.Companion;
                int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                RegistrationFragment registrationFragment = RegistrationFragment.Companion.newInstance(
                        decode(new char[]{}, 53299 - (keyRepeatTimeout >> 16)).intern());
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.replace(oneapp.nl.activation.R.id.add_profile_container, registrationFragment,
                        "_add_profile_Registration");
                transaction.setPrimaryNavigationFragment(registrationFragment).commit();
                return;
            }
            // The basket id from the registration step is handed to the activation fragment.
            if (viewState instanceof AddProfileViewState.Activation) {
                String basketId = ((AddProfileViewState.Activation) viewState).basketId;
                ActivationFragment.Companion companion = ActivationFragment.Companion;
                ActivationFragment activationFragment = ActivationFragment.Companion.newInstance(basketId);
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.replace(oneapp.nl.activation.R.id.add_profile_container, activationFragment,
                        "_add_profile_Activation");
                transaction.setPrimaryNavigationFragment(activationFragment).commit();
                return;
            }
            // The identification fragment is created with the profile id carried by the state.
            if (viewState instanceof AddProfileViewState.Identification) {
                String profileId = ((AddProfileViewState.Identification) viewState).profileId;
                IdentificationFragment.Companion companion = IdentificationFragment.Companion;
                IdentificationFragment identificationFragment = IdentificationFragment.Companion.newInstance(profileId);
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.replace(oneapp.nl.activation.R.id.add_profile_container, identificationFragment,
                        "_add_profile_Identification");
                transaction.setPrimaryNavigationFragment(identificationFragment).commit();
                return;
            }
            // Finalize carries no data; the fragment's dependencies come from onAttachFragment.
            if (Intrinsics.areEqual(viewState, AddProfileViewState.Finalize.INSTANCE)) {
                FinalizeAddProfileFragment.Companion companion = FinalizeAddProfileFragment.Companion;
                FinalizeAddProfileFragment finalizeFragment = new FinalizeAddProfileFragment();
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.replace(oneapp.nl.activation.R.id.add_profile_container, finalizeFragment,
                        "_add_profile_Finalize");
                transaction.setPrimaryNavigationFragment(finalizeFragment).commit();
                return;
            }
            // Restart delegates to restartFlow, which asks the interactor to begin again for the
            // stored profile id.
            if (Intrinsics.areEqual(viewState, AddProfileViewState.Restart.INSTANCE)) {
                int restartNext = branchState + 57;
                branchSeed = restartNext % 128;
                if (restartNext % 2 == 0) {
                    activity.restartFlow();
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                activity.restartFlow();
                return;
            }
            int notClose;
            // Close finishes the activity without logging out.
            if (Intrinsics.areEqual(viewState, AddProfileViewState.Close.INSTANCE)) {
                notClose = zero;
            } else {
                notClose = 1;
            }
            if (notClose != 1) {
                activity.finish();
                return;
            }
            // Completed launches the interactor's CompleteFlow in the interactor's own coroutine
            // scope, so the job is not tied to this activity. The activity then finishes and
            // returns to login.
            if (Intrinsics.areEqual(viewState, AddProfileViewState.Completed.INSTANCE)) {
                AddProfileInteractor interactor = ((AddProfileViewModel) activity.viewModel.getValue()).interactor;
                AddProfileInteractor.CompleteFlow completeFlow = new AddProfileInteractor.CompleteFlow(interactor, null);
                BuildersKt.launch(interactor, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, completeFlow);
                activity.finish();
                activity.logOutToLogin();
                return;
            }
            int feedbackMarker;
            // Feedback opens the survey activity for the given emotion and leaves this activity
            // running.
            if (viewState instanceof AddProfileViewState.Feedback) {
                feedbackMarker = 56;
            } else {
                feedbackMarker = 59;
            }
            if (feedbackMarker != 59) {
                activity.startActivity(FeedbackSurveyIntents.createIntent(activity,
                        ((AddProfileViewState.Feedback) viewState).emotion));
                return;
            }
            // Timeout and FatalError show screens whose events feed restartFlowObserver.
            if (Intrinsics.areEqual(viewState, AddProfileViewState.Timeout.INSTANCE)) {
                TimeoutFragment.Companion companion = TimeoutFragment.Companion;
                TimeoutFragment timeoutFragment = new TimeoutFragment();
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.replace(oneapp.nl.activation.R.id.add_profile_container, timeoutFragment,
                        "_add_profile_Timeout");
                transaction.setPrimaryNavigationFragment(timeoutFragment).commit();
                return;
            }
            // FatalError is the last case; a state matching nothing falls off the end and does
            // nothing.
            if (Intrinsics.areEqual(viewState, AddProfileViewState.FatalError.INSTANCE)) {
                FatalErrorFragment.Companion companion = FatalErrorFragment.Companion;
                FatalErrorFragment fatalErrorFragment = new FatalErrorFragment();
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.replace(oneapp.nl.activation.R.id.add_profile_container, fatalErrorFragment,
                        "_add_profile_FatalError");
                transaction.setPrimaryNavigationFragment(fatalErrorFragment).commit();
            }
        }
    }

    // Builds a string of the same length as the input by XOR-ing each char with its index times
    // factor and with decodeKey, then narrowing to char, which keeps the low 16 bits.
    private static String decode(char[] encoded, int factor) {
        branchSeed = (branchState + 69) % 128;
        char[] decoded = new char[encoded.length];
        int index = 0;
        while (true) {
            int marker;
            if (index < encoded.length) {
                marker = 2;
            } else {
                marker = 20;
            }
            if (marker == 20) {
                return new String(decoded);
            }
            decoded[index] = (char) (char) (int) (encoded[index] ^ index * factor ^ decodeKey);
            index++;
            branchState = (branchSeed + 39) % 128;
        }
    }

    // Static accessor that resolves the view model lazy for the nested flow handlers.
    public static final AddProfileViewModel accessViewModel(AddProfileActivity activity) {
        branchState = (branchSeed + 77) % 128;
        AddProfileViewModel model = (AddProfileViewModel) activity.viewModel.getValue();
        int next = branchState + 95;
        branchSeed = next % 128;
        int odd;
        if (next % 2 == 0) {
            odd = 0;
        } else {
            odd = 1;
        }
        if (odd != 0) {
            return model;
        }
        try {
            throw new ArithmeticException("divide by zero");
        } catch (Throwable e) {
            throw e;
        }
    }

    // Static accessor that resolves the client lazy. It is used by the backend initializer, the
    // identification login provider and the view model factory.
    public static final BeforeLoginTpaClient accessBeforeLoginTpaClient(AddProfileActivity activity) {
        branchState = (AddProfileActivity.branchSeed + 89) % 128;
        BeforeLoginTpaClient client = (BeforeLoginTpaClient) activity.beforeLoginTpaClient.getValue();
        int next = branchState + 17;
        AddProfileActivity.branchSeed = next % 128;
        int marker;
        if (next % 2 == 0) {
            marker = 23;
        } else {
            marker = 81;
        }
        if (marker != 23) {
            return client;
        }
        try {
            throw new ArithmeticException("divide by zero");
        } catch (Throwable e) {
            throw e;
        }
    }

    // Static bridge that lets RestartHandler reach the private restartFlow.
    public static final void accessRestartFlow(AddProfileActivity activity) {
        int next = branchSeed + 113;
        branchState = next % 128;
        int marker;
        if (next % 2 != 0) {
            marker = 43;
        } else {
            marker = 42;
        }
        activity.restartFlow();
        if (marker != 43) {
            branchState = (branchSeed + 29) % 128;
            return;
        }
        try {
            throw new NullPointerException();
        } catch (Throwable e) {
            throw e;
        }
    }

    // Called as each fragment attaches, before super. It injects the step's dependencies and
    // subscribes the matching shared handler to the fragment's end-state LiveData.
    @Override
    public final void onAttachFragment(Fragment fragment) {
        branchSeed = (branchState + 87) % 128;
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        // The introduction screen gets an analytics tracker, and its events feed
        // addProfileObserver.
        if (fragment instanceof IntroductionFragment) {
            IntroductionFragment introductionFragment = (IntroductionFragment) fragment;
            AddProfileAnalyticsImpl analytics = (AddProfileAnalyticsImpl) addProfileAnalytics.getValue();
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            introductionFragment.analyticsTracker = new IntroductionFragment.Companion.AnalyticsTracker(analytics);
            LiveData data = (LiveData) introductionFragment.events.getValue();
            ConsumableObserver observer = this.addProfileObserver;
            Intrinsics.checkParameterIsNotNull(data, "$this$reObserve");
            Intrinsics.checkParameterIsNotNull(fragment, "owner");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            // Removing first matters because the handler objects are reused across fragment
            // instances, and LiveData rejects one observer registered with two different owners.
            data.removeObserver(observer);
            // Using the fragment as owner ties delivery to the fragment's lifecycle, so states
            // stop once the step is replaced.
            data.observe(fragment, observer);
        } else if (fragment instanceof IdentificationFragment) {
            IdentificationFragment identificationFragment = (IdentificationFragment) fragment;
            BackendCommunication backend = (BackendCommunication) backendCommunication.getValue();
            // Deferred provider: the login result is computed from the client only when the
            // identification fragment invokes it.
            @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/nl/enrollment/identification/common/model/MsfLoginResult;", "invoke",
                    "()Loneapp/nl/enrollment/identification/common/model/MsfLoginResult;",
                    "com/brarerix/mobile/enrollment/addprofile/AddProfileActivity$onAttachFragment$1$1", "<anonymous>"}, d1 = "")
            final class MsfLoginResultProvider extends Lambda implements Function0 {
                MsfLoginResultProvider() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    BeforeLoginTpaClient client = AddProfileActivity.accessBeforeLoginTpaClient(AddProfileActivity.this);
                    Intrinsics.checkExpressionValueIsNotNull(client, "beforeLoginTpaClient");
                    return TpaLoginResultMapper.msfLogin(client);
                }
            }
            MsfLoginResultProvider loginResultProvider = new MsfLoginResultProvider();
            Analytics analytics = ((ApplicationComponent) applicationComponent.getValue()).analytics();
            Intrinsics.checkExpressionValueIsNotNull(analytics, "applicationComponent.analytics()");
            // Identification receives the backend, the login-result provider and identification
            // analytics before its events are observed.
            identificationFragment.inject(backend, loginResultProvider, new SaeIdentificationAnalytics(analytics));
            LiveData data = (LiveData) identificationFragment.events.getValue();
            ConsumableObserver observer = identificationFlowStateObserver;
            Intrinsics.checkParameterIsNotNull(data, "$this$reObserve");
            Intrinsics.checkParameterIsNotNull(fragment, "owner");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            data.removeObserver(observer);
            data.observe(fragment, observer);
        } else {
            // The remaining step types are tested one by one; a fragment matching none is only
            // passed on to super.
            boolean isRegistration = fragment instanceof RegistrationFragment;
            int unset = 0;
            int loaded = 0;
            if (isRegistration) {
                RegistrationFragment registrationFragment = (RegistrationFragment) fragment;
                BackendCommunication backend = (BackendCommunication) backendCommunication.getValue();
                Analytics analytics = ((ApplicationComponent) applicationComponent.getValue()).analytics();
                Intrinsics.checkExpressionValueIsNotNull(analytics, "applicationComponent.analytics()");
                RegistrationAnalytics registrationAnalytics = new RegistrationAnalytics(analytics);
                PreferenceStore preferences = (PreferenceStore) preferencesManager.getValue();
                Intrinsics.checkExpressionValueIsNotNull(preferences, "preferencesManager");
                // Same on-demand load of userPreference as in the handlers and restartFlow.
                if (preferences.userPreference != null) {
                    loaded = 1;
                }
                if (loaded == 0) {
                    preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
                }
                UserPreference userPreference = preferences.userPreference;
                Intrinsics.checkExpressionValueIsNotNull(userPreference, "preferencesManager.userPreference");
                String profileId = userPreference.profileId;
                // Registration as a new device needs the stored profile id; without it, attaching
                // throws IllegalStateException.
                if (profileId == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                // The biometrics function is passed rather than its result, so availability is
                // checked when the fragment asks.
                registrationFragment.configure(backend, registrationAnalytics, new RegistrationConfiguration.NewDevice(profileId),
                        supportsBiometrics);
                // The registration end state feeds registrationFlowStateObserver.
                LiveData data = (LiveData) registrationFragment.getEndState();
                ConsumableObserver observer = registrationFlowStateObserver;
                Intrinsics.checkParameterIsNotNull(data, "$this$reObserve");
                Intrinsics.checkParameterIsNotNull(fragment, "owner");
                Intrinsics.checkParameterIsNotNull(observer, "observer");
                data.removeObserver(observer);
                data.observe(fragment, observer);
            } else if (fragment instanceof ActivationFragment) {
                try {
                    ActivationFragment activationFragment = (ActivationFragment) fragment;
                    BackendCommunication backend = (BackendCommunication) backendCommunication.getValue();
                    Analytics analytics = ((ApplicationComponent) applicationComponent.getValue()).analytics();
                    Intrinsics.checkExpressionValueIsNotNull(analytics, "applicationComponent.analytics()");
                    // Activation gets the backend and activation analytics through its injector
                    // field before observation starts.
                    ActivationAnalytics activationAnalytics = new ActivationAnalyticsImpl(analytics);
                    Intrinsics.checkNotNullParameter(backend, "backendCommunication");
                    Intrinsics.checkNotNullParameter(activationAnalytics, "analytics");
                    activationFragment.injector = new ActivationFragment.Companion.Injector(backend, activationAnalytics);
                    // The activation end state feeds activationFlowStateObserver.
                    LiveData data = (LiveData) activationFragment.endStateDelegate.getValue();
                    ConsumableObserver observer = this.activationFlowStateObserver;
                    Intrinsics.checkParameterIsNotNull(data, "$this$reObserve");
                    Intrinsics.checkParameterIsNotNull(fragment, "owner");
                    Intrinsics.checkParameterIsNotNull(observer, "observer");
                    data.removeObserver(observer);
                    data.observe(fragment, observer);
                } catch (Exception e) {
                    throw e;
                }
            } else if (fragment instanceof FinalizeAddProfileFragment) {
                FinalizeAddProfileFragment finalizeFragment = (FinalizeAddProfileFragment) fragment;
                // The finalize status is checked against the backend for the stored profile id.
                RegistrationStateCheckerImpl finalizeApi = new RegistrationStateCheckerImpl((BackendCommunication) backendCommunication.getValue());
                PreferenceStore preferences = (PreferenceStore) preferencesManager.getValue();
                Intrinsics.checkExpressionValueIsNotNull(preferences, "preferencesManager");
                int missing = unset;
                if (preferences.userPreference == null) {
                    missing = 1;
                }
                if (missing == 1) {
                    branchState = (branchSeed + 69) % 128;
                    preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
                }
                UserPreference userPreference = preferences.userPreference;
                Intrinsics.checkExpressionValueIsNotNull(userPreference, "preferencesManager.userPreference");
                String profileId = userPreference.profileId;
                // A missing profile id throws IllegalArgumentException here, while the other
                // profile id checks throw IllegalStateException.
                if (profileId == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                FinalizeChecker finalizeChecker = new RegistrationFinalizeCheck(finalizeApi, profileId);
                AddProfileAnalyticsImpl analytics = (AddProfileAnalyticsImpl) addProfileAnalytics.getValue();
                Intrinsics.checkNotNullParameter(finalizeChecker, "finalizeChecker");
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                // The finalize injector combines that checker with the add-profile analytics.
                finalizeFragment.injector = new FinalizeAddProfileFragment.Companion.Injector(finalizeChecker, analytics);
                LiveData data = (LiveData) finalizeFragment.endState$delegate.getValue();
                ConsumableObserver observer = this.finalizationFlowStateObserver;
                Intrinsics.checkParameterIsNotNull(data, "$this$reObserve");
                Intrinsics.checkParameterIsNotNull(fragment, "owner");
                Intrinsics.checkParameterIsNotNull(observer, "observer");
                data.removeObserver(observer);
                data.observe(fragment, observer);
            } else if (fragment instanceof TimeoutFragment) {
                TimeoutFragment timeoutFragment = (TimeoutFragment) fragment;
                AddProfileAnalyticsImpl analytics = (AddProfileAnalyticsImpl) addProfileAnalytics.getValue();
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                timeoutFragment.dependencies = new TimeoutFragment.Companion.Dependencies(analytics);
                LiveData data = (LiveData) timeoutFragment.events.getValue();
                ConsumableObserver observer = this.restartFlowObserver;
                Intrinsics.checkParameterIsNotNull(data, "$this$reObserve");
                Intrinsics.checkParameterIsNotNull(fragment, "owner");
                Intrinsics.checkParameterIsNotNull(observer, "observer");
                data.removeObserver(observer);
                data.observe(fragment, observer);
            } else if (fragment instanceof FatalErrorFragment) {
                FatalErrorFragment fatalErrorFragment = (FatalErrorFragment) fragment;
                AddProfileAnalyticsImpl analytics = (AddProfileAnalyticsImpl) addProfileAnalytics.getValue();
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                fatalErrorFragment.dependencies = new FatalErrorFragment.Companion.Dependencies(analytics);
                LiveData data = (LiveData) fatalErrorFragment.events.getValue();
                ConsumableObserver observer = this.restartFlowObserver;
                Intrinsics.checkParameterIsNotNull(data, "$this$reObserve");
                Intrinsics.checkParameterIsNotNull(fragment, "owner");
                Intrinsics.checkParameterIsNotNull(observer, "observer");
                data.removeObserver(observer);
                data.observe(fragment, observer);
            }
        }
        // super runs after injection, so the fragment already holds its dependencies when the
        // framework continues attaching it.
        super.onAttachFragment(fragment);
    }

    // Sets the container layout and subscribes render to the navigator's view states.
    @Override
    public final void onCreate(Bundle bundle) {
        branchSeed = (branchState + 25) % 128;
        super.onCreate(bundle);
        // This layout holds add_profile_container, where render places each step. The subscription
        // that follows uses the activity as owner, so render runs only while the activity is at
        // least started.
        setContentView(R.layout.activity_add_profile);
        ((AddProfileViewModel) viewModel.getValue()).navigator.viewStates.observe(this, viewStateObserver);
        int next = branchSeed + 85;
        branchState = next % 128;
        int odd;
        if (next % 2 != 0) {
            odd = 0;
        } else {
            odd = 1;
        }
        if (odd != 0) {
            return;
        }
        try {
            throw new NullPointerException();
        } catch (Throwable e) {
            throw e;
        }
    }
}
