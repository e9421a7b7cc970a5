package app.core;

import java.util.List;

import app.core.baE;

/**
 * Returns its input cast to List; non-list input throws ClassCastException.
 */
final class ListIdentityMapper<T, R> implements baE {
    public static final ListIdentityMapper instance = new ListIdentityMapper<>();

    @Override
    public final Object d(Object value) {
        List list = (List) value;
        return list;
    }
}
