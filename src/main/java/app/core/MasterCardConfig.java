package app.core;

/**
 * The MasterCard settings the mobile payments module is configured with
 * (MobilePaymentsConfiguration.masterCardConfiguration). Push messages from either FCM sender id
 * are the payments module's own.
 */
public final class MasterCardConfig {
    public final String primarySenderId;
    public final String secondarySenderId;
    // Settings passed on by the host; nothing reads them yet.
    final String thirdValue;
    final Builder builder;
    final String fifthValue;
    final String sixthValue;
    final String seventhValue;

    public MasterCardConfig(String primarySenderId, String secondarySenderId, String thirdValue, Builder builder, String fifthValue, String sixthValue, String seventhValue) {
        this.primarySenderId = primarySenderId;
        this.secondarySenderId = secondarySenderId;
        this.thirdValue = thirdValue;
        this.builder = builder;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
    }

    /** A further setting the host passes in (the app passes ""). */
    public static final class Builder {
        final String value;

        public Builder(String value) {
            this.value = value;
        }
    }
}
