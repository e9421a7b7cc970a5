package app.core;

import app.core.bgP;
import app.core.bhq;
import app.core.bxR;

public final class BlankStringPredicate extends bhq implements bgP {
    public static final BlankStringPredicate INSTANCE = new BlankStringPredicate();

    BlankStringPredicate() {
        super(1);
    }

    @Override
    public final Object e(Object value) {
        String s = (String) value;
        return s == null || bxR.g((CharSequence) s);
    }
}
