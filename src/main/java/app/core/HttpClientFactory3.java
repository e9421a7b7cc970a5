/*
 * Builds OkHttp clients that speak only HTTP/1.1, use only the MODERN_TLS connection spec, and
 * trust only a pinned certificate list. createApiClient and createWebClient each take a pin list
 * from AppConfig and pass it, with the caller's network interceptors, to createClient.
 * createClient makes trust managers through PinnedTrustManagerFactory, calls
 * SslPinningHookDetector on the factory, wraps the managers in an SSLContext and sets 25-second
 * timeouts. The keystore name given to the trust manager factory comes from decode, which reads
 * the grid and gridKey that initGrid sets in the static initializer. Most methods rewrite the
 * shared seed and counter fields, and these values pick between branches.
 */
package app.core;

import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.Metadata;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import okhttp3.ConnectionSpec;
import okhttp3.Protocol;

/**
 * The constructor is private and every factory method is static, so INSTANCE is the only instance
 * and no method reads it.
 */
@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/connector/HttpClientFactory;", "", "", "Lokhttp3/Interceptor;",
        "networkInterceptors", "Lokhttp3/OkHttpClient;", "createApiClient",
        "([Lokhttp3/Interceptor;)Lokhttp3/OkHttpClient;", "createWebClient", "Lokhttp3/OkHttpClient$Builder;", "",
        "Lcom/brarerix/mobile/security/Certificate;", "pinningCertificates", "", "keyStoreCertificates", "",
        "sslSocketFactory", "(Lokhttp3/OkHttpClient$Builder;Ljava/util/List;Ljava/lang/String;)V",
        "Lokhttp3/ConnectionSpec;", "createDefaultConnectionSpecs$Sample_App_productionRelease", "()Ljava/util/List;",
        "createDefaultConnectionSpecs", "connectionSpecs", "create$Sample_App_productionRelease",
        "(Ljava/util/List;[Lokhttp3/Interceptor;Ljava/util/List;)Lokhttp3/OkHttpClient;", "create",
        "KEYSTORE_CERTIFICATES", "Ljava/lang/String;", "<init>", "()V", "Sample-App_productionRelease"}, d1 = "")
public final class HttpClientFactory3 {
    // State of the opaque branch predicates.
    private static int seed = 1;
    // Assigned in the static block only after initGrid has run.
    public static final HttpClientFactory3 INSTANCE;
    // Grid and key used to decode obfuscated string constants.
    private static char[] grid;
    private static char gridKey;
    // Paired with seed, and each is rewritten as (other + constant) % 128. Both start non-negative
    // and only positive constants are added, so both stay in 0..127.
    private static int counter;

    static {
        // initGrid must run before any call to decode, because decode reads grid and gridKey and
        // neither field has an initializer.
        initGrid();
        INSTANCE = new HttpClientFactory3();
        seed = (counter + 103) % 128;
    }

    private HttpClientFactory3() {
    }

    // Control runs from the pin list to two trust manager factories, then to a TLS socket factory,
    // and ends in a configured builder. It throws IllegalStateException if the factory does not
    // yield exactly one trust manager, or if that manager is not an X509TrustManager.
    // GeneralSecurityException from SSLContext setup is passed on to the caller.
    private static OkHttpClient createClient(List list, Interceptor[] interceptors) throws java.security.GeneralSecurityException {
        // A single spec means the client will not fall back to cleartext or to older TLS
        // configurations.
        List connectionSpecs = Collections.singletonList(ConnectionSpec.MODERN_TLS);
        Intrinsics.checkNotNullExpressionValue(connectionSpecs, "java.util.Collections.singletonList(element)");
        Intrinsics.checkParameterIsNotNull(list, "pinningCertificates");
        Intrinsics.checkParameterIsNotNull(interceptors, "networkInterceptors");
        Intrinsics.checkParameterIsNotNull(connectionSpecs, "connectionSpecs");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        List protocols = Collections.singletonList(Protocol.HTTP_1_1);
        Intrinsics.checkExpressionValueIsNotNull(protocols, "singletonList(Protocol.HTTP_1_1)");
        builder.protocols(protocols);
        builder.connectionSpecs(connectionSpecs);
        // Both ViewConfiguration values are shifted right by 16. For values below 65536 this gives
        // 0, so the length passed to decode is 6 and the key is 117.
        int longPressTimeout = ViewConfiguration.getLongPressTimeout();
        byte key = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 117);
        String keystoreName = decode(new char[]{}, (longPressTimeout >> 16) + 6, key).intern();
        PinnedTrustManagerFactory pinnedTrustManagerFactory = new PinnedTrustManagerFactory((byte) 0);
        // Only the first element of this array is used later, as the X509TrustManager handed to
        // the builder.
        TrustManager[] trustManagers = pinnedTrustManagerFactory.createTrustManagerFactory(list, keystoreName).getTrustManagers();
        PinnedTrustManagerHolder pinnedTrustManagerHolder = new PinnedTrustManagerHolder(pinnedTrustManagerFactory);
        Intrinsics.checkParameterIsNotNull(list, "certificates");
        Intrinsics.checkParameterIsNotNull(keystoreName, "keystoreName");
        TrustManagerFactory trustManagerFactory = pinnedTrustManagerHolder.pinnedTrustManagerFactory.createTrustManagerFactory(list, keystoreName);
        TrustManager[] trustManagers2 = trustManagerFactory.getTrustManagers();
        // Runs before any SSLContext exists, so whatever it throws stops the client from being
        // built.
        SslPinningHookDetector.assertNotHooked(trustManagerFactory);
        // With zero trust managers, or with more than one, control falls through to the
        // IllegalStateException at the end.
        if (trustManagers2.length == 1) {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            Intrinsics.checkExpressionValueIsNotNull(sslContext, "SSLContext.getInstance(CONTEXT_PROTOCOL)");
            // Null key managers mean no client certificate is offered. The null random source
            // makes SSLContext use its default.
            sslContext.init(null, trustManagers2, null);
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            Intrinsics.checkExpressionValueIsNotNull(trustManagers, "trustManagers");
            // Taken from the first factory's array. The socket factory comes from the second
            // factory's context, so the builder gets one item from each.
            Object first = ArraysKt.first(trustManagers);
            Object candidate = first;
            if (!(first instanceof X509TrustManager)) {
                int state = counter + 53;
                seed = state % 128;
                if (state % 2 == 0) {
                    throw new ArithmeticException("divide by zero");
                }
                // A first element that is not an X509TrustManager becomes null here and leads to
                // the IllegalStateException after this block.
                candidate = null;
            }
            X509TrustManager trustManager = (X509TrustManager) candidate;
            if (trustManager != null) {
                int state = seed + 87;
                counter = state % 128;
                if (state % 2 != 0) {
                    Intrinsics.checkExpressionValueIsNotNull(socketFactory, "socketFactory");
                    builder.sslSocketFactory(socketFactory, trustManager);
                    int length = ((Object[]) null).length;
                } else {
                    Intrinsics.checkExpressionValueIsNotNull(socketFactory, "socketFactory");
                    builder.sslSocketFactory(socketFactory, trustManager);
                }
                // The caller's interceptors are appended in array order to the builder's network
                // interceptor list. An empty varargs call adds nothing.
                Collection collection = builder.networkInterceptors();
                Intrinsics.checkNotNullParameter(collection, "$this$addAll");
                Intrinsics.checkNotNullParameter(interceptors, "elements");
                Intrinsics.checkNotNullParameter(interceptors, "$this$asList");
                List interceptorList = Arrays.asList(interceptors);
                Intrinsics.checkNotNullExpressionValue(interceptorList, "ArraysUtilJVM.asList(this)");
                collection.addAll(interceptorList);
                // 25000 ms, so each of connect, read and write times out after 25 seconds.
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                builder.connectTimeout(25000L, timeUnit);
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                builder.readTimeout(25000L, timeUnit);
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                builder.writeTimeout(25000L, timeUnit);
                return builder.build();
            }
            throw new IllegalStateException("");
        }
        throw new IllegalStateException("");
    }

    // Sets the key and character table that decode uses for grid lookups.
    static void initGrid() {
        gridKey = (char) 3;
        grid = new char[]{};
    }

    // SneakyThrows lets the checked GeneralSecurityException from createClient leave this method
    // without a throws clause. This method uses the API pin list.
    @lombok.SneakyThrows
    public static final OkHttpClient createApiClient(Interceptor... interceptors) {
        seed = (counter + 5) % 128;
        Intrinsics.checkParameterIsNotNull(interceptors, "networkInterceptors");
        List pins = AppConfig.PIN_CERT_FOR_API;
        Intrinsics.checkExpressionValueIsNotNull(pins, "EndPoint.PIN_CERT_FOR_API");
        OkHttpClient client = createClient(pins, interceptors);
        seed = (counter + 89) % 128;
        return client;
    }

    // Decodes an obfuscated string constant pair by pair using the character grid.
    private static String decode(char[] input, int length, byte key) {
        // Empty input returns at once, before length, key, grid or gridKey are read.
        if (input.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] grid = HttpClientFactory3.grid;
        char gridKey = HttpClientFactory3.gridKey;
        // The output is sized by length, not by input.length, so input must hold at least length
        // characters.
        char[] output = new char[length];
        int end = length;
        // An odd length decodes the last character alone by subtracting key. For example, length 7
        // gives end 6, so output[6] = input[6] - key and pairs cover indices 0 to 5.
        if (length % 2 != 0) {
            end = length - 1;
            output[end] = (char) (input[end] - key);
        }
        if (end > 1) {
            int pos = 0;
            while (pos < end) {
                int state = counter + 71;
                seed = state % 128;
                char first;
                char second;
                // Both branches read the same pair and apply the same test. The state value only
                // updates seed.
                if (state % 2 == 0) {
                    first = input[pos];
                    second = input[pos + 1];
                    // A pair of equal characters skips the grid, and each character just has key
                    // subtracted.
                    if (first == second) {
                        output[pos] = (char) (first - key);
                        output[pos + 1] = (char) (second - key);
                        pos += 2;
                        continue;
                    }
                } else {
                    first = input[pos];
                    second = input[pos + 1];
                    if (first == second) {
                        output[pos] = (char) (first - key);
                        output[pos + 1] = (char) (second - key);
                        pos += 2;
                        continue;
                    }
                }
                int firstRow = GridCipher.rowOf(first, gridKey);
                int firstColumn = GridCipher.columnOf(first, gridKey);
                int secondRow = GridCipher.rowOf(second, gridKey);
                int secondColumn = GridCipher.columnOf(second, gridKey);
                // If both characters sit in the same column, each moves to a shifted row. If they
                // share a row, each moves to a shifted column. Otherwise each takes the other's
                // column and keeps its own row.
                if (firstColumn == secondColumn) {
                    int shiftedFirstRow = GridCipher.shift(firstRow, gridKey);
                    int shiftedSecondRow = GridCipher.shift(secondRow, gridKey);
                    output[pos] = grid[GridCipher.cellIndex(shiftedFirstRow, firstColumn, gridKey)];
                    output[pos + 1] = grid[GridCipher.cellIndex(shiftedSecondRow, secondColumn, gridKey)];
                    counter = (seed + 27) % 128;
                    pos += 2;
                    continue;
                }
                if (firstRow == secondRow) {
                    int shiftedFirstColumn = GridCipher.shift(firstColumn, gridKey);
                    int shiftedSecondColumn = GridCipher.shift(secondColumn, gridKey);
                    output[pos] = grid[GridCipher.cellIndex(firstRow, shiftedFirstColumn, gridKey)];
                    output[pos + 1] = grid[GridCipher.cellIndex(secondRow, shiftedSecondColumn, gridKey)];
                } else {
                    // Corner swap: the first output takes the first row and the second column, and
                    // the second output takes the reverse.
                    output[pos] = grid[GridCipher.cellIndex(firstRow, secondColumn, gridKey)];
                    output[pos + 1] = grid[GridCipher.cellIndex(secondRow, firstColumn, gridKey)];
                }
                pos += 2;
            }
        }
        return new String(output);
    }

    // Uses the WebView pin list. The path that returns is the one where seed + 29 is even.
    @lombok.SneakyThrows
    public static final OkHttpClient createWebClient(Interceptor... interceptors) {
        int state = seed + 29;
        counter = state % 128;
        if (state % 2 != 0) {
            Intrinsics.checkParameterIsNotNull(interceptors, "networkInterceptors");
            List pins = AppConfig.PIN_CERT_FOR_WEBVIEWS;
            Intrinsics.checkExpressionValueIsNotNull(pins, "EndPoint.PIN_CERT_FOR_WEBVIEWS");
            createClient(pins, interceptors);
            throw new NullPointerException();
        }
        Intrinsics.checkParameterIsNotNull(interceptors, "networkInterceptors");
        List pins = AppConfig.PIN_CERT_FOR_WEBVIEWS;
        Intrinsics.checkExpressionValueIsNotNull(pins, "EndPoint.PIN_CERT_FOR_WEBVIEWS");
        return createClient(pins, interceptors);
    }
}
