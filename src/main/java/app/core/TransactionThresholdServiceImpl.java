package app.core;

import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.Unit;
import io.reactivex.Single;
import io.reactivex.Scheduler;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/push/service/transaction/TransactionThresholdServiceImpl;",
        "Loneapp/push/service/transaction/TransactionThresholdService;", "", "url",
        "Loneapp/push/service/transaction/model/TransactionThresholdRequest;", "body", "Lio/reactivex/Single;", "",
        "updateAmountThreshold",
        "(Ljava/lang/String;Loneapp/push/service/transaction/model/TransactionThresholdRequest;)Lio/reactivex/Single;",
        "Loneapp/push/service/transaction/model/TransactionThresholdResponse;", "getAmountThreshold",
        "(Ljava/lang/String;)Lio/reactivex/Single;", "deleteAmountThreshold",
        "Lcom/brarerix/mobile/module/http/BackendCommunication;", "backendCommunication",
        "Lcom/brarerix/mobile/module/http/BackendCommunication;", "Lio/reactivex/Scheduler;", "backgroundScheduler",
        "Lio/reactivex/Scheduler;", "Loneapp/push/service/transaction/parser/TransactionThresholdParser;",
        "transactionThresholdParser", "Loneapp/push/service/transaction/parser/TransactionThresholdParser;",
        "Lcom/google/gson/Gson;", "gson", "Lcom/google/gson/Gson;", "<init>",
        "(Lcom/brarerix/mobile/module/http/BackendCommunication;Loneapp/push/service/transaction/parser/TransactionThresholdParser;Lio/reactivex/Scheduler;)V",
        "push_release"}, d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B\u001f\u0012\u0006\u0010\u000f\u001a\u00020\u000e\u0012\u0006\u0010\u0015\u001a\u00020\u0014\u0012\u0006\u0010\u0012\u001a\u00020\u0011\u00a2\u0006\u0004\b\u001a\u0010\u001bJ%\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ\u001d\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\n0\u00062\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u000b\u0010\fJ\u001d\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\r\u0010\fR\u0016\u0010\u000f\u001a\u00020\u000e8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000f\u0010\u0010R\u0016\u0010\u0012\u001a\u00020\u00118\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0012\u0010\u0013R\u0016\u0010\u0015\u001a\u00020\u00148\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0015\u0010\u0016R\u0016\u0010\u0018\u001a\u00020\u00178\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0018\u0010\u0019\u00a8\u0006\u001c")
public final class TransactionThresholdServiceImpl implements TransactionThresholdService {
    // tables and offsets used by decryptString
    private static int dataOffset = 1520470214;
    private static byte[] encodedBytes = {-41, -115, -112};
    private static int lengthOffset = 44;
    private static short[] encodedShorts;
    private static int charOffset = 920334700;

    // opaque control-flow counters
    private static int flowIndex = 0;
    private static int flowSeed = 1;

    private final Gson gson;

    private final Scheduler backgroundScheduler;

    private final BackendCommunication backendCommunication;

    private final TransactionThresholdParser transactionThresholdParser;

    public TransactionThresholdServiceImpl(BackendCommunication backendCommunication, TransactionThresholdParser transactionThresholdParser, Scheduler backgroundScheduler) {
        Intrinsics.checkParameterIsNotNull(backendCommunication, "backendCommunication");
        Intrinsics.checkParameterIsNotNull(transactionThresholdParser, "transactionThresholdParser");
        Intrinsics.checkParameterIsNotNull(backgroundScheduler, "backgroundScheduler");
        this.backendCommunication = backendCommunication;
        this.transactionThresholdParser = transactionThresholdParser;
        this.backgroundScheduler = backgroundScheduler;
        this.gson = new Gson();
    }

    public static final TransactionThresholdParser getTransactionThresholdParser(TransactionThresholdServiceImpl service) {
        flowIndex = (flowSeed + 37) % 128;
        TransactionThresholdParser transactionThresholdParser = service.transactionThresholdParser;
        flowSeed = (flowIndex + 3) % 128;
        return transactionThresholdParser;
    }

    public static final Gson getGson(TransactionThresholdServiceImpl service) {
        int step = flowSeed + 79;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            Gson gson = service.gson;
            throw new NullPointerException();
        }
        Gson gson = service.gson;
        int next = flowIndex + 83;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return gson;
    }

    // decodes an obfuscated string from the encoded tables
    private static String decryptString(byte mask, int length, short delta, int firstChar, int index) {
        StringBuilder sb = new StringBuilder();
        int count = length + lengthOffset;
        boolean fromTable = count == -1;
        if (fromTable) {
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                count = (byte) (bytes[dataOffset + index] + lengthOffset);
            } else {
                count = (short) (encodedShorts[dataOffset + index] + lengthOffset);
            }
        }
        if (count > 0) {
            int base = dataOffset;
            int extra = 0;
            if (fromTable) {
                int step = flowIndex + 99;
                flowSeed = step % 128;
                if (step % 2 != 0) {
                    extra = 1;
                }
            }
            int cursor = index + count - 2 + base + extra;
            char current = (char) (firstChar + charOffset);
            sb.append(current);
            int appended = 1;
            while (appended < count) {
                int step = flowSeed + 29;
                flowIndex = step % 128;
                if (step % 2 != 0) {
                    throw new ArithmeticException("divide by zero");
                }
                short value;
                if (encodedBytes != null) {
                    value = (byte) (encodedBytes[cursor] + delta);
                } else {
                    value = (short) (encodedShorts[cursor] + delta);
                }
                cursor--;
                current = (char) (current + (value ^ mask));
                sb.append(current);
                appended++;
            }
        }
        return sb.toString();
    }

    public static final BackendCommunication getBackendCommunication(TransactionThresholdServiceImpl service) {
        flowSeed = (flowIndex + 39) % 128;
        BackendCommunication backendCommunication = service.backendCommunication;
        int i = flowIndex + 55;
        flowSeed = i % 128;
        if (!(i % 2 == 0)) {
            return backendCommunication;
        }
        Object obj = null;
        obj.hashCode();
        return backendCommunication;
    }

    @Override
    public final Single<Unit> updateAmountThreshold(final String url, final TransactionThresholdRequest body) {
        Intrinsics.checkParameterIsNotNull(url, decryptString((byte) (MotionEvent.axisFromString("") + 1), -45 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (short) (109 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                -920334584 - android.os.Process.getGidForName(""), -1520470214 - Gravity.getAbsoluteGravity(0, 0))
                .intern());
        Intrinsics.checkParameterIsNotNull(body, "body");
        Single single = Single.fromCallable(new Callable() {
            @Override
            public final Object call() throws ChainedException {
                String json = TransactionThresholdServiceImpl.getGson(TransactionThresholdServiceImpl.this).toJson(body);
                RequestBuilder2 requestBuilder = TransactionThresholdServiceImpl.getBackendCommunication(TransactionThresholdServiceImpl.this).createRequestBuilder(url, HttpMethod.POST);
                Intrinsics.checkExpressionValueIsNotNull(json, "requestBody");
                // 4: default-argument mask
                RequestBody requestBody = RequestBodyFactory.create(json, "application/json;charset=UTF-8", null, 4);
                Intrinsics.checkParameterIsNotNull(requestBody, "requestBody");
                requestBuilder.body = requestBody;
                Request request = requestBuilder.build();
                Response responseExecute = TransactionThresholdServiceImpl.getBackendCommunication(TransactionThresholdServiceImpl.this).execute(request);
                if (responseExecute.successful) {
                    return Unit.INSTANCE;
                }
                StringBuilder sb = new StringBuilder();
                sb.append("Response was ");
                sb.append(responseExecute.statusCode);
                throw new ChainedException(sb.toString());
            }
        }).subscribeOn(this.backgroundScheduler);
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026beOn(backgroundScheduler)");
        flowIndex = (flowSeed + 51) % 128;
        return single;
    }

    @Override
    public final Single<TransactionThresholdResponse> getAmountThreshold(final String url) {
        Intrinsics.checkParameterIsNotNull(url, decryptString((byte) ExpandableListView.getPackedPositionType(0L), -45 - View.MeasureSpec.getSize(0),
                (short) ((android.os.Process.myTid() >> 22) + 109),
                -920334583 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), -1520470214 - Color.green(0)).intern());
        Single single = Single.fromCallable(new Callable() {
            @Override
            public final Object call() throws NetworkException {
                Request request = TransactionThresholdServiceImpl.getBackendCommunication(TransactionThresholdServiceImpl.this).createRequestBuilder(url, HttpMethod.GET).build();
                Response responseExecute = TransactionThresholdServiceImpl.getBackendCommunication(TransactionThresholdServiceImpl.this).execute(request);
                return TransactionThresholdServiceImpl.getTransactionThresholdParser(TransactionThresholdServiceImpl.this).parseThresholdResponse(responseExecute);
            }
        }).subscribeOn(this.backgroundScheduler);
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026beOn(backgroundScheduler)");
        int i = flowIndex + 17;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return single;
    }
}
