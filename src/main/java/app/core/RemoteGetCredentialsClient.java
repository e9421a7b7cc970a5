/*
 * Fetches the credentials registered for a mobile app id from a remote service over HTTP.
 * getRegisteredCredentials starts from the environment URL in MobileSecurityConfig and appends a
 * fixed sequence of path segments, with the app id near the end. It builds a request whose header
 * name and method come from UrlSegments.decodeString, then hands it with a
 * CredentialsResponseParser to ClientUtils.executeRequest. The private decodeString and its static
 * counters are shared by every instance.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;


public final class RemoteGetCredentialsClient implements GetCredentialsClient {
    /**
     * decodeIndex and decodeState are rewritten on each decode and request call, but no computed
     * output in this class reads them.
     */
    private static int decodeIndex = 0;
    /**
     * Together with decodeSeed and decodeKeyChar, this value is XORed into every character
     * decodeString produces. Nothing in this class reassigns any of the three.
     */
    private static long decodeMask = 0;
    private static int decodeSeed = 0;
    private static int decodeState = 1;
    private final OkHttpClient httpClient;
    private final MobileSecurityConfig mobileSecurityConfig;
    private static char decodeKeyChar = 1868;

    // Decodes an obfuscated string constant
    private static String decodeString(int x, char[] k1, char k2, char[] k3, char[] d) {
        decodeIndex = (decodeState + 33) % 128;
        char[] k1c = k1.clone();
        char[] k3c = k3.clone();
        // Working on clones leaves the caller's key arrays unchanged. Before the loop, the first
        // char of k1 is XORed with k2 and the third char of k3 is offset by x.
        k1c[0] = (char) (k1c[0] ^ k2);
        k3c[2] = (char) (k3c[2] + ((char) x));
        int n = d.length;
        char[] out = new char[n];
        int i = 0;
        while (i < n) {
            decodeIndex = (decodeState + 111) % 128;
            // CharShuffle.shuffleStep is called with both key arrays and the position before each
            // character is produced. The index (i + 3) % 4 then cycles through four entries: i = 0
            // reads k1c[3] and i = 1 reads k1c[0].
            CharShuffle.shuffleStep(k1c, k3c, i);
            out[i] = (char) ((((d[i] ^ k1c[(i + 3) % 4]) ^ decodeMask) ^ decodeSeed) ^ decodeKeyChar);
            i++;
            decodeState = (decodeIndex + 59) % 128;
        }
        return new String(out);
    }

    public RemoteGetCredentialsClient(final MobileSecurityConfig mobileSecurityConfig, final OkHttpClient httpClient) {
        Intrinsics.checkNotNullParameter(mobileSecurityConfig, "mobileSecurityConfig");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        this.mobileSecurityConfig = mobileSecurityConfig;
        this.httpClient = httpClient;
    }

    @Override
    public Credentials2 getRegisteredCredentials(String mobileAppId) {
        // elapsedRealtime is positive after boot, so its sign is 1 and the first decode argument
        // becomes 1 - 1135460289 = -1135460288. resolveSizeAndState(0, 0, 0) returns 0 under an
        // unspecified measure spec, so k2 is char 0.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char keyChar = (char) View.resolveSizeAndState(0, 0, 0);
        Intrinsics.checkNotNullParameter(mobileAppId, decodeString((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1135460289, new char[]{}, keyChar, new char[]{}, new char[]{}).intern());
        // The app id is wrapped in UrlSegments, and its mobileAppId field is read back below as a
        // path segment.
        UrlSegments urlSegments = new UrlSegments(mobileAppId);
        HttpUrl baseUrl = this.mobileSecurityConfig.getEnvironmentUrl();
        Intrinsics.checkNotNullParameter(baseUrl, "base");
        // addPathSegment encodes each value as a single segment. The call order therefore fixes
        // the path: three decoded segments, the literal mobile-means, the app id, then one more
        // decoded segment.
        HttpUrl.Builder builder = baseUrl.newBuilder();
        // The Android helper calls reduce to fixed numbers here. getTrimmedLength of an empty
        // string is 0, so firstLength is 11, and a positive scroll friction turns 39674 into
        // 39673.
        int firstLength = 11 - TextUtils.getTrimmedLength("");
        float scrollFriction = ViewConfiguration.getScrollFriction();
        String firstSegment = UrlSegments.decodeString(firstLength, (char) (39674 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8).intern();
        Intrinsics.checkNotNullParameter(firstSegment, "pathSegment");
        builder.addPathSegment(firstSegment);
        // lastIndexOf finds no '0' in an empty string and returns -1, making secondLength 19.
        // PointF.length(0, 0) is 0, so the char argument is 0.
        int secondLength = TextUtils.lastIndexOf("", '0', 0) + 20;
        float pointLength = PointF.length(0.0F, 0.0F);
        String secondSegment = UrlSegments.decodeString(secondLength, (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), 5 - KeyEvent.getDeadChar(0, 0)).intern();
        Intrinsics.checkNotNullParameter(secondSegment, "pathSegment");
        builder.addPathSegment(secondSegment);
        String thirdSegment = UrlSegments.decodeString(24 - View.MeasureSpec.getSize(0), (char) ExpandableListView.getPackedPositionType(0L), View.combineMeasuredStates(0, 0) + 22).intern();
        Intrinsics.checkNotNullParameter(thirdSegment, "pathSegment");
        builder.addPathSegment(thirdSegment);
        Intrinsics.checkNotNullParameter("mobile-means", "pathSegment");
        builder.addPathSegment("mobile-means");
        String appIdSegment = urlSegments.mobileAppId;
        Intrinsics.checkNotNullParameter(appIdSegment, "pathSegment");
        builder.addPathSegment(appIdSegment);
        String lastSegment = UrlSegments.decodeString(46 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (ViewConfiguration.getScrollBarSize() >> 8), AndroidCharacter.getMirror('0') - 37).intern();
        Intrinsics.checkNotNullParameter(lastSegment, "pathSegment");
        builder.addPathSegment(lastSegment);
        HttpUrl url = builder.build();
        // The added header carries an empty value, and the method is set with a null body, so the
        // request sends no body.
        okhttp3.Request request = new okhttp3.Request.Builder().url(url)
                .header(UrlSegments.decodeString(57 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 58037), Color.argb(0, 0, 0, 0) + 23).intern(), "")
                .method(UrlSegments.decodeString(80 - (ViewConfiguration.getTouchSlop() >> 8), (char) (TextUtils.indexOf("", '0') + 29555), 3 - TextUtils.getOffsetBefore("", 0)).intern(), null)
                .build();
        ClientUtils clientUtils = ClientUtils.INSTANCE;
        OkHttpClient client = this.httpClient;
        UrlSegments.Companion companion = UrlSegments.Companion;
        // executeRequest receives the injected client, the request and a new
        // CredentialsResponseParser. Its result is cast to Credentials2, so any other result type
        // throws ClassCastException.
        Credentials2 credentials = (Credentials2) ClientUtils.executeRequest(client, request, new CredentialsResponseParser());
        decodeIndex = (decodeState + 85) % 128;
        return credentials;
    }
}
