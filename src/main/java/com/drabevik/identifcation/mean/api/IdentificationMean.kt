package com.drabevik.identifcation.mean.api

/**
 * One identification mean of the orchestrator (a document scan, an NFC read of the document, a
 * face check...): the screen it starts with, whether and how it may be retried after a failure,
 * its success screen, and whether this device can run it at all.
 */
interface IdentificationMean {
    val identifier: MeanIdentifier

    /** The mean's first screen, set up with the given configuration. */
    fun start(meanConfig: MeanConfig): IdentificationMeanFragment

    /** What to do after the mean failed for the given reason. */
    fun retry(meanConfig: MeanConfig, reason: IdentificationMeanFailedReason): RetryMeanStatus

    /** The screen shown when the mean succeeded. */
    fun startSuccessScreen(): IdentificationMeanSuccessFragment

    /** True when this device has what the mean needs (camera, NFC...). */
    fun isDeviceCompatible(): Boolean

    /** How a running mean ended, as its fragment reports it. */
    sealed class State {
        /** The user left the mean. */
        object Cancelled : State()

        /** The mean failed with the given error. */
        class Failed(@JvmField val error: IdentificationMeanError) : State()
    }
}
