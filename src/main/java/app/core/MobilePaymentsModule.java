/*
 * Keeps one process-wide payments module, which initialize creates and replaces on each call and
 * which getInstance refuses to return until then. getComponent builds the dependency graph lazily
 * from the stored configuration. On that first build it also registers a local broadcast receiver
 * for the card-emulation lifecycle actions and runs the module initializer. The other entry points
 * first check that a module exists and that the device passes isSupported, and only then touch the
 * component. deleteFcmTokens runs token removal and clean-up off the main thread without reporting
 * the outcome.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import oneapp.mobilepayments.injection.module.ConfigModule;
import oneapp.mobilepayments.injection.module.DataModule;
import oneapp.mobilepayments.injection.module.UtilsModule;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MobilePaymentsModule {

    private static final String TAG = "MobilePaymentsModule";

    /**
     * Null until initialize runs. The static and instance entry points read it to decide whether
     * to do anything.
     */
    private static MobilePaymentsModule instance;

    /**
     * Set on the first getComponent call and reused afterwards. Receiver registration and the
     * initializer therefore run only once per module object.
     */
    MobilePaymentsComponent component;

    private final MobilePaymentsConfiguration configuration;

    private MobilePaymentsModule(MobilePaymentsConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Deletes the FCM tokens of both sender ids and runs the token clean-up action,
     * if the module is initialized and payments are supported.
     */
    public static void deleteFcmTokens(Context context) {
        // Returns silently, without logging, unlike the instance methods below.
        if (instance == null) {
            return;
        }
        if (!isSupported(context)) {
            return;
        }
        CardsDependencies cardsDependencies = instance.getComponent().cardsDependencies();
        // concatArray subscribes to these in order, each after the previous one completes. An
        // error in either token deletion ends the chain, so TokenClearAction then does not run.
        CompletableSource[] sources = new CompletableSource[3];
        sources[0] = Completable.fromAction(new DeleteFcmTokenAction(cardsDependencies.tokenManager, cardsDependencies.config.primarySenderId));
        sources[1] = Completable.fromAction(new DeleteFcmTokenAction(cardsDependencies.tokenManager, cardsDependencies.config.secondarySenderId));
        sources[2] = Completable.fromAction(new TokenClearAction(cardsDependencies));
        Completable completable = Completable.concatArray(sources);
        // Work runs on the io scheduler and events arrive on the main thread. The observer ignores
        // every event and does not keep the Disposable, so callers can neither see failures nor
        // cancel the chain.
        completable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new CompletableObserver() {
                @Override
                public final void onError(Throwable error) {
                }

                @Override
                public final void onComplete() {
                }

                @Override
                public final void onSubscribe(Disposable disposable) {
                }
            });
    }

    /**
     * @return an instance of the MobilePaymentsModule
     *
     * @throws ModuleNotInitializedException when the method is called before the module has been initialized.
     */
    public static MobilePaymentsModule getInstance() {
        // Reads the field without locking. It throws until initialize has set it at least once.
        if (instance != null) return instance;

        throw new ModuleNotInitializedException(
            "Can "
                + "not return the MobilePaymentsModule. Please initialize the MobilePayments module"
                + " "
                + "first by calling MobilePaymentsModule.initialize().");
    }

    /**
     * Initialize the MobilePaymentsModule module.
     * This method must be called before using any other part of the MobilePaymentsModule
     * module.
     *
     * @param mobilePaymentsConfiguration a MobilePaymentsConfiguration with all necessary providers initialized
     * @return the instance of MobilePaymentsModule
     */
    public static synchronized MobilePaymentsModule initialize(
        MobilePaymentsConfiguration mobilePaymentsConfiguration) {
        // Each call builds a fresh module with no component. The next getComponent on it builds a
        // new graph and registers another receiver, while an earlier module object keeps its own
        // graph.
        MobilePaymentsModule mobilePaymentsModule = new MobilePaymentsModule(mobilePaymentsConfiguration);
        instance = mobilePaymentsModule;
        return mobilePaymentsModule;
    }

    /**
     * checks if payment service is supported
     *
     * @param context Context
     * @return true if payments is supported, else false
     */
    public static boolean isSupported(Context context) {
        // Payments count as supported only when the checker accepts both requirement objects for
        // this context.
        NfcSupportChecker support = new NfcSupportChecker();
        return support.meetsRequirements(context, new HceRequirementA(), new HceRequirementB());
    }

    public final MobilePaymentsComponent getComponent() {
        // Locks on this module so that concurrent first calls cannot build the graph or register
        // the receiver twice.
        synchronized (this) {
            if (component == null) {
                DaggerMobilePaymentsComponent.Builder builder =
                    new DaggerMobilePaymentsComponent.Builder((byte) 0);
                builder.configModule = new ConfigModule(configuration);
                builder.dataModule = new DataModule();
                builder.utilsModule = new UtilsModule();
                if (builder.configModule == null) {
                    throw new IllegalStateException(ConfigModule.class.getCanonicalName() + " must be set");
                }
                if (builder.dataModule == null) {
                    builder.dataModule = new DataModule();
                }
                if (builder.utilsModule == null) {
                    builder.utilsModule = new UtilsModule();
                }
                component = new DaggerMobilePaymentsComponent(builder, (byte) 0);

                // The card settings dependencies object is passed to registerReceiver, so it is
                // the receiver that handles every action added below.
                CardSettingsDependencies dependencies = component.cardSettingsDependencies();

                // Uses the application context, so only broadcasts sent inside this process reach
                // the receiver. Nothing here ever unregisters it.
                final LocalBroadcastManager broadcaster =
                    LocalBroadcastManager.getInstance(configuration.applicationContext);

                IntentFilter intentFilter = new IntentFilter();

                intentFilter.addAction("com.insidesecure.hce.intent.HCE_LIFECYCLE_ACTION");
                intentFilter.addAction("com.insidesecure.hce.intent.HCE_LIFECYCLE_ACTION");
                intentFilter.addAction("com.insidesecure.hce.intent.HCE_LIFECYCLE_REFILL_REQUIRED");
                intentFilter.addAction("com.insidesecure.hce.intent.HCE_READY_FOR_PROVISION");
                intentFilter.addAction("com.insidesecure.hce.intent.HCE_PIN_CHANGE_REQUIRED");
                intentFilter.addAction("com.insidesecure.hce.intent.HCE_LIFECYCLE_DELETE_REQUIRED");
                intentFilter.addAction("com.insidesecure.hce.intent.HCE_READY_FOR_GET_TDS_REGISTRATION_CODE");
                intentFilter.addAction("com.insidesecure.hce.intent.HCE_READY_FOR_TDS_REGISTRATION");
                intentFilter.addAction("com.insidesecure.hce.intent.HCE_TRANSACTION_COMPLETED");
                intentFilter.addAction("com.insidesecure.hce.intent.HCE_ERROR");
                intentFilter.addAction("com.insidesecure.hce.intent.HCE_NOTIFY_REDIGITIZE_REQUIRED");

                broadcaster.registerReceiver(dependencies, intentFilter);
                // Runs after registration, so broadcasts sent from here on, including any sent
                // during initialization, reach the receiver.
                component.moduleInitializer().initialize();
            }

            return component;
        }
    }

    /**
     * @return true if payments service is default service, else false
     */
    public final boolean isDefaultPaymentService(Context context) {
        // Checks the static instance rather than this object, matching the other entry points.
        if (instance == null) {
            ModuleLogger.debug(this);
            return false;
        }

        if (!isSupported(context)) {
            ModuleLogger.debug(this);
            return false;
        }

        // getDefaultAdapter returns null on devices without NFC, which falls through to false.
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);

        if (nfcAdapter != null) {
            try {
                // CardEmulation.getInstance throws UnsupportedOperationException when the device
                // lacks card emulation. That case is caught below, logged, and reported as false.
                CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);

                if (cardEmulation == null) {
                    return false;
                }

                // True only when the configured APDU service, resolved in the caller's package, is
                // the selected default for the payment category.
                return cardEmulation.isDefaultServiceForCategory(
                    new ComponentName(context, configuration.hceApduService),
                    CardEmulation.CATEGORY_PAYMENT);
            } catch (UnsupportedOperationException ignored) {
                ModuleLogger.debug(this);
            }
        }

        return false;
    }

    /**
     * Get the card (HCE) service session.
     *
     * @return the card session, or null when the module is not initialized or payments are not supported
     */
    public final ServiceBundle getCardSession(Context context) {
        // Returns null instead of throwing, so callers must handle a missing session.
        if (instance == null) {
            ModuleLogger.debug(this);
            return null;
        }

        if (!isSupported(context)) {
            ModuleLogger.debug(this);
            return null;
        }

        // Can trigger the first graph build, and with it the receiver registration and module
        // initialization.
        return getComponent().cardSession();
    }
}
