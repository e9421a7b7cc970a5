package com.drabevik.identifcation.mean.api

import androidx.fragment.app.Fragment

/** The screen a mean shows when it succeeded, before the orchestrator goes on. */
abstract class IdentificationMeanSuccessFragment : Fragment()
