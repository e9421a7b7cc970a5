/*
 * A one-argument Kotlin function that wraps a byte array in a Hex. SecureDataHex.asHex passes the
 * shared INSTANCE to SecureData.use.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HexConverter extends Lambda<Hex> implements Function1<byte[], Hex> {
    public static final HexConverter INSTANCE = new HexConverter();

    HexConverter() {
        // Arity 1 matches the single parameter of Function1.
        super(1);
    }

    @Override
    public final Hex invoke(byte[] it) {
        Intrinsics.checkNotNullParameter(it, "");
        return new Hex(it);
    }
}
