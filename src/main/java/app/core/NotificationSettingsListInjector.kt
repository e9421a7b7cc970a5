package app.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brarerix.mobile.INGApplication
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.withContext

/**
 * oneapp.push.settings NotificationSettingsListInjector: the activity-scoped holder of what the
 * notification settings screens are built from. initializeAndFetchNotificationSettings() prepares
 * it once per logged-in session (backend, push token registration, feature sections, analytics);
 * [state] keeps the latest prepared state, [result] tells the activity loading / ready / failed.
 */
class NotificationSettingsListInjector(
    private val loginSession: LoginSession?,
    private val application: INGApplication
) : ViewModel() {

    val state = ConflatedBroadcastChannel<NotificationSettingsInjectorState>()

    val result = MutableLiveData<NotificationSettingsResult>()

    val notificationSettingsTriggers = NotificationSettingsTriggers()

    suspend fun initializeAndFetchNotificationSettings() {
        state.valueOrNull?.let {
            result.value = NotificationSettingsResult.Success(it)
            return
        }
        result.value = NotificationSettingsResult.Loading<NotificationSettingsInjectorState>(null)
        try {
            if (loginSession?.sessionToken == null) {
                throw BackendException("900")
            }
            val prepared = withContext(Dispatchers.IO) { createState() }
            state.trySend(prepared)
            result.value = NotificationSettingsResult.Success(prepared)
        } catch (e: CodedException) {
            result.value = NotificationSettingsResult.Error(e)
        } catch (e: RuntimeException) {
            result.value = NotificationSettingsResult.Error(BackendException("900", e))
        }
    }

    private fun createState(): NotificationSettingsInjectorState {
        val backendCommunication = ComponentResolver.getComponent(application).getPushTokenApi()
        val tokenManager = PushTokenManager(
            PushTokenService(Schedulers.io()),
            application.userPreferencesManager,
            {
                GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(application) == ConnectionResult.SUCCESS
            },
            application.errorReporting
        )
        // The payment request push section, and, when the backend offers transactional push,
        // money in, money out and balance notifications per product.
        val featureBuilder = PushNotificationsFeatureBuilder(
            PushSectionState.Enabled.INSTANCE,
            if (!TransactionalPushFeature.isEnabledOnBackend(loginSession!!)) ProductOptionsState.Disabled.INSTANCE
            else ProductOptionsState.Enabled(
                ProductOptionsState.TransactionTypes(
                    ProductOptionsState.TransactionTypeOption(true),
                    ProductOptionsState.TransactionTypeOption(true),
                    ProductOptionsState.TransactionTypeOption(true)
                )
            )
        )
        return NotificationSettingsInjectorState(
            backendCommunication,
            featureBuilder,
            tokenManager,
            NotificationSettingsAnalytics(application.analytics)
        )
    }
}
