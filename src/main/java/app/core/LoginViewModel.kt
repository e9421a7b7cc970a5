/*
 * Runs a PIN login screen. The PIN pad reports digit counts through pinLengthListener, and
 * submitPin sends pinData to repo.login in viewModelScope; the outcome is published as one-shot
 * Consumable events. Screen state lives in private MutableLiveData exposed under read-only names,
 * and several public fields are the very same objects as private ones, so a write to either side
 * shows on both. setLoadingState, setIdleState and showError each rewrite the keyboard, loading,
 * error and message values together, and useDefaultHeader is derived from them. The PIN bytes are
 * overwritten whenever the screen goes idle and again in onCleared.
 */
package app.core

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.brarerix.mobile.R

/**
 * pinData is the buffer that submitPin hands to repo.login and that setIdleState and onCleared
 * overwrite.
 */
internal class LoginViewModel(
    @JvmField val savedStateHandle: SavedStateHandle,
    val pinPadConfiguration: LoginDefaults,
    private val repo: LoginUseCase,
    private val analytics: LoginAnalyticsTracker,
    private val resources: Resources,
    @JvmField val pinData: AsciiBuffer
) : ViewModel() {

    /**
     * Null does not hide the message: through _messageBody it selects
     * R.string.default_message_body. setLoadingState and showError set it to null, and
     * setIdleState sets it to its argument.
     */
    @JvmField val messageBodyId = MutableLiveData<Int?>()

    private val _amountOfDigits = MutableLiveData<Int>()
    private val _errorTitle = MutableLiveData<String>()
    private val _errorBody = MutableLiveData<String>()
    private val _fingerprintEnabled = MutableLiveData<Boolean>()
    private val _fingerprintActivated = MutableLiveData<Boolean>()
    private val _isMobilePaymentsSupported = MutableLiveData<Boolean>()
    private val _loading = MutableLiveData<Boolean>()
    private val _showError = MutableLiveData<Boolean>()
    private val _showKeyboard = MutableLiveData<Boolean>()

    // Falls back to the default message when no message resource is set
    private val _messageBody: LiveData<String> = Transformations.map(messageBodyId) {
        resources.getString(it ?: R.string.default_message_body)
    }

    /**
     * The message counts as visible only when the resolved string is not empty, whichever resource
     * produced it.
     */
    private val _isMessageVisible: LiveData<Boolean> = Transformations.map(_messageBody) { it.isNotEmpty() }

    private val _updateLoginOptionsEvent = MutableLiveData<Consumable<Unit>>()
    private val _checkAuthenticationMethodsEvent = MutableLiveData<Consumable<Unit>>()
    private val _initBiometricsEvent = MutableLiveData<Consumable<Int>>()
    private val _invalidateSessionEvent = MutableLiveData<Consumable<Unit>>()
    private val _loginSuccessEvent = MutableLiveData<Consumable<LoginSuccessHolder>>()
    private val _loginErrorEvent = MutableLiveData<Consumable<Exception>>()
    private val _startBiometricsScanningEvent = MutableLiveData<Consumable<Unit>>()

    /**
     * setValue dispatches even when the value is unchanged, so every setIdleState emits a fresh
     * Consumable(true) here, even if the count was already 0.
     */
    private val _isPinEmptyEvent: LiveData<Consumable<Boolean>> = Transformations.map(_amountOfDigits) { Consumable(it == 0) }

    private val _animatePinMaskOnLoginErrorEvent = MutableLiveData<Consumable<Boolean>>()

    @JvmField val amountOfDigits: LiveData<Int> = _amountOfDigits
    @JvmField val errorTitle: LiveData<String> = _errorTitle
    @JvmField val errorBody: LiveData<String> = _errorBody
    /**
     * This is the same object as _fingerprintEnabled and is exposed as mutable, so outside writes
     * reach observers directly.
     */
    @JvmField val showFingerprint: MutableLiveData<Boolean> = _fingerprintEnabled
    @JvmField val fingerprintActivated: MutableLiveData<Boolean> = _fingerprintActivated
    @JvmField val loading: LiveData<Boolean> = _loading
    @JvmField val showError: LiveData<Boolean> = _showError
    @JvmField val showKeyboard: LiveData<Boolean> = _showKeyboard
    @JvmField val messageBody: LiveData<String> = _messageBody
    @JvmField val showMessage: LiveData<Boolean> = _isMessageVisible

    /**
     * Because init sets _loading to false, this starts at true; it turns false for as long as
     * setLoadingState's loading state lasts.
     */
    @JvmField val buttonsEnabled: LiveData<Boolean> = Transformations.map(_loading) { !it }

    @JvmField val mobilePaymentsSupported: MutableLiveData<Boolean> = _isMobilePaymentsSupported

    // Combines message, error and loading state into whether the default header is shown
    @JvmField val useDefaultHeader: LiveData<Boolean> = run {
        // A mediator callback receives only the value of the source that changed, so each lambda
        // reads the other source's current value. For example, message visible, no error and not
        // loading give messageOrError true and headerState false. If loading becomes true,
        // headerState turns true again.
        val messageOrError = MediatorLiveData<Boolean>()
        messageOrError.addSource(_isMessageVisible) {
            messageOrError.value = it == true || _showError.value == true
        }
        messageOrError.addSource(_showError) {
            messageOrError.value = _isMessageVisible.value == true || it == true
        }
        val headerState = MediatorLiveData<Boolean>()
        headerState.addSource(messageOrError) {
            headerState.value = it != true || _loading.value == true
        }
        headerState.addSource(_loading) {
            headerState.value = messageOrError.value != true || it == true
        }
        // Each change can fire both mediators, so distinctUntilChanged drops the repeated equal
        // values.
        Transformations.distinctUntilChanged(headerState)
    }

    @JvmField val updateLoginOptionsEvent: LiveData<Consumable<Unit>> = _updateLoginOptionsEvent
    @JvmField val checkAuthenticationMethodsEvent: LiveData<Consumable<Unit>> = _checkAuthenticationMethodsEvent
    @JvmField val initBiometricsEvent: LiveData<Consumable<Int>> = _initBiometricsEvent
    @JvmField val invalidateSessionEvent: LiveData<Consumable<Unit>> = _invalidateSessionEvent
    @JvmField val loginSuccessEvent: LiveData<Consumable<LoginSuccessHolder>> = _loginSuccessEvent
    @JvmField val loginErrorEvent: LiveData<Consumable<Exception>> = _loginErrorEvent
    @JvmField val startBiometricsScanningEvent: LiveData<Consumable<Unit>> = _startBiometricsScanningEvent
    @JvmField val isPinEmptyEvent: LiveData<Consumable<Boolean>> = _isPinEmptyEvent
    @JvmField val animatePinMaskOnLoginErrorEvent: LiveData<Consumable<Boolean>> = _animatePinMaskOnLoginErrorEvent

    // What FingerprintExceptionHandler sets to show a server error on this screen: the biometrics
    // get the error (showMessageEvent) and the error title and body are shown.
    @JvmField val trigger: MutableLiveData<Consumable<Unit>> = MutableLiveData()
    /**
     * These are the same objects as _errorTitle, _errorBody and _showError, so writes here appear
     * in errorTitle, errorBody and showError. showError() and setIdleState overwrite them.
     */
    @JvmField val header: MutableLiveData<String> = _errorTitle
    @JvmField val body: MutableLiveData<String> = _errorBody
    @JvmField val errorVisible: MutableLiveData<Boolean> = _showError

    // SRP
    @JvmField val shouldShowSrpEnrollmentDialogLiveData: MutableLiveData<Boolean?> =
        savedStateHandle.getLiveData("KEY_SHOW_SRP_ENROLLMENT_FORCE_MPIN_DIALOG")

    @JvmField var isGlobalSrpEnrollment: Boolean = false

    /**
     * The job is kept so that cancelLogin can cancel it.
     */
    @JvmField var loginJob: Job? = null

    // What the login fragment sends: a created view has the authentication methods checked, a
    // resumed one has the login options refreshed, a ready one has the biometrics scan started.
    @JvmField val viewCreatedEvent: MutableLiveData<Consumable<Unit>> = _checkAuthenticationMethodsEvent
    @JvmField val resumeEvent: MutableLiveData<Consumable<Unit>> = _updateLoginOptionsEvent
    @JvmField val viewReadyEvent: MutableLiveData<Consumable<Unit>> = _startBiometricsScanningEvent
    @JvmField val loginCancelledEvent = MutableLiveData<Consumable<Unit>>()
    @JvmField val showMessageEvent: MutableLiveData<Consumable<Unit>> = trigger
    @JvmField val showBiometricsEvent = MutableLiveData<Consumable<Unit>>()

    // The fingerprint key: a forced mPIN enrollment asks for the SRP enrollment dialog instead of
    // the fingerprint dialog, whose message is fingerprintDialogMessage (null: the default one);
    // that message is the dialog title the biometrics are initialised with.
    @JvmField var forceMpinEnrollment: Boolean = false
    /**
     * This is the same object as _initBiometricsEvent, so an Int posted here reaches
     * initBiometricsEvent observers.
     */
    @JvmField val showDialogEvent: MutableLiveData<Consumable<Int>> = _initBiometricsEvent
    @JvmField val fingerprintDialogMessage = MutableLiveData<Int?>()

    /** The PIN pad's digit and delete keys report the new number of digits here. */
    @JvmField val pinLengthListener = PinLengthListener { length -> _amountOfDigits.value = length }

    /** Logs in with the entered PIN (the PIN pad calls it once the PIN is complete). */
    fun submitPin() {
        // The loading state is set before the launch, which hides the keyboard and disables the
        // buttons while login runs. It does not touch pinData, which repo.login still has to read.
        setLoadingState()
        loginJob = viewModelScope.launch {
            try {
                setLoginSuccess(repo.login(pinData))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure becomes a loginErrorEvent and returns the screen to idle,
                // which also overwrites the PIN.
                handleErrorExternally(e)
            }
        }
    }

    init {
        // Initial values: zero digits, so isPinEmptyEvent emits true and the keyboard shows;
        // loading is false, so buttonsEnabled is true.
        _amountOfDigits.setValue(0)
        _showKeyboard.setValue(true)
        _loading.setValue(false)
    }

    /**
     * The same fixed title and body resource pair is tracked whatever e is; after that the path
     * matches handleErrorExternally.
     */
    fun setPinAmountAttemptsExceeded(e: Exception) {
        analytics.errors.trackError(R.string.error_title, R.string.error_body)
        _loginErrorEvent.value = Consumable(e)
        setIdleState(null)
    }

    fun handleErrorExternally(exception: Exception) {
        _loginErrorEvent.value = Consumable(exception)
        setIdleState(null)
    }

    fun setLoginSuccess(result: LoginResult.Success) {
        // The holder is built from pinData before setIdleState overwrites and zeroes it. Active
        // observers receive the event during setValue, so they run before that reset.
        _loginSuccessEvent.value = Consumable(LoginSuccessHolder(AsciiBuffer(pinData), result.payload))
        setIdleState(null)
    }

    fun cancelLogin() {
        // When no login is running, this only resets the screen to idle.
        loginJob?.cancel()
        loginJob = null
        setIdleState(null)
    }

    /**
     * Both strings are resolved before any state changes. The keyboard value is left untouched.
     * Setting messageBodyId to null switches to the default message rather than hiding it.
     */
    fun showError(errorTitleRes: Int, errorBodyRes: Int) {
        val title = resources.getString(errorTitleRes)
        val body = resources.getString(errorBodyRes)
        _loading.setValue(false)
        _errorTitle.setValue(title)
        _errorBody.setValue(body)
        _showError.setValue(true)
        messageBodyId.value = null
    }

    /**
     * The default argument null makes the message fall back to the default body. Any other id
     * shows that resource instead.
     */
    fun setIdleState(messageBodyResId: Int? = null) {
        _amountOfDigits.setValue(0)
        _showKeyboard.setValue(true)
        _loading.setValue(false)
        _showError.setValue(false)
        messageBodyId.value = messageBodyResId
        // Overwrite the entered digits with '.' before resetting the length
        pinData.bytes.fill(46)
        // The length is zeroed after the fill, so isPinEmpty reports true from here on.
        pinData.length = 0
    }

    /**
     * Neither the digit count nor pinData is touched here, so the entered PIN stays intact for the
     * login call.
     */
    fun setLoadingState() {
        _loading.setValue(true)
        _showKeyboard.setValue(false)
        _showError.setValue(false)
        messageBodyId.value = null
    }

    companion object {
        @JvmStatic
        fun isPinEmpty(pinData: AsciiBuffer): Boolean = pinData.length == 0
    }

    /**
     * The PIN is overwritten once more when the view model is destroyed, before the base class
     * clears its own state.
     */
    override fun onCleared() {
        // Overwrite the entered digits with '.' before resetting the length
        pinData.bytes.fill(46)
        pinData.length = 0
        super.onCleared()
    }
}
