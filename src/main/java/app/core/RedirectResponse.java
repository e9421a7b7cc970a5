package app.core;

import java.net.URL;
import java.util.List;

/**
 * The SSO backend's answer to a redirect request (read by SsoService.parseRedirectResponse): the
 * address to open, the flow state and the backend's messages.
 */
public final class RedirectResponse {
    public final URL redirectUrl;
    public final String state;
    public final List<ApiMessage> messages;

    public RedirectResponse(URL redirectUrl, String state, List<ApiMessage> messages) {
        this.redirectUrl = redirectUrl;
        this.state = state;
        this.messages = messages;
    }
}
