/*
 * Routes a basket-approval deep link to a basket-approval screen through the listener. When the
 * intent carries a channel-switch id, it first sends a home intent. A coroutine then loads the
 * last saved resume result, checks it, and parses its basket state. It sends a redirect intent for
 * the parsed URL, or a plain trigger intent when there is no URL or a JSON-parse or API error
 * occurs. The saved resume state is cleared after that attempt. Without the id, only the trigger
 * intent is sent.
 */
package app.core

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParseException
import com.brarerix.mobile.home.HomeActivity
import app.core.ComponentResolver.getComponent as applicationComponentFrom
import com.brarerix.mobile.saveandresume.dagger.SaveAndResumeModule
import kotlinx.coroutines.*
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

/**
 * Coroutines run on the default dispatcher under a Job created per handler instance.
 */
class GmtBasketApprovalLogin(intent: Intent) : IntentHandler(intent), CoroutineScope {
    private lateinit var saveAndResumeComponent: SaveAndResumeComponent
    private val saveAndResumeJob = Job()
    override val coroutineContext: CoroutineContext by lazy {
        Dispatchers.getDefault() + saveAndResumeJob
    }

    override fun getName() = "gmt-basket_approval-link"

    override fun handle(activity: FragmentActivity, callback: IntentHandler.Listener) {
        // With the id, the listener gets two intents in turn: home first, then the approval intent
        // from the coroutine.
        if (intent.hasExtra("channelSwitchId")) {
            // Open HomeActivity immediately, before the asynchronous approval flow starts.
            HomeActivity.createIntent(
                activity,
                HomeDestination.Route.DEFAULT,
            ).apply {
                putExtra("fromWeb2app", true)
                callback.onIntent(
                    this,
                )
            }

            launch {
                val resumeService: ResumeService = getResumeService(activity)
                val approvalIntent: Intent = try {
                    // Loading happens on the resume service's own dispatcher and resumes here
                    // afterwards.
                    val lastResumeResult = withContext(resumeService.dispatcher) {
                        loadResumeResult(resumeService)
                    }
                    // Both validations throw ApiException, which the catch below turns into the
                    // plain trigger intent.
                    validateChannelSwitchId(channelSwitchId = lastResumeResult.channelSwitchId)
                    validateResponseState(response = lastResumeResult.response, activity = activity)
                    val basketState: ResponseState = BasketStateParser.parseBasketStateFrom(lastResumeResult.response)
                    // A null URL gives the trigger intent; any other value is passed to the
                    // redirect intent.
                    when (val url = basketState.url) {
                        null -> BasketApprovalIntents.createTriggerIntent(
                            activity,
                            CheckTrigger.WEBTOAPP,
                        )
                        else -> BasketApprovalIntents.createRedirectIntent(
                            activity,
                            CheckTrigger.WEBTOAPP,
                            url,
                        )
                    }
                } catch (e: JsonParseException) {
                    BasketApprovalIntents.createTriggerIntent(
                        activity,
                        CheckTrigger.WEBTOAPP,
                    )
                } catch (e: ApiException) {
                    BasketApprovalIntents.createTriggerIntent(
                        activity,
                        CheckTrigger.WEBTOAPP,
                    )
                } finally {
                    // Runs after success, a caught failure or an uncaught exception; an
                    // ApiException while clearing is swallowed so the chosen intent is still
                    // delivered.
                    try {
                        withContext(resumeService.dispatcher) {
                            resumeService.clearResumeState()
                        }
                    } catch (e: ApiException) {
                        // Failing to clear the saved resume state does not block the approval flow.
                    }
                }
                callback.onIntent(approvalIntent)
            }
        } else {
            callback.onIntent(
                BasketApprovalIntents.createTriggerIntent(
                    activity,
                    CheckTrigger.WEBTOAPP,
                ),
            )
        }
    }

    /**
     * Matching uses the deep-link extra, while `handle` branches on the separate channel-switch
     * extra.
     */
    override fun matches() = intent.hasExtra("gmtBasketApprovalDeepLink")

    override fun requiresSubscription() = true

    private fun validateChannelSwitchId(channelSwitchId: String?) {
        // Kotlin `==` treats two nulls as equal, so a stored null id passes when the intent has no
        // channel-switch extra.
        val channelSwitchIdMatches =
            channelSwitchId == intent.getStringExtra("channelSwitchId")
        if (!channelSwitchIdMatches) {
            throw ApiException("channel-switch id mismatch")
        }
    }

    private fun getResumeService(context: FragmentActivity): ResumeService {
        // Builds a fresh component on every call and overwrites the field with it.
        saveAndResumeComponent =
            applicationComponentFrom(context).saveAndResumeComponentBuilder
                .setSaveAndResumeModule(SaveAndResumeModule()).buildSaveAndResume()
        return saveAndResumeComponent.resumeService()
    }

    private fun validateResponseState(response: JSONObject, activity: FragmentActivity) {
        // Only an empty JSON object fails, for example `{}` with length 0. The intent's
        // channel-switch id is logged at INFO and the exception is logged before it is thrown.
        if (response.length() == 0) {
            val message =
                "Gmt login failed: Empty state, with channel-id: ${
                    intent.getStringExtra(
                        "channelSwitchId",
                    )
                }"
            val error = ApiException("Empty response state")
            val applicationComponentProvider = applicationComponentFrom(activity)
            val repository = applicationComponentProvider.getRepository()
            repository.log(
                message,
                LogLevel.INFO,
            )
            repository.logException(error)
            throw error
        }
    }
}
