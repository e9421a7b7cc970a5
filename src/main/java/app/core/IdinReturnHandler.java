/*
 * Recognizes Intents whose data URI matches one of four return endpoints. It checks the query
 * parameter "trxid" and a second parameter whose name is decoded at run time. When both pass their
 * format rules, it builds an Intent through ActivityHost with the transaction id, the reference
 * and a detect mode. The endpoints are built in the static initializer from strings decoded out of
 * encodedChars, so initCharTable must run before any decodeString call. The static fields phase
 * and lastPhase change on nearly every step, and their parity picks between branches, so results
 * depend on this shared state as well as on the input.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class IdinReturnHandler extends AbstractIntentMatcher {
    private static char[] encodedChars;
    static final IdinEndpoint qrDetectEndpoint;
    private static final IdinEndpoint mobileDetectEndpoint;
    private static final IdinEndpoint detectEndpoint;
    private static final IdinEndpoint idinSiteEndpoint;
    private static final IdinEndpoint[] endpoints;
    private static int phase = 1;
    private static int lastPhase;

    public IdinReturnHandler(final Context context) {
        super(context);
    }

    /** Decodes a string stored in {@link #encodedChars}. */
    private static String decodeString(final int[] spec, final byte[] flags, final boolean reverse) {
        // spec gives an offset and a length into encodedChars, a shift taken off every char, and a
        // rotation count. For example, {0, 5, 0, 0} copies the first five chars with no shift and
        // no rotation.
        final int offset = spec[0];
        final int length = spec[1];
        final int shift = spec[2];
        final int rotation = spec[3];
        final char[] table = IdinReturnHandler.encodedChars;
        final char[] source = new char[length];
        System.arraycopy(table, offset, source, 0, length);
        char[] decoded;
        // With flags, each output char is built from the source char and the previous output char:
        // a flag of 0 gives twice the source minus the previous char. A flag of 1 picks between
        // two formulas by the parity of phase + 93.
        if (flags == null) {
            decoded = source;
        } else {
            IdinReturnHandler.phase = (IdinReturnHandler.lastPhase + 57) % 128;
            final char[] mixed = new char[length];
            int previous = 0;
            for (int i = 0; i < length; i++) {
                if (flags[i] == 1) {
                    final int step = IdinReturnHandler.phase + 93;
                    IdinReturnHandler.lastPhase = step % 128;
                    if (step % 2 != 0) {
                        mixed[i] = (char) ((source[i] - 0 << 0) + previous);
                    } else {
                        mixed[i] = (char) ((source[i] << 1) + 1 - previous);
                    }
                } else {
                    mixed[i] = (char) ((source[i] << 1) - previous);
                }
                previous = mixed[i];
            }
            decoded = mixed;
        }
        // Rotates left by rotation places. With length 5 and rotation 2, the chars abcde become
        // cdeab.
        if (rotation > 0) {
            final char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
        char[] result = decoded;
        if (reverse) {
            result = new char[length];
            int i = 0;
            // phase does not change inside this loop, so every step takes the same branch. On the
            // even branch, each char is copied from its mirror position and the array ends up
            // reversed.
            while (i < length) {
                final int step = IdinReturnHandler.phase + 5;
                IdinReturnHandler.lastPhase = step % 128;
                if (step % 2 != 0) {
                    result[i] = decoded[(length + i) % 1];
                    i += 21;
                    continue;
                }
                result[i] = decoded[length - i - 1];
                i++;
            }
            IdinReturnHandler.phase = (IdinReturnHandler.lastPhase + 107) % 128;
        }
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                IdinReturnHandler.phase = (IdinReturnHandler.lastPhase + 89) % 128;
                result[i] = (char) (result[i] - spec[2]);
                IdinReturnHandler.phase = (IdinReturnHandler.lastPhase + 75) % 128;
            }
        }
        return new String(result);
    }

    static void initCharTable() {
        IdinReturnHandler.encodedChars = new char[]{'4', 'n', 't', 'r', 'q', '~', '\u00fe', '\u00f9', '\u00f9', '\u00f7', '\u00f9'};
    }

    @Override
    public final Intent matchWithIntent(final Intent intent) {
        // A null intent goes straight to the final null return.
        if (intent != null) {
            final int step = IdinReturnHandler.phase + 113;
            IdinReturnHandler.lastPhase = step % 128;
            final boolean hasData;
            if (step % 2 != 0) {
                final Uri data = intent.getData();
                // always throws a NullPointerException
                final int length = ((Object[]) null).length;
                hasData = data != null;
            } else {
                hasData = intent.getData() != null;
            }
            if (hasData) {
                IdinReturnHandler.phase = (IdinReturnHandler.lastPhase + 55) % 128;
                final Uri data = intent.getData();
                // Either parameter may be absent, and the checks below treat a null value as a
                // failed match.
                final String transactionId = data.getQueryParameter("trxid");
                final String reference = data.getQueryParameter(decodeString(new int[]{5, 6, 144, 0}, new byte[]{1, 0, 1, 0, 1, 1}, true).intern());
                // only the first endpoint that matches the data decides
                boolean valid = false;
                for (final IdinEndpoint endpoint : IdinReturnHandler.endpoints) {
                    if (!endpoint.matches(data)) {
                        continue;
                    }
                    final int checkStep = IdinReturnHandler.phase + 85;
                    IdinReturnHandler.lastPhase = checkStep % 128;
                    // On the even branches a valid match needs trxid present and 1 to 16 digits,
                    // and the reference present and 1 to 16 letters or digits. Leaving this block
                    // early keeps whatever valid held at that point.
                    check:
                    {
                        if (checkStep % 2 != 0) {
                            if (transactionId == null) {
                                valid = true;
                                break check;
                            }
                        } else if (transactionId == null) {
                            break check;
                        }
                        if (reference == null) {
                            break check;
                        }
                        final int formatStep = IdinReturnHandler.phase + 97;
                        IdinReturnHandler.lastPhase = formatStep % 128;
                        if (formatStep % 2 != 0) {
                            if (!transactionId.matches("[0-9]{1,16}")) {
                                valid = true;
                                break check;
                            }
                        } else if (!transactionId.matches("[0-9]{1,16}")) {
                            break check;
                        }
                        if (reference.matches("[0-9a-zA-Z]{1,16}")) {
                            final int resultStep = IdinReturnHandler.lastPhase + 39;
                            IdinReturnHandler.phase = resultStep % 128;
                            // Even when both formats pass, valid still depends on the parity of
                            // lastPhase + 39.
                            valid = resultStep % 2 != 0;
                        }
                    }
                    // The loop ends after the first matching endpoint, whether or not the checks
                    // passed.
                    break;
                }
                if (valid) {
                    final DetectMode mode;
                    // Only a match on qrDetectEndpoint gives QR_CODE; every other endpoint,
                    // including idinSiteEndpoint, gives MERCHANT_REDIRECT.
                    if (IdinReturnHandler.qrDetectEndpoint.matches(data)) {
                        mode = DetectMode.QR_CODE;
                    } else {
                        mode = DetectMode.MERCHANT_REDIRECT;
                    }
                    // context comes from AbstractIntentMatcher, which receives it in this class's
                    // constructor.
                    final Intent intent2 = ActivityHost.createIntent(super.context, transactionId, reference, mode);
                    final int returnStep = IdinReturnHandler.lastPhase + 25;
                    IdinReturnHandler.phase = returnStep % 128;
                    if (returnStep % 2 == 0) {
                        // always throws a NullPointerException
                        final int length = ((Object[]) null).length;
                    }
                    return intent2;
                }
            }
        }
        final int endStep = IdinReturnHandler.lastPhase + 111;
        IdinReturnHandler.phase = endStep % 128;
        if (endStep % 2 == 0) {
            // always throws a NullPointerException
            final int length = ((Object[]) null).length;
        }
        // null tells the caller this handler did not match the Intent.
        return null;
    }

    static {
        // Must run first, because the first three endpoints decode their first argument from
        // encodedChars. All three use the same spec and flags, so they share that value, while
        // idinSiteEndpoint uses plain strings and a null third argument.
        initCharTable();
        mobileDetectEndpoint = new IdinEndpoint(decodeString(new int[]{0, 5, 0, 0}, new byte[]{0, 0, 0, 0, 1}, false).intern(), "portal.payments.example", "/ideal/betalen/inlog-annuleren/static/idin_detect_mob");
        detectEndpoint = new IdinEndpoint(decodeString(new int[]{0, 5, 0, 0}, new byte[]{0, 0, 0, 0, 1}, false).intern(), "checkout.payments.example", "/ideal/static/detect/idin_detect_mob");
        qrDetectEndpoint = new IdinEndpoint(decodeString(new int[]{0, 5, 0, 0}, new byte[]{0, 0, 0, 0, 1}, false).intern(), "checkout.payments.example", "/ideal/static/detect/idin_detect_qr");
        idinSiteEndpoint = new IdinEndpoint("payments-return", "payments.example", null);
        // qrDetectEndpoint comes first, so a URI matching it is judged against it before any other
        // endpoint.
        endpoints = new IdinEndpoint[]{IdinReturnHandler.qrDetectEndpoint, IdinReturnHandler.detectEndpoint, IdinReturnHandler.mobileDetectEndpoint, IdinReturnHandler.idinSiteEndpoint};
        final int lastPhase = IdinReturnHandler.lastPhase;
        IdinReturnHandler.phase = (lastPhase + 45) % 128;
        if (lastPhase % 2 != 0) {
            throw null;
        }
    }
}
