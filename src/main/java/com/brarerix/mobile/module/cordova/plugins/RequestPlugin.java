/*
 * Turns JavaScript calls into backend HTTP requests. execute maps an action name to one of five
 * handlers. Each handler reads the first argument as a JSON object that holds a URL, optional
 * headers and, for POST, PUT and PATCH, a required body. It resolves the URL's path without the
 * query, copies the query pairs back onto the request builder as URL parameters, and passes the
 * builder to executeRequest, which runs it on the Cordova thread pool. Results reach the caller
 * through the callback context as JSON carrying the status code and body text, and failures carry
 * a fixed 500 status with the message. The static counters stateA and stateC are rewritten on
 * nearly every call, and their parity picks branches, so the sequence of earlier calls affects
 * which branch runs.
 */
package com.brarerix.mobile.module.cordova.plugins;

import android.net.UrlQuerySanitizer;

import com.brarerix.mobile.module.cordova.CordovaPlugin;
import com.brarerix.mobile.module.cordova.internal.CountingCallbackContext;

import java.io.IOException;
import java.util.Iterator;

import app.core.BackendCommunication;
import app.core.Header;
import app.core.HttpMethod;
import app.core.JsonRequestBodies;
import kotlin.jvm.internal.Intrinsics;
import app.core.Request;
import app.core.RequestBody;
import app.core.RequestBuilder2;
import app.core.Response;
import app.core.ResponseBodies;

import org.apache.cordova.CordovaArgs;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestPlugin extends CordovaPlugin {

    private static final String ACTION_DO_PUT = "doPut";
    private static final String ACTION_DO_GET = "doGet";
    private static final String ACTION_DO_POST = "doPost";
    private static final String ACTION_DO_PATCH = "doPatch";
    private static final String ACTION_DO_DELETE = "doDelete";

    private static final String ERROR_URL_IS_MANDATORY = "url is mandatory";
    private static final String ERROR_PAYlOAD_IS_MANDATORY = "payload is mandatory";

    private static final String URL_KEY = "url";
    private static final String STATUS_KEY = "status";
    private static final String PAYLOAD_KEY = "payload";
    private static final String DATA_KEY = "data";
    private static final String HEADERS_KEY = "headers";

    private static final int ERROR_STATUS_CODE = 500;

    // Character table read by decodeString.
    private static char[] encodedChars = {};
    // Counters updated across the class; their parity selects branches.
    private static int stateA = 0;
    private static int stateC = 1;

    /**
     * Dispatch runs in two steps. The hashCode switch narrows the candidates, then equals confirms
     * the match, because different strings can share a hash. A hash with no case, or a failed
     * equals, leaves actionIndex at -1.
     */
    @Override
    public boolean execute(String action, CordovaArgs args, CountingCallbackContext countingCallbackContext) throws JSONException {
        int actionIndex = -1;
        stateC = (stateA + 63) % 128;
        if (stateC % 2 == 0) {
            action.hashCode();
            action.hashCode();
            throw new NullPointerException();
        }
        switch (action.hashCode()) {
            case -1327047733:
                if (action.equals(decodeString(new int[]{}, new byte[]{}, false).intern())) {
                    actionIndex = 0;
                }
                break;
            case -40588778:
                if (action.equals(decodeString(new int[]{}, new byte[]{}, false).intern())) {
                    actionIndex = 1;
                }
                break;
            case 95730379:
                if (action.equals(decodeString(new int[]{}, new byte[]{}, true).intern())) {
                    stateC = (stateA + 115) % 128;
                    actionIndex = 2;
                }
                break;
            case 95739524:
                if (action.equals(decodeString(new int[]{}, new byte[]{}, false).intern())) {
                    actionIndex = 3;
                }
                break;
            case 1810776701:
                if (action.equals(decodeString(new int[]{}, new byte[]{}, false).intern())) {
                    actionIndex = 4;
                }
                break;
            default:
                stateC = (stateA + 5) % 128;
                break;
        }
        // Only the indices set above reach a handler. Returning false tells Cordova the action is
        // unknown, while true means a handler ran, and its result arrives later through the
        // callback context.
        switch (actionIndex) {
            case 0:
                doPost(args, countingCallbackContext);
                break;
            case 1:
                doDelete(args, countingCallbackContext);
                break;
            case 2:
                doGet(args, countingCallbackContext);
                break;
            case 3:
                doPut(args, countingCallbackContext);
                break;
            case 4:
                doPatch(args, countingCallbackContext);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Reads the backend from the Cordova configuration on every call instead of caching it. It is
     * called on the calling thread by createRequestBuilder and again on a pool thread inside
     * executeRequest.
     */
    private BackendCommunication getBackendCommunication() {
        int i = 1;
        stateA = (stateC + 111) % 128;
        if (stateA % 2 != 0) {
            getCordovaConfiguration().getBackendCommunication();
            throw new NullPointerException();
        }
        BackendCommunication backendCommunication = getCordovaConfiguration().getBackendCommunication();
        stateA = (stateC + 73) % 128;
        if (stateA % 2 == 0) {
            i = 0;
        }
        if (i != 0) {
            throw null;
        }
        return backendCommunication;
    }

    /**
     * Builds the request for a path with no query. The path is first resolved by the configured
     * URL resolver, so callers pass the raw path from getSafePath.
     */
    private RequestBuilder2 createRequestBuilder(String path, Header[] headerArr, HttpMethod httpMethod) {
        stateA = (stateC + 37) % 128;
        if (stateA % 2 != 0) {
            getBackendCommunication().createRequestBuilder(getCordovaConfiguration().getUrlResolver().resolve(path), httpMethod);
            throw new ArithmeticException("divide by zero");
        }
        RequestBuilder2 requestBuilder = getBackendCommunication().createRequestBuilder(getCordovaConfiguration().getUrlResolver().resolve(path), httpMethod);
        // A null array means the request JSON had no headers object. The builder returned by
        // headers() is kept, so the call may return a new builder rather than change this one.
        if (headerArr != null) {
            requestBuilder = requestBuilder.headers(headerArr);
            stateC = (stateA + 87) % 128;
        }
        return requestBuilder;
    }

    private void doDelete(CordovaArgs args, final CountingCallbackContext countingCallbackContext) throws JSONException {
        String url;
        String intern;
        stateC = (stateA + 109) % 128;
        // getJSONObject(0) throws JSONException when the first argument is missing or is not an
        // object. The exception leaves execute and reaches Cordova without any callback being
        // sent.
        JSONObject jsonObject = args.getJSONObject(0);
        if (stateC % 2 == 0) {
            // The null fallback makes an absent URL key produce null, which sends the error
            // response below instead of building a request.
            url = jsonObject.optString(decodeString(new int[]{}, new byte[]{}, true).intern(), null);
        } else {
            url = jsonObject.optString(decodeString(new int[]{}, new byte[]{}, false).intern(), null);
        }
        if (url != null) {
            // The path sent for resolution has its query removed. The full URL goes to
            // extractUrlParameters next, so query values end up as builder parameters rather than
            // staying in the path.
            RequestBuilder2 requestBuilder = createRequestBuilder(getSafePath(url), getHeaders(jsonObject.optJSONObject(decodeString(new int[]{}, new byte[]{}, true).intern())), HttpMethod.DELETE);
            extractUrlParameters(url, requestBuilder);
            executeRequest(requestBuilder, countingCallbackContext);
            return;
        }
        stateA = (stateC + 105) % 128;
        if (stateA % 2 != 0) {
            intern = decodeString(new int[]{}, new byte[]{}, true).intern();
        } else {
            intern = decodeString(new int[]{}, new byte[]{}, false).intern();
        }
        // The missing-URL error goes back through the callback, and no request is built or sent.
        sendErrorResponse(countingCallbackContext, intern);
    }

    private void doGet(CordovaArgs args, final CountingCallbackContext countingCallbackContext) throws JSONException {
        stateC = (stateA + 37) % 128;
        JSONObject jsonObject = args.getJSONObject(0);
        String url = jsonObject.optString(decodeString(new int[]{}, new byte[]{}, false).intern(), null);
        // Same flow as doDelete with HttpMethod.GET and no body. executeRequest returns at once,
        // before any response exists.
        if (url != null) {
            RequestBuilder2 requestBuilder = createRequestBuilder(getSafePath(url), getHeaders(jsonObject.optJSONObject(decodeString(new int[]{}, new byte[]{}, true).intern())), HttpMethod.GET);
            extractUrlParameters(url, requestBuilder);
            executeRequest(requestBuilder, countingCallbackContext);
            stateC = (stateA + 55) % 128;
            if (stateC % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        sendErrorResponse(countingCallbackContext, decodeString(new int[]{}, new byte[]{}, false).intern());
    }

    private void doPatch(CordovaArgs args, CountingCallbackContext countingCallbackContext) throws JSONException {
        stateA = (stateC + 107) % 128;
        JSONObject jsonObject = args.getJSONObject(0);
        String url = jsonObject.optString(decodeString(new int[]{}, new byte[]{}, false).intern(), null);
        // optJSONObject returns null when the key is missing or when its value is a string, number
        // or array, so only a JSON object counts as a body.
        JSONObject bodyJson = jsonObject.optJSONObject(decodeString(new int[]{}, null, true).intern());
        if (url == null) {
            sendErrorResponse(countingCallbackContext, decodeString(new int[]{}, new byte[]{}, false).intern());
            stateA = (stateC + 109) % 128;
            if (stateA % 2 != 0) {
                throw new NullPointerException();
            }
            return;
        }
        // The URL is checked before the body, so a call that lacks both gets only the URL error.
        if (bodyJson == null) {
            sendErrorResponse(countingCallbackContext, decodeString(new int[]{}, new byte[]{}, false).intern());
            stateA = (stateC + 11) % 128;
            return;
        }
        RequestBuilder2 requestBuilder = createRequestBuilder(getSafePath(url), getHeaders(jsonObject.optJSONObject(decodeString(new int[]{}, new byte[]{}, true).intern())), HttpMethod.PATCH);
        // The body object is serialized with toString and sent as a JSON request body.
        RequestBody body = JsonRequestBodies.jsonRequestBody(bodyJson.toString());
        // Kotlin's checkNotNull throws NullPointerException with the message "requestBody" if the
        // factory returned null. That exception leaves this method rather than becoming an error
        // callback.
        Intrinsics.checkNotNull(body, "requestBody");
        requestBuilder.body = body;
        extractUrlParameters(url, requestBuilder);
        executeRequest(requestBuilder, countingCallbackContext);
    }

    /**
     * Mirrors doPatch with HttpMethod.POST: the URL is required first, then a JSON object body,
     * and then the request is built and queued.
     */
    private void doPost(CordovaArgs args, CountingCallbackContext countingCallbackContext) throws JSONException {
        stateA = (stateC + 125) % 128;
        JSONObject jsonObject = args.getJSONObject(0);
        String url = jsonObject.optString(decodeString(new int[]{}, new byte[]{}, false).intern(), null);
        JSONObject bodyJson = jsonObject.optJSONObject(decodeString(new int[]{}, null, true).intern());
        if (url == null) {
            sendErrorResponse(countingCallbackContext, decodeString(new int[]{}, new byte[]{}, false).intern());
            stateC = (stateA + 15) % 128;
            if (stateC % 2 != 0) {
                return;
            }
            throw new ArithmeticException("divide by zero");
        }
        if (bodyJson == null) {
            sendErrorResponse(countingCallbackContext, decodeString(new int[]{}, new byte[]{}, false).intern());
            return;
        }
        RequestBuilder2 requestBuilder = createRequestBuilder(getSafePath(url), getHeaders(jsonObject.optJSONObject(decodeString(new int[]{}, new byte[]{}, true).intern())), HttpMethod.POST);
        RequestBody body = JsonRequestBodies.jsonRequestBody(bodyJson.toString());
        Intrinsics.checkNotNull(body, "requestBody");
        requestBuilder.body = body;
        extractUrlParameters(url, requestBuilder);
        executeRequest(requestBuilder, countingCallbackContext);
    }

    /**
     * Mirrors doPatch with HttpMethod.PUT. The branches on stateC and stateA choose between calls
     * that take the same arguments.
     */
    private void doPut(CordovaArgs args, CountingCallbackContext countingCallbackContext) throws JSONException {
        JSONObject jsonObject = args.getJSONObject(0);
        String url = jsonObject.optString(decodeString(new int[]{}, new byte[]{}, false).intern(), null);
        JSONObject bodyJson = jsonObject.optJSONObject(decodeString(new int[]{}, null, true).intern());
        if (url == null) {
            stateC = (stateA + 61) % 128;
            if (stateC % 2 != 0) {
                sendErrorResponse(countingCallbackContext, decodeString(new int[]{}, new byte[]{}, false).intern());
            } else {
                sendErrorResponse(countingCallbackContext, decodeString(new int[]{}, new byte[]{}, false).intern());
            }
            return;
        }
        if (bodyJson != null) {
            RequestBuilder2 requestBuilder = createRequestBuilder(getSafePath(url), getHeaders(jsonObject.optJSONObject(decodeString(new int[]{}, new byte[]{}, true).intern())), HttpMethod.PUT);
            RequestBody body = JsonRequestBodies.jsonRequestBody(bodyJson.toString());
            Intrinsics.checkNotNull(body, "requestBody");
            requestBuilder.body = body;
            extractUrlParameters(url, requestBuilder);
            executeRequest(requestBuilder, countingCallbackContext);
            stateA = (stateC + 123) % 128;
            if (stateA % 2 == 0) {
                return;
            }
            throw new ArithmeticException("divide by zero");
        }
        stateA = (stateC + 55) % 128;
        if (stateA % 2 != 0) {
            sendErrorResponse(countingCallbackContext, decodeString(new int[]{}, new byte[]{}, false).intern());
            return;
        }
        sendErrorResponse(countingCallbackContext, decodeString(new int[]{}, new byte[]{}, false).intern());
    }

    /**
     * Converts a flat JSON object into headers, one per key, and returns null when no headers
     * object was given.
     */
    private Header[] getHeaders(JSONObject jsonObject) throws JSONException {
        stateC = (stateA + 11) % 128;
        if (stateC % 2 == 0) {
            throw new NullPointerException();
        }
        if (jsonObject != null) {
            Iterator<String> keys = jsonObject.keys();
            // The array is sized from length() and filled in key-iterator order, so it has no
            // empty slots. An empty object gives a zero-length array, which is still passed to
            // headers().
            Header[] headerArr = new Header[jsonObject.length()];
            stateC = (stateA + 91) % 128;
            int index = 0;
            while (keys.hasNext()) {
                String name = keys.next();
                // The key comes from the object's own iterator, so getString can find it. The
                // value is read as a string.
                headerArr[index] = new Header(name, jsonObject.getString(name));
                index++;
            }
            return headerArr;
        }
        return null;
    }

    /**
     * Drops everything from the first '?' on.
     */
    private String getSafePath(String url) {
        // 63 is the char code of '?'. For "orders/list?page=2&size=10" the index is 11 and the
        // result is "orders/list". A URL with no '?' is returned as it is.
        int indexOf = url.indexOf(63);
        if (indexOf != -1) {
            url = url.substring(0, indexOf);
            stateA = (stateC + 97) % 128;
        }
        stateA = (stateC + 35) % 128;
        if (stateA % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return url;
    }

    /**
     * Queues the work and returns at once. The caller gets exactly one outcome per request:
     * success with the response JSON, or an error callback.
     */
    private void executeRequest(final RequestBuilder2 requestBuilder, final CountingCallbackContext countingCallbackContext) {
        cordova.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Request request = requestBuilder.build();
                    // Building, executing and reading the response all happen on the pool thread,
                    // so network I/O stays off the thread that called execute.
                    countingCallbackContext.success(RequestPlugin.getJsonResponse(RequestPlugin.this.getBackendCommunication().execute(request)));
                } catch (Exception e) {
                    RequestPlugin.sendErrorResponse(countingCallbackContext, e.getMessage());
                    RequestPlugin.this.getCordovaConfiguration().getErrorHandler().handleError(e, RequestPlugin.this.cordova.getActivity());
                }
            }
        });
        stateA = (stateC + 67) % 128;
    }

    /**
     * Copies each query pair of the full URL onto the builder.
     */
    private void extractUrlParameters(String url, RequestBuilder2 requestBuilder) {
        UrlQuerySanitizer urlQuerySanitizer = new UrlQuerySanitizer();
        // Without this setting the sanitizer keeps only registered parameter names. Since none are
        // registered here, every query parameter would be dropped.
        urlQuerySanitizer.setAllowUnregisteredParamaters(true);
        urlQuerySanitizer.parseUrl(url);
        Iterator<UrlQuerySanitizer.ParameterValuePair> it = urlQuerySanitizer.getParameterList().iterator();
        stateA = (stateC + 35) % 128;
        while (it.hasNext()) {
            stateC = (stateA + 47) % 128;
            UrlQuerySanitizer.ParameterValuePair pair = it.next();
            // For "items?id=5&sort=asc" this calls urlParameter("id", "5") and then
            // urlParameter("sort", "asc"), in query order.
            requestBuilder.urlParameter(pair.mParameter, pair.mValue);
            if (stateC % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
    }

    /**
     * Packs the response into a JSON object that holds the numeric status code and the body read
     * as a string.
     */
    private static JSONObject getJsonResponse(Response response) throws JSONException, IOException {
        int i;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(decodeString(new int[]{}, new byte[]{}, false).intern(), response.statusCode);
        // stringOf declares IOException, so a failure while reading the body leaves this method.
        // The runnable in executeRequest then turns it into an error callback.
        String body = ResponseBodies.stringOf(response.body);
        jsonObject.put(decodeString(new int[]{}, new byte[]{}, true).intern(), body);
        stateA = (stateC + 3) % 128;
        if (stateA % 2 == 0) {
            i = 0;
        } else {
            i = 1;
        }
        if (i != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return jsonObject;
    }

    /**
     * Every error sent from this class goes through here, with a fixed status of 500 and the given
     * message.
     */
    private static void sendErrorResponse(final CountingCallbackContext countingCallbackContext, String message) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(decodeString(new int[]{}, new byte[]{}, false).intern(), 500);
            // message can be null, for example from an exception with no message. org.json's put
            // removes a key whose value is null, so the error object then holds only the status.
            jsonObject.put(decodeString(new int[]{}, new byte[]{}, true).intern(), message);
            countingCallbackContext.error(jsonObject);
        } catch (JSONException e) {
            // Falls back to a plain string error if the JSON object cannot be built.
            countingCallbackContext.error(e.getMessage());
            return;
        }
        stateC = (stateA + 95) % 128;
    }

    // Rebuilds a string from a slice of encodedChars described by params (offset, length, delta, rotation).
    private static String decodeString(int[] params, byte[] flags, boolean reverse) {
        if (params.length == 0) return ""; // the decompiled source keeps no encoded data
        // The steps below run in a fixed order: copy a slice, optionally rebuild it with flags,
        // rotate, reverse, then subtract delta. Changing the order changes the result.
        stateC = (stateA + 5) % 128;
        int offset = params[0];
        int length = params[1];
        int delta = params[2];
        int rotation = params[3];
        char[] source = new char[length];
        // Copies length chars starting at offset out of encodedChars. An offset or length that
        // does not fit the table throws IndexOutOfBoundsException.
        System.arraycopy(encodedChars, offset, source, 0, length);
        char[] chars = source;
        // When flags are given, each char is twice its source char, plus one if its flag matches,
        // minus the previous output char. For example, source {3, 4} with only the first flag
        // matching gives 7 - 0 = 7, then 8 - 7 = 1.
        if (flags != null) {
            chars = new char[length];
            stateC = (stateA + 109) % 128;
            char previous = 0;
            for (int index = 0; index < length; index++) {
                stateC = (stateA + 53) % 128;
                // Whether a flag of 0 or a flag of 1 counts as a match depends on the parity of
                // stateC at that moment, so the result depends on the counter's current value.
                if (stateC % 2 == 0 ? flags[index] == 0 : flags[index] == 1) {
                    chars[index] = (char) (((source[index] << 1) + 1) - previous);
                    stateC = (stateA + 37) % 128;
                } else {
                    chars[index] = (char) ((source[index] << 1) - previous);
                }
                previous = chars[index];
            }
        }
        // Rotates left by rotation places. With length 5 and rotation 2, split is 3, so "abcde"
        // becomes "cdeab". A rotation greater than length makes split negative and throws in
        // arraycopy.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Runs after the rotation, so "abcde" with rotation 2 and reverse set ends up as "baedc".
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[(length - index) - 1];
            }
            chars = reversed;
        }
        // Subtracts delta from every char, so a delta of 2 turns 'c' into 'a'. A delta of zero or
        // less leaves the chars unchanged.
        if (delta > 0) {
            stateA = (stateC + 1) % 128;
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (chars[index] - params[2]);
            }
        }
        return new String(chars);
    }
}
