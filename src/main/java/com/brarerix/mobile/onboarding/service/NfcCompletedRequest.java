package com.brarerix.mobile.onboarding.service;

import com.google.gson.annotations.SerializedName;

import app.core.ApiMarker;

/**
 * Request sent to the backend when the NFC verification has been completed.
 */
public class NfcCompletedRequest {

    @SerializedName("sessionId")
    private final String sessionId;

    @ApiMarker
    NfcCompletedRequest() {
        this.sessionId = null;
    }

    public NfcCompletedRequest(String sessionId) {
        this.sessionId = sessionId;
    }
}
