package app.core;

import android.view.ViewConfiguration;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

/**
 * Request executor interceptor that maps caught exceptions to {@link BaseException}s and reports
 * the profile count to the {@link ErrorReporter} when it changed.
 */
@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/ochapi/internal/interceptor/ErrorReportingRequestExecutorInterceptor;",
        "Lcom/brarerix/mobile/module/ochapi/internal/interceptor/RequestExecutorInterceptor;",
        "Lcom/brarerix/mobile/module/http/ResponseCallback;", "reportFailures",
        "(Lcom/brarerix/mobile/module/http/ResponseCallback;)Lcom/brarerix/mobile/module/http/ResponseCallback;", "T",
        "Lkotlin/Function0;", "func", "reportFailuresAndRethrow",
        "(Lkotlin/jvm/functions/Function0;)Ljava/lang/Object;", "", "Loneapp/backend/exception/base/BaseException;",
        "mapIfNecessary", "(Ljava/lang/Throwable;)Loneapp/backend/exception/base/BaseException;", "t", "",
        "reportProfileCountIfNecessary", "(Ljava/lang/Throwable;)V", "reportProfileCountIfChanged", "()V",
        "Lcom/brarerix/mobile/module/ochapi/internal/interceptor/RequestExecutorInterceptor$Chain;", "chain",
        "Lcom/brarerix/mobile/module/http/Request;", "request", "Lcom/brarerix/mobile/module/http/Response;", "intercept",
        "(Lcom/brarerix/mobile/module/ochapi/internal/interceptor/RequestExecutorInterceptor$Chain;Lcom/brarerix/mobile/module/http/Request;)Lcom/brarerix/mobile/module/http/Response;",
        "responseCallback", "Lcom/brarerix/mobile/module/http/ProgressCallback;", "progressCallback",
        "(Lcom/brarerix/mobile/module/ochapi/internal/interceptor/RequestExecutorInterceptor$Chain;Lcom/brarerix/mobile/module/http/Request;Lcom/brarerix/mobile/module/http/ResponseCallback;Lcom/brarerix/mobile/module/http/ProgressCallback;)V",
        "Ljava/util/concurrent/atomic/AtomicInteger;", "profileProviderCountCache",
        "Ljava/util/concurrent/atomic/AtomicInteger;", "Lcom/brarerix/msf/android/http/proxying/ProfileProvider;",
        "profileProvider", "Lcom/brarerix/msf/android/http/proxying/ProfileProvider;",
        "Lcom/brarerix/mobile/module/ochapi/errorreporting/ErrorReporter;", "errorReporter",
        "Lcom/brarerix/mobile/module/ochapi/errorreporting/ErrorReporter;", "<init>",
        "(Lcom/brarerix/mobile/module/ochapi/errorreporting/ErrorReporter;Lcom/brarerix/msf/android/http/proxying/ProfileProvider;)V",
        "Example-Ochapi-Client_productionRelease"}, d1 = "\0`\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010&\u001a\u00020%\u0012\u0006\u0010#\u001a\u00020\"\u00a2\u0006\u0004\b(\u0010)J\u0013\u0010\u0003\u001a\u00020\u0002*\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J&\u0010\b\u001a\u00028\0\"\u0004\b\0\u0010\u00052\u000e\b\u0004\u0010\u0007\u001a\b\u0012\u0004\u0012\u00028\u00000\u0006H\u0082\b\u00a2\u0006\u0004\b\b\u0010\tJ\u0013\u0010\f\u001a\u00020\u000b*\u00020\nH\u0002\u00a2\u0006\u0004\b\f\u0010\rJ\u0017\u0010\u0010\u001a\u00020\u000f2\u0006\u0010\u000e\u001a\u00020\nH\u0002\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u000f\u0010\u0012\u001a\u00020\u000fH\u0002\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u001f\u0010\u0019\u001a\u00020\u00182\u0006\u0010\u0015\u001a\u00020\u00142\u0006\u0010\u0017\u001a\u00020\u0016H\u0016\u00a2\u0006\u0004\b\u0019\u0010\u001aJ1\u0010\u0019\u001a\u00020\u000f2\u0006\u0010\u0015\u001a\u00020\u00142\u0006\u0010\u0017\u001a\u00020\u00162\u0006\u0010\u001b\u001a\u00020\u00022\b\u0010\u001d\u001a\u0004\u0018\u00010\u001cH\u0016\u00a2\u0006\u0004\b\u0019\u0010\u001eR\u0016\u0010 \u001a\u00020\u001f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b \u0010!R\u0016\u0010#\u001a\u00020\"8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b#\u0010$R\u0016\u0010&\u001a\u00020%8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b&\u0010'\u00a8\u0006*")
public final class ErrorReportingRequestExecutorInterceptor implements RequestExecutorInterceptor {
    private static int decodeOffset = 262;
    private static char[] decodeTable = {'\u0168', '\u0175', '\u017a', '\u0179', '\u0178', '\u0167', '\u0176'};
    private static int lastState = 1;
    private static boolean decodeFlagA = true;
    private static int decodeSeed = 0;
    private static boolean decodeFlagB = true;
    private final ErrorReporter errorReporter;
    private final ProfileProvider profileProvider;
    private final AtomicInteger profileProviderCountCache;

    public ErrorReportingRequestExecutorInterceptor(ErrorReporter errorReporter, ProfileProvider profileProvider) {
        Intrinsics.checkParameterIsNotNull(errorReporter, "errorReporter");
        Intrinsics.checkParameterIsNotNull(profileProvider, "profileProvider");
        this.errorReporter = errorReporter;
        this.profileProvider = profileProvider;
        profileProviderCountCache = new AtomicInteger(-1);
    }

    // Decodes an obfuscated string by reading the indices in reverse and mapping them through the table.
    private static String decodeString(int[] ints, char[] chars, byte[] bytes, int shift) {
        try {
            lastState = (ErrorReportingRequestExecutorInterceptor.decodeSeed + 117) % 128;
        } catch (Exception error) {
            throw error;
        }
        char[] table = ErrorReportingRequestExecutorInterceptor.decodeTable;
        int offset = decodeOffset;
        boolean flagA = ErrorReportingRequestExecutorInterceptor.decodeFlagA;
        int index = 0;
        if (flagA) {
            int length = bytes.length;
            char[] result = new char[length];
            while (true) {
                int next;
                if (index < length) {
                    next = 30;
                } else {
                    next = 51;
                }
                if (next == 51) {
                    return new String(result);
                }
                result[index] = (char) (char) (table[bytes[length - 1 - index] + shift] - offset);
                index++;
            }
        }
        if (decodeFlagB) {
            int code = ErrorReportingRequestExecutorInterceptor.decodeSeed + 69;
            lastState = code % 128;
            int parity;
            if (code % 2 == 0) {
                parity = 11;
            } else {
                parity = 39;
            }
            int length;
            char[] result;
            int pos;
            if (parity != 39) {
                length = chars.length;
                result = new char[length];
                pos = 1;
            } else {
                length = chars.length;
                result = new char[length];
                pos = 0;
            }
            while (true) {
                int cond;
                if (pos < length) {
                    cond = 1;
                } else {
                    cond = 0;
                }
                if (cond != 1) {
                    return new String(result);
                }
                result[pos] = (char) (char) (table[chars[length - 1 - pos] - shift] - offset);
                pos++;
            }
        }
        int length = ints.length;
        char[] result = new char[length];
        int pos = 0;
        while (true) {
            int cond;
            if (pos < length) {
                cond = 1;
            } else {
                cond = 0;
            }
            if (cond == 0) {
                String text = new String(result);
                lastState = (ErrorReportingRequestExecutorInterceptor.decodeSeed + 3) % 128;
                return text;
            }
            result[pos] = (char) (char) (table[ints[length - 1 - pos] - shift] - offset);
            pos++;
        }
    }

    public static final BaseException mapIfNecessary(Throwable throwable) {
        int seed = ErrorReportingRequestExecutorInterceptor.decodeSeed + 9;
        lastState = seed % 128;
        int branch;
        if (seed % 2 == 0) {
            branch = 0;
        } else {
            branch = 1;
        }
        if (branch != 1) {
            boolean isMapped = throwable instanceof BaseException;
            try {
                throw new NullPointerException();
            } catch (Throwable error) {
                throw error;
            }
        }
        boolean isMapped;
        try {
            isMapped = throwable instanceof BaseException;
        } catch (Exception error) {
            throw error;
        }
        BaseException mapped;
        if (!isMapped) {
            StringBuilder builder = new StringBuilder();
            builder.append("Unmapped ");
            builder.append(throwable.getClass().getSimpleName());
            mapped = new SyncException(builder.toString(), throwable);
            ErrorReportingRequestExecutorInterceptor.decodeSeed = (lastState + 43) % 128;
        } else {
            mapped = (BaseException) throwable;
        }
        ErrorReportingRequestExecutorInterceptor.decodeSeed = (lastState + 103) % 128;
        return mapped;
    }

    // Reports the profile count when it changed; other mapped exceptions than SyncException and ChainedException are skipped.
    public static final void reportProfileCountIfNecessary(ErrorReportingRequestExecutorInterceptor interceptor, Throwable throwable) {
        int branch;
        if (!(throwable instanceof SyncException)) {
            branch = 6;
        } else {
            branch = 92;
        }
        boolean hasBootstrap = false;
        if (branch == 6 && !(throwable instanceof ChainedException)) {
            int kind;
            if (!(throwable instanceof BaseException)) {
                kind = 0;
            } else {
                kind = 1;
            }
            if (kind == 1) {
                return;
            }
        }
        Number count = ProfileCountKt.count(interceptor.profileProvider);
        int check;
        if (count != null) {
            check = 35;
        } else {
            check = 75;
        }
        if (check != 75) {
            ErrorReportingRequestExecutorInterceptor.decodeSeed = (lastState + 11) % 128;
            int intValue = count.intValue();
            int next;
            if (interceptor.profileProviderCountCache.getAndSet(intValue) != intValue) {
                next = 72;
            } else {
                next = 50;
            }
            if (next == 72) {
                ProfileProvider profiles = interceptor.profileProvider;
                int fadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                if (profiles.getProfile(decodeString(null, null, new byte[]{-121, -122, -123, -125, -124, -125, -126, -126, -127},
                        127 - (fadeDuration >> 16)).intern()) != null) {
                    hasBootstrap = true;
                } else {
                    ErrorReportingRequestExecutorInterceptor.decodeSeed = (lastState + 7) % 128;
                }
                ErrorReporter reporter = interceptor.errorReporter;
                StringBuilder builder = new StringBuilder();
                builder.append("Profiles: ");
                builder.append(intValue);
                builder.append(" (including bootstrap ");
                builder.append(hasBootstrap);
                builder.append(')');
                reporter.log(builder.toString());
            }
        }
    }

    @Override
    public final Response intercept(RequestExecutorInterceptor.Chain chain, Request request) {
        try {
            Exception failure;
            try {
                ErrorReportingRequestExecutorInterceptor.lastState = (decodeSeed + 35) % 128;
            } catch (Exception error) {
                failure = error;
                throw failure;
            }
            Intrinsics.checkParameterIsNotNull(chain, "chain");
            Intrinsics.checkParameterIsNotNull(request, "request");
            Response response;
            try {
                response = chain.execute(request);
            } catch (Throwable error) {
                reportProfileCountIfNecessary(this, error);
                throw mapIfNecessary(error);
            }
            int state;
            try {
                state = ErrorReportingRequestExecutorInterceptor.lastState;
                state += 75;
            } catch (Exception error) {
                failure = error;
                throw failure;
            }
            try {
                decodeSeed = state % 128;
                return response;
            } catch (Exception error) {
                throw error;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void intercept(RequestExecutorInterceptor.Chain chain, Request request, ResponseCallback responseCallback, ProgressCallback progressCallback) {
        try {
            Intrinsics.checkParameterIsNotNull(chain, "chain");
            Intrinsics.checkParameterIsNotNull(request, "request");
            Intrinsics.checkParameterIsNotNull(responseCallback, "responseCallback");
            chain.executeAsync(request, new ResponseCallbackAdapter(responseCallback, this, responseCallback), progressCallback);
        } catch (Exception error) {
            throw error;
        }
        decodeSeed = (lastState + 119) % 128;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
