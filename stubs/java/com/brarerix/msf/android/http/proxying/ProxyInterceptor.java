// Stand-in for the TPA mobile-security SDK's proxy interceptor
// (com.brarerix.msf.android.http.proxying.ProxyInterceptor), which no registry serves. The real
// one encrypts each request for the bank's security proxy; the stand-in backend on this machine
// takes requests as they are, so this one passes each request on unchanged and hands the response
// to the callback, if one is set.
package com.brarerix.msf.android.http.proxying;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class ProxyInterceptor implements Interceptor {

    /** Told of each response that passed through the proxy. */
    public interface Callback {
        void onResponse(Response response);
    }

    private volatile Callback callback;

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Callback current = callback;
        if (current != null) {
            current.onResponse(response);
        }
        return response;
    }
}
