package com.drabevik.identifcation.mean.api

import android.os.Parcelable

/**
 * The configuration a mean is started with (from the orchestrator's configuration for the mean).
 * Each mean accepts its own kind and rejects others; it travels in the mean fragment's arguments.
 */
interface MeanConfig : Parcelable
