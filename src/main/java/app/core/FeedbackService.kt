/*
 * Builds one set of feedback answers and posts it to the Feedback API. It checks the endpoint,
 * collects answers for the device question, the chosen emotion and the message, and serializes
 * them with device metadata through the parser's Gson. The outcome of the POST is returned as a
 * Boolean.
 */
package app.core

import android.os.SystemClock

internal class FeedbackService(
    private val backendCommunication: BackendCommunication, private val parser: FeedbackParser,
    private val endPoint: String,
    private val questionName: String
) {

    fun postFeedbackData(
        startTime: Long, deviceInfo: DeviceInfo, selectedEmotion: Emotion?, message: String?
    ): Boolean {
        // The endpoint is accepted only if it is non-blank and the placeholder was replaced or the
        // result already contains questionName. For example, "/s/{questionName}" with "nps"
        // becomes "/s/nps", and an endpoint with neither throws.
        val linkUrl = endPoint.replace("{questionName}",
                questionName).takeIf {
            it.isNotBlank() && (it != endPoint || it.contains(questionName)) }
                ?: throw IllegalArgumentException("The given endpoint is not valid " +
                        "for the Feedback API")

        val answers = mutableListOf<Answer>()

        // Answers keep the order device, emotion, text, and the device answer is added only when a
        // device question is configured.
        parser.config.deviceQuestion?.let { question ->
            Answer(listOf(AnswerValue(question.value)), question.id)
        }?.let { answers.add(it) }

        val emotionValue = when (selectedEmotion) {
            Emotion.HAPPY -> "happy"
            Emotion.MAD -> "mad"
            Emotion.NEUTRAL -> "neutral"
            Emotion.SAD -> "sad"
            Emotion.LOVE -> "love"
            else -> null
        }

        emotionValue?.let {
            // An emotion chosen with no emotion question configured throws IllegalStateException
            // before the try below, so the caller gets the exception and not false.
            val question = parser.config.emotionQuestion ?: error("Please provide survey " +
                    "configuration for emotions' answer")
            Answer(listOf(AnswerValue(it)), question.id)
        }?.let { answers.add(it) }

        message?.let {
            // An empty message still produces a text answer.
            val question = parser.config.textQuestion ?: error("Please provide survey " +
                    "configuration for text's answer")

            Answer(listOf(TextValue(it)), question.id)
        }?.let { answers.add(it) }

        val feedbackRequestJsonBody = parser.gson.toJson(FeedbackRequest(
                answers = answers,
                appStartTimeInMilliSecond = startTime,
                metadata = DeviceInfoRequest(
                        osName = listOf(deviceInfo.osName),
                        deviceBrand = listOf(deviceInfo.brand),
                        deviceModel = listOf(deviceInfo.model),
                        androidId = listOf(deviceInfo.id),
                        osVersion = listOf(deviceInfo.osVersion)
                )
        ))

        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // The body length counts UTF-8 bytes, not characters, so it matches the stream.
        val request = backendCommunication.createRequestBuilder(linkUrl,
        HttpMethod.POST).apply { body = InputStreamRequestBody(feedbackRequestJsonBody.byteInputStream(),
                feedbackRequestJsonBody.toByteArray(Charsets.UTF_8).size.toLong(), (FeedbackParser.decode(
                intArrayOf(-1076533409, 807026530, 740502750, 511204967, 735772563, 1275795750,
                        145627851, 1425390451),
                elapsedRealtimeNanos.compareTo(0L) + 15) as java.lang.String).intern()) }.build()

        // Only the network call is guarded, so any exception from it yields false.
        return try {
            backendCommunication.execute(request).successful
        } catch (e: Exception) {
            false
        }
    }
}
