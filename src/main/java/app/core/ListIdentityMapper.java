/*
 * Casts each incoming value to a List and returns that same list, so flatMapIterable can emit its
 * elements one by one.
 */
package app.core;

import java.util.List;
import io.reactivex.functions.Function;


final class ListIdentityMapper<T, R> implements Function {
    public static final ListIdentityMapper instance = new ListIdentityMapper<>();

    @Override
    public final Object apply(Object value) {
        List list = (List) value;
        return list;
    }
}
