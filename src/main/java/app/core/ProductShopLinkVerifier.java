/*
 * Classifies and normalises shop links. It detects relative product-details links, tests whether a
 * URI's scheme and host match the expected ones, places app paths under "/banking", and turns
 * relative URIs into absolute ones. Two static counters, stateCounter and stateIndex, are
 * rewritten by most methods and always reduced modulo 128. decode reads stateCounter to pick how
 * it treats the last character, so its behaviour depends on the calls made before it. The static
 * initializer fills the decode key and table before creating INSTANCE, which resolveAbsoluteURI
 * and its helper, the only non-static methods, need.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.view.View.MeasureSpec;
import android.view.ViewConfiguration;

import java.net.URI;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/home/features/shop/ProductShopLinkVerifier;", "", "", "url", "", "businessChannelAgreementActive", "Ljava/net/URI;", "resolveRelativeURI", "(Ljava/lang/String;Z)Ljava/net/URI;", "getBaseUrl", "(Z)Ljava/lang/String;", "getBaseUrlForBusiness", "()Ljava/lang/String;", "getBaseUrlForNonBusiness", "getUriFromUrl", "(Ljava/lang/String;)Ljava/net/URI;", "uri", "resolveAbsoluteURI", "(Ljava/net/URI;Z)Ljava/net/URI;", "isIngHost", "(Ljava/net/URI;)Z", "isProductDetailsInternalLink", "(Ljava/lang/String;)Z", "MY_ING_BUSINESS_BASE_URL", "Ljava/lang/String;", "MY_ING_BASE_URL", "<init>", "()V", "Example-Mobile_productionRelease"}, d1 = "")
public final class ProductShopLinkVerifier {
    // The only instance, since the constructor is private; it is created once, after
    // initDecodeTables.
    public static final ProductShopLinkVerifier INSTANCE;
    // Each update sets one counter to the other plus a constant, modulo 128, so starting from 0
    // both stay within 0 to 127.
    private static int stateCounter = 0;
    private static int stateIndex = 1;
    // Used by decode, through CipherGrid, to place characters in the grid; set only by
    // initDecodeTables.
    private static char decodeKey = '\0';
    // Cells that decode looks up when substituting a pair of differing characters.
    private static char[] decodeTable;

    private ProductShopLinkVerifier() {
    }

    static {
        // The key and table must be in place before anything can call decode.
        try {
            initDecodeTables();
            INSTANCE = new ProductShopLinkVerifier();
        } catch (Exception e) {
            // Rethrows unchanged, so a failure here makes class initialisation fail.
            throw e;
        }
        stateIndex = (stateCounter + 63) % 128;
    }

    static void initDecodeTables() {
        decodeKey = (char) 3;
        decodeTable = new char[]{};
    }

    // Returns true only for a link that has no host, no fragment and no query, and has exactly two
    // path segments: the first is "products" and the second fully matches the regex. Anything else
    // gives false. For example, "/products/abc" gives segments [products, abc] and reaches the
    // regex test, while "/products/abc?x=1" stops at the query check.
    public static boolean isProductDetailsInternalLink(String url) {
        stateIndex = (stateCounter + 93) % 128;
        boolean matches = false;
        int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
        byte shift = (byte) (MeasureSpec.makeMeasureSpec(0, 0) + 98);
        // A null url fails this check with an exception before any parsing; the parameter name in
        // its message is built by decode.
        Intrinsics.checkParameterIsNotNull(url, decode(new char[]{}, bitsPerPixel + 4, shift).intern());
        Uri uri = Uri.parse(url);
        Intrinsics.checkExpressionValueIsNotNull(uri, "uri");
        CharSequence host = uri.getHost();
        // Any host, as in a full web address, rules the link out at once.
        if (host == null || host.length() == 0) {
            CharSequence fragment = uri.getFragment();
            boolean noFragment;
            // A fragment such as "#top" leaves noFragment false and skips every later test.
            if (fragment == null || fragment.length() == 0) {
                noFragment = true;
            } else {
                stateCounter = (stateIndex + 117) % 128;
                noFragment = false;
            }
            if (noFragment) {
                CharSequence query = uri.getQuery();
                if (query == null || query.length() == 0) {
                    List urlPathSegments = uri.getPathSegments();
                    Regex regex = new Regex("");
                    // A trailing segment, as in "/products/abc/reviews", makes three segments and
                    // fails here.
                    if (urlPathSegments.size() == 2) {
                        Intrinsics.checkExpressionValueIsNotNull(urlPathSegments, "urlPathSegments");
                        // The first segment is compared exactly, with letter case.
                        if (Intrinsics.areEqual((String) CollectionsKt.first(urlPathSegments), "products")) {
                            Object segment = urlPathSegments.get(1);
                            Intrinsics.checkExpressionValueIsNotNull(segment, "urlPathSegments[1]");
                            CharSequence charSequence = (CharSequence) segment;
                            Intrinsics.checkNotNullParameter(charSequence, "input");
                            // matches() needs the regex to cover the whole second segment, not
                            // just part of it.
                            if (regex.toPattern().matcher(charSequence).matches()) {
                                matches = true;
                            }
                        }
                    }
                } else {
                    stateCounter = (stateIndex + 29) % 128;
                }
            }
        }
        return matches;
    }

    // True when the scheme equals the string produced by decode, and the host either equals the
    // expected host or ends with the expected suffix. A null scheme or null host gives false.
    public static boolean isIngHost(URI uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        String scheme = uri.getScheme();
        int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
        byte shift = (byte) (73 - Color.blue(0));
        // areEqual is null-safe, so a URI without a scheme simply fails this test.
        if (Intrinsics.areEqual(scheme, decode(new char[]{}, 5 - (maximumDrawingCacheSize >> 24), shift).intern())) {
            if (Intrinsics.areEqual("", uri.getHost())) {
                return true;
            }
            String host = uri.getHost();
            if (host != null) {
                stateIndex = (stateCounter + 33) % 128;
                // The suffix test passes ignoreCase false, so letter case counts in the
                // comparison.
                if (StringsKt.endsWith(host, "", false)) {
                    stateIndex = (stateCounter + 33) % 128;
                    return true;
                }
            }
        }
        stateIndex = (stateCounter + 109) % 128;
        return false;
    }

    /**
     * Decodes an obfuscated string. Pairs of equal characters are shifted back by {@code shift},
     * other pairs are substituted through {@link #decodeTable}, laid out as a grid keyed by {@link #decodeKey}.
     * For some inputs the last character is decoded on its own by shifting it back.
     */
    private static String decode(char[] encoded, int length, byte shift) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        // counter is stateCounter plus 101. Its parity, together with length, decides whether the
        // last character is decoded alone.
        int counter = stateCounter + 101;
        stateIndex = counter % 128;
        char[] table;
        char key;
        char[] decoded;
        int pairLength;
        lastChar: {
            table = decodeTable;
            key = decodeKey;
            decoded = new char[length];
            pairLength = length;
            // With an even counter, any non-zero length takes the single-character step; with an
            // odd counter, only odd lengths do. For example, an odd counter and length 5 leaves
            // pairs at 0-1 and 2-3 and shifts position 4 alone, while an odd counter and length 4
            // goes straight to the pairs.
            if (counter % 2 == 0) {
                if (length << 3 == 0) {
                    break lastChar;
                }
            } else if (length % 2 == 0) {
                break lastChar;
            }
            stateCounter = (stateIndex + 51) % 128;
            pairLength = length - 1;
            // The last character is only shifted back by shift and never looked up in the table.
            decoded[pairLength] = (char) (encoded[pairLength] - shift);
            stateCounter = (stateIndex + 111) % 128;
        }
        // Pairs are read two at a time from index 0 up to pairLength; a pairLength of 0 or 1 skips
        // the loop.
        if (pairLength > 1) {
            int index = 0;
            while (index < pairLength) {
                char first = encoded[index];
                int nextIndex = index + 1;
                char second = encoded[nextIndex];
                // Equal characters bypass the grid, and each is shifted back by shift.
                if (first == second) {
                    decoded[index] = (char) (first - shift);
                    decoded[nextIndex] = (char) (second - shift);
                } else {
                    int firstRow = CipherGrid.row(first, key);
                    int firstColumn = CipherGrid.column(first, key);
                    int secondRow = CipherGrid.row(second, key);
                    int secondColumn = CipherGrid.column(second, key);
                    // Differing characters are located by row and column in the grid keyed by
                    // decodeKey. Three cases follow, depending on whether they share a column, a
                    // row or neither.
                    if (firstColumn != secondColumn) {
                        if (firstRow == secondRow) {
                            // Same row: each character is replaced by the cell one step along its
                            // row, as given by CipherGrid.next.
                            int nextFirstColumn = CipherGrid.next(firstColumn, key);
                            int nextSecondColumn = CipherGrid.next(secondColumn, key);
                            int firstCell = CipherGrid.cell(firstRow, nextFirstColumn, key);
                            int secondCell = CipherGrid.cell(secondRow, nextSecondColumn, key);
                            decoded[index] = table[firstCell];
                            decoded[nextIndex] = table[secondCell];
                        } else {
                            // Different row and column: each character takes the cell in its own
                            // row and the other character's column, the opposite corners of the
                            // rectangle they span.
                            int firstCell = CipherGrid.cell(firstRow, secondColumn, key);
                            int secondCell = CipherGrid.cell(secondRow, firstColumn, key);
                            decoded[index] = table[firstCell];
                            decoded[nextIndex] = table[secondCell];
                        }
                    } else {
                        stateIndex = (stateCounter + 101) % 128;
                        // Same column: each character is replaced by the cell one row on, as given
                        // by CipherGrid.next.
                        int nextFirstRow = CipherGrid.next(firstRow, key);
                        int nextSecondRow = CipherGrid.next(secondRow, key);
                        int firstCell = CipherGrid.cell(nextFirstRow, firstColumn, key);
                        int secondCell = CipherGrid.cell(nextSecondRow, secondColumn, key);
                        decoded[index] = table[firstCell];
                        decoded[nextIndex] = table[secondCell];
                    }
                }
                index += 2;
            }
        }
        // Positions never written keep the char default '\0'.
        return new String(decoded);
    }

    public static URI getUriFromUrl(String url) {
        try {
            stateIndex = (stateCounter + 79) % 128;
            int argb = Color.argb(0, 0, 0, 0);
            byte shift = (byte) (98 - MeasureSpec.getSize(0));
            Intrinsics.checkParameterIsNotNull(url, decode(new char[]{}, argb + 3, shift).intern());
            URI uri;
            // The prefix checks are case-sensitive, so "HTTP..." or "/Banking..." get the prefix
            // added.
            if (StringsKt.startsWith(url, "/banking", false) || StringsKt.startsWith(url, "http", false)) {
                uri = new URI(url);
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append("/banking");
                // The separator is added only when url lacks a leading slash.
                if (!StringsKt.startsWith(url, "/", false)) {
                    builder.append("/");
                }
                builder.append(url);
                String uriString = builder.toString();
                Intrinsics.checkExpressionValueIsNotNull(uriString, "StringBuilder().apply {\n\u2026url)\n        }.toString()");
                uri = new URI(uriString);
                stateIndex = (stateCounter + 79) % 128;
            }
            return uri;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Resolves url against a base URL string chosen by businessChannelAgreementActive and returns
    // the combined URI.
    private final URI resolveRelativeURI(String url, boolean businessChannelAgreementActive) {
        try {
            String baseUrl;
            if (!businessChannelAgreementActive) {
                baseUrl = "";
            } else {
                stateIndex = (stateCounter + 99) % 128;
                baseUrl = "";
            }
            // URI.resolve returns url's own URI when url is already absolute, and otherwise
            // combines it with the base. A parse failure is passed on by rethrow.
            URI resolve = new URI(baseUrl).resolve(url);
            Intrinsics.checkExpressionValueIsNotNull(resolve, "URI(baseUrl).resolve(url)");
            stateCounter = (stateIndex + 83) % 128;
            return resolve;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Returns uri itself when it is already absolute. Otherwise its string form is resolved
    // through resolveRelativeURI with the same channel flag.
    public final URI resolveAbsoluteURI(URI uri, boolean businessChannelAgreementActive) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        URI absoluteUri = null;
        if (uri.isAbsolute()) {
            int counter = stateIndex + 79;
            stateCounter = counter % 128;
            if (counter % 2 != 0) {
                throw new NullPointerException();
            }
            absoluteUri = uri;
        }
        URI resolved = absoluteUri;
        if (absoluteUri == null) {
            // The URI is turned back into text because resolveRelativeURI takes a string.
            String uriString = uri.toString();
            Intrinsics.checkExpressionValueIsNotNull(uriString, "uri.toString()");
            resolved = resolveRelativeURI(uriString, businessChannelAgreementActive);
        }
        int counter = stateIndex + 73;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return resolved;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic types are erased, so this cast checks nothing at runtime and the original
        // throwable is thrown as is. Callers write "throw rethrow(...)" so the compiler sees the
        // branch end.
        throw (T) thrown;
    }
}
