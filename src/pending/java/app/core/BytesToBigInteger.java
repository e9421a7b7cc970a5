package app.core;

import app.core.bgP;
import app.core.bhq;
import app.core.bhs;

final class BytesToBigInteger extends bhq implements bgP {
    public static final BytesToBigInteger INSTANCE = new BytesToBigInteger();

    BytesToBigInteger() {
        super(1);
    }

    @Override
    public final Object e(Object obj) {
        // The argument must be a byte[]. Any other type fails this cast with ClassCastException.
        byte[] bytes = (byte[]) obj;
        bhs.a(bytes, "it");
        return new Hex2(bytes).toBigInteger();
    }
}
