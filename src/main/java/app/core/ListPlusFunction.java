/*
 * Builds a two-element list from two values, both through the static plus and through the
 * Function2 invoke, and each path uses Kotlin's listOf.
 */
package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ListPlusFunction extends Lambda implements Function2 {
    public static final ListPlusFunction INSTANCE = new ListPlusFunction();

    ListPlusFunction() {
        // The arity of 2 passed to Lambda matches the two parameters of invoke.
        super(2);
    }

    public static List<Object> plus(Object receiver, Object other) {
        return CollectionsKt.listOf(receiver, other);
    }

    @Override
    public final Object invoke(Object receiver, Object other) {
        return CollectionsKt.listOf(receiver, other);
    }

}
