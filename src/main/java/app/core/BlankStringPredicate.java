/*
 * A Kotlin one-argument function, shared through INSTANCE, that yields true for a null string or
 * one made only of whitespace.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class BlankStringPredicate extends Lambda implements Function1 {
    public static final BlankStringPredicate INSTANCE = new BlankStringPredicate();

    BlankStringPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        String s = (String) value;
        return s == null || StringsKt.isBlank((CharSequence) s);
    }
}
