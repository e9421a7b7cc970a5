/*
 * Builds the objects behind the settings hub screen for one FragmentActivity: feature gates, a
 * capabilities snapshot, a repository, a presenter, a view and a view-model factory. The providers
 * chain together. The forecasting checker feeds both the preferences resolver and the
 * capabilities. The card-management and mobile-payments features plus the capabilities feed the
 * repository, which feeds the presenter. Presenter and view are then wrapped lazily into the
 * view-model factory. Several providers read the login session from the process-wide
 * SessionStateHolder singleton, creating it on first use, so they all share one session state.
 */
package com.brarerix.mobile.settingshub.di;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.INGApplication;

import dagger.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.core.AccountType2;
import app.core.Analytics;
import app.core.BiometricSupport;
import app.core.BiometricsProviderKt;
import app.core.CardManagementFeature;
import app.core.ClubComponents;
import app.core.Feature;
import app.core.FeatureAccess;
import app.core.ForecastingStatusChecker;
import app.core.LoginSession;
import app.core.MobilePaymentsFeature;
import app.core.MobilePaymentsModule;
import app.core.OrangeClubStatus;
import app.core.PreferenceStore;
import app.core.PushFeature;
import app.core.SessionStateHolder;
import app.core.SettingsHubCapabilities;
import app.core.SettingsHubPreferencesResolver;
import app.core.SettingsHubPresenter;
import app.core.SettingsHubRepository;
import app.core.SettingsHubView;
import app.core.SettingsHubViewModel;
import app.core.SubscriptionsService;

public final class SettingsHubModule
{
    /**
     * Source of resources, screen configuration, application context and biometrics lookup for
     * every provider, so objects built here depend on this activity.
     */
    private final FragmentActivity activity;

    public SettingsHubModule(FragmentActivity fragmentActivity)
    {
        // Throws immediately when the activity is null, so later providers can use the field
        // without checks.
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        activity = fragmentActivity;
    }

    /**
     * Returns the shared session's login session, creating the SessionStateHolder on first use. The
     * result can be null; callers that need a session check it themselves.
     */
    private LoginSession getLoginSession() {
        // The session manager is created lazily on first access
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        SessionStateHolder sessionManager = SessionStateHolder.instance;

        Intrinsics.checkNotNullExpressionValue(sessionManager, "SessionManager.getInstance()");

        return sessionManager.state;
    }

    public final CardManagementFeature cardManagementFeature(SubscriptionsService subscriptionsService)
    {
        Intrinsics.checkNotNullParameter(subscriptionsService, "subscriptionsService");

        LoginSession loginSession = getLoginSession();
        // Unlike the other providers, this one fails with an exception when no login session
        // exists, so card management can only be built for a logged-in user.
        Intrinsics.checkNotNullExpressionValue(loginSession, "loginSession");

        return new CardManagementFeature(loginSession, subscriptionsService);
    }

    public final SettingsHubPreferencesResolver providePreferencesResolver(ForecastingStatusChecker forecastingFeature, PreferenceStore preferencesManager)
    {
        Intrinsics.checkNotNullParameter(forecastingFeature, "forecastingFeature");
        Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");

        // The resolver is bound to this module's activity rather than to the application context.
        return new SettingsHubPreferencesResolver(activity, forecastingFeature, preferencesManager);
    }

    public final MobilePaymentsFeature mobilePaymentsFeature(INGApplication application, SubscriptionsService subscriptionsService)
    {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(subscriptionsService, "subscriptionsService");

        MobilePaymentsModule mobilePaymentsModule = application.getMobilePaymentsModule();
        // A null payments module from the application throws here instead of reaching the feature.
        Intrinsics.checkNotNullExpressionValue(mobilePaymentsModule, "application.mobilePaymentsModule");

        return new MobilePaymentsFeature(application, mobilePaymentsModule, subscriptionsService);
    }

    public final SettingsHubCapabilities provideCapabilities(INGApplication app, ForecastingStatusChecker forecastingFeature, SubscriptionsService subscriptionsService)
    {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(forecastingFeature, "forecastingFeature");
        Intrinsics.checkNotNullParameter(subscriptionsService, "subscriptionsService");

        SettingsHubCapabilities.CapabilityFlag capabilityFlag = new SettingsHubCapabilities.CapabilityFlag(PushFeature.isAvailable());
        boolean forecastingEnabled = forecastingFeature.isForecastingEnabled();
        // Forecasting is offered only when it is enabled and the subscription is not business,
        // e.g. enabled=true and isBusiness=false gives true, while any business subscription gives
        // false.
        final SettingsHubCapabilities.CapabilityFlag capabilityFlag1 = new SettingsHubCapabilities.CapabilityFlag(forecastingEnabled && !subscriptionsService.isBusiness());
        // Starts hidden and becomes true only if every Orange Club condition below holds.
        boolean visible = false;

        final SettingsHubCapabilities.CapabilityFlag orangeClubFlag;
        {
            // The session may be null here; the condition below checks it rather than throwing.
            LoginSession loginSession = getLoginSession();
            final ClubComponents clubComponents = app.getClubComponents();

            // Determine if Orange Club shall be enabled or not (or just orange club visibility)
            INGApplication shhubApp = (INGApplication) activity.getApplicationContext();
            boolean visibleByLoginSession = false;
            // Masks out the screen size class; only sizes above LARGE count, e.g. XLARGE (4) >
            // LARGE (3) makes largeScreen true and keeps Orange Club hidden.
            boolean largeScreen = ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) > Configuration.SCREENLAYOUT_SIZE_LARGE);
            if (largeScreen == false) {
                // Requires a session, a BUSINESS account on the application's own subscriptions
                // service, the OrangeClub feature, club components and a status other than
                // NON_ELIGIBLE; the left-to-right short-circuit keeps a null session or null
                // clubComponents from being dereferenced.
                visibleByLoginSession = loginSession != null && AccountType2.BUSINESS.equals(shhubApp.subscriptionsService.getAccountType()) &&
                        FeatureAccess.hasFeature(loginSession, Feature.OrangeClub)
                        && (clubComponents != null) && (clubComponents.apiClient.getStatus() != OrangeClubStatus.NON_ELIGIBLE);
            }
            visible = visibleByLoginSession;
        }

        // Business status is also required from the injected subscriptions service, so both
        // services must agree before the flag turns on.
        visible = visible && subscriptionsService.isBusiness();
        orangeClubFlag = new SettingsHubCapabilities.CapabilityFlag(visible);
        SettingsHubCapabilities.CapabilityLevel capabilityLevel2;
        // The biometric level is a singleton Supported or NotSupported value chosen from the
        // device support reported by the biometrics provider.
        if (BiometricsProviderKt.provideBiometrics(activity).deviceSupport.isSupported()) {
            capabilityLevel2 = SettingsHubCapabilities.CapabilityLevel.Supported.INSTANCE;
        } else {
            capabilityLevel2 = SettingsHubCapabilities.CapabilityLevel.NotSupported.INSTANCE;
        }

        // Arguments are positional: push, forecasting, Orange Club, biometric level, subscription
        // presence, categorization, biometric support, then tokenization, which, like forecasting,
        // is withheld from business subscriptions.
        return new SettingsHubCapabilities(
                capabilityFlag,
                capabilityFlag1,
                orangeClubFlag,
                capabilityLevel2,
                subscriptionsService.hasSubscription(),
                new SettingsHubCapabilities.CapabilityFlag(FeatureAccess.hasFeature(getLoginSession(), Feature.Categorization)),
                new SettingsHubCapabilities.CapabilityFlag(BiometricSupport.INSTANCE.isSupported(activity)),
                new SettingsHubCapabilities.CapabilityFlag(FeatureAccess.hasFeature(getLoginSession(), Feature.Tokenization) && !subscriptionsService.isBusiness())
        );
    }

    public final SettingsHubView view()
    {
        // Each call returns a fresh view.
        return new SettingsHubView();
    }

    public final Function0<SettingsHubViewModel> provideSettingsViewModelFactory(Lazy<SettingsHubView> view, Lazy<SettingsHubPresenter> presenter)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(presenter, "presenter");

        // Presenter and view are not resolved here; they are fetched only when the returned
        // factory is invoked.
        return new SettingsViewModelProvider(presenter, view);
    }

    public final SettingsHubRepository provideSettingsRepository(CardManagementFeature cardManagementFeature, MobilePaymentsFeature mobilePaymentsFeature, SettingsHubCapabilities capabilities)
    {
        Intrinsics.checkNotNullParameter(cardManagementFeature, "cardManagementFeature");
        Intrinsics.checkNotNullParameter(mobilePaymentsFeature, "mobilePaymentsFeature");
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");

        // The repository receives the activity's resources, so any text or values it resolves
        // follow this activity's configuration.
        Resources resources = activity.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "activity.resources");

        return new SettingsHubRepository(resources, cardManagementFeature, mobilePaymentsFeature, capabilities);
    }

    public final ForecastingStatusChecker provideForecastingStatusChecker(SubscriptionsService subscriptionsService)
    {
        Intrinsics.checkNotNullParameter(subscriptionsService, "subscriptionsService");

        // Same lazy singleton creation as getLoginSession, duplicated inline.
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        SessionStateHolder instance = SessionStateHolder.instance;
        Intrinsics.checkNotNullExpressionValue(instance, "SessionManager.getInstance()");

        // The state may be null and is passed on without a check, unlike in cardManagementFeature.
        LoginSession state = instance.state;

        // The active subscription is read once here, so the checker sees the subscription current
        // at construction time.
        return new ForecastingStatusChecker(state, subscriptionsService.getActiveSubscription());
    }

    public final SettingsHubPresenter presenter(SettingsHubView view, SubscriptionsService subscriptionsService, SettingsHubRepository settingsHubRepository, Analytics analytics)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(subscriptionsService, "subscriptionsService");
        Intrinsics.checkNotNullParameter(settingsHubRepository, "settingsHubRepository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");

        // The presenter receives the same view instance the graph provides, together with the
        // repository and analytics.
        return new SettingsHubPresenter(view, subscriptionsService, settingsHubRepository, analytics);
    }
}
