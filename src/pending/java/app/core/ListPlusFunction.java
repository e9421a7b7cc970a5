package app.core;

import java.util.List;

import app.core.bfv;
import app.core.bgY;
import app.core.bhq;

final class ListPlusFunction extends bhq implements bgY {
    public static final ListPlusFunction INSTANCE = new ListPlusFunction();

    ListPlusFunction() {
        super(2);
    }

    public static List<Object> plus(Object receiver, Object other) {
        return bfv.d(receiver, other);
    }

    @Override
    public final Object b(Object receiver, Object other) {
        return bfv.d(receiver, other);
    }

}
