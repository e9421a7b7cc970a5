package app.core;

import com.drabevik.identifcation.mean.api.MeanIdentifier;

import kotlin.jvm.internal.Intrinsics;

/**
 * A failed identification mean as the orchestrator reports it to its error screen
 * (OrchestratorPresenter.onMeanFailed -> NavAction.Error): which mean, its status and its error code.
 */
public final class MeanError {
    private MeanError() {
    }

    /** How the mean ended. */
    public enum Status {
        ERROR
    }

    /** The error code a mean failed with (as its backend or SDK reported it). */
    public static final class MeanErrorCode {
        public final String code;

        public MeanErrorCode(String code) {
            this.code = code;
        }
    }

    /** What the error screen gets: the mean, its status and its code. */
    public static final class MeanErrorParams {
        public final MeanIdentifier identifier;
        public final Status status;
        public final MeanErrorCode errorCode;

        public MeanErrorParams(MeanIdentifier identifier, Status status, MeanErrorCode errorCode) {
            Intrinsics.checkNotNullParameter(identifier, "identifier");
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            this.identifier = identifier;
            this.status = status;
            this.errorCode = errorCode;
        }
    }
}
