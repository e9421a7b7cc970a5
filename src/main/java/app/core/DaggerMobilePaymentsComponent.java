/*
 * Builds the whole mobile payments object graph once, in the constructor, from the three modules
 * held by a Builder. Each binding is a factory wrapped in Dagger's DoubleCheck.provider, so it is
 * created on its first get() and every later get() on the same component returns that same
 * instance. Factories receive other providers, not built objects, so nothing is built while the
 * constructor runs. Even so, a provider must be assigned before it is passed to a later factory,
 * or that factory would hold null. The getters hand out five of these shared objects, and the
 * inject methods copy shared objects into the fields of three fragments and one HCE service.
 */
package app.core;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;

import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.WalletManager;

import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Provider;

import oneapp.mobilepayments.entrypoint.navigation.cards.MobilePaymentCardsFragment;
import oneapp.mobilepayments.entrypoint.navigation.payment.PaymentFragment;
import oneapp.mobilepayments.entrypoint.navigation.settings.MobileCardSettingsFragment;
import oneapp.mobilepayments.injection.module.ConfigModule;
import oneapp.mobilepayments.injection.module.DataModule;
import oneapp.mobilepayments.injection.module.UtilsModule;
import oneapp.mobilepayments.services.AbstractHceApduService;
import dagger.internal.DoubleCheck;

/**
 * All state lives in this instance. Two components built from separate builders hold separate
 * graphs and do not share any object.
 */
public final class DaggerMobilePaymentsComponent implements MobilePaymentsComponent {
    /**
     * Each field is assigned exactly once, in the constructor. Field names often differ from the
     * type they provide; for example, dataComponent yields Analytics and sharedPreferences yields
     * MobilePaymentsConfiguration. When wiring a new factory, go by the generic type rather than
     * the field name.
     */
    private Provider<Context> context;
    private Provider<BiometricsPromptManager> biometricsPromptManager;
    private Provider<BiometricsDataManager> biometricsDataManager;
    private Provider<Analytics> dataComponent;
    private Provider<BackendCommunication> networkClient;
    private Provider<CreateCardDataManager> createCardDataManager;
    private Provider<CardEmulation> cardEmulation;
    private Provider<CardsDataManager> cardsDataManager;
    private Provider<DeleteCardDataManager> deleteCardDataManager;
    private Provider<CreateInitialPinDataManager> createInitialPinDataManager;
    private Provider<DisplayUtils> displayUtils;
    private Provider<DigitizableProductsCache> digitizableProductsCache;
    private Provider<ReentrantLock> lock;
    private Provider<DigitizableProductsDataManager> digitizableProductsDataManager;
    private Provider<ErrorReporting2> errorReporting;
    private Provider<KeyStoreManager> keyStoreManager;
    private Provider<LocaleUtils> utilsHelper;
    private Provider<FcmTokensRefreshDataManager> pinManager;
    private Provider<LifeCycleDataManager> walletCoordinator;
    private Provider<FcmTokensRetrievalDataManager> nfcCoordinator;
    private Provider<MatrixClient> paymentsDependencies;
    private Provider<ClockHelper> clockHelper;
    private Provider<MatrixCardRepository> matrixCardRepository;
    private Provider<CardSettingsDependencies> cardSettingsDependencies;
    private Provider<MatrixHceAccessor> apiService;
    private Provider<ServiceBundle> hceManager;
    private Provider<MatrixPaymentManager> apiClient;
    private Provider<MatrixLifeCycleEventBus> lifeCycleEventBus;
    private Provider<MatrixRemoteApiService> matrixRemoteService;
    private Provider<MobilePaymentsConfiguration> sharedPreferences;
    private Provider<NetUtils> netUtils;
    private Provider<NfcUtils> nfcUtils;
    private Provider<NfcAdapter> nfcAdapter;
    private Provider<NfcBroadcastReceiver> nfcBroadcastReceiver;
    private Provider<MoshiFactory> cardStore;
    private Provider<PaymentVibrator> transactionStore;
    private Provider<RegisterPaymentAppDataManager> terminalRepository;
    private Provider<PaymentRepository> paymentRepository;
    private Provider<CardCreationManager> cardCreationManager;
    private Provider<DeviceManager> deviceManager;
    private Provider<RestApi> pinResetManager;
    private Provider<ResetPinDataManager> resetPinDataManager;
    private Provider<RxMatrixCardRepository> tokenStore;
    private Provider<CardsDependencies> cardsDependencies;
    private Provider<RemoteApiService> keyManager;
    private Provider<SingleThreadMatrixApiScheduler> configStore;
    private Provider<SingleThreadTransactionScheduler> sessionManager;
    private Provider<RxMatrixClient> transactionManager;
    private Provider<RxRemoteRepository> cardDataSource;
    private Provider<RxMatrixRemoteApiService> rxMatrixRemoteApiService;
    private Provider<TransactionDetailsDataManager> walletRepository;
    private Provider<WalletManager> walletManager;
    private Provider<CardSessionManager> transactionContext;
    private Provider<CardOperations> cardOperations;

    /**
     * The assignment order follows the dependencies: every provider passed to a factory has been
     * assigned on an earlier line. Moving a line above a provider it uses would hand that factory
     * a null provider, which only fails later, on get().
     */
    private DaggerMobilePaymentsComponent(Builder builder) {
        // context and dataComponent come first because many later factories take one or both of
        // them.
        context = DoubleCheck.provider(ConfigContextFactory.create(builder.configModule));
        dataComponent = DoubleCheck.provider(ConfigStoreFactory.create(builder.configModule));
        // apiService needs context and dataComponent, and matrixCardRepository in turn needs
        // apiService, so these lines must keep this order.
        apiService = DoubleCheck.provider(MatrixHceAccessorFactory.create(builder.dataModule, context, dataComponent));
        sharedPreferences = DoubleCheck.provider(HostConfigFactory.create(builder.configModule));
        matrixCardRepository = DoubleCheck.provider(MatrixCardRepositoryFactory.create(builder.dataModule, apiService, sharedPreferences));
        matrixRemoteService = DoubleCheck.provider(PaymentModuleFactoryWithDeps.create(builder.dataModule, apiService, matrixCardRepository));
        // configStore comes from utilsModule and has to exist before rxMatrixRemoteApiService,
        // which takes it together with matrixRemoteService.
        configStore = DoubleCheck.provider(UtilsModuleSingleThreadMatrixApiSchedulerFactory.create(builder.utilsModule));
        rxMatrixRemoteApiService = DoubleCheck.provider(DataSettingsFactory.create(builder.dataModule, matrixRemoteService, configStore));
        clockHelper = DoubleCheck.provider(ClockHelperFactory.create(builder.dataModule));
        apiClient = DoubleCheck.provider(PaymentModuleSingleDepFactory.create(builder.dataModule, matrixCardRepository));
        lock = DoubleCheck.provider(ReentrantLockFactory.create(builder.utilsModule));
        sessionManager = DoubleCheck.provider(UtilsModuleSessionManagerFactory.create(builder.utilsModule));
        transactionStore = DoubleCheck.provider(UtilsSupplierFactory.create(builder.utilsModule, context));
        cardOperations = DoubleCheck.provider(ContextDataFactory.create(builder.dataModule, context, dataComponent));
        // transactionContext takes seven providers besides the module, and all of them are
        // assigned above. walletManager, deviceManager, the payment fragment and the HCE service
        // all end up with this single instance.
        transactionContext = DoubleCheck.provider(DataLockFactory.create(builder.dataModule, sharedPreferences, matrixCardRepository, apiClient, lock, sessionManager, transactionStore, cardOperations));
        walletManager = DoubleCheck.provider(WalletManagerFactory.create(builder.dataModule, transactionContext));
        keyStoreManager = DoubleCheck.provider(KeyStoreManagerFactory.create(builder.dataModule, matrixCardRepository, sharedPreferences));
        // paymentsDependencies waits for walletManager and keyStoreManager. transactionManager and
        // many later bindings wait for paymentsDependencies.
        paymentsDependencies = DoubleCheck.provider(MatrixClientFactory.create(builder.dataModule, apiService, clockHelper, sharedPreferences, walletManager, keyStoreManager));
        transactionManager = DoubleCheck.provider(DataPolicyFactory.create(builder.dataModule, paymentsDependencies));
        // This starts a second chain that is independent of the one above: networkClient and
        // cardStore feed pinResetManager, which feeds keyManager, which feeds cardDataSource.
        networkClient = DoubleCheck.provider(ConfigTimerFactory.create(builder.configModule));
        cardStore = DoubleCheck.provider(MoshiFactoryFactory.create(builder.dataModule));
        pinResetManager = DoubleCheck.provider(ConfigSessionFactory.create(builder.dataModule, networkClient, cardStore));
        keyManager = DoubleCheck.provider(DataStoreFactory.create(builder.dataModule, pinResetManager, sharedPreferences));
        cardDataSource = DoubleCheck.provider(DataClientFactory.create(builder.dataModule, keyManager));
        // nfcCoordinator is the first binding that joins the two chains, taking cardDataSource
        // from the second and transactionManager and paymentsDependencies from the first.
        nfcCoordinator = DoubleCheck.provider(FcmTokensRetrievalDataManagerFactory.create(builder.dataModule, sharedPreferences, cardDataSource, transactionManager, paymentsDependencies));
        paymentRepository = DoubleCheck.provider(DataServiceFactory.create(builder.dataModule, rxMatrixRemoteApiService, transactionManager, nfcCoordinator, sharedPreferences));
        pinManager = DoubleCheck.provider(FcmTokensRefreshDataManagerFactory.create(builder.dataModule, paymentRepository, paymentsDependencies, dataComponent));
        hceManager = DoubleCheck.provider(ServiceBundleFactory.create(builder.dataModule, pinManager, transactionManager, sharedPreferences));
        lifeCycleEventBus = DoubleCheck.provider(MatrixLifeCycleEventBusFactory.create(builder.dataModule));
        tokenStore = DoubleCheck.provider(DataMapperFactory.create(builder.dataModule, matrixCardRepository));
        // cardsDataManager is passed to nine later factories and injected into all three
        // fragments, so all of them share one instance.
        cardsDataManager = DoubleCheck.provider(CardsDataManagerFactory.create(builder.dataModule, cardDataSource, tokenStore, matrixCardRepository, paymentsDependencies));
        walletCoordinator = DoubleCheck.provider(LifeCycleDataManagerFactory.create(builder.dataModule, lifeCycleEventBus, rxMatrixRemoteApiService, tokenStore, cardsDataManager));
        deviceManager = DoubleCheck.provider(DataBufferFactory.create(builder.dataModule, cardsDataManager, matrixCardRepository, transactionContext));
        walletRepository = DoubleCheck.provider(DataQueueFactory.create(builder.dataModule, rxMatrixRemoteApiService, deviceManager, cardsDataManager, tokenStore, cardOperations));
        utilsHelper = DoubleCheck.provider(UtilsClockFactory.create(builder.utilsModule));
        cardCreationManager = DoubleCheck.provider(DataRepositoryFactory.create(builder.dataModule, rxMatrixRemoteApiService, tokenStore, transactionManager, paymentsDependencies, matrixCardRepository, dataComponent, sharedPreferences, utilsHelper));
        // cardSettingsDependencies needs eight providers, including walletCoordinator,
        // walletRepository and cardCreationManager from the lines just above. It must therefore
        // stay after them.
        cardSettingsDependencies = DoubleCheck.provider(CardSettingsDependenciesFactory.create(builder.dataModule, lifeCycleEventBus, walletCoordinator, sharedPreferences, deviceManager, walletRepository, cardCreationManager, transactionStore, cardOperations));
        cardsDependencies = DoubleCheck.provider(DataHandlerFactory.create(builder.dataModule, cardDataSource, sharedPreferences, cardSettingsDependencies, paymentsDependencies));
        digitizableProductsDataManager = DoubleCheck.provider(DigitizableProductsDataManagerFactory.create(builder.dataModule, cardDataSource, matrixCardRepository, cardsDataManager));
        terminalRepository = DoubleCheck.provider(DataSourceFactory.create(builder.dataModule, cardsDataManager, paymentsDependencies, cardDataSource));
        digitizableProductsCache = DoubleCheck.provider(DigitizableProductsCacheFactory.create(builder.dataModule, cardDataSource, rxMatrixRemoteApiService, paymentsDependencies, matrixCardRepository, tokenStore, sharedPreferences, utilsHelper));
        createCardDataManager = DoubleCheck.provider(CreateCardDataManagerFactory.create(builder.dataModule, cardsDataManager, terminalRepository, paymentRepository, digitizableProductsCache, lifeCycleEventBus, sharedPreferences));
        createInitialPinDataManager = DoubleCheck.provider(CreateInitialPinDataManagerFactory.create(builder.dataModule, cardsDataManager, rxMatrixRemoteApiService, tokenStore, lifeCycleEventBus));
        // nfcBroadcastReceiver needs only dataModule. The same instance is injected into both the
        // payment fragment and the card settings fragment.
        nfcBroadcastReceiver = DoubleCheck.provider(PaymentModuleNoDepFactory.create(builder.dataModule));
        biometricsDataManager = DoubleCheck.provider(DataProviderFactory.create(builder.dataModule, paymentsDependencies, matrixCardRepository, dataComponent, sharedPreferences));
        biometricsPromptManager = DoubleCheck.provider(ContextProviderFactory.create(builder.dataModule, context));
        // nfcAdapter must come before cardEmulation and nfcUtils, which both take it. nfcUtils
        // also takes cardEmulation.
        nfcAdapter = DoubleCheck.provider(NfcAdapterFactory.create(builder.utilsModule, context));
        cardEmulation = DoubleCheck.provider(CardEmulationFactory.create(builder.utilsModule, nfcAdapter));
        nfcUtils = DoubleCheck.provider(NfcCardFactory.create(builder.utilsModule, context, nfcAdapter, paymentsDependencies, cardEmulation, sharedPreferences));
        deleteCardDataManager = DoubleCheck.provider(DeleteCardDataManagerFactory.create(builder.dataModule, cardDataSource, tokenStore, cardsDataManager, lifeCycleEventBus));
        resetPinDataManager = DoubleCheck.provider(DataGatewayFactory.create(builder.dataModule, cardDataSource, rxMatrixRemoteApiService, tokenStore, lifeCycleEventBus, cardsDataManager, biometricsDataManager));
        netUtils = DoubleCheck.provider(UtilsHolderFactory.create(builder.utilsModule, context));
        // No factory takes errorReporting or displayUtils; they reach only the payment fragment
        // and the HCE service through injection, so they can sit last.
        errorReporting = DoubleCheck.provider(ConfigSettingsFactory.create(builder.configModule));
        displayUtils = DoubleCheck.provider(NfcSupportFactory.create(builder.utilsModule, context));
    }

    /**
     * The byte argument is ignored. The call only delegates to the private constructor, so code
     * outside this class can build a component from a Builder.
     */
    public /* synthetic */ DaggerMobilePaymentsComponent(Builder builder, byte marker) {
        this(builder);
    }

    /**
     * The constructor reads these three public fields directly and none of them is set here. They
     * must be assigned before the component is created, or the factories receive a null module.
     */
    public static final class Builder {
        public ConfigModule configModule;
        public DataModule dataModule;
        public UtilsModule utilsModule;

        private Builder() {
        }

        /**
         * The byte argument is ignored. This constructor only opens the private one to callers
         * outside the class.
         */
        public /* synthetic */ Builder(byte marker) {
            this();
        }
    }

    /**
     * Each getter returns the memoized instance. The first call builds the object and whatever it
     * depends on, and later calls return that same object.
     */
    @Override
    public final MatrixClient getPaymentsDependencies() {
        return this.paymentsDependencies.get();
    }

    @Override
    public final CardsDependencies getCardsDependencies() {
        return this.cardsDependencies.get();
    }

    @Override
    public final Analytics getDataComponent() {
        return this.dataComponent.get();
    }

    @Override
    public final ServiceBundle getHceManager() {
        return this.hceManager.get();
    }

    @Override
    public final CardSettingsDependencies getCardSettingsDependencies() {
        return this.cardSettingsDependencies.get();
    }

    /**
     * Assigns ten fields. Since every provider is memoized, this fragment shares objects such as
     * matrixCardRepository, cardsDataManager and biometricsDataManager with the card settings
     * fragment.
     */
    @Override
    public final void injectPaymentFragment(PaymentFragment fragment) {
        fragment.nfcUtils = this.nfcUtils.get();
        fragment.netUtils = this.netUtils.get();
        fragment.nfcBroadcastReceiver = this.nfcBroadcastReceiver.get();
        fragment.transactionContext = this.transactionContext.get();
        fragment.matrixCardRepository = this.matrixCardRepository.get();
        fragment.cardsDataManager = this.cardsDataManager.get();
        fragment.biometricsPromptManager = this.biometricsPromptManager.get();
        fragment.biometricsDataManager = this.biometricsDataManager.get();
        fragment.lifeCycleEventBus = this.lifeCycleEventBus.get();
        fragment.errorReporting = this.errorReporting.get();
    }

    /**
     * The service receives the same transactionContext instance as the payment fragment, so both
     * work on one shared object.
     */
    @Override
    public final void injectHceService(AbstractHceApduService abstractHceApduService) {
        abstractHceApduService.transactionContext = this.transactionContext.get();
        abstractHceApduService.displayUtils = this.displayUtils.get();
    }

    /**
     * cardsDataManager and deleteCardDataManager here are the same instances that the card
     * settings fragment receives.
     */
    @Override
    public final void injectCardsFragment(MobilePaymentCardsFragment paymentCardsFragment) {
        paymentCardsFragment.cardsDataManager = this.cardsDataManager.get();
        paymentCardsFragment.deleteCardDataManager = this.deleteCardDataManager.get();
    }

    /**
     * Assigns thirteen fields, the most of any target. Adding a field to the fragment requires a
     * matching provider above, created in dependency order.
     */
    @Override
    public final void injectCardSettingsFragment(MobileCardSettingsFragment mobileCardSettingsFragment) {
        mobileCardSettingsFragment.digitizableProductsDataManager = this.digitizableProductsDataManager.get();
        mobileCardSettingsFragment.createCardDataManager = this.createCardDataManager.get();
        mobileCardSettingsFragment.createInitialPinDataManager = this.createInitialPinDataManager.get();
        mobileCardSettingsFragment.nfcBroadcastReceiver = this.nfcBroadcastReceiver.get();
        mobileCardSettingsFragment.matrixCardRepository = this.matrixCardRepository.get();
        mobileCardSettingsFragment.cardsDataManager = this.cardsDataManager.get();
        mobileCardSettingsFragment.rxMatrixRemoteApiService = this.rxMatrixRemoteApiService.get();
        mobileCardSettingsFragment.biometricsDataManager = this.biometricsDataManager.get();
        mobileCardSettingsFragment.biometricsPromptManager = this.biometricsPromptManager.get();
        mobileCardSettingsFragment.nfcUtils = this.nfcUtils.get();
        mobileCardSettingsFragment.lifeCycleEventBus = this.lifeCycleEventBus.get();
        mobileCardSettingsFragment.deleteCardDataManager = this.deleteCardDataManager.get();
        mobileCardSettingsFragment.resetPinDataManager = this.resetPinDataManager.get();
    }
}
