package app.core;

import java.io.Closeable;
import java.util.Arrays;

/**
 * A PIN as the user entered it (oneapp.pin.MobilePin), built by AsciiBuffer.toMobilePinBuilder:
 * its own copy of the ASCII digits, which close() overwrites with the '.' the PIN buffers are
 * filled with, so the digits do not outlive their use (SrpCredentialsKt uses it in a use block).
 */
public final class MobilePinBuilder implements Closeable {
    public static final Companion Companion = new Companion();
    public final byte[] bytes;

    public MobilePinBuilder(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final void close() {
        Arrays.fill(bytes, (byte) 46);
    }

    public static final class Companion {
        private Companion() {
        }

        /** Throws unless every position holds an ASCII digit. */
        public final void checkFormat(byte[] pin) {
            for (byte b : pin) {
                if (b < '0' || b > '9') {
                    throw new IllegalArgumentException("pin should contain digits only");
                }
            }
        }

        /** Throws when a position was never entered (still the '.' a PIN buffer starts with). */
        public final void checkValue(byte[] pin) {
            for (byte b : pin) {
                if (b == 46) {
                    throw new IllegalArgumentException("pin is incomplete");
                }
            }
        }
    }
}
