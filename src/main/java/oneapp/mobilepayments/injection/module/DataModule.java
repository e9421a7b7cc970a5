/*
 * Builds the payments object graph: each method constructs one collaborator from its parameters,
 * and the javax.inject @Singleton mark asks an injector that honors that scope to create each
 * result once and hand the same instance to every consumer. Plain services get wrapped by Rx
 * variants, for example RemoteApiService inside RxRemoteRepository and MatrixCardRepository inside
 * RxMatrixCardRepository. Data managers then combine those wrappers with CardsDataManager and the
 * shared MatrixLifeCycleEventBus. Most methods forward one field of MobilePaymentsConfiguration,
 * such as errorReporting or masterCardConfiguration, rather than the whole object. Every
 * dependency is a plain constructor argument, so the graph must stay acyclic: MatrixClient needs
 * WalletManager, which needs CardSessionManager, which needs MatrixCardRepository, so none of
 * those may come to depend on MatrixClient.
 */
package oneapp.mobilepayments.injection.module;

import android.content.Context;

import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.WalletManager;

import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Singleton;

import app.core.Analytics;
import app.core.BackendCommunication;
import app.core.BiometricsDataManager;
import app.core.BiometricsPromptManager;
import app.core.BuildInfoAccessor;
import app.core.CardCreationManager;
import app.core.CardOperations;
import app.core.CardSessionManager;
import app.core.CardsDataManager;
import app.core.ClockHelper;
import app.core.CreateCardDataManager;
import app.core.CreateInitialPinDataManager;
import app.core.DefaultBuildInfoAccessor;
import app.core.DeleteCardDataManager;
import app.core.DeviceManager;
import app.core.DigitizableProductsCache;
import app.core.DigitizableProductsDataManager;
import app.core.FcmTokensRefreshDataManager;
import app.core.FcmTokensRetrievalDataManager;
import app.core.FirebaseInstanceIdAccessor;
import app.core.KeyStoreManager;
import app.core.LifeCycleDataManager;
import app.core.LocaleUtils;
import app.core.CardSettingsDependencies;
import app.core.MatrixCardRepository;
import app.core.MatrixClient;
import app.core.MatrixHceAccessor;
import app.core.MatrixLifeCycleEventBus;
import app.core.MatrixPaymentManager;
import app.core.MatrixRemoteApiService;
import app.core.MobilePaymentsConfiguration;
import app.core.ServiceBundle;
import app.core.MoshiFactory;
import app.core.NfcBroadcastReceiver;
import app.core.PaymentVibrator;
import app.core.RegisterPaymentAppDataManager;
import app.core.PaymentRepository;
import app.core.RemoteApiService;
import app.core.CardsDependencies;
import app.core.ResetPinDataManager;
import app.core.RestApi;
import app.core.RxMatrixCardRepository;
import app.core.RxMatrixClient;
import app.core.RxMatrixRemoteApiService;
import app.core.RxRemoteRepository;
import app.core.SingleThreadMatrixApiScheduler;
import app.core.SingleThreadTransactionScheduler;
import app.core.TransactionDetailsDataManager;
import app.core.TransactionWalletManager;

public final class DataModule {
   /**
    * Needs CardsDataManager, which is built from MatrixClient, so creating this manager forces the
    * chain MatrixHceAccessor, MatrixCardRepository, MatrixPaymentManager, CardSessionManager,
    * TransactionWalletManager and MatrixClient to be built first.
    */
   @Singleton
   public final DigitizableProductsDataManager provideDigitizableProductsDataManager(RxRemoteRepository rxRemoteApiService, MatrixCardRepository matrixCardRepository, CardsDataManager cardsDataManager) {
      return new DigitizableProductsDataManager(rxRemoteApiService, matrixCardRepository, cardsDataManager);
   }

   @Singleton
   public final CreateCardDataManager provideCreateCardDataManager(CardsDataManager cardsDataManager, RegisterPaymentAppDataManager registerPaymentAppDataManager, PaymentRepository registerToMdesDataManager, DigitizableProductsCache digitizeProductDataManager, MatrixLifeCycleEventBus eventBus, MobilePaymentsConfiguration mobilePaymentsConfiguration) {
      // Only errorReporting is taken from the configuration; the event bus is the same scoped
      // instance that five other providers in this class receive.
      return new CreateCardDataManager(cardsDataManager, registerPaymentAppDataManager, registerToMdesDataManager, digitizeProductDataManager, eventBus, mobilePaymentsConfiguration.errorReporting);
   }

   /**
    * Receives the TransactionWalletManager from provideWalletManager as its WalletManager, and the
    * KeyStoreManager and ClockHelper under the parameter names shown; only masterCardConfiguration
    * is forwarded.
    */
   @Singleton
   public final MatrixClient provideMatrixClient(MatrixHceAccessor matrixHceAccessor, ClockHelper matrixHceConfigAccessor, MobilePaymentsConfiguration mobilePaymentsConfiguration, WalletManager walletManager, KeyStoreManager lostAndStolenLimitsMigrator) {
      return new MatrixClient(matrixHceAccessor, matrixHceConfigAccessor, mobilePaymentsConfiguration.masterCardConfiguration, walletManager, lostAndStolenLimitsMigrator);
   }

   @Singleton
   public final CardSessionManager provideTransactionContext(MobilePaymentsConfiguration mobilePaymentsConfiguration, MatrixCardRepository matrixCardRepository, MatrixPaymentManager matrixPaymentManager, ReentrantLock fairReentrantLock, SingleThreadTransactionScheduler singleThreadTransactionScheduler, PaymentVibrator vibrator, CardOperations analytics) {
      // Only mobilePaymentsModuleEventListener is taken from the configuration; the lock and
      // scheduler are passed straight through. The CardOperations instance here is the same scoped
      // one given to the transaction-details and card-settings providers.
      return new CardSessionManager(mobilePaymentsConfiguration.mobilePaymentsModuleEventListener, matrixCardRepository, matrixPaymentManager, fairReentrantLock, singleThreadTransactionScheduler, vibrator, analytics);
   }

   /**
    * Seven providers here consume this wrapper: lifecycle, card creation, reset PIN, transaction
    * details, the digitizable products cache, initial PIN and PaymentRepository.
    */
   @Singleton
   public final RxMatrixRemoteApiService provideRxMatrixRemoteApiService(MatrixRemoteApiService matrixRemoteApiService, SingleThreadMatrixApiScheduler singleThreadMatrixApiScheduler) {
      return new RxMatrixRemoteApiService(matrixRemoteApiService, singleThreadMatrixApiScheduler);
   }

   /**
    * CreateCardDataManager depends on this manager, so it must be buildable before card creation.
    */
   @Singleton
   public final RegisterPaymentAppDataManager provideRegisterPaymentAppDataManager(CardsDataManager cardsDataManager, MatrixClient matrixClient, RxRemoteRepository rxRemoteApiService) {
      return new RegisterPaymentAppDataManager(cardsDataManager, matrixClient, rxRemoteApiService);
   }

   /**
    * Depends on MatrixCardRepository, so that repository and its MatrixHceAccessor exist before
    * MatrixClient, which takes this object.
    */
   @Singleton
   public final KeyStoreManager provideLostAndStolenLimitsMigrator(MatrixCardRepository matrixCardRepository, MobilePaymentsConfiguration mobilePaymentsConfiguration) {
      return new KeyStoreManager(matrixCardRepository, mobilePaymentsConfiguration.masterCardConfiguration);
   }

   @Singleton
   public final RxRemoteRepository provideRxRemoteApiService(RemoteApiService remoteApiService) {
      // Last step of the remote chain: BackendCommunication and MoshiFactory build RestApi,
      // RestApi builds RemoteApiService, and that is wrapped here.
      return new RxRemoteRepository(remoteApiService);
   }

   @Singleton
   public final RestApi provideRestApi(BackendCommunication backendCommunication, MoshiFactory moshiFactory) {
      // MoshiFactory is scoped, so this RestApi shares the factory instance with any other
      // consumer.
      return new RestApi(backendCommunication, moshiFactory);
   }

   @Singleton
   public final NfcBroadcastReceiver provideNfcBroadcastReceiver() {
      // Needs no dependencies; every consumer gets this one receiver object.
      return new NfcBroadcastReceiver();
   }

   @Singleton
   public final BiometricsPromptManager provideBiometricsPromptManager(Context context) {
      return new BiometricsPromptManager(context);
   }

   /**
    * Binds the WalletManager type to TransactionWalletManager, so anyone asking for WalletManager,
    * including MatrixClient, gets the instance built around the scoped CardSessionManager.
    */
   @Singleton
   public final WalletManager provideWalletManager(CardSessionManager transactionContext) {
      return new TransactionWalletManager(transactionContext);
   }

   @Singleton
   public final BiometricsDataManager provideBiometricsDataManager(MatrixClient matrixClient, MatrixCardRepository matrixCardRepository, Analytics analytics, MobilePaymentsConfiguration mobilePaymentsConfiguration) {
      // ResetPinDataManager depends on this manager.
      return new BiometricsDataManager(matrixClient, matrixCardRepository, analytics, mobilePaymentsConfiguration.errorReporting);
   }

   @Singleton
   public final CardsDataManager provideCardsDataManager(RxRemoteRepository rxRemoteApiService, RxMatrixCardRepository rxMatrixCardRepository, MatrixCardRepository matrixCardRepository, MatrixClient matrixClient) {
      // The most widely shared manager here: nine providers take it, covering products, card
      // creation, app registration, lifecycle, delete, device, reset PIN, transaction details and
      // initial PIN. It receives both the Rx and the plain card repository.
      return new CardsDataManager(rxRemoteApiService, rxMatrixCardRepository, matrixCardRepository, matrixClient);
   }

   @Singleton
   public final LifeCycleDataManager provideLifeCycleDataManager(MatrixLifeCycleEventBus eventBus, RxMatrixRemoteApiService rxMatrixRemoteApiService, RxMatrixCardRepository rxMatrixCardRepository, CardsDataManager cardsDataManager) {
      // Feeds CardSettingsDependencies.
      return new LifeCycleDataManager(eventBus, rxMatrixRemoteApiService, rxMatrixCardRepository, cardsDataManager);
   }

   @Singleton
   public final ClockHelper provideMatrixHceConfigAccessor() {
      // Builds ClockHelper under the method name shown; it needs no dependencies.
      return new ClockHelper();
   }

   @Singleton
   public final RemoteApiService provideRemoteApiService(RestApi restApi, MobilePaymentsConfiguration mobilePaymentsConfiguration) {
      // FirebaseInstanceIdAccessor is created directly with new rather than taken as a parameter,
      // so it cannot be swapped through the graph. contextRoot and errorReporting are the
      // configuration fields used.
      return new RemoteApiService(restApi, new FirebaseInstanceIdAccessor(), mobilePaymentsConfiguration.contextRoot, mobilePaymentsConfiguration.errorReporting);
   }

   @Singleton
   public final DeleteCardDataManager provideDeleteCardDataManager(RxRemoteRepository rxRemoteApiService, RxMatrixCardRepository rxMatrixCardRepository, CardsDataManager cardsDataManager, MatrixLifeCycleEventBus matrixLifeCycleEventBus) {
      // Shares the scoped event bus and CardsDataManager with the other card managers.
      return new DeleteCardDataManager(rxRemoteApiService, rxMatrixCardRepository, cardsDataManager, matrixLifeCycleEventBus);
   }

   @Singleton
   public final DeviceManager providePaymentDataManager(CardsDataManager cardsDataManager, MatrixCardRepository matrixCardRepository, CardSessionManager transactionContext) {
      // Returned by providePaymentDataManager; takes CardSessionManager directly, and is in turn
      // needed by TransactionDetailsDataManager and CardSettingsDependencies.
      return new DeviceManager(cardsDataManager, matrixCardRepository, transactionContext);
   }

   @Singleton
   public final MatrixPaymentManager provideMatrixPaymentManager(MatrixCardRepository matrixCardRepository) {
      // Needs only the card repository; CardSessionManager depends on it.
      return new MatrixPaymentManager(matrixCardRepository);
   }

   @Singleton
   public final CardCreationManager provideRedigitizeDataManager(RxMatrixRemoteApiService rxMatrixRemoteApiService, RxMatrixCardRepository rxMatrixCardRepository, RxMatrixClient rxMatrixClient, MatrixClient matrixClient, MatrixCardRepository matrixCardRepository, Analytics analytics, MobilePaymentsConfiguration mobilePaymentsConfiguration, LocaleUtils localeUtils) {
      // Takes both the Rx and the plain forms of the client and the repository, plus
      // errorReporting and LocaleUtils; CardSettingsDependencies depends on it.
      return new CardCreationManager(rxMatrixRemoteApiService, rxMatrixCardRepository, rxMatrixClient, matrixClient, matrixCardRepository, analytics, mobilePaymentsConfiguration.errorReporting, localeUtils);
   }

   @Singleton
   public final ResetPinDataManager provideResetPinDataManager(RxRemoteRepository rxRemoteApiService, RxMatrixRemoteApiService rxMatrixRemoteApiService, RxMatrixCardRepository rxMatrixCardRepository, MatrixLifeCycleEventBus eventBus, CardsDataManager cardsDataManager, BiometricsDataManager biometricsDataManager) {
      // The only provider here that takes both RxRemoteRepository and RxMatrixRemoteApiService
      // together with BiometricsDataManager.
      return new ResetPinDataManager(rxRemoteApiService, rxMatrixRemoteApiService, rxMatrixCardRepository, eventBus, cardsDataManager, biometricsDataManager);
   }

   @Singleton
   public final MatrixHceAccessor provideMatrixHceAccessor(Context context, Analytics analytics) {
      // Root of the card-side chain: MatrixCardRepository, MatrixRemoteApiService and MatrixClient
      // each take this accessor.
      return new MatrixHceAccessor(context, analytics);
   }

   @Singleton
   public final TransactionDetailsDataManager provideTransactionDetailsService(RxMatrixRemoteApiService rxMatrixRemoteApiService, DeviceManager paymentDataManager, CardsDataManager cardsDataManager, RxMatrixCardRepository rxMatrixCardRepository, CardOperations transactionAnalytics) {
      // Uses DeviceManager, so building it also builds CardSessionManager.
      return new TransactionDetailsDataManager(rxMatrixRemoteApiService, paymentDataManager, cardsDataManager, rxMatrixCardRepository, transactionAnalytics);
   }

   @Singleton
   public final MoshiFactory provideMoshiFactory() {
      return new MoshiFactory();
   }

   @Singleton
   public final DigitizableProductsCache provideDigitizeProductDataManager(RxRemoteRepository rxRemoteApiService, RxMatrixRemoteApiService rxMatrixRemoteApiService, MatrixClient matrixClient, MatrixCardRepository matrixCardRepository, RxMatrixCardRepository rxMatrixCardRepository, MobilePaymentsConfiguration mobilePaymentsConfiguration, LocaleUtils localeUtils) {
      // Takes seven parameters but forwards only errorReporting from the configuration;
      // CreateCardDataManager depends on it.
      return new DigitizableProductsCache(rxRemoteApiService, rxMatrixRemoteApiService, matrixClient, matrixCardRepository, rxMatrixCardRepository, mobilePaymentsConfiguration.errorReporting, localeUtils);
   }

   @Singleton
   public final CreateInitialPinDataManager provideCreateInitialPinDataManager(CardsDataManager cardsDataManager, RxMatrixRemoteApiService rxMatrixRemoteApiService, RxMatrixCardRepository rxMatrixCardRepository, MatrixLifeCycleEventBus eventBus) {
      // Shares the scoped event bus with the other lifecycle-related managers.
      return new CreateInitialPinDataManager(cardsDataManager, rxMatrixRemoteApiService, rxMatrixCardRepository, eventBus);
   }

   @Singleton
   public final FcmTokensRetrievalDataManager provideFcmTokensRetrievalDataManager(MobilePaymentsConfiguration mobilePaymentsConfiguration, RxRemoteRepository rxRemoteApiService, RxMatrixClient rxMatrixClient, MatrixClient matrixClient) {
      // Start of a chain: this feeds PaymentRepository, which feeds FcmTokensRefreshDataManager,
      // which feeds ServiceBundle.
      return new FcmTokensRetrievalDataManager(mobilePaymentsConfiguration.masterCardConfiguration, rxRemoteApiService, rxMatrixClient, matrixClient);
   }

   @Singleton
   public final CardOperations provideTransactionContextAnalytics(Context context, Analytics analytics) {
      // Injected into CardSessionManager, TransactionDetailsDataManager and
      // CardSettingsDependencies under the parameter names analytics and transactionAnalytics.
      return new CardOperations(context, analytics);
   }

   @Singleton
   public final CardsDependencies provideResetModuleDataManager(RxRemoteRepository rxRemoteApiService, MobilePaymentsConfiguration mobilePaymentsConfiguration, CardSettingsDependencies matrixBroadcastReceiver, MatrixClient matrixClient) {
      // Deepest consumer here: its CardSettingsDependencies needs lifecycle, device,
      // transaction-details and card-creation managers before this object can exist.
      return new CardsDependencies(rxRemoteApiService, mobilePaymentsConfiguration.masterCardConfiguration, matrixBroadcastReceiver, matrixClient);
   }

   @Singleton
   public final MatrixLifeCycleEventBus provideMatrixLifeCycleEventBus() {
      // No dependencies; six providers here receive this same scoped bus.
      return new MatrixLifeCycleEventBus();
   }

   @Singleton
   public final MatrixCardRepository provideMatrixCardRepository(MatrixHceAccessor matrixHceAccessor, MobilePaymentsConfiguration mobilePaymentsConfiguration) {
      // Forwards only masterCardConfiguration together with the HCE accessor.
      return new MatrixCardRepository(matrixHceAccessor, mobilePaymentsConfiguration.masterCardConfiguration);
   }

   @Singleton
   public final RxMatrixClient provideRxMatrixClient(MatrixClient matrixClient) {
      return new RxMatrixClient(matrixClient);
   }

   @Singleton
   public final FcmTokensRefreshDataManager provideFcmTokensRefreshDataManager(PaymentRepository registerToMdesDataManager, MatrixClient matrixClient, Analytics analytics) {
      return new FcmTokensRefreshDataManager(registerToMdesDataManager, matrixClient, analytics);
   }

   @Singleton
   public final MatrixRemoteApiService provideMatrixRemoteApiService(MatrixHceAccessor matrixHceAccessor, MatrixCardRepository matrixCardRepository) {
      return new MatrixRemoteApiService(matrixHceAccessor, matrixCardRepository);
   }

   /**
    * Only errorReporting is forwarded; both CreateCardDataManager and FcmTokensRefreshDataManager
    * depend on this repository.
    */
   @Singleton
   public final PaymentRepository provideRegisterToMdesDataManager(RxMatrixRemoteApiService rxMatrixRemoteApiService, RxMatrixClient rxMatrixClient, FcmTokensRetrievalDataManager fcmTokensRetrievalDataManager, MobilePaymentsConfiguration mobilePaymentsConfiguration) {
      return new PaymentRepository(rxMatrixRemoteApiService, rxMatrixClient, fcmTokensRetrievalDataManager, mobilePaymentsConfiguration.errorReporting);
   }

   @Singleton
   public final RxMatrixCardRepository provideRxMatrixCardRepository(MatrixCardRepository matrixCardRepository) {
      return new RxMatrixCardRepository(matrixCardRepository);
   }

   @Singleton
   public final ServiceBundle provideMobilePaymentsNotificationEntryPoints(FcmTokensRefreshDataManager fcmTokensRefreshDataManager, RxMatrixClient rxMatrixClient, MobilePaymentsConfiguration mobilePaymentsConfiguration) {
      // The only provider that passes the whole MobilePaymentsConfiguration rather than a single
      // field.
      return new ServiceBundle(fcmTokensRefreshDataManager, rxMatrixClient, mobilePaymentsConfiguration);
   }

   @Singleton
   public final CardSettingsDependencies provideMatrixBroadcastReceiver(MatrixLifeCycleEventBus eventBus, LifeCycleDataManager lifeCycleDataManager, MobilePaymentsConfiguration mobilePaymentsConfiguration, DeviceManager paymentDataManager, TransactionDetailsDataManager transactionDetailsDataManager, CardCreationManager redigitizeDataManager, PaymentVibrator vibrator, CardOperations analytics) {
      // Gathers eight parameters, taking only mobilePaymentsModuleEventListener from the
      // configuration; CardsDependencies is its consumer.
      return new CardSettingsDependencies(eventBus, lifeCycleDataManager, mobilePaymentsConfiguration.mobilePaymentsModuleEventListener, paymentDataManager, transactionDetailsDataManager, redigitizeDataManager, vibrator, analytics);
   }

   @Singleton
   public final BuildInfoAccessor provideBuildInfoAccessor() {
      // Binds the BuildInfoAccessor type to DefaultBuildInfoAccessor.
      return new DefaultBuildInfoAccessor();
   }
}
