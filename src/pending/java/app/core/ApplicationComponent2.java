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
 * Singleton scope: bindings in this scope are shared by every caller of this component. Builder
 * accessors create child components. The inject methods fill the injected fields of objects
 * created outside the graph.
 */
@Singleton
public interface ApplicationComponent2 {
    AccountsComponent.Builder getAccountsComponentBuilder();

    Gson getGson();

    IDinComponent.Builder getIDinComponentBuilder();

    CardsComponent.Builder getCardsComponentBuilder();

    PaymentRequestPreviewComponent.Builder getPaymentRequestPreviewComponentBuilder();

    SaveAndResumeComponent.Builder getSaveAndResumeComponentBuilder();

    InsightsComponent.Builder getInsightsComponentBuilder();

    OnboardingComponent.Builder getOnboardingComponentBuilder();

    ActivationComponent.Builder getActivationComponentBuilder();

    ConfigComponent.Builder getConfigComponentBuilder();

    ProfileComponent.Builder getProfileComponentBuilder();

    TransactionsComponent.Builder getTransactionsComponentBuilder();

    NetworkClient getNetworkClient();

    SavingsComponent.Builder getSavingsComponentBuilder();

    BasketComponent.Builder getBasketComponentBuilder();

    void injectGeneralMessageDialog(GeneralMessageDialogFragment generalMessageDialog);

    void injectTpaBasketApproval(TpaBasketApprovalActivity tpaBasketApproval);

    SessionManager getSessionManager();

    void injectOpenUrlController(OpenUrlController openUrlController);

    void injectBasketList(BasketListActivity activity);

    LoginComponent.Builder getLoginComponentBuilder();

    void injectApplication(INGApplication app);

    void injectSecureActivity(INGSecureActivity activity);

    Analytics getAnalytics();

    void injectMobileActivity(INGMobileActivity activity);

    void injectMoneyTransfer(MoneyTransferActivity task);

    MessagesComponent.Builder getMessagesComponentBuilder();

    void injectGeneralErrorDialog(GeneralErrorMessageDialogFragment generalErrorDialog);

    UserSession getUserSession();

    ErrorReporting getErrorReporting();

    ImageCache getImageCache();

    MessageBus getMessageBus();

    FeatureToggles getFeatureToggles();

    /**
     * Returns the DispatcherProvider2 binding; the method name does not match that type.
     */
    DispatcherProvider2 getErrorReporter();

    /**
     * None of the four BackendCommunication accessors carries a qualifier annotation, so Dagger
     * resolves all of them to the same binding.
     */
    BackendCommunication getHttpClient();

    BackgroundExecutor getBackgroundExecutor();

    DatabaseHelper getDatabaseHelper();

    ErrorHandler getErrorHandler();

    /**
     * Exposes the RequestKey to AppComponents mapping from the graph.
     */
    Function1<RequestKey, AppComponents> getRequestMapper();

    @Deprecated
    BackendCommunication getLegacyHttpClient();

    BackendCommunication getHttpClientBackup();

    BackendConfiguration getBackendConfiguration();

    PreferenceStore getAppSettings();

    BackendCommunication getHttpClientAlt();

    @Deprecated
    LazyTokenHolder getLegacyApi();

    SubscriptionsService getEventBus();

    UserPreferences getPreferences();

    RequestHandler getRequestHandler();

    TermsComponent.Builder getTermsComponentBuilder();
}
