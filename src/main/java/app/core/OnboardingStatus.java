package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/onboarding/model/OnboardingStatus;", "", "<init>", "(Ljava/lang/String;I)V", "Companion", "ONBOARDING", "FINISHED", "PERSON_ALREADY_EXISTS", "PERSON_TOO_YOUNG", "NFC_SCAN_WAS_INCORRECT", "NFC_SCAN_UNSUPPORTED_DOCUMENT", "FACE_MATCH_FAILED_TOO_MANY_TIMES", "FACE_RECOGNITION_DID_NOT_MATCH", "NOT_ACCEPTABLE_SOURCE_OF_INCOME", "CRAM_REQUEST_EXPIRED", "ERROR", "Example-Onboarding_release"}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u000f\b\u0086\u0001\u0018\0 \u00042\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\u0004B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003j\u0002\b\u0005j\u0002\b\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\tj\u0002\b\nj\u0002\b\u000bj\u0002\b\fj\u0002\b\rj\u0002\b\u000ej\u0002\b\u000f\u00a8\u0006\u0010")
public enum OnboardingStatus {

    ONBOARDING,
    FINISHED,
    PERSON_ALREADY_EXISTS,
    PERSON_TOO_YOUNG,
    NFC_SCAN_WAS_INCORRECT,
    NFC_SCAN_UNSUPPORTED_DOCUMENT,
    FACE_MATCH_FAILED_TOO_MANY_TIMES,
    FACE_RECOGNITION_DID_NOT_MATCH,
    NOT_ACCEPTABLE_SOURCE_OF_INCOME,
    CRAM_REQUEST_EXPIRED,
    ERROR;

    public static final Companion Companion = new Companion((byte) 0);

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/onboarding/model/OnboardingStatus$Companion;", "", "", "statusCode", "Lcom/brarerix/mobile/module/onboarding/model/OnboardingStatus;", "fromInt", "(I)Lcom/brarerix/mobile/module/onboarding/model/OnboardingStatus;", "<init>", "()V", "Example-Onboarding_release"}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        public static OnboardingStatus fromInt(int statusCode) {
            if (statusCode == 0) {
                return OnboardingStatus.ONBOARDING;
            }
            if (10 <= statusCode && statusCode < 30) {
                return OnboardingStatus.FINISHED;
            } else if (statusCode == 30) {
                return OnboardingStatus.ONBOARDING;
            } else if (statusCode == 31) {
                return OnboardingStatus.NFC_SCAN_WAS_INCORRECT;
            } else if (statusCode == 32) {
                return OnboardingStatus.FACE_RECOGNITION_DID_NOT_MATCH;
            } else if (statusCode == 33) {
                return OnboardingStatus.NFC_SCAN_UNSUPPORTED_DOCUMENT;
            } else if (34 <= statusCode && statusCode < 40) {
                return OnboardingStatus.ONBOARDING;
            } else if (statusCode == 40) {
                return OnboardingStatus.PERSON_ALREADY_EXISTS;
            } else if (statusCode == 41) {
                return OnboardingStatus.PERSON_TOO_YOUNG;
            } else if (statusCode == 42) {
                return OnboardingStatus.FACE_MATCH_FAILED_TOO_MANY_TIMES;
            } else if (statusCode == 44) {
                return OnboardingStatus.NOT_ACCEPTABLE_SOURCE_OF_INCOME;
            } else {
                return 51 <= statusCode && statusCode < (52 + 1) ? OnboardingStatus.CRAM_REQUEST_EXPIRED : OnboardingStatus.ERROR;
            }
        }
    }
}
