// Stand-in for the TPA mobile-security SDK's proxy interceptor
// (com.brarerix.msf.android.http.proxying.ProxyInterceptor), which no registry serves. The real
// one encrypts each request for the bank's security proxy; the stand-in backend on this machine
// takes requests as they are, so this one passes each request on unchanged and hands the response
// to the callback, if one is set. One built for a profile source and configuration sends each
// request with the given user agent.
package com.brarerix.msf.android.http.proxying;

import app.core.MobileSecurityConfig;
import app.core.ProfileProvider;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ProxyInterceptor implements Interceptor {

    /** Told of each response that passed through the proxy. */
    public interface Callback {
        void onResponse(Response response);
    }

    private volatile Callback callback;

    private final String userAgent;

    public ProxyInterceptor() {
        this.userAgent = null;
    }

    /** The profiles and configuration are what the real interceptor encrypts with; the stand-in only applies the user agent. */
    public ProxyInterceptor(ProfileProvider profileSource, MobileSecurityConfig config, String userAgent) {
        this.userAgent = userAgent;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (userAgent != null) {
            request = request.newBuilder().header("User-Agent", userAgent).build();
        }
        Response response = chain.proceed(request);
        Callback current = callback;
        if (current != null) {
            current.onResponse(response);
        }
        return response;
    }
}
