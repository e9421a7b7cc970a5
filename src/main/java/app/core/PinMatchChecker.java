package app.core;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reader of the confirmation PIN: compares it with the first PIN of the same entries and stores
 * the answer in matches.
 */
public final class PinMatchChecker implements Function1<char[], Unit> {

    private final PinEntries entries;

    private final AtomicBoolean matches;

    public PinMatchChecker(PinEntries entries, AtomicBoolean matches) {
        this.entries = entries;
        this.matches = matches;
    }

    @Override
    public Unit invoke(final char[] confirmation) {
        entries.pins[PinAttempt.INITIAL.ordinal()].read(new Function1<char[], Unit>() {
            @Override
            public Unit invoke(char[] initial) {
                matches.set(Arrays.equals(initial, confirmation));
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
