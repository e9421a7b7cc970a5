package app.core

import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.brarerix.mobile.R
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The feedback survey's flow screen (missing from the first commit) in FeedbackSurveyActivity's
 * container, built from the survey's CommonDependencies: a text answer to the emotion the survey was opened with, sent through FeedbackService;
 * once it is sent, the injector's presenter shows the confirmation, whose close ends the survey.
 * The survey's configuration (its questions and endpoint) is not in the first commit: the
 * question ids and the endpoint below are plain choices.
 */
class FeedbackFlowFragment : Fragment() {
    private val startTime = System.currentTimeMillis()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val dependencies = CommonDependencies(FeedbackInfo(), FeedbackConfiguration(FeedbackQuestion("device", "android"),
            FeedbackQuestion("emotion", null), FeedbackQuestion("text", null)), ComponentResolver.getComponent(this).httpClient,
            (requireActivity().application as com.brarerix.mobile.INGApplication).analytics, Gson(), FeedbackDispatchers())
        val injector = FeedbackFlowFragmentInjector(FeedbackNavigationTriggers { requireActivity().finish() },
            dependencies.feedbackAnalyticsLazy.value as FeedbackAnalytics)
        val presenter = injector.feedbackFlowPresenterLazy.value as FeedbackFlowFragmentPresenter
        val service = FeedbackService(dependencies.backendCommunication, FeedbackParser(dependencies.gson, dependencies.configuration),
            "feedback/{questionName}", "app")
        val emotion = requireActivity().intent.getSerializableExtra(FeedbackSurveyActivity.EXTRA_EMOTION) as Emotion?

        val message = EditText(context).apply { id = R.id.feedback_survey_message; setHint(R.string.feedback_survey_message_hint) }
        val status = TextView(context).apply { id = R.id.feedback_survey_status }
        val action = Button(context).apply { id = R.id.feedback_survey_action; setText(R.string.feedback_survey_send) }
        action.setOnClickListener {
            action.isEnabled = false
            val device = DeviceInfo("Android", Build.BRAND, Build.MODEL,
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "", Build.VERSION.RELEASE)
            viewLifecycleOwner.lifecycleScope.launch {
                val sent = withContext(Dispatchers.IO) { service.postFeedbackData(startTime, device, emotion, message.text.toString()) }
                action.isEnabled = true
                if (sent) presenter.onFeedbackSent() else status.setText(R.string.feedback_survey_not_sent)
            }
        }
        (injector.feedbackFlowViewLazy.value as FeedbackFlowFragmentView).state.observe(viewLifecycleOwner) { state ->
            if (state is FeedbackFlowListState.ConfirmationScreen) {
                message.visibility = View.GONE
                status.setText(R.string.feedback_survey_confirmation)
                action.setText(R.string.feedback_survey_close)
                action.setOnClickListener { presenter.onClose() }
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(message)
            addView(status)
            addView(action)
        }
    }
}
