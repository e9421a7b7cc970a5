package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Save-and-resume of unfinished flows: works on the flow state the backend keeps
 * (orig. com.brarerix.mobile.saveandresume.resume.ResumeService; built by SaveAndResumeModule).
 */
public final class ResumeService {
    private final BackendCommunication backendCommunication;

    private final ResumeStateMapper mapper;

    public ResumeService(BackendCommunication backendCommunication, ResumeStateMapper mapper) {
        this.backendCommunication = backendCommunication;
        this.mapper = mapper;
    }

    /** Its calls block on the network, so callers switch to this dispatcher. */
    public final CoroutineDispatcher getDispatcher() {
        return Dispatchers.getIO();
    }

    /** Removes the saved channel-switch flow state (the flow ChannelSwitchService saves). */
    public final void clearResumeState() throws ApiException {
        Request request = backendCommunication.createRequestBuilder("/flow-data?flowName=channel-switch", HttpMethod.DELETE).build();
        if (!backendCommunication.execute(request).successful) {
            throw new ApiException("clearing the resume state failed");
        }
    }
}
