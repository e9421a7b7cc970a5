package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The registration's default check of a new PIN (PinValidatorKt.defaultPinValidator): five digits, not all
 * the same digit and not a straight run up or down (12345, 54321). The PIN bytes are read inside
 * SecureData.use through Callback, which stores the result in the given flag.
 */
public final class PinValidator {
    static final int PIN_LENGTH = 5;

    public boolean isValid(byte[] pin) {
        if (pin == null || pin.length != PIN_LENGTH) {
            return false;
        }
        boolean allSame = true;
        boolean ascending = true;
        boolean descending = true;
        for (int i = 0; i < pin.length; i++) {
            if (pin[i] < '0' || pin[i] > '9') {
                return false;
            }
            if (i > 0) {
                allSame &= pin[i] == pin[i - 1];
                ascending &= pin[i] == pin[i - 1] + 1;
                descending &= pin[i] == pin[i - 1] - 1;
            }
        }
        return !allSame && !ascending && !descending;
    }

    /** Runs the check on the PIN bytes and stores the result in result. */
    public static final class Callback implements Function1<byte[], Unit> {
        private final PinValidator validator;
        private final AtomicBoolean result;

        public Callback(PinValidator validator, AtomicBoolean result) {
            this.validator = validator;
            this.result = result;
        }

        @Override
        public Unit invoke(byte[] pin) {
            result.set(validator.isValid(pin));
            return Unit.INSTANCE;
        }
    }
}
