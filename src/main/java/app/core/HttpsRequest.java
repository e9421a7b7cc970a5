package app.core;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpsRequest {

    public static final ExecutorService executor;

    private static SSLSocketFactory sslSocketFactory;
    private static long key = 0L;
    private final RequestBody2 body;
    private final HttpURLConnection connection;

    static {
        initKey();
        try {
            sslSocketFactory = new TlsSocketFactory();
        } catch (KeyManagementException | NoSuchAlgorithmException ignored) {
            // Left unset; loadCertificates() can provide a socket factory later.
        }
        executor = Executors.newCachedThreadPool();
        CookieManager cookieManager = new CookieManager();
        CookieHandler.setDefault(cookieManager);
    }

    /**
     * Creates a new https request to the given url with the given authentication configuration.
     *
     * @param url        The url to call.
     * @param authConfig The authentication configuration to use.
     * @param scopes     An array of scopes, that will be joined with ", " and sent as a request header
     *                   together with the other required information.
     */
    public HttpsRequest(URL url, AuthConfig authConfig, String[] scopes) throws IOException {
        this(url, authConfig, null, scopes);
    }

    /**
     * See {@link HttpsRequest#HttpsRequest(URL, AuthConfig, RequestBody2)}.
     */
    public HttpsRequest(URL url, AuthConfig authConfig) throws IOException {
        this(url, authConfig, (RequestBody2) null);
    }

    /**
     * Creates a new https request to the given url with the given authentication configuration.
     *
     * @param url        The url to call.
     * @param authConfig A valid authentication configuration. AuthConfig cannot be <b>null</b>.
     * @param body       An optional body that will be sent as request content, together with its headers.
     */
    public HttpsRequest(URL url, AuthConfig authConfig, RequestBody2 body) throws IOException {
        this(url, authConfig, body, null);
    }

    @SneakyThrows
    private HttpsRequest(URL url, AuthConfig authConfig, RequestBody2 body, String[] scopes) throws IOException {
        this.body = body;

        URLConnection urlConnection = url.openConnection();
        if (!(urlConnection instanceof HttpsURLConnection)) {
            throw new IllegalArgumentException("Only HTTPS allowed");
        }
        ((HttpsURLConnection) urlConnection).setSSLSocketFactory(sslSocketFactory);

        HttpURLConnection connection = (HttpURLConnection) urlConnection;
        this.connection = connection;
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(30000);

        // Set the request method, depending on whether a body is sent...
        if (body != null) {
            String str = decryptString(new char[]{}, 1 - ExpandableListView.getPackedPositionType(0L));
            connection.setRequestMethod(str.intern());
        } else {
            String str = decryptString(new char[]{}, 49 - AndroidCharacter.getMirror('0'));

            connection.setRequestMethod(str.intern());
        }

        // Set authorization headers...
        switch (authConfig.getAuthType()) {
            case ACCESSKEY:
                connection.setRequestProperty("X-Galtatia-Authorization", authConfig.getScope());
                break;
            case BASIC:
                String[] credentials = authConfig.getCredentials();
                String accessKey = credentials[0] + ":" + credentials[1];

                String encoded = Base64.encodeToString(accessKey.getBytes(), Base64.NO_WRAP);

                String str1 = decryptString(new char[]{}, 1 - Color.red(0));
                String name = str1.intern();
                connection.setRequestProperty(name, encoded);
                break;
            case OAUTH:
                LegacyTokenProvider tokenProvider = authConfig.getTokenProvider();
                if (tokenProvider != null) {

                    String token = authConfig.getClientId();
                    if (isTokenValid(token)) {
                        int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                        String str2 = decryptString(new char[]{}, 1 - (maximumFlingVelocity >> 16));
                        String value = str2.intern() + token;
                        connection.setRequestProperty(
                                decryptString(new char[]{}, 1 - Color.green(0)).intern(),
                                value
                        );
                    } else {
                        // Throws HttpException if failed
                        synchronized (authConfig) {
                            try {
                                token = tokenProvider.getSecret();
                                authConfig.setClientId(token);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                String str = decryptString(new char[]{},
                                        currentThreadTimeMillis < -1L ? -1
                                                : (currentThreadTimeMillis == -1L ? 0 : 1));
                                String value = str.intern() + token;
                                float maxVolume = AudioTrack.getMaxVolume();
                                connection.setRequestProperty(
                                        decryptString(new char[]{},
                                                maxVolume > 0.0f ? 1
                                                        : (maxVolume == 0.0f ? 0 : -1)).intern(),
                                        value
                                );
                            } catch (Throwable t) {
                                throw new HttpException(401, "Unauthorized");
                            }
                        }
                    }
                } else {

                    String str = decryptString(new char[]{},
                                    1 + (ViewConfiguration.getEdgeSlop() >> 16)).intern()
                            + authConfig.getClientId();
                    connection.setRequestProperty(
                            decryptString(new char[]{},
                                    1 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(),
                            str
                    );
                }
                break;
            case READY_TOKEN:
                connection.setRequestProperty("Galtatia-SaaS-Authorization", authConfig.getRefreshToken());
                break;
            default:
                throw new IOException("Unknown authorization method!");
        }

        if (scopes == null) {
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            String str = decryptString(new char[]{}, makeMeasureSpec + 1);
            String v = str.intern();
            String str1 = decryptString(new char[]{},
                            KeyEvent.getDeadChar(0, 0) + 1);
            connection.setRequestProperty(
                    v,
                    str1.intern()
            );
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < scopes.length; i++) {
                sb.append(scopes[i]);
                if (i != (scopes.length - 1)) {
                    sb.append(", ");
                }
            }
            String str = decryptString(new char[]{},
                            1 + (ViewConfiguration.getPressedStateDuration() >> 16));
            connection.setRequestProperty(
                    str.intern(),
                    sb.toString()
            );
        }

        connection.setRequestProperty("OData-Version", "4.0");

        String apiVersion = decryptString(new char[]{}, 1 - KeyEvent.keyCodeFromString(""));
        connection.setRequestProperty("Connector-api-version", apiVersion.intern());

        if (body != null) {
            Map<String, String> headers = body.getHeaders();

            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
    }

    /**
     * Load certificates using the given inputStream.
     * SSLContext is initialized with a keystore holding the given certificates.
     *
     * @param inputStream An InputStream instance representing the certificates.
     *                    <p>
     *                    See {@link HttpsRequest#loadCertificatesFromResource(Context, int)
     *                    loadCertificatesFromResource()} .
     */
    @SneakyThrows
    public static final void loadCertificates(InputStream inputStream) throws CertificateException {
        CertificateFactory certFactory = CertificateFactory.getInstance(
                decryptString(new char[]{}, TextUtils.indexOf("", "") + 1).intern());
        Collection<? extends Certificate> certificates = certFactory.generateCertificates(inputStream);
        try {
            inputStream.close();
        } catch (IOException ignored) {
        }
        if (!certificates.isEmpty()) {
            // At least one certificate was successfully provided, initialize SSLContext to include the provided ca  certificates.
            String defaultKeyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore;
            try {
                keyStore = KeyStore.getInstance(defaultKeyStoreType);
            } catch (KeyStoreException e) {
                throw new CertificateException("Error getting instance of default keystore type", e);
            }
            try {
                keyStore.load(null, null);
            } catch (NoSuchAlgorithmException | IOException e) {
                throw new CertificateException("Error initializing keystore", e);
            }
            Iterator<? extends Certificate> iterator = certificates.iterator();

            int i = 0;
            while (iterator.hasNext()) {
                Certificate cert = iterator.next();
                try {
                    StringBuilder alias = new StringBuilder();
                    keyStore.setCertificateEntry(alias.append("").append(i).toString(), cert);
                    ++i;
                } catch (KeyStoreException e) {
                    throw new CertificateException("Error initializing keystore", e);
                }
            }
            // Initialize TrustManagerFactory with the new keyStore, this will allow the trustManagerFactory to use the new trusted CA certificate.
            String defaultAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory trustManagerFactory;
            try {
                trustManagerFactory = TrustManagerFactory.getInstance(defaultAlgorithm);
            } catch (NoSuchAlgorithmException e) {
                throw new CertificateException("Error initializing TrustManagerFactory with default algorithm", e);
            }
            try {
                trustManagerFactory.init(keyStore);
            } catch (KeyStoreException e) {
                throw new CertificateException("Error initializing TrustManagerFactory with keystore", e);
            }
            // Create an SSLContext that uses the trust managers of the new keystore.
            SSLContext sslContext;
            try {
                sslContext = SSLContext.getInstance("TLS");
            } catch (NoSuchAlgorithmException e) {
                throw new CertificateException("Error acquiring SSL context", e);
            }
            try {
                sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            } catch (KeyManagementException e) {
                throw new CertificateException("Error initializing SSL context", e);
            }
            // Make sure the provided certificates will be used for all HTTPS requests.
            try {
                sslSocketFactory = new TlsSocketFactory(sslContext);
            } catch (RuntimeException e) {
                throw new CertificateException("Error initializing SSL socket factory", e);
            }
            return;
        }
        throw new CertificateException("Input does not contain any certificates");
    }

    private static String decryptString(char[] chars, int offset) {
        if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] decrypted = BitPermutation.permuteChars(key, chars, offset);
        int i = 4;
        while (i < decrypted.length) {
            decrypted[i] = (char) (decrypted[i] ^ decrypted[i % 4] ^ (i - 4) * key);
            i += 1;
        }
        return new String(decrypted, 4, decrypted.length - 4);
    }

    static void initKey() {
        key = 5436415472766389559L;
    }

    /**
     * Uses Android Context to retrieve the file used for
     * {@link HttpsRequest#loadCertificates(InputStream) loadCertificates()}.
     *
     * @param context    The context.
     * @param resourceId The resource id.
     */
    public static final void loadCertificatesFromResource(Context context, int resourceId) throws CertificateException {
        HttpsRequest.loadCertificates(context.getResources().openRawResource(resourceId));
    }

    private static boolean isTokenValid(String token) {
        if (token == null) {
            return false;
        }
        // Split the JWT into parts
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            return false;
        }

        // Decode the payload part and parse its JSON
        JSONObject payload;
        try {
            String json = new String(
                    Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING),
                    StandardCharsets.UTF_8);
            payload = new JSONObject(json);
        } catch (IllegalArgumentException | JSONException e) {
            // An invalid payload was provided.
            return false;
        }

        if (!payload.has("exp")) {
            return false;
        }

        // Check the expiry date of the payload
        long exp;
        try {
            exp = payload.getLong("exp");
        } catch (JSONException e) {
            // Expiry date is not a valid date, so invalid token.
            return false;
        }
        // A JWT's exp claim is in seconds since 1 January 1970, so compare with the current UTC time.
        if (exp < (System.currentTimeMillis() / 1000)) {
            // Token has expired
            return false;
        }

        return true;

    }

    public class ExecuteTask implements Callable<MimePart> {
        public ExecuteTask() {
        }

        public ExecuteTask(byte unused) {
            this();
        }

        @SneakyThrows
        private MimePart execute() {
            OutputStream os = null;
            OutputStream bos = null;
            try {
                if (body != null) {
                    connection.setDoOutput(true);
                    os = connection.getOutputStream();
                    bos = new BufferedOutputStream(os);
                    body.writeContent(bos);
                    bos.flush();
                    os.flush();
                }

                int responseCode = connection.getResponseCode();
                if (responseCode != 200 && responseCode != 201) {
                    throw new HttpException(responseCode, connection.getResponseMessage());
                }
                Map headerFields = connection.getHeaderFields();
                BufferedInputStream is = new BufferedInputStream(connection.getInputStream());
                return MimePart.create(headerFields, is);
            } finally {
                if (os != null) {
                    os.close();
                }

                if (bos != null) {
                    bos.close();
                }

                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        @Override
        public final MimePart call() {
            return execute();
        }
    }

    /** The batch call of a read session: sends the body, returns the response part. */
    public class SendTask extends ExecuteTask {
    }

    /** A GET call (challenges, config) returning the response part. */
    public class ResponseCall extends ExecuteTask {
    }

    /** An image download returning the response part (an ImagePart for image types). */
    public class ResponseTask extends ExecuteTask {
    }
}
