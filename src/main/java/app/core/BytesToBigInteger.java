/*
 * Single-argument function object, shared through INSTANCE, that turns a non-null byte array into
 * a BigInteger by way of Hex.toBigInteger.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class BytesToBigInteger extends Lambda implements Function1 {
    public static final BytesToBigInteger INSTANCE = new BytesToBigInteger();

    BytesToBigInteger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        byte[] bytes = (byte[]) obj;
        Intrinsics.checkNotNullParameter(bytes, "it");
        return new Hex(bytes).toBigInteger();
    }
}
