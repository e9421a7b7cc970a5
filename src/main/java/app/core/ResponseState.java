package app.core;

import java.net.URL;

/**
 * The basket state a web-to-app channel switch hands over in its resume data (parsed by
 * BasketStateParser with gson): the redirect URL of the third party, if any, checked by
 * UrlJsonAdapter. Without a URL the plain basket approval screen opens (GmtBasketApprovalLogin).
 */
public final class ResponseState {
    public URL url;

    public final URL getUrl() {
        return url;
    }
}
