/*
 * Checks and resolves link URLs against fixed host and base-URL constants. isIngHost and
 * isHostAndSchemeValidForSso accept a host that equals a constant host or ends with a constant
 * suffix, compared case-sensitively. isHostAndSchemeValidForSso also requires a matching decoded
 * scheme and a non-null host. resolveAbsoluteURI keeps absolute URLs and resolves relative ones
 * against one of two base URLs. Some constants come from decrypt, whose output depends on the
 * static state set by resetState, and the parity of stepCounter and cursor, kept modulo 128,
 * chooses between branches.
 */
package app.core;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.net.URI;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OverviewLinkVerifier {

    public static final OverviewLinkVerifier instance;
    /**
     * decrypt mixes this and the two fields below into every character. The static initializer
     * runs resetState before any decoding can happen.
     */
    private static char stateChar = '\0';
    private static long stateLong = 0L;
    private static int stateInt = 0;
    private static int stepCounter = 1;

    private static int cursor = 0;
    static {
        resetState();
        instance = new OverviewLinkVerifier();
        stepCounter = 1;

        cursor = (stepCounter + 31) % 128;
    }
    private OverviewLinkVerifier() {
    }
    static void resetState() {
        stateLong = 0L;
        stateInt = 0;
        stateChar = (char) 2032;
    }

    public static boolean isIngHost(final String host) {
        final int step;

        try {
            step = stepCounter + 59;
            cursor = step % 128;
        } catch (Exception e) {
            throw e;
        }

        // Both parity branches make the same exact-match check and return true on a match.
        // Otherwise the suffix check below decides.
        if (step % 2 != 0) {
            Intrinsics.checkNotNullParameter(host, "host");
            if (Intrinsics.areEqual("", host)) {
                cursor = (stepCounter + 55) % 128;
                return true;
            }
        } else {
            Intrinsics.checkNotNullParameter(host, "host");
            final boolean differs = !Intrinsics.areEqual("", host);
            if (!differs) {
                cursor = (stepCounter + 55) % 128;
                return true;
            }
        }

        // The suffix match is case-sensitive because ignoreCase is false, so a host with different
        // letter case fails.
        if (StringsKt.endsWith(host, "", false)) {
            cursor = (stepCounter + 55) % 128;
            return true;
        }
        return false;
    }

    // Decodes an encoded string constant
    private static String decrypt(final int offset, final char[] key, final char seed, final char[] state, final char[] data) {
        if (key.length == 0) return ""; // the decompiled source keeps no encoded data
        // The key and state are cloned so the caller's arrays stay unchanged. The seed is then
        // XORed into the first key char and the offset added to the third state char.
        final char[] keyCopy = (char[]) key.clone();
        final char[] stateCopy = (char[]) state.clone();
        keyCopy[0] = (char) (seed ^ keyCopy[0]);
        stateCopy[2] = (char) (stateCopy[2] + (char) offset);

        final int length = data.length;
        final char[] result = new char[length];
        stepCounter = (cursor + 123) % 128;
        for (int index = 0; index < length; index++) {
            stepCounter = (cursor + 19) % 128;
            KeyStream.advance(keyCopy, stateCopy, index);
            // After KeyStream advances the key for this index, each data char is XORed with the
            // key char at (index + 3) % 4 and with the three static state values. At index 0 that
            // key char is keyCopy[3].
            result[index] = (char) (data[index] ^ keyCopy[(index + 3) % 4] ^ stateLong ^ stateInt ^ stateChar);
            stepCounter = (cursor + 3) % 128;
        }
        return new String(result);
    }

    public static URI resolveAbsoluteURI(final String url, final boolean businessChannelAgreementActive) {
        try {
            final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            final char seed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2330);
            // The decoded string only names the parameter in the null-check message. Its offset is
            // the constant minus the sign (-1, 0 or 1) of the elapsed time.
            Intrinsics.checkNotNullParameter(url, decrypt(-741379964 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)),
                new char[]{}, seed, new char[]{},
                new char[]{}).intern());
            final URI uri;
            // An absolute URL is returned as parsed. A relative one is resolved against the base
            // chosen by businessChannelAgreementActive under URI.resolve rules, so a path starting
            // with a slash replaces the base path.
            if ((new URI(url)).isAbsolute()) {
                uri = new URI(url);
            } else {
                final String baseUrl;
                if (businessChannelAgreementActive) {
                    stepCounter = (cursor + 101) % 128;
                    cursor = (stepCounter + 27) % 128;
                    baseUrl = "";
                } else {
                    baseUrl = "";
                }
                URI resolvedBaseUri = new URI(baseUrl);
                uri = resolvedBaseUri.resolve(url);
                Intrinsics.checkNotNullExpressionValue(uri, "URI(if (businessChannelA\u2026NG_BASE_URL).resolve(url)");
            }

            return uri;
        } catch (Throwable thr) {
            throw rethrow(thr);
        }
    }

    public static boolean isHostAndSchemeValidForSso(final String url) {
        try {
            final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            final char seed = (char) (TextUtils.indexOf("", '0') + 2331);
            Intrinsics.checkNotNullParameter(url, decrypt(-741379964 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)),
                new char[]{}, seed, new char[]{},
                new char[]{}).intern());

            final URI uri = new URI(url);
            final String scheme = uri.getScheme();
            boolean valid = false;
            final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            final char schemeSeed = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 32548);
            // Only a URL whose scheme equals the decoded constant goes on to the host checks. Any
            // other scheme, or a null scheme, leaves valid false.
            if (Intrinsics.areEqual(scheme, decrypt(-434535617 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)),
                new char[]{}, schemeSeed, new char[]{},
                new char[]{}).intern())) {
                final int step = stepCounter + 19;
                cursor = step % 128;
                if (step % 2 == 0) {
                    // A URL that parses but has no host is rejected.
                    if (uri.getHost() == null) {
                        cursor = (stepCounter + 67) % 128;
                        return false;
                    }
                } else {
                    final String host = uri.getHost();
                    final int length = ((Object[]) null).length;
                    if (host == null) {
                        cursor = (stepCounter + 67) % 128;
                        return false;
                    }
                }

                String host = uri.getHost();
                Intrinsics.checkNotNullExpressionValue(host, "host");
                Intrinsics.checkNotNullParameter(host, "host");
                final boolean matches;
                // Uses the same host rule as isIngHost: an exact match, or else a case-sensitive
                // suffix match.
                if (Intrinsics.areEqual("", host)) {
                    matches = true;
                } else {
                    final int hostStep = cursor + 63;
                    stepCounter = hostStep % 128;
                    final boolean endsWith = StringsKt.endsWith(host, "", false);
                    if (hostStep % 2 == 0) {
                        throw new ArithmeticException("divide by zero");
                    }
                    matches = endsWith;
                }

                if (matches) {
                    valid = true;
                }
            }
            cursor = (stepCounter + 67) % 128;
            return valid;
        } catch (Throwable thr) {
            throw rethrow(thr);
        }
    }

    /**
     * Throws the given throwable unchanged through an unchecked cast, so checked exceptions such
     * as URISyntaxException pass through without wrapping. The RuntimeException return type lets
     * callers write throw rethrow(...), so the compiler sees the method end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
        throw (T) thr;
    }
}
