package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 4, 0}, d2 = {"T", "Ljava/lang/Exception;", "error", "Lkotlin/Function0;", "method", "runOrThrow", "(Ljava/lang/Exception;Lkotlin/jvm/functions/Function0;)Ljava/lang/Object;", "Lcom/brarerix/mobile/module/http/Response;", "Lkotlin/Function1;", "", "Lkotlin/ParameterName;", "name", "json", "parseContent", "parse", "(Lcom/brarerix/mobile/module/http/Response;Lkotlin/jvm/functions/Function1;)Ljava/lang/Object;", "kotlin.jvm.PlatformType", "urlEncodeUTF8", "(Ljava/lang/String;)Ljava/lang/String;", "oneapp.authenticatedcall.authenticatedcall"}, d1 = "")
public final class HttpUtilsKt {
    private static int rotationA = 0;
    private static int rotationB = 1;
    private static char xorKeyChar = '\u0000';
    private static int xorKeyInt = 0;
    private static long xorKeyLong = -6034581273105299529L;

    // Decodes an encoded char sequence using the given seed and state arrays.
    private static String decodeChars(int shift, char[] seed, char mask, char[] state, char[] encoded) {
        rotationB = (rotationA + 39) % 128;
        char[] seedCopy = (char[]) seed.clone();
        char[] stateCopy = (char[]) state.clone();
        seedCopy[0] = (char) (seedCopy[0] ^ mask);
        stateCopy[2] = (char) (stateCopy[2] + shift);
        char[] decoded = new char[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            CharShuffle.shuffleStep(seedCopy, stateCopy, i);
            decoded[i] = (char) (encoded[i] ^ seedCopy[(i + 3) % 4] ^ xorKeyLong ^ xorKeyInt ^ xorKeyChar);
        }
        String str = new String(decoded);
        rotationA = (rotationB + 95) % 128;
        return str;
    }

    public static final String urlEncodeUTF8(String str) {
        try {
            rotationA = (rotationB + 61) % 128;
            Intrinsics.checkParameterIsNotNull(str, "$this$urlEncodeUTF8");
            int axisFromString = MotionEvent.axisFromString("");
            float minVolume = AudioTrack.getMinVolume();
            String encode = URLEncoder.encode(str, decodeChars(982820690 - axisFromString, new char[0], (char) (25452 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))), new char[0], new char[0]).intern());
            int i = rotationA + 41;
            rotationB = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return encode;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final <T> T runOrThrow(Exception exc, Function0<? extends T> function0) {
        try {
            rotationB = (rotationA + 53) % 128;
            Intrinsics.checkParameterIsNotNull(exc, "error");
            Intrinsics.checkParameterIsNotNull(function0, decodeChars(Color.alpha(0), new char[0], (char) (54102 - (ViewConfiguration.getEdgeSlop() >> 16)), new char[0], new char[0]).intern());
            Object result;
            try {
                result = function0.invoke();
            } catch (Throwable failure) {
                Intrinsics.checkNotNullParameter(failure, "exception");
                result = ResultKt.createFailure(failure);
            }
            Throwable exceptionOrNull = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (exceptionOrNull == null) {
                rotationA = (rotationB + 125) % 128;
                int i = rotationA + 99;
                rotationB = i % 128;
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return (T) result;
            }
            Throwable initCause = exc.initCause(exceptionOrNull);
            Intrinsics.checkExpressionValueIsNotNull(initCause, "error.initCause(it)");
            throw initCause;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final <T> T parse(Response response, Function1<? super String, ? extends T> function1) {
        try {
            rotationB = (rotationA + 5) % 128;
            Intrinsics.checkParameterIsNotNull(response, "$this$parse");
            Intrinsics.checkParameterIsNotNull(function1, "parseContent");
            try {
                ResponseBody responseBody = response.body;
                if (responseBody != null) {
                    int i = rotationA + 53;
                    rotationB = i % 128;
                    if (i % 2 == 0) {
                        InputStream contentStream = responseBody.contentStream;
                        throw new ArithmeticException("divide by zero");
                    }
                    InputStream contentStream = responseBody.contentStream;
                    if (contentStream != null) {
                        return function1.invoke(StringsKt.replace(TextStreamsKt.readText(new BufferedReader(new InputStreamReader(contentStream, Charsets.UTF_8), 8192)), "", "", false));
                    }
                }
                throw new ResponseParseException(new NetworkException("Invalid response"));
            } catch (JsonParseException e) {
                throw new ResponseParseException(new NetworkException("Invalid response", e));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
