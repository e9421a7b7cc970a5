/*
 * Turns a JSON basket state into a ResponseState using a Gson instance with a custom URL adapter,
 * and exposes a fixed, read-only list of host names.
 */
package app.core;

import com.google.gson.GsonBuilder;
import com.brarerix.mobile.inapp.tpa.webtoapp.UrlJsonAdapter;

import java.net.URL;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class BasketStateParser {
    private static final List<String> validHostNames = java.util.Collections.unmodifiableList(java.util.Arrays.asList(new String[]{"", ""}));

    public static final ResponseState parseBasketStateFrom(JSONObject state) throws ApiException {
        ResponseState responseState;
        Intrinsics.checkNotNullParameter(state, "state");
        // A new Gson is built on each call, so no adapter state is shared between parses.
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Registered so that URL-typed fields of ResponseState are read by UrlJsonAdapter.
        gsonBuilder.registerTypeAdapter(URL.class, new UrlJsonAdapter());
        ResponseState parsedState = gsonBuilder.create().fromJson(state.toString(), ResponseState.class);
        // A null parse result is reported as ApiException instead of being returned.
        if (parsedState != null) {
            responseState = parsedState;
        } else {
            throw new ApiException("Null basket state");
        }
        return responseState;
    }

    public static final List<String> getValidHostNames() {
        // Returns the shared unmodifiable list itself, so a caller that tries to add or remove
        // entries gets UnsupportedOperationException.
        List list = validHostNames;
        return list;
    }
}
