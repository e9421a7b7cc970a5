package app.core;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.util.ArrayList;
import java.util.Collection;

import app.core.beQ;
import app.core.beW;
import app.core.beZ;
import app.core.bfa;
import app.core.bfg;
import app.core.bgO;
import app.core.bgP;
import app.core.bgq;
import app.core.bhq;
import app.core.bhs;
import app.core.byL;
import app.core.byh;
import app.core.gD;
import app.core.gh;
import app.core.go;
import app.core.hu;

/**
 * Container for the add-profile flow: shows one fragment per step and wires each step to the view model.
 */
@beZ(c = {1, 4, 0}, d = {"Lcom/brarerix/mobile/enrollment/addprofile/AddProfileActivity;",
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
        "Sample-Mobile_productionRelease"}, e = "")
public final class AddProfileActivity extends INGMobileActivity {
    private static long decodeKey = 3117260722918985842L;
    private static int branchState = 0;
    private static int branchSeed = 1;
    private final ConsumingObserver<bfg> addProfileObserver;
    private final ConsumingObserver<ActivationState> activationFlowStateObserver;
    private final beQ backendCommunication;
    private final beQ addProfileAnalytics;
    private final beQ applicationComponent;
    private final beQ beforeLoginTpaClient;
    private final ConsumingObserver<FinalizeState> finalizationFlowStateObserver;
    private final bgO<Boolean> supportsBiometrics;
    private final ConsumingObserver<IdentificationState> identificationFlowStateObserver;
    private final ConsumingObserver<RegistrationState> registrationFlowStateObserver;
    private final ConsumingObserver<bfg> restartFlowObserver;
    private final beQ preferencesManager;
    private final beQ viewModel;
    private final hu<AddProfileViewState> viewStateObserver;

    public AddProfileActivity() {
        @beZ(c = {1, 4, 0}, d = {"Lcom/brarerix/mobile/INGApplicationComponent;", "invoke",
                "()Lcom/brarerix/mobile/INGApplicationComponent;", "<anonymous>"}, e = "")
        final class ApplicationComponentInitializer extends bhq implements bgO {
            ApplicationComponentInitializer() {
                super(0);
            }

            @Override
            public final Object u_() {
                INGApplication application = AddProfileActivity.this.getIngApplication();
                bhs.d(application, "app");
                return application.getComponent();
            }
        }
        ApplicationComponentInitializer componentInitializer = new ApplicationComponentInitializer();
        bhs.a(componentInitializer, "initializer");
        applicationComponent = new bfa<>(componentInitializer);
        @beZ(c = {1, 4, 0}, d = {"Lcom/brarerix/mobile/module/ochapi/BeforeLoginTpaClient;", "kotlin.jvm.PlatformType",
                "invoke", "()Lcom/brarerix/mobile/module/ochapi/BeforeLoginTpaClient;", "<anonymous>"}, e = "")
        final class BeforeLoginTpaClientInitializer extends bhq implements bgO {
            BeforeLoginTpaClientInitializer() {
                super(0);
            }

            @Override
            public final Object u_() {
                INGApplicationComponent component = AddProfileActivity.accessApplicationComponent(AddProfileActivity.this);
                bhs.d(component, "applicationComponent");
                return component.beforeLoginTpaClient();
            }
        }
        BeforeLoginTpaClientInitializer tpaClientInitializer = new BeforeLoginTpaClientInitializer();
        bhs.a(tpaClientInitializer, "initializer");
        beforeLoginTpaClient = new bfa<>(tpaClientInitializer);
        @beZ(c = {1, 4, 0}, d = {"Lcom/brarerix/mobile/module/http/BackendCommunication;", "invoke",
                "()Lcom/brarerix/mobile/module/http/BackendCommunication;", "<anonymous>"}, e = "")
        final class BackendCommunicationInitializer extends bhq implements bgO {
            BackendCommunicationInitializer() {
                super(0);
            }

            @Override
            public final Object u_() {
                return AddProfileActivity.accessBeforeLoginTpaClient(AddProfileActivity.this).backendCommunication();
            }
        }
        BackendCommunicationInitializer backendInitializer = new BackendCommunicationInitializer();
        bhs.a(backendInitializer, "initializer");
        backendCommunication = new bfa<>(backendInitializer);
        @beZ(c = {1, 4, 0}, d = {"Lcom/brarerix/mobile/PreferencesManager;", "invoke",
                "()Lcom/brarerix/mobile/PreferencesManager;", "<anonymous>"}, e = "")
        final class PreferencesManagerInitializer extends bhq implements bgO {
            PreferencesManagerInitializer() {
                super(0);
            }

            @Override
            public final Object u_() {
                INGApplicationComponent component = AddProfileActivity.accessApplicationComponent(AddProfileActivity.this);
                bhs.d(component, "applicationComponent");
                return component.preferencesManager();
            }
        }
        PreferencesManagerInitializer preferencesInitializer = new PreferencesManagerInitializer();
        bhs.a(preferencesInitializer, "initializer");
        preferencesManager = new bfa<>(preferencesInitializer);
        @beZ(c = {1, 4, 0}, d = {"Lcom/brarerix/mobile/enrollment/addprofile/analytics/AddProfileAnalyticsImpl;", "invoke",
                "()Lcom/brarerix/mobile/enrollment/addprofile/analytics/AddProfileAnalyticsImpl;", "<anonymous>"}, e = "")
        final class AnalyticsInitializer extends bhq implements bgO {
            AnalyticsInitializer() {
                super(0);
            }

            @Override
            public final Object u_() {
                Analytics analytics = AddProfileActivity.accessApplicationComponent(AddProfileActivity.this).analytics();
                bhs.d(analytics, "applicationComponent.analytics()");
                return new AddProfileAnalyticsImpl(analytics);
            }
        }
        AnalyticsInitializer analyticsInitializer = new AnalyticsInitializer();
        bhs.a(analyticsInitializer, "initializer");
        addProfileAnalytics = new bfa<>(analyticsInitializer);
        @beZ(c = {1, 4, 0}, d = {"", "invoke", "()Z", "<anonymous>"}, e = "")
        final class BiometricsSupport extends bhq implements bgO {
            BiometricsSupport() {
                super(0);
            }

            @Override
            public final Object u_() {
                return BiometricsProviderKt.provideBiometrics(AddProfileActivity.this).biometrics.isAvailable();
            }
        }
        supportsBiometrics = new BiometricsSupport();
        AddProfileViewModelInitializer viewModelInitializer = new AddProfileViewModelInitializer(this);
        bhs.a(viewModelInitializer, "initializer");
        viewModel = new bfa<>(viewModelInitializer);
        viewStateObserver = new hu() {
            @Override
            public final void d(Object value) {
                AddProfileViewState viewState = (AddProfileViewState) value;
                AddProfileActivity activity = AddProfileActivity.this;
                bhs.d(viewState, "");
                AddProfileActivity.render(activity, viewState);
            }
        };
        @beZ(c = {1, 4, 0}, d = {"Loneapp/nl/enrollment/identification/common/IdentificationState;", "it", "", "invoke",
                "(Loneapp/nl/enrollment/identification/common/IdentificationState;)V", "<anonymous>"}, e = "")
        final class IdentificationStateHandler extends bhq implements bgP {
            IdentificationStateHandler() {
                super(1);
            }

            @Override
            public final Object e(Object value) {
                IdentificationState state = (IdentificationState) value;
                bhs.c(state, "");
                AddProfileInteractor interactor = AddProfileActivity.accessViewModel(AddProfileActivity.this).interactor;
                bhs.c(state, "state");
                if (state instanceof IdentificationState.Identified) {
                    IdentificationState.Identified identified = (IdentificationState.Identified) state;
                    Iterable accessProfiles = identified.result.accessProfiles;
                    int capacity = 10;
                    bhs.a(accessProfiles, "$this$collectionSizeOrDefault");
                    if (accessProfiles instanceof Collection) {
                        capacity = ((Collection) accessProfiles).size();
                    }
                    ArrayList list = new ArrayList<>(capacity);
                    for (AccessProfile accessProfile : (Iterable<AccessProfile>) accessProfiles) {
                        String accessToken = accessProfile.accessToken;
                        String profileId = identified.profileId;
                        String tokenType = accessProfile.tokenType;
                        list.add(new AccessTokenProfile(accessProfile.algorithm, accessProfile.businessId,
                                accessProfile.businessIdRaw, accessProfile.fingerprint, profileId, accessToken, tokenType,
                                accessProfile.keyId, accessProfile.certificate));
                    }
                    interactor.profileStore.storeProfiles(identified.result.userId, list);
                    AddProfileNavigator navigator = interactor.navigator;
                    String profileId = identified.profileId;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    bhs.c(profileId,
                            AddProfileNavigator.decode(new char[]{},
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1).intern());
                    AddProfileViewState.Registration registration = new AddProfileViewState.Registration(profileId);
                    navigator.stateEvents.c(registration);
                } else if (bhs.b(state, IdentificationState.Restart.INSTANCE)) {
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.Restart restart = AddProfileViewState.Restart.INSTANCE;
                    navigator.stateEvents.c(restart);
                } else if (bhs.b(state, IdentificationState.Cancelled.INSTANCE)) {
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.Close close = AddProfileViewState.Close.INSTANCE;
                    navigator.stateEvents.c(close);
                } else if (state instanceof IdentificationState.Failed) {
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.FatalError fatalError = AddProfileViewState.FatalError.INSTANCE;
                    navigator.stateEvents.c(fatalError);
                } else if (!(state instanceof IdentificationState.Pending)) {
                    throw new beW();
                }
                return bfg.e;
            }
        }
        identificationFlowStateObserver = new ConsumingObserver<>(new IdentificationStateHandler());
        @beZ(c = {1, 4, 0}, d = {"Loneapp/nl/enrollment/registration/RegistrationState;", "it", "", "invoke",
                "(Loneapp/nl/enrollment/registration/RegistrationState;)V", "<anonymous>"}, e = "")
        final class RegistrationStateHandler extends bhq implements bgP {
            RegistrationStateHandler() {
                super(1);
            }

            @Override
            public final Object e(Object value) {
                RegistrationState state = (RegistrationState) value;
                bhs.c(state, "");
                AddProfileInteractor interactor = AddProfileActivity.accessViewModel(AddProfileActivity.this).interactor;
                bhs.c(state, "state");
                if (state instanceof RegistrationState.Registered) {
                    AddProfileNavigator navigator = interactor.navigator;
                    String basketId = ((RegistrationState.Registered) state).basketId;
                    bhs.c(basketId, "basketId");
                    AddProfileViewState.Activation activation = new AddProfileViewState.Activation(basketId);
                    navigator.stateEvents.c(activation);
                } else if (bhs.b(state, RegistrationState.Restart.INSTANCE)) {
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.Restart restart = AddProfileViewState.Restart.INSTANCE;
                    navigator.stateEvents.c(restart);
                } else {
                    if (!(state instanceof RegistrationState.Failed)) {
                        throw new beW();
                    }
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.FatalError fatalError = AddProfileViewState.FatalError.INSTANCE;
                    navigator.stateEvents.c(fatalError);
                }
                return bfg.e;
            }
        }
        registrationFlowStateObserver = new ConsumingObserver<>(new RegistrationStateHandler());
        @beZ(c = {1, 4, 0}, d = {"Loneapp/nl/enrollment/common/ActivationState;", "it", "", "invoke",
                "(Loneapp/nl/enrollment/common/ActivationState;)V", "<anonymous>"}, e = "")
        final class ActivationStateHandler extends bhq implements bgP {
            ActivationStateHandler() {
                super(1);
            }

            @Override
            public final Object e(Object value) {
                ActivationState state = (ActivationState) value;
                bhs.c(state, "");
                AddProfileInteractor interactor = AddProfileActivity.accessViewModel(AddProfileActivity.this).interactor;
                bhs.c(state, "state");
                if (bhs.b(state, ActivationState.Activated.INSTANCE)) {
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.Finalize finalize = AddProfileViewState.Finalize.INSTANCE;
                    navigator.stateEvents.c(finalize);
                } else if (bhs.b(state, ActivationState.Restart.INSTANCE)) {
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.Restart restart = AddProfileViewState.Restart.INSTANCE;
                    navigator.stateEvents.c(restart);
                } else {
                    if (!(state instanceof ActivationState.Failed)) {
                        throw new beW();
                    }
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.FatalError fatalError = AddProfileViewState.FatalError.INSTANCE;
                    navigator.stateEvents.c(fatalError);
                }
                return bfg.e;
            }
        }
        activationFlowStateObserver = new ConsumingObserver<>(new ActivationStateHandler());
        @beZ(c = {1, 4, 0}, d = {"Loneapp/nl/enrollment/integration/finalize/FinalizeState;", "it", "", "invoke",
                "(Loneapp/nl/enrollment/integration/finalize/FinalizeState;)V", "<anonymous>"}, e = "")
        final class FinalizeStateHandler extends bhq implements bgP {
            FinalizeStateHandler() {
                super(1);
            }

            @Override
            public final Object e(Object value) {
                FinalizeState state = (FinalizeState) value;
                bhs.c(state, "");
                AddProfileInteractor interactor = AddProfileActivity.accessViewModel(AddProfileActivity.this).interactor;
                bhs.c(state, "state");
                if (bhs.b(state, FinalizeState.Completed.INSTANCE)) {
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.Completed completed = AddProfileViewState.Completed.INSTANCE;
                    navigator.stateEvents.c(completed);
                } else if (bhs.b(state, FinalizeState.Restart.INSTANCE)) {
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.Restart restart = AddProfileViewState.Restart.INSTANCE;
                    navigator.stateEvents.c(restart);
                } else if (bhs.b(state, FinalizeState.TimedOut.INSTANCE)) {
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.Timeout timeout = AddProfileViewState.Timeout.INSTANCE;
                    navigator.stateEvents.c(timeout);
                } else if (state instanceof FinalizeState.Feedback) {
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.Feedback feedback =
                            new AddProfileViewState.Feedback(((FinalizeState.Feedback) state).emotion);
                    navigator.stateEvents.c(feedback);
                } else {
                    if (!(state instanceof FinalizeState.Failed)) {
                        throw new beW();
                    }
                    AddProfileNavigator navigator = interactor.navigator;
                    AddProfileViewState.FatalError fatalError = AddProfileViewState.FatalError.INSTANCE;
                    navigator.stateEvents.c(fatalError);
                }
                return bfg.e;
            }
        }
        finalizationFlowStateObserver = new ConsumingObserver<>(new FinalizeStateHandler());
        @beZ(c = {1, 4, 0}, d = {"", "it", "invoke", "(Lkotlin/Unit;)V", "<anonymous>"}, e = "")
        final class AddProfileHandler extends bhq implements bgP {
            AddProfileHandler() {
                super(1);
            }

            @Override
            public final Object e(Object value) {
                bhs.c((bfg) value, "");
                AddProfileInteractor interactor = AddProfileActivity.accessViewModel(AddProfileActivity.this).interactor;
                PreferencesManager preferences = AddProfileActivity.accessPreferencesManager(AddProfileActivity.this);
                bhs.d(preferences, "preferencesManager");
                if (preferences.userPreference == null) {
                    preferences.userPreference = PreferencesManager.readUserPreference(preferences.getPreferences());
                }
                UserPreference userPreference = preferences.userPreference;
                bhs.d(userPreference, "preferencesManager.userPreference");
                String profileId = userPreference.profileId;
                if (profileId != null) {
                    int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    byte offset = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10);
                    bhs.c(profileId, AddProfileInteractor.decode(new char[]{}, packedPositionType + 9, offset).intern());
                    interactor.navigator.startIdentification(profileId);
                    return bfg.e;
                }
                throw new IllegalStateException("Required value was null.".toString());
            }
        }
        addProfileObserver = new ConsumingObserver<>(new AddProfileHandler());
        @beZ(c = {1, 4, 0}, d = {"", "it", "invoke", "(Lkotlin/Unit;)V", "<anonymous>"}, e = "")
        final class RestartHandler extends bhq implements bgP {
            RestartHandler() {
                super(1);
            }

            @Override
            public final Object e(Object value) {
                bhs.c((bfg) value, "");
                AddProfileActivity.accessRestartFlow(AddProfileActivity.this);
                return bfg.e;
            }
        }
        restartFlowObserver = new ConsumingObserver<>(new RestartHandler());
    }

    public static final INGApplicationComponent accessApplicationComponent(AddProfileActivity activity) {
        int next = branchSeed + 63;
        branchState = next % 128;
        int odd;
        if (next % 2 != 0) {
            odd = 1;
        } else {
            odd = 0;
        }
        INGApplicationComponent component;
        if (odd != 1) {
            beQ lazyComponent;
            try {
                lazyComponent = activity.applicationComponent;
            } catch (Exception e) {
                throw e;
            }
            try {
                component = (INGApplicationComponent) lazyComponent.b();
            } catch (Exception e) {
                throw e;
            }
        } else {
            component = (INGApplicationComponent) activity.applicationComponent.b();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return component;
    }

    public static final PreferencesManager accessPreferencesManager(AddProfileActivity activity) {
        try {
            branchSeed = (branchState + 57) % 128;
        } catch (Exception e) {
            throw e;
        }
        PreferencesManager preferences = (PreferencesManager) activity.preferencesManager.b();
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

    private final void restartFlow() {
        AddProfileInteractor interactor = ((AddProfileViewModel) viewModel.b()).interactor;
        PreferencesManager preferences = (PreferencesManager) preferencesManager.b();
        bhs.d(preferences, "preferencesManager");
        int marker;
        if (preferences.userPreference == null) {
            marker = 25;
        } else {
            marker = 62;
        }
        if (marker == 25) {
            int next = branchState + 25;
            AddProfileActivity.branchSeed = next % 128;
            if (next % 2 == 0) {
                preferences.userPreference = PreferencesManager.readUserPreference(preferences.getPreferences());
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                preferences.userPreference = PreferencesManager.readUserPreference(preferences.getPreferences());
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
            bhs.d(userPreference, "preferencesManager.userPreference");
            profileId = userPreference.profileId;
        } catch (Exception e) {
            throw e;
        }
        int missing;
        if (profileId != null) {
            missing = 0;
        } else {
            missing = 1;
        }
        if (missing != 1) {
            interactor.restart(profileId);
            return;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }

    public static final void render(AddProfileActivity activity, AddProfileViewState viewState) {
        branchSeed = (branchState + 49) % 128;
        if (!bhs.b(viewState, AddProfileViewState.Idle.INSTANCE)) {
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
                bhs.b(viewState, AddProfileViewState.Introduction.INSTANCE);
                try {
                    throw new ArithmeticException("divide by zero");
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (bhs.b(viewState, AddProfileViewState.Introduction.INSTANCE)) {
                IntroductionFragment.Companion companion = IntroductionFragment.Companion;
                IntroductionFragment introductionFragment = new IntroductionFragment();
                gD transaction = new gh(activity.getSupportFragmentManager());
                transaction.e(oneapp.nl.activation.R.id.add_profile_container, introductionFragment,
                        "_add_profile_Introduction", 2);
                transaction.d(introductionFragment).d();
                return;
            }
            if (viewState instanceof AddProfileViewState.Registration) {
                RegistrationFragment.Companion companion = RegistrationFragment.Companion;
                int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                RegistrationFragment registrationFragment = RegistrationFragment.Companion.newInstance(
                        decode(new char[]{}, 53299 - (keyRepeatTimeout >> 16)).intern());
                gD transaction = new gh(activity.getSupportFragmentManager());
                transaction.e(oneapp.nl.activation.R.id.add_profile_container, registrationFragment,
                        "_add_profile_Registration", 2);
                transaction.d(registrationFragment).d();
                return;
            }
            if (viewState instanceof AddProfileViewState.Activation) {
                String basketId = ((AddProfileViewState.Activation) viewState).basketId;
                ActivationFragment.Companion companion = ActivationFragment.Companion;
                ActivationFragment activationFragment = ActivationFragment.Companion.newInstance(basketId);
                gD transaction = new gh(activity.getSupportFragmentManager());
                transaction.e(oneapp.nl.activation.R.id.add_profile_container, activationFragment,
                        "_add_profile_Activation", 2);
                transaction.d(activationFragment).d();
                return;
            }
            if (viewState instanceof AddProfileViewState.Identification) {
                String profileId = ((AddProfileViewState.Identification) viewState).profileId;
                IdentificationFragment.Companion companion = IdentificationFragment.Companion;
                IdentificationFragment identificationFragment = IdentificationFragment.Companion.newInstance(profileId);
                gD transaction = new gh(activity.getSupportFragmentManager());
                transaction.e(oneapp.nl.activation.R.id.add_profile_container, identificationFragment,
                        "_add_profile_Identification", 2);
                transaction.d(identificationFragment).d();
                return;
            }
            if (bhs.b(viewState, AddProfileViewState.Finalize.INSTANCE)) {
                FinalizeAddProfileFragment.Companion companion = FinalizeAddProfileFragment.Companion;
                FinalizeAddProfileFragment finalizeFragment = new FinalizeAddProfileFragment();
                gD transaction = new gh(activity.getSupportFragmentManager());
                transaction.e(oneapp.nl.activation.R.id.add_profile_container, finalizeFragment,
                        "_add_profile_Finalize", 2);
                transaction.d(finalizeFragment).d();
                return;
            }
            if (bhs.b(viewState, AddProfileViewState.Restart.INSTANCE)) {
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
            if (bhs.b(viewState, AddProfileViewState.Close.INSTANCE)) {
                notClose = zero;
            } else {
                notClose = 1;
            }
            if (notClose != 1) {
                activity.finish();
                return;
            }
            if (bhs.b(viewState, AddProfileViewState.Completed.INSTANCE)) {
                AddProfileInteractor interactor = ((AddProfileViewModel) activity.viewModel.b()).interactor;
                AddProfileInteractor$CompleteFlow completeFlow = new AddProfileInteractor$CompleteFlow(interactor, null);
                byh.d(interactor, bgq.d, byL.DEFAULT, completeFlow);
                activity.finish();
                activity.logOutToLogin();
                return;
            }
            int feedbackMarker;
            if (viewState instanceof AddProfileViewState.Feedback) {
                feedbackMarker = 56;
            } else {
                feedbackMarker = 59;
            }
            if (feedbackMarker != 59) {
                activity.startActivity(FeedbackIntentFactory.create(activity,
                        ((AddProfileViewState.Feedback) viewState).emotion));
                return;
            }
            if (bhs.b(viewState, AddProfileViewState.Timeout.INSTANCE)) {
                TimeoutFragment.Companion companion = TimeoutFragment.Companion;
                TimeoutFragment timeoutFragment = new TimeoutFragment();
                gD transaction = new gh(activity.getSupportFragmentManager());
                transaction.e(oneapp.nl.activation.R.id.add_profile_container, timeoutFragment,
                        "_add_profile_Timeout", 2);
                transaction.d(timeoutFragment).d();
                return;
            }
            if (bhs.b(viewState, AddProfileViewState.FatalError.INSTANCE)) {
                FatalErrorFragment.Companion companion = FatalErrorFragment.Companion;
                FatalErrorFragment fatalErrorFragment = new FatalErrorFragment();
                gD transaction = new gh(activity.getSupportFragmentManager());
                transaction.e(oneapp.nl.activation.R.id.add_profile_container, fatalErrorFragment,
                        "_add_profile_FatalError", 2);
                transaction.d(fatalErrorFragment).d();
            }
        }
    }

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

    public static final AddProfileViewModel accessViewModel(AddProfileActivity activity) {
        branchState = (branchSeed + 77) % 128;
        AddProfileViewModel model = (AddProfileViewModel) activity.viewModel.b();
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

    public static final BeforeLoginTpaClient accessBeforeLoginTpaClient(AddProfileActivity activity) {
        branchState = (AddProfileActivity.branchSeed + 89) % 128;
        BeforeLoginTpaClient client = (BeforeLoginTpaClient) activity.beforeLoginTpaClient.b();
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

    @Override
    public final void onAttachFragment(go fragment) {
        branchSeed = (branchState + 87) % 128;
        bhs.c(fragment, "fragment");
        if (fragment instanceof IntroductionFragment) {
            IntroductionFragment introductionFragment = (IntroductionFragment) fragment;
            AddProfileAnalyticsImpl analytics = (AddProfileAnalyticsImpl) addProfileAnalytics.b();
            bhs.a(analytics, "analytics");
            introductionFragment.analyticsTracker = new IntroductionFragment.Companion.AnalyticsTracker(analytics);
            LiveData data = (LiveData) introductionFragment.events.b();
            ConsumingObserver observer = this.addProfileObserver;
            bhs.c(data, "$this$reObserve");
            bhs.c(fragment, "owner");
            bhs.c(observer, "observer");
            data.removeObserver(observer);
            data.observe(fragment, observer);
        } else if (fragment instanceof IdentificationFragment) {
            IdentificationFragment identificationFragment = (IdentificationFragment) fragment;
            BackendCommunication backend = (BackendCommunication) backendCommunication.b();
            @beZ(c = {1, 4, 0}, d = {"Loneapp/nl/enrollment/identification/common/model/MsfLoginResult;", "invoke",
                    "()Loneapp/nl/enrollment/identification/common/model/MsfLoginResult;",
                    "com/brarerix/mobile/enrollment/addprofile/AddProfileActivity$onAttachFragment$1$1", "<anonymous>"}, e = "")
            final class MsfLoginResultProvider extends bhq implements bgO {
                MsfLoginResultProvider() {
                    super(0);
                }

                @Override
                public final Object u_() {
                    BeforeLoginTpaClient client = AddProfileActivity.accessBeforeLoginTpaClient(AddProfileActivity.this);
                    bhs.d(client, "beforeLoginTpaClient");
                    return MsfLoginResults.fetch(client);
                }
            }
            MsfLoginResultProvider loginResultProvider = new MsfLoginResultProvider();
            Analytics analytics = ((INGApplicationComponent) applicationComponent.b()).analytics();
            bhs.d(analytics, "applicationComponent.analytics()");
            identificationFragment.inject(backend, loginResultProvider, new IdentificationAnalytics(analytics));
            LiveData data = (LiveData) identificationFragment.events.b();
            ConsumingObserver observer = identificationFlowStateObserver;
            bhs.c(data, "$this$reObserve");
            bhs.c(fragment, "owner");
            bhs.c(observer, "observer");
            data.removeObserver(observer);
            data.observe(fragment, observer);
        } else {
            boolean isRegistration = fragment instanceof RegistrationFragment;
            int unset = 0;
            int loaded = 0;
            if (isRegistration) {
                RegistrationFragment registrationFragment = (RegistrationFragment) fragment;
                BackendCommunication backend = (BackendCommunication) backendCommunication.b();
                Analytics analytics = ((INGApplicationComponent) applicationComponent.b()).analytics();
                bhs.d(analytics, "applicationComponent.analytics()");
                RegistrationAnalytics registrationAnalytics = new RegistrationAnalytics(analytics);
                PreferencesManager preferences = (PreferencesManager) preferencesManager.b();
                bhs.d(preferences, "preferencesManager");
                if (preferences.userPreference != null) {
                    loaded = 1;
                }
                if (loaded == 0) {
                    preferences.userPreference = PreferencesManager.readUserPreference(preferences.getPreferences());
                }
                UserPreference userPreference = preferences.userPreference;
                bhs.d(userPreference, "preferencesManager.userPreference");
                String profileId = userPreference.profileId;
                if (profileId == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                registrationFragment.inject(backend, registrationAnalytics, new RegistrationConfig.AddProfile(profileId),
                        supportsBiometrics);
                LiveData data = (LiveData) registrationFragment.events.b();
                ConsumingObserver observer = registrationFlowStateObserver;
                bhs.c(data, "$this$reObserve");
                bhs.c(fragment, "owner");
                bhs.c(observer, "observer");
                data.removeObserver(observer);
                data.observe(fragment, observer);
            } else if (fragment instanceof ActivationFragment) {
                try {
                    ActivationFragment activationFragment = (ActivationFragment) fragment;
                    BackendCommunication backend = (BackendCommunication) backendCommunication.b();
                    Analytics analytics = ((INGApplicationComponent) applicationComponent.b()).analytics();
                    bhs.d(analytics, "applicationComponent.analytics()");
                    ActivationAnalytics activationAnalytics = new ActivationAnalytics(analytics);
                    bhs.a(backend, "backendCommunication");
                    bhs.a(activationAnalytics, "analytics");
                    activationFragment.dependencies = new ActivationFragment.Companion.Dependencies(backend, activationAnalytics);
                    LiveData data = (LiveData) activationFragment.events.b();
                    ConsumingObserver observer = this.activationFlowStateObserver;
                    bhs.c(data, "$this$reObserve");
                    bhs.c(fragment, "owner");
                    bhs.c(observer, "observer");
                    data.removeObserver(observer);
                    data.observe(fragment, observer);
                } catch (Exception e) {
                    throw e;
                }
            } else if (fragment instanceof FinalizeAddProfileFragment) {
                FinalizeAddProfileFragment finalizeFragment = (FinalizeAddProfileFragment) fragment;
                FinalizeApi finalizeApi = new FinalizeApi((BackendCommunication) backendCommunication.b());
                PreferencesManager preferences = (PreferencesManager) preferencesManager.b();
                bhs.d(preferences, "preferencesManager");
                int missing = unset;
                if (preferences.userPreference == null) {
                    missing = 1;
                }
                if (missing == 1) {
                    branchState = (branchSeed + 69) % 128;
                    preferences.userPreference = PreferencesManager.readUserPreference(preferences.getPreferences());
                }
                UserPreference userPreference = preferences.userPreference;
                bhs.d(userPreference, "preferencesManager.userPreference");
                String profileId = userPreference.profileId;
                if (profileId == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                FinalizeChecker finalizeChecker = new FinalizeChecker(finalizeApi, profileId);
                AddProfileAnalyticsImpl analytics = (AddProfileAnalyticsImpl) addProfileAnalytics.b();
                bhs.a(finalizeChecker, "finalizeChecker");
                bhs.a(analytics, "analytics");
                finalizeFragment.dependencies = new FinalizeAddProfileFragment.Companion.Dependencies(finalizeChecker, analytics);
                LiveData data = (LiveData) finalizeFragment.events.b();
                ConsumingObserver observer = this.finalizationFlowStateObserver;
                bhs.c(data, "$this$reObserve");
                bhs.c(fragment, "owner");
                bhs.c(observer, "observer");
                data.removeObserver(observer);
                data.observe(fragment, observer);
            } else if (fragment instanceof TimeoutFragment) {
                TimeoutFragment timeoutFragment = (TimeoutFragment) fragment;
                AddProfileAnalyticsImpl analytics = (AddProfileAnalyticsImpl) addProfileAnalytics.b();
                bhs.a(analytics, "analytics");
                timeoutFragment.dependencies = new TimeoutFragment.Companion.Dependencies(analytics);
                LiveData data = (LiveData) timeoutFragment.events.b();
                ConsumingObserver observer = this.restartFlowObserver;
                bhs.c(data, "$this$reObserve");
                bhs.c(fragment, "owner");
                bhs.c(observer, "observer");
                data.removeObserver(observer);
                data.observe(fragment, observer);
            } else if (fragment instanceof FatalErrorFragment) {
                FatalErrorFragment fatalErrorFragment = (FatalErrorFragment) fragment;
                AddProfileAnalyticsImpl analytics = (AddProfileAnalyticsImpl) addProfileAnalytics.b();
                bhs.a(analytics, "analytics");
                fatalErrorFragment.dependencies = new FatalErrorFragment.Companion.Dependencies(analytics);
                LiveData data = (LiveData) fatalErrorFragment.events.b();
                ConsumingObserver observer = this.restartFlowObserver;
                bhs.c(data, "$this$reObserve");
                bhs.c(fragment, "owner");
                bhs.c(observer, "observer");
                data.removeObserver(observer);
                data.observe(fragment, observer);
            }
        }
        super.onAttachFragment(fragment);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        branchSeed = (branchState + 25) % 128;
        super.onCreate(bundle);
        setContentView(2131558445);
        ((AddProfileNavigator) ((AddProfileViewModel) viewModel.b()).navigator).viewStates.b(this, viewStateObserver);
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
