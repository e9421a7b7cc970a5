package com.drabevik.identifcation.mean.api

import java.io.Serializable

/** An error a mean ended with (e.g. a failed NFC read), with its code and, if any, its cause. */
open class IdentificationMeanError @JvmOverloads constructor(
    @JvmField val errorCode: String? = null,
    @JvmField val cause: Throwable? = null
) : Serializable
