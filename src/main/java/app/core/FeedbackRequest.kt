package app.core

/** The body of a feedback post (FeedbackService): the survey answers, the app's start time and the device. */
class FeedbackRequest(
    val answers: List<Answer>,
    val appStartTimeInMilliSecond: Long,
    val metadata: DeviceInfoRequest
)

/** One answer to a survey question: its values and the question's id. */
class Answer(val values: List<AnswerContent>, val questionId: String)

/** The value of an answer: a chosen value or a free text. */
interface AnswerContent

/** A chosen value (the device, the emotion). */
class AnswerValue(val value: String) : AnswerContent

/** A free-text answer. */
class TextValue(val text: String) : AnswerContent

/** The feedback request's device metadata, each as a one-element list. */
class DeviceInfoRequest(
    val osName: List<String>,
    val deviceBrand: List<String>,
    val deviceModel: List<String>,
    val androidId: List<String>,
    val osVersion: List<String>
)
