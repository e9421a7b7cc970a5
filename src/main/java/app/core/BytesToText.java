/*
 * A single shared function object that takes a byte array, rejects null through Intrinsics, and
 * returns the bytes read as UTF-8 text. UnitLocalStorage.saveKey hands it to SecureData.use.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

@Metadata(mv = {1, 4, 1}, d2 = {"", "it", "", "invoke", "([B)Ljava/lang/String;", "<anonymous>"}, d1 = "")
final class BytesToText extends Lambda implements Function1 {

    public static final BytesToText instance = new BytesToText();

    BytesToText() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        byte[] bytes = (byte[]) value;
        Intrinsics.checkNotNullParameter(bytes, "");
        return new String(bytes, Charsets.UTF_8);
    }
}
