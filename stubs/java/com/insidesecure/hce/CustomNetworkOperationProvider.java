// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package com.insidesecure.hce;

import java.util.Map;

import app.core.HttpRequestMethod;

/** Lets the app shape the HTTP call of a network operation. */
public interface CustomNetworkOperationProvider {
    HttpRequestMethod getHttpMethod();

    Map<String, String> getHeaders();

    String getCustomData();

    String getUri();
}
