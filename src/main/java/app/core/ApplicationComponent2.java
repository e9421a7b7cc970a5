/*
 * Declares the application-wide singleton dependency graph. Accessor methods return shared
 * services such as Gson, the backend clients and the stores. Builder methods open narrower
 * subcomponents. Inject methods fill the fields of the activities, dialogs, controller and
 * application passed to them. Several accessors return the same type, BackendCommunication, under
 * different names, so callers choose among them by method, not by type.
 */
package app.core;

import com.google.gson.Gson;
import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.app.activities.INGMobileActivity;
import com.brarerix.mobile.app.activities.INGSecureActivity;
import com.brarerix.mobile.app.widgets.dialogs.GeneralErrorMessageDialogFragment;
import com.brarerix.mobile.app.widgets.dialogs.GeneralMessageDialogFragment;
import com.brarerix.mobile.exception.controller.OpenUrlController;
import com.brarerix.mobile.inapp.legacy.BasketListActivity;
import com.brarerix.mobile.inapp.tpa.TpaBasketApprovalActivity;
import com.brarerix.mobile.moneytransfer.MoneyTransferActivity;

import javax.inject.Singleton;

import kotlin.jvm.functions.Function1;

/**
 * Scopes the component, so singleton-scoped bindings it exposes are created once per component
 * instance.
 */
@Singleton
public interface ApplicationComponent2 {
    /**
     * Each Builder-returning method gives a builder for a subcomponent; the caller sets its inputs
     * and builds it, and the subcomponent can use the bindings of this graph.
     */
    PaymentRequestComponent.Builder getPaymentRequestComponentBuilder();

    Gson getGson();

    IDinComponent.Builder getIDinComponentBuilder();

    SearchComponent.Builder getSearchComponentBuilder();

    PaymentRequestPreviewComponent.Builder getPaymentRequestPreviewComponentBuilder();

    SaveAndResumeComponent.Builder getSaveAndResumeComponentBuilder();

    SavannaComponent.Builder getSavannaComponentBuilder();

    OnboardingComponent.Builder getOnboardingComponentBuilder();

    ProfileBeforeLoginComponent.Builder getProfileBeforeLoginComponentBuilder();

    SessionComponent.Builder getSessionComponentBuilder();

    SsoComponent.Builder getSsoComponentBuilder();

    UnblockBiometricsComponent.Builder getUnblockBiometricsComponentBuilder();

    UrlMatcher getUrlMatcher();

    SettingsHubComponent.Builder getSettingsHubComponentBuilder();

    BasketComponent.Builder getBasketComponentBuilder();

    /**
     * Inject methods set the injectable fields of the given object in place and return nothing, so
     * they must run before that object reads those fields.
     */
    void injectGeneralMessageDialog(GeneralMessageDialogFragment generalMessageDialog);

    void injectTpaBasketApproval(TpaBasketApprovalActivity tpaBasketApproval);

    FormTracking getSessionManager();

    void injectOpenUrlController(OpenUrlController openUrlController);

    void injectBasketList(BasketListActivity activity);

    ActivationMenuComponent.Builder getActivationMenuComponentBuilder();

    /**
     * The application is injected like the activities, so its fields come from this same singleton
     * graph.
     */
    void injectApplication(INGApplication app);

    void injectSecureActivity(INGSecureActivity activity);

    Analytics analytics();

    void injectMobileActivity(INGMobileActivity activity);

    void injectMoneyTransfer(MoneyTransferActivity task);

    ChangePersonalDetailsComponent.Builder getChangePersonalDetailsComponentBuilder();

    void injectGeneralErrorDialog(GeneralErrorMessageDialogFragment generalErrorDialog);

    OchapiClient getUserSession();

    ErrorReporting getRepository();

    Repository getAgreementsRepository();

    HttpClientFactory getBackendCommunicationFacade();

    BeforeLoginTpaClient getFeatureToggles();

    DispatcherProvider2 getErrorReporter();

    BackendCommunication getHttpClient();

    ExceptionManager getExceptionManager();

    DatabaseHelper getDatabaseHelper();

    ExceptionMessageFormatter getCryptoProvider();

    /**
     * Returns a function, not a value: each call maps a RequestKey to an AppComponents.
     */
    Function1<RequestKey, AppComponents> getRequestMapper();

    /**
     * It sits beside getHttpClient, getHttpClientBackup and getHttpClientAlt, and all four return
     * BackendCommunication, so pick the one you need by method name.
     */
    @Deprecated
    BackendCommunication getLegacyHttpClient();

    BackendCommunication getHttpClientBackup();

    SessionBuilder getImageLoader();

    PreferenceStore getAppSettings();

    BackendCommunication getHttpClientAlt();

    /** The backend the order tasks (OrderExecutionTask) submit payments and savings through. */
    BackendCommunication orderApi();

    /** The backend the push token is registered with (PushTokenApi). */
    BackendCommunication getPushTokenApi();

    /** The backend the direct-debit refunds (RefundService) are submitted through. */
    BackendCommunication refundApi();

    /** The backend the address book (AccountApiImpl) and forecasting services call. */
    BackendCommunication apiClient();

    @Deprecated
    LazyTokenHolder getLegacyApi();

    SubscriptionsService getSubscriptionsService();

    Preferences getPreferences();

    ScheduledTasks getScheduledTasks();

    HomeComponent.Builder getHomeComponentBuilder();

    /** The device identifier DeviceIdentifier set on the application. */
    javax.inject.Provider<String> deviceIdProvider();
}
