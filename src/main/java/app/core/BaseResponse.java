package app.core;

import java.util.List;

/**
 * Common part of the consent backend's JSON responses: the messages the server sends along
 * ("messages"); ConsentService2.verifyMessages turns any of them into an ApiException.
 */
public class BaseResponse {
    public List<ApiMessage> messages;
}
