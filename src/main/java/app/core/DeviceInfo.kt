package app.core

/** The device a feedback comes from, as FeedbackService sends it in the request's metadata. */
class DeviceInfo(
    val osName: String,
    val brand: String,
    val model: String,
    val id: String,
    val osVersion: String
)
