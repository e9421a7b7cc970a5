/*
 * Records face-capture (selfie) analytics events; each method sends exactly one event whose name
 * is the flow name followed directly by a fixed suffix. The two fields are set once in the
 * constructor and only read afterwards, so calls can come in any order and can repeat. Names are
 * joined without a separator, so a flow name of "Demo" yields "DemoSelfie" from trackCapturePage
 * and "DemoSelfieInfo" from trackInfoPage.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class IdentificationFaceAnalyticsImpl implements IdentificationFaceAnalytics {
    /**
     * Receiver of every event; each tracking method calls its trackEvent exactly once.
     */
    private final Analytics analytics;
    /**
     * Prefix placed before every event name; it is prepended as is, so any separator must already
     * be part of it.
     */
    private final String flowName;

    public IdentificationFaceAnalyticsImpl(Analytics analytics2, String str) {
        // A null argument fails here with an exception naming the parameter, so the fields are
        // never null afterwards.
        Intrinsics.checkNotNullParameter(analytics2, "analytics");
        Intrinsics.checkNotNullParameter(str, "flowName");
        this.analytics = analytics2;
        this.flowName = str;
    }

    @Override // app.core.IdentificationFaceAnalytics
    public final void trackInfoNoInternetConnection() {
        Analytics analytics2 = this.analytics;
        StringBuilder sb = new StringBuilder();
        sb.append(this.flowName);
        sb.append("SelfieInfo.errorNoNetwork");
        analytics2.trackEvent(sb.toString());
    }

    @Override // app.core.IdentificationFaceAnalytics
    public final void trackCapturePage() {
        Analytics analytics2 = this.analytics;
        StringBuilder sb = new StringBuilder();
        sb.append(this.flowName);
        sb.append("Selfie");
        analytics2.trackEvent(sb.toString());
    }

    @Override // app.core.IdentificationFaceAnalytics
    public final void trackInfoPage() {
        Analytics analytics2 = this.analytics;
        StringBuilder sb = new StringBuilder();
        sb.append(this.flowName);
        sb.append("SelfieInfo");
        analytics2.trackEvent(sb.toString());
    }

    @Override // app.core.IdentificationFaceAnalytics
    public final void trackPageScanErrorAmbigousOutcome() {
        Analytics analytics2 = this.analytics;
        StringBuilder sb = new StringBuilder();
        sb.append(this.flowName);
        sb.append("SelfieAmbiguousError");
        analytics2.trackEvent(sb.toString());
    }

    @Override // app.core.IdentificationFaceAnalytics
    public final void trackInfoRecoverableError() {
        Analytics analytics2 = this.analytics;
        StringBuilder sb = new StringBuilder();
        sb.append(this.flowName);
        sb.append("SelfieInfo.errorGeneric");
        analytics2.trackEvent(sb.toString());
    }

    @Override // app.core.IdentificationFaceAnalytics
    public final void trackPageScanErrorFlashReflectionTooLow() {
        Analytics analytics2 = this.analytics;
        StringBuilder sb = new StringBuilder();
        sb.append(this.flowName);
        sb.append("SelfieFlashError");
        analytics2.trackEvent(sb.toString());
    }

    @Override // app.core.IdentificationFaceAnalytics
    public final void trackPageScanErrorTooMuchMouthMovement() {
        Analytics analytics2 = this.analytics;
        StringBuilder sb = new StringBuilder();
        sb.append(this.flowName);
        sb.append("SelfieTooMuchMouthMovementError");
        analytics2.trackEvent(sb.toString());
    }

    @Override // app.core.IdentificationFaceAnalytics
    public final void trackPageScanErrorTooBright() {
        Analytics analytics2 = this.analytics;
        StringBuilder sb = new StringBuilder();
        sb.append(this.flowName);
        sb.append("SelfieFaceTooBrightError");
        analytics2.trackEvent(sb.toString());
    }

    @Override // app.core.IdentificationFaceAnalytics
    public final void trackPageScanErrorTooDark() {
        Analytics analytics2 = this.analytics;
        StringBuilder sb = new StringBuilder();
        sb.append(this.flowName);
        sb.append("SelfieTooDarkError");
        analytics2.trackEvent(sb.toString());
    }

    @Override // app.core.IdentificationFaceAnalytics
    public final void trackPageScanErrorBackLit() {
        Analytics analytics2 = this.analytics;
        StringBuilder sb = new StringBuilder();
        sb.append(this.flowName);
        sb.append("SelfieLightingError");
        analytics2.trackEvent(sb.toString());
    }

    @Override // app.core.IdentificationFaceAnalytics
    public final void trackPageScanRecoverableError() {
        Analytics analytics2 = this.analytics;
        StringBuilder sb = new StringBuilder();
        sb.append(this.flowName);
        sb.append("Selfie.errorGeneric");
        analytics2.trackEvent(sb.toString());
    }

    @Override // app.core.IdentificationFaceAnalytics
    public final void trackSelfieSuccessPage() {
        Analytics analytics2 = this.analytics;
        StringBuilder sb = new StringBuilder();
        sb.append(this.flowName);
        sb.append("Success");
        analytics2.trackEvent(sb.toString());
    }

    @Override // app.core.IdentificationFaceAnalytics
    public final void trackPageScanErrorTooMuchMovement() {
        Analytics analytics2 = this.analytics;
        StringBuilder sb = new StringBuilder();
        sb.append(this.flowName);
        sb.append("SelfieTooMuchMovementError");
        analytics2.trackEvent(sb.toString());
    }

    @Override // app.core.IdentificationFaceAnalytics
    public final void trackPageScanErrorUserTimeOut() {
        Analytics analytics2 = this.analytics;
        StringBuilder sb = new StringBuilder();
        sb.append(this.flowName);
        sb.append("SelfieUserTimeoutError");
        analytics2.trackEvent(sb.toString());
    }

    @Override // app.core.IdentificationFaceAnalytics
    public final void trackPageScanNoInternetConnectionError() {
        Analytics analytics2 = this.analytics;
        StringBuilder sb = new StringBuilder();
        sb.append(this.flowName);
        sb.append("Selfie.errorNoNetwork");
        analytics2.trackEvent(sb.toString());
    }
}
