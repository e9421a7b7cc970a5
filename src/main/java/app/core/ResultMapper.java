/*
 * Adapts a Kotlin Function1 to an RxJava Function: apply passes its value to mapper.invoke and
 * returns the result unchanged.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;

@Metadata(mv = {1, 4, 2}, d1 = {}, d2 = {})
public final class ResultMapper implements Function {

    private final Function1 mapper;

    public ResultMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object value) {
        return this.mapper.invoke(value);
    }
}
