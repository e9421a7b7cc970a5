package app.core;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.gson.GsonBuilder;
import com.brarerix.mobile.module.orangeclub.welcome.backend.ApprovalTypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ApprovalServiceImpl implements ApprovalService {
    private static char defaultDelta = '\u9213';
    private static char deltaQ = '\u7603';
    private static char lastPos = '\u7e90';
    private final Function0<BackendCommunication> backendCommunicationProvider;
    private static char currentPos = '\u72b2';

    public ApprovalServiceImpl(Function0<? extends BackendCommunication> backendCommunicationProvider) {
        super();
        int fadeDuration = ViewConfiguration.getScrollBarFadeDuration();
        Intrinsics.checkNotNullParameter(backendCommunicationProvider, decodeString(new char[]{}, 28 - (fadeDuration >> 16)).intern());
        this.backendCommunicationProvider = (Function0<BackendCommunication>) backendCommunicationProvider;
    }

    private static int stateIndex = 1;
    private static int callCounter = 0;

    // Decodes an obfuscated string two chars at a time.
    private static String decodeString(char[] buffer, int offset) {
        if (buffer.length == 0) return ""; // the decompiled source keeps no encoded data
        int counter = callCounter + 115;
        stateIndex = counter % 128;
        char[] obf;
        char[] buf;
        int pos;

        if (counter % 2 == 0) {
            obf = new char[buffer.length];
            buf = new char[4];
            pos = 1;
        } else {
            obf = new char[buffer.length];
            buf = new char[2];
            pos = 0;
        }

        while (true) {
            boolean hasMore = pos < buffer.length;
            char marker = '-';
            if (hasMore) {
                marker = '\u0003';
            }

            if (marker != '\u0003') {
                break;
            }

            buf[0] = buffer[pos];
            buf[1] = buffer[pos + 1];
            CharBlockMixer.mixBlock(buf, lastPos, defaultDelta, currentPos, deltaQ);
            obf[pos] = buf[0];
            obf[pos + 1] = buf[1];
            pos += 2;
            callCounter = (stateIndex + 57) % 128;
        }

        return new String(obf, 0, offset);
    }

    @Override
    public final void postApproval(ApprovalService.OrangeClubApprovalState approvalStatus) {
        try {
            int axis = MotionEvent.axisFromString("");
            Intrinsics.checkNotNullParameter(approvalStatus,
                    decodeString(new char[]{}, axis + 15).intern());
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(ApprovalService.OrangeClubApprovalState.class, new ApprovalTypeAdapter());
            String json = builder.create().toJson(approvalStatus);
            int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
            Intrinsics.checkNotNullExpressionValue(json, decodeString(new char[]{}, 27 - (keyRepeatTimeout >> 16)).intern());
            int lastIndex = TextUtils.lastIndexOf("", '0', 0);
            RequestBody requestBody = JsonRequestBodies.jsonRequestBodyWithDefaults(json,
                    decodeString(new char[]{}, 29 - lastIndex).intern(), null, 4);
            BackendCommunication backendCommunication = this.backendCommunicationProvider.invoke();
            int pathIndex = TextUtils.lastIndexOf("", '0');
            RequestBuilder2 requestBuilder = backendCommunication.createRequestBuilder(decodeString(new char[]{}, pathIndex + 72).intern(), HttpMethod.POST);
            Intrinsics.checkNotNullParameter(requestBody, "requestBody");
            requestBuilder.body = requestBody;
            Request request = requestBuilder.build();
            Response response;
            try {
                response = this.backendCommunicationProvider.invoke().execute(request);
            } catch (Exception e) {
                throw new ApiException(e);
            }

            if (response.successful) {
                stateIndex = (callCounter + 107) % 128;
                return;
            }
            throw HttpStatusExceptions.mapHttpStatusCodeToException(response.statusCode);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
