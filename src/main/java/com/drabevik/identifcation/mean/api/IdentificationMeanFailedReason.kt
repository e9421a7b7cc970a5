package com.drabevik.identifcation.mean.api

/** Why a mean's attempt failed, as the backend reported it: its error code. */
class IdentificationMeanFailedReason(@JvmField val errorCode: String?)
