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

import app.core.bIg;
import app.core.bIm;
import app.core.bIn;
import app.core.bIp;
import app.core.bIy;
import app.core.beZ;
import app.core.bfu;
import app.core.bhs;

@beZ(c = {1, 4, 0}, d = {"Lcom/brarerix/mobile/connector/HttpClientFactory;", "", "", "Lokhttp3/Interceptor;",
        "networkInterceptors", "Lokhttp3/OkHttpClient;", "createApiClient",
        "([Lokhttp3/Interceptor;)Lokhttp3/OkHttpClient;", "createWebClient", "Lokhttp3/OkHttpClient$Builder;", "",
        "Lcom/brarerix/mobile/security/Certificate;", "pinningCertificates", "", "keyStoreCertificates", "",
        "sslSocketFactory", "(Lokhttp3/OkHttpClient$Builder;Ljava/util/List;Ljava/lang/String;)V",
        "Lokhttp3/ConnectionSpec;", "createDefaultConnectionSpecs$Sample_App_productionRelease", "()Ljava/util/List;",
        "createDefaultConnectionSpecs", "connectionSpecs", "create$Sample_App_productionRelease",
        "(Ljava/util/List;[Lokhttp3/Interceptor;Ljava/util/List;)Lokhttp3/OkHttpClient;", "create",
        "KEYSTORE_CERTIFICATES", "Ljava/lang/String;", "<init>", "()V", "Sample-App_productionRelease"}, e = "")
public final class HttpClientFactory3 {
    // State of the opaque branch predicates.
    private static int seed = 1;
    public static final HttpClientFactory3 INSTANCE;
    // Grid and key used to decode obfuscated string constants.
    private static char[] grid;
    private static char gridKey;
    private static int counter;

    static {
        initGrid();
        INSTANCE = new HttpClientFactory3();
        seed = (counter + 103) % 128;
    }

    private HttpClientFactory3() {
    }

    private static bIp createClient(List list, bIn[] interceptors) throws java.security.GeneralSecurityException {
        List connectionSpecs = Collections.singletonList(bIg.c);
        bhs.e(connectionSpecs, "java.util.Collections.singletonList(element)");
        bhs.c(list, "pinningCertificates");
        bhs.c(interceptors, "networkInterceptors");
        bhs.c(connectionSpecs, "connectionSpecs");
        bIp.b builder = new bIp.b();
        List protocols = Collections.singletonList(bIm.HTTP_1_1);
        bhs.d(protocols, "singletonList(Protocol.HTTP_1_1)");
        builder.a(protocols);
        builder.e(connectionSpecs);
        int longPressTimeout = ViewConfiguration.getLongPressTimeout();
        byte key = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 117);
        String keystoreName = decode(new char[]{}, (longPressTimeout >> 16) + 6, key).intern();
        PinnedTrustManagerFactory pinnedTrustManagerFactory = new PinnedTrustManagerFactory((byte) 0);
        TrustManager[] trustManagers = pinnedTrustManagerFactory.createTrustManagerFactory(list, keystoreName).getTrustManagers();
        PinnedTrustManagerHolder pinnedTrustManagerHolder = new PinnedTrustManagerHolder(pinnedTrustManagerFactory);
        bhs.c(list, "certificates");
        bhs.c(keystoreName, "keystoreName");
        TrustManagerFactory trustManagerFactory = pinnedTrustManagerHolder.pinnedTrustManagerFactory.createTrustManagerFactory(list, keystoreName);
        TrustManager[] trustManagers2 = trustManagerFactory.getTrustManagers();
        SslPinningHookDetector.check(trustManagerFactory);
        if (trustManagers2.length == 1) {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            bhs.d(sslContext, "SSLContext.getInstance(CONTEXT_PROTOCOL)");
            sslContext.init(null, trustManagers2, null);
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            bhs.d(trustManagers, "trustManagers");
            Object first = bfu.i(trustManagers);
            Object candidate = first;
            if (!(first instanceof X509TrustManager)) {
                int state = counter + 53;
                seed = state % 128;
                if (state % 2 == 0) {
                    throw new ArithmeticException("divide by zero");
                }
                candidate = null;
            }
            X509TrustManager trustManager = (X509TrustManager) candidate;
            if (trustManager != null) {
                int state = seed + 87;
                counter = state % 128;
                if (state % 2 != 0) {
                    bhs.d(socketFactory, "socketFactory");
                    builder.b(socketFactory, trustManager);
                    int length = ((Object[]) null).length;
                } else {
                    bhs.d(socketFactory, "socketFactory");
                    builder.b(socketFactory, trustManager);
                }
                Collection collection = builder.s;
                bhs.a(collection, "$this$addAll");
                bhs.a(interceptors, "elements");
                bhs.a(interceptors, "$this$asList");
                List interceptorList = Arrays.asList(interceptors);
                bhs.e(interceptorList, "ArraysUtilJVM.asList(this)");
                collection.addAll(interceptorList);
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                bhs.a(timeUnit, "unit");
                builder.f = bIy.c("timeout", 25000L, timeUnit);
                bhs.a(timeUnit, "unit");
                builder.w = bIy.c("timeout", 25000L, timeUnit);
                bhs.a(timeUnit, "unit");
                builder.z = bIy.c("timeout", 25000L, timeUnit);
                return new bIp(builder);
            }
            throw new IllegalStateException("");
        }
        throw new IllegalStateException("");
    }

    static void initGrid() {
        gridKey = (char) 3;
        grid = new char[]{};
    }

    public static final bIp createApiClient(bIn... interceptors) throws java.security.GeneralSecurityException {
        seed = (counter + 5) % 128;
        bhs.c(interceptors, "networkInterceptors");
        List pins = EndPoint.PIN_CERT_FOR_API;
        bhs.d(pins, "EndPoint.PIN_CERT_FOR_API");
        bIp client = createClient(pins, interceptors);
        seed = (counter + 89) % 128;
        return client;
    }

    // Decodes an obfuscated string constant pair by pair using the character grid.
    private static String decode(char[] input, int length, byte key) {
        char[] grid = HttpClientFactory3.grid;
        char gridKey = HttpClientFactory3.gridKey;
        char[] output = new char[length];
        int end = length;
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
                if (state % 2 == 0) {
                    first = input[pos];
                    second = input[pos + 1];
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
                int firstRow = CharGrid.rowOf(first, gridKey);
                int firstColumn = CharGrid.columnOf(first, gridKey);
                int secondRow = CharGrid.rowOf(second, gridKey);
                int secondColumn = CharGrid.columnOf(second, gridKey);
                if (firstColumn == secondColumn) {
                    int shiftedFirstRow = CharGrid.wrap(firstRow, gridKey);
                    int shiftedSecondRow = CharGrid.wrap(secondRow, gridKey);
                    output[pos] = grid[CharGrid.indexAt(shiftedFirstRow, firstColumn, gridKey)];
                    output[pos + 1] = grid[CharGrid.indexAt(shiftedSecondRow, secondColumn, gridKey)];
                    counter = (seed + 27) % 128;
                    pos += 2;
                    continue;
                }
                if (firstRow == secondRow) {
                    int shiftedFirstColumn = CharGrid.wrap(firstColumn, gridKey);
                    int shiftedSecondColumn = CharGrid.wrap(secondColumn, gridKey);
                    output[pos] = grid[CharGrid.indexAt(firstRow, shiftedFirstColumn, gridKey)];
                    output[pos + 1] = grid[CharGrid.indexAt(secondRow, shiftedSecondColumn, gridKey)];
                } else {
                    output[pos] = grid[CharGrid.indexAt(firstRow, secondColumn, gridKey)];
                    output[pos + 1] = grid[CharGrid.indexAt(secondRow, firstColumn, gridKey)];
                }
                pos += 2;
            }
        }
        return new String(output);
    }

    public static final bIp createWebClient(bIn... interceptors) throws java.security.GeneralSecurityException {
        int state = seed + 29;
        counter = state % 128;
        if (state % 2 != 0) {
            bhs.c(interceptors, "networkInterceptors");
            List pins = EndPoint.PIN_CERT_FOR_WEBVIEWS;
            bhs.d(pins, "EndPoint.PIN_CERT_FOR_WEBVIEWS");
            createClient(pins, interceptors);
            throw new NullPointerException();
        }
        bhs.c(interceptors, "networkInterceptors");
        List pins = EndPoint.PIN_CERT_FOR_WEBVIEWS;
        bhs.d(pins, "EndPoint.PIN_CERT_FOR_WEBVIEWS");
        return createClient(pins, interceptors);
    }
}
