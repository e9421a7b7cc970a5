package app.core;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import org.json.JSONException;
import org.json.JSONObject;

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

    /** The saved channel-switch flow state (what ChannelSwitchService saved), as JSON. */
    public final JSONObject loadResumeState() throws ApiException {
        Request request = backendCommunication.createRequestBuilder("/flow-data?flowName=channel-switch", HttpMethod.GET).build();
        Response response = backendCommunication.execute(request);
        if (!response.successful || response.body == null || response.body.contentStream == null) {
            throw new ApiException("loading the resume state failed");
        }
        String content = TextStreamsKt.readText(new BufferedReader(new InputStreamReader(response.body.contentStream, Charsets.UTF_8), 8192));
        try {
            return new JSONObject(content);
        } catch (JSONException e) {
            throw new ApiException("invalid resume state", e);
        }
    }

    /** Removes the saved channel-switch flow state (the flow ChannelSwitchService saves). */
    public final void clearResumeState() throws ApiException {
        Request request = backendCommunication.createRequestBuilder("/flow-data?flowName=channel-switch", HttpMethod.DELETE).build();
        if (!backendCommunication.execute(request).successful) {
            throw new ApiException("clearing the resume state failed");
        }
    }
}
