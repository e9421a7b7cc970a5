package app.core;

/**
 * ScheduledTransactionService over the TPA backend: the frequencies of scheduled transfers come
 * back as JSON, read by its FrequencyResponseParser.
 */
public final class FrequencyService implements ScheduledTransactionService {
    private final BackendCommunication backendCommunication;
    private final FrequencyResponseParser parser;

    public FrequencyService(BackendCommunication backendCommunication, FrequencyResponseParser parser) {
        this.backendCommunication = backendCommunication;
        this.parser = parser;
    }
}
