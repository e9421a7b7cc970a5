/*
 * Encodes a Hash's bytes as text through any Encoder, handing the encoder a copy so the hash
 * cannot be changed by it.
 */
package app.core;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class HashEncodingKt {
    public static final String encode(Hash encode, Encoder encoder) {
        Intrinsics.checkNotNullParameter(encode, "$this$encode");
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        byte[] data = encode.data;
        // Because of this copy, any change the encoder makes to its argument never reaches
        // encode.data.
        byte[] copy = Arrays.copyOf(data, data.length);
        Intrinsics.checkNotNullExpressionValue(copy, "value()");
        Intrinsics.checkNotNullParameter(copy, "$this$encode");
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        return encoder.encodeToString(copy);
    }
}
