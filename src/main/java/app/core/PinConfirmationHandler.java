/*
 * Carries the pending ExpirableToken in SessionHolder3 through PIN registration and login.
 * updatePin registers a PIN and saves its padding, and activateSession checks the server's
 * evidence and replaces the token's session token and secret. prepareBootstrap sends encrypted
 * terms, and confirmPin logs in, runs the bootstrap task and fills the shared login session. The
 * methods share SessionStateHolder.instance and the cached UserPreference, creating or loading
 * each when absent. confirmPin and clearSession set the token to null, after which the other
 * methods take their no-token paths.
 */
package app.core;

import android.app.Activity;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.security.interfaces.RSAPrivateKey;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * Runs the PIN setup steps against the pending token in SessionHolder3. Each step reports
 * CodedException failures through the returned message instead of throwing.
 */
final class PinConfirmationHandler implements PinSetupActions {
    private final BackendCommunication keyStore;
    /**
     * Runs the bootstrap task from confirmPin, which then blocks on its result, so the task must
     * actually be run for confirmPin to return.
     */
    private final Executor executor;
    private final AuthenticationService pinRepository;
    private final LoginService authService;
    private final OchapiClient bootstrapExecutor;
    private final SrpVerifierCalculator apiTransport;
    /**
     * Holds the pending token; activateSession replaces it, and confirmPin and clearSession set it
     * to null.
     */
    private final SessionHolder3 sessionHolder;

    PinConfirmationHandler(LoginService authService, AuthenticationService pinRepository, SessionHolder3 sessionHolder, SrpVerifierCalculator apiTransport, BackendCommunication keyStore, OchapiClient bootstrapExecutor, Executor executor) {
        this.authService = authService;
        this.sessionHolder = sessionHolder;
        this.pinRepository = pinRepository;
        this.apiTransport = apiTransport;
        this.keyStore = keyStore;
        this.bootstrapExecutor = bootstrapExecutor;
        this.executor = executor;
    }

    /**
     * With no pending token nothing is sent, and an empty message is returned. Otherwise the
     * terms go to the backend encrypted with the pending token's secret.
     */
    @Override
    public final BaseModel prepareBootstrap(Activity activity) {
        // Built before the try, so nothing it throws, not even a CodedException, is turned into
        // the response.
        RegistrationTermsConditions resourceLoader = RegistrationTermsConditions.Companion.fromResources((INGApplication) activity.getApplication(), activity.getResources());
        BaseModel responseMessage = new BaseModel();
        try {
            ExpirableToken expirableToken = this.sessionHolder.token;
            if (expirableToken != null) {
                EncodedValue encodedSecret = expirableToken.encodedSecret;
                byte[] secretBytes = encodedSecret.bytes;
                // Uses the token's current encoded secret, which activateSession replaces with its
                // encrypted data, so the secret used here depends on whether that ran first.
                RegistrationTermsConditions.Encrypted encrypted = RegistrationTermsConditionsKt.legacyEncrypt(resourceLoader, secretBytes);
                this.pinRepository.submitTerms(encrypted);
            }
            return responseMessage;
        } catch (CodedException e) {
            e.getMessage();
            return ListenerBinder.bindCodedException(e, responseMessage);
        }
    }

    @Override
    public final BaseModel confirmPin(Activity activity) {
        INGApplication application = (INGApplication) activity.getApplication();
        BaseModel responseMessage = new BaseModel();
        ExpirableToken expirableToken = this.sessionHolder.token;
        PreferenceStore userPreferencesManager = application.userPreferencesManager;
        // Loads the stored preferences only when none are cached; this lazy load recurs before
        // each use of userPreference in this class.
        if (userPreferencesManager.userPreference == null) {
            userPreferencesManager.userPreference = PreferenceStore.loadSettings(userPreferencesManager.getPreferences());
        }
        UserPreference userPreference = userPreferencesManager.userPreference;
        if (expirableToken != null) {
            try {
                // A null answer ends the call with error "900" before the token or the session
                // state is touched.
                AuthResponse authResponse = this.pinRepository.authenticate(expirableToken.userId, RegistrationStage.PIN_CONFIRMED);
                if (authResponse == null) {
                    return ListenerBinder.bindCodedException(new FrontendException("900"), responseMessage);
                }
                OchapiClient ochapiClient = this.bootstrapExecutor;
                Executor executor = this.executor;
                // The bootstrap task starts here and runs on the executor while the session keys
                // below are set up; it is joined only afterwards.
                FutureTask futureTask = new FutureTask(new BootstrapTasks.Runner(ochapiClient));
                executor.execute(futureTask);
                if (SessionStateHolder.instance == null) {
                    SessionStateHolder.instance = new SessionStateHolder();
                }
                // sessionToken is assigned three times below; the value left when the method
                // returns is encryptedKeyData.algorithm, and the last setSessionKey call gets the
                // hex encoding of that key data.
                LoginSession cacheStore = SessionStateHolder.instance.state;
                FeatureAccess.update(cacheStore, authResponse);
                cacheStore.sessionToken = expirableToken.sessionToken;
                EncodedValue encodedSecret = expirableToken.encodedSecret;
                cacheStore.setSessionKey(encodedSecret.toString());
                StringPair serverInfo = this.authService.getServerInfo();
                // The key comes from the server info and the stored key data; signData then uses
                // it with the stored signature counter.
                RSAPrivateKey privateKey = PrivateKeyLoader.loadPrivateKey(serverInfo, userPreference.privateKeyData);
                cacheStore.sessionToken = serverInfo.name;
                SessionProvider provider = application.proxyProtocolConfigurator.getCurrentConfig().getProvider();
                EncryptedKeyData encryptedKeyData = this.authService.signData(provider, privateKey, userPreference.signatureCounter);
                FeatureAccess.update(cacheStore, authResponse);
                cacheStore.sessionToken = encryptedKeyData.algorithm;
                HexEncoded hexEncoded = HexEncoding.encodeBytes(Money.copy(encryptedKeyData.data));
                cacheStore.setSessionKey(new String(hexEncoded.chars));
                // Wait for the bootstrap task; any failure is mapped to an CodedException
                try {
                    try {
                        // Blocks until the task ends; interruption, an ExecutionException and
                        // cancellation all land in the catch below.
                        futureTask.get();
                    } catch (Exception e) {
                        // A WrappedException is rethrown as is, so it is not wrapped twice.
                        throw e instanceof WrappedException ? (WrappedException) e : new WrappedException(e);
                    }
                    // Runs only after the bootstrap task succeeded; a WrappedException from it is
                    // mapped the same way.
                    ochapiClient.stepUp();
                } catch (WrappedException e) {
                    // The mapped exception is thrown in place of the wrapper; the preferences
                    // below are then not saved and the token stays set.
                    throw AuthErrorMapper.map(e);
                }
                cacheStore.customerType = AccountType2.fromString(authResponse.customerType);
                cacheStore.loginTime = System.currentTimeMillis();
                userPreference.signatureCounter = encryptedKeyData.version;
                RegistrationStage registrationStage = RegistrationStage.PIN_CONFIRMED;
                userPreference.registrationStage = registrationStage;
                userPreference.accountType = AccountType2.PRIVATE;
                userPreferencesManager.save();
                // The activity is cast to the app's mobile activity type; any other Activity fails
                // here with ClassCastException.
                application.componentRegistry.register((INGMobileActivity) activity);
                application.subscriptionsService.loadSubscriptions();
                // Cleared last, so any earlier failure leaves the pending token set.
                this.sessionHolder.token = null;
                return responseMessage;
            } catch (CodedException e) {
                e.getMessage();
                // Unlike the other methods, this error message wraps a BaseException built from
                // the exception.
                return ListenerBinder.bindCodedException(e, new BaseModel(new BaseException(e)));
            }
        }
        // No pending token: the untouched response is returned, although the preferences were
        // already loaded above.
        return responseMessage;
    }

    /**
     * A missing session or device identity throws IllegalStateException, which the generic catch
     * turns into error 900. Only CodedException keeps its own error.
     */
    @Override
    public final BaseModel updatePin(Activity activity, AsciiBuffer dialogResult) {
        INGApplication application = (INGApplication) activity.getApplication();
        BaseModel responseMessage = new BaseModel();
        try {
            ExpirableToken expirableToken = this.sessionHolder.token;
            if (expirableToken == null) {
                throw new IllegalStateException("Session should not be null");
            }
            // A new padding is made on each call; the same instance feeds the evidence and is
            // later saved under ProtocolVersion.V1_1.
            PinPadding pinPadding = PinPadding.create();
            Endpoint deviceIdentity = application.proxyProtocolConfigurator.getCurrentConfig().createStore().createSrpCalculator().getEndpoint();
            if (deviceIdentity == null) {
                throw new IllegalStateException("");
            }
            // The evidence combines the padding, the token's user id, the device parameters, the
            // dialogResult buffer and the token's secret payload, and is computed through
            // apiTransport.
            Evidence evidence = new PinEvidenceCalculator(new PinVerifierCalculationParametersWithDevicePinning(pinPadding, expirableToken.userId, deviceIdentity.parameters.value, dialogResult, expirableToken.secretPayload)).calculateEvidence(this.apiTransport).evidence;
            AuthenticationService authenticationService = this.pinRepository;
            String str = expirableToken.sessionToken;
            EncodedValue encodedSecret = expirableToken.encodedSecret;
            byte[] secretBytes = encodedSecret.bytes;
            Endpoint identity = application.proxyProtocolConfigurator.getCurrentConfig().createStore().createSrpCalculator().getEndpoint();
            if (identity == null) {
                throw new IllegalStateException("");
            }
            // No preference is changed before this call, so a failed registration leaves the
            // stored profile, padding and stage as they were.
            authenticationService.registerPin(str, secretBytes, evidence, identity.parameters.value);
            PreferenceStore userPreferencesManager = application.userPreferencesManager;
            if (userPreferencesManager.userPreference == null) {
                userPreferencesManager.userPreference = PreferenceStore.loadSettings(userPreferencesManager.getPreferences());
            }
            UserPreference userPreference = userPreferencesManager.userPreference;
            userPreference.profileId = expirableToken.userId;
            userPreference.setPinPadding(ProtocolVersion.V1_1, pinPadding);
            RegistrationStage registrationStage = RegistrationStage.PIN_CONFIRMED_ONBOARDING;
            // Saved together with the profile id and padding by the save() below; the pending
            // token is left set.
            userPreference.registrationStage = registrationStage;
            application.userPreferencesManager.save();
        } catch (CodedException e) {
            e.getMessage();
            return ListenerBinder.bindCodedException(e, responseMessage);
        } catch (Exception e2) {
            e2.getMessage();
            return ListenerBinder.bindCodedException(new FrontendException("900"), responseMessage);
        }
        return responseMessage;
    }

    @Override
    public final void clearSession(Activity activity) {
        // Created when absent so that clear() always has an instance to act on.
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        SessionStateHolder.instance.clear();
        this.sessionHolder.token = null;
    }

    @Override
    public final BaseModel activateSession(Activity activity, AsciiBuffer dialogResult) {
        INGApplication application = (INGApplication) activity.getApplication();
        ExpirableToken expirableToken = this.sessionHolder.token;
        BaseModel response = new BaseModel();
        if (expirableToken != null) {
            if (SessionStateHolder.instance == null) {
                SessionStateHolder.instance = new SessionStateHolder();
            }
            // Written before the try, so this session token stays in the shared state even if the
            // activation below fails.
            SessionStateHolder.instance.state.sessionToken = expirableToken.sessionToken;
            try {
                SessionBuilder configuration = application.proxyProtocolConfigurator.getCurrentConfig();
                SessionProvider provider = configuration.getProvider();
                CalculatorFactory calculatorFactory = configuration.createStore();
                SecretPayload secretPayload = expirableToken.secretPayload;
                ClientEvidenceServerVariables activationServerVariables = new ClientEvidenceServerVariables(secretPayload, new HexEncoded(expirableToken.serverData));
                Endpoint deviceIdentity = calculatorFactory.createSrpCalculator().getEndpoint();
                if (deviceIdentity == null) {
                    throw new IllegalStateException("");
                }
                // Client evidence built from the token's secret payload and serverData, the
                // dialogResult buffer and the device parameters; it also carries the expected
                // server evidence and the client session key.
                SrpClientEvidence requestSpec = calculatorFactory.createClientEvidenceCalculation(activationServerVariables, dialogResult, deviceIdentity.parameters.value).calculate(this.apiTransport);
                // Binding ids are hashed from the device identity, with the secret payload bytes
                // as salt, for the current provider.
                CompatDeviceBindingIdsForAuthentication bindingIds = DeviceBindingIdsProtector.hashForCheckPin(deviceIdentity, new Salt(secretPayload.getBytes()), provider);
                AuthResponse activationResponse = this.authService.verifyServerEvidence(requestSpec, bindingIds, this.keyStore);
                // A null answer puts error "900" straight into response, without ListenerBinder,
                // and leaves the token unchanged.
                if (activationResponse != null) {
                    String str = activationResponse.evidence;
                    HexEncoded hexEncoded = requestSpec.serverEvidenceMessage;
                    // The server's evidence and the locally computed one are compared ignoring
                    // case, so "ab12" equals "AB12"; any difference throws
                    // FrontendException("900") before the login session receives the server's
                    // token and key.
                    if (!str.equalsIgnoreCase(new String(hexEncoded.chars))) {
                        throw new FrontendException("900");
                    }
                    if (SessionStateHolder.instance == null) {
                        SessionStateHolder.instance = new SessionStateHolder();
                    }
                    LoginSession cacheStore = SessionStateHolder.instance.state;
                    cacheStore.sessionToken = activationResponse.sessionToken;
                    HexEncoded hexEncoded2 = requestSpec.clientSessionKey;
                    cacheStore.setSessionKey(new String(hexEncoded2.chars));
                    StringPair serverInfo = this.authService.getServerInfo();
                    PreferenceStore userPreferencesManager = application.userPreferencesManager;
                    if (userPreferencesManager.userPreference == null) {
                        userPreferencesManager.userPreference = PreferenceStore.loadSettings(userPreferencesManager.getPreferences());
                    }
                    RSAPrivateKey privateKey = PrivateKeyLoader.loadPrivateKey(serverInfo, userPreferencesManager.userPreference.privateKeyData);
                    PreferenceStore userPreferencesManager2 = application.userPreferencesManager;
                    if (userPreferencesManager2.userPreference == null) {
                        userPreferencesManager2.userPreference = PreferenceStore.loadSettings(userPreferencesManager2.getPreferences());
                    }
                    int signatureCounter = userPreferencesManager2.userPreference.signatureCounter;
                    EncryptedKeyData encryptedKeyData = this.authService.encryptData(provider, privateKey, signatureCounter);
                    // The builder copies all six fields of the current token; only sessionToken
                    // and encodedSecret are overwritten, with the algorithm and the value built
                    // from encryptedKeyData.data.
                    ExpirableToken.Builder builder = new ExpirableToken.Builder();
                    builder.sessionToken = expirableToken.sessionToken;
                    builder.encodedSecret = expirableToken.encodedSecret;
                    builder.secretPayload = expirableToken.secretPayload;
                    builder.userId = expirableToken.userId;
                    builder.serverData = expirableToken.serverData;
                    builder.expiresAt = expirableToken.expiresAt;
                    String str2 = encryptedKeyData.algorithm;
                    EncodedValue encodedValue = EncodedValue.of(Money.copy(encryptedKeyData.data));
                    builder.sessionToken = str2;
                    builder.encodedSecret = encodedValue;
                    // From here prepareBootstrap and confirmPin read the new session token and
                    // secret, while userId, secretPayload, serverData and expiresAt carry over.
                    this.sessionHolder.token = builder.build();
                    PreferenceStore userPreferencesManager3 = application.userPreferencesManager;
                    if (userPreferencesManager3.userPreference == null) {
                        userPreferencesManager3.userPreference = PreferenceStore.loadSettings(userPreferencesManager3.getPreferences());
                    }
                    // The counter returned by encryptData is saved so that the next signature
                    // starts from it.
                    userPreferencesManager3.userPreference.signatureCounter = encryptedKeyData.version;
                    application.userPreferencesManager.save();
                } else {
                    response.error = new BaseException(new FrontendException("900"));
                }
            } catch (CodedException e) {
                // State written before the throw, such as the session token set above, is not
                // rolled back.
                return ListenerBinder.bindCodedException(e, response);
            }
        }
        return response;
    }
}
