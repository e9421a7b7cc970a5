package app.core;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 2}, d2 = {"", "it", "", "invoke", "(B)Ljava/lang/CharSequence;", "<anonymous>"}, d1 = "\0\u000e\n\u0002\u0010\u0005\n\0\n\u0002\u0010\r\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004")
final class HexFormatter extends Lambda implements Function1 {
    public static final HexFormatter INSTANCE = new HexFormatter();

    HexFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        String hex = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) it).byteValue())}, 1));
        Intrinsics.checkNotNullExpressionValue((Object) hex, "java.lang.String.format(this, *args)");
        return hex;
    }
}
