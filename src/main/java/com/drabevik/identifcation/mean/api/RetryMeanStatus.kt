package com.drabevik.identifcation.mean.api

/** Whether a failed mean may be tried again: not at all, blocked (e.g. fraud suspected), or with this screen. */
sealed class RetryMeanStatus {
    object NoRetry : RetryMeanStatus()
    object Blocked : RetryMeanStatus()
    class Retry(@JvmField val fragment: IdentificationMeanFragment) : RetryMeanStatus()
}
