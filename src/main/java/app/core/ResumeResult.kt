package app.core

import org.json.JSONObject

/**
 * The channel-switch flow state save-and-resume kept on the backend (GmtBasketApprovalLogin):
 * the channel switch it belongs to and the saved flow data, which holds the basket state.
 */
class ResumeResult(val channelSwitchId: String?, val response: JSONObject)

/** Loads the saved channel-switch flow state; blocks on the network (use the service's dispatcher). */
@Throws(ApiException::class)
fun loadResumeResult(resumeService: ResumeService): ResumeResult {
    val state = resumeService.loadResumeState()
    return ResumeResult(state.optString("channelSwitchId").takeIf { it.isNotEmpty() }, state)
}
