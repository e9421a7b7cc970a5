package com.drabevik.identifcation.mean.api

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/**
 * The screen a mean runs in. The orchestrator observes [state] to learn how the mean ended
 * (each state delivered once, as a Consumable).
 */
abstract class IdentificationMeanFragment : Fragment() {
    abstract val state: LiveData<out app.core.Consumable<out Any>>
}
