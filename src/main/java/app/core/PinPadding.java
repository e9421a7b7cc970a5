package app.core;

import java.security.SecureRandom;

/**
 * com.brarerix.mobile.module.security.means.PinPadding: the two random parts that are put around
 * the PIN before the PIN evidence is calculated (PinPayload). Made once when the PIN is registered
 * and saved per protocol version in the user's preferences, hex encoded.
 */
public final class PinPadding {
    private static final int PART_LENGTH = 16;

    public final HexEncoded primary;
    public final HexEncoded secondary;

    public PinPadding(HexEncoded primary, HexEncoded secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /** A new padding of two random parts. */
    public static PinPadding create() {
        SecureRandom random = new SecureRandom();
        byte[] first = new byte[PART_LENGTH];
        byte[] second = new byte[PART_LENGTH];
        random.nextBytes(first);
        random.nextBytes(second);
        return new PinPadding(HexEncoding.encodeBytes(first), HexEncoding.encodeBytes(second));
    }

    /** The padding saved as these two parts, or null when either part is missing. */
    public static PinPadding of(String firstPart, String secondPart) {
        if (firstPart == null || secondPart == null) {
            return null;
        }
        return new PinPadding(new HexEncoded(firstPart), new HexEncoded(secondPart));
    }

    public static String firstPart(PinPadding padding) {
        return padding != null ? padding.primary.toString() : null;
    }

    public static String secondPart(PinPadding padding) {
        return padding != null ? padding.secondary.toString() : null;
    }
}
