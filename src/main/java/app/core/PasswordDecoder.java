/*
 * Does the same conversion as PasswordBytesDecoder: a non-null byte array becomes its Hex text.
 * UnitLocalStorage.setPinPadding passes it to SecureData.use before writing the result to storage.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d2 = {"", "password", "", "invoke", "([B)Ljava/lang/String;", "<anonymous>"}, d1 = "")
final class PasswordDecoder extends Lambda implements Function1 {

    public static final PasswordDecoder instance = new PasswordDecoder();

    PasswordDecoder() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        byte[] password = (byte[]) value;
        Intrinsics.checkNotNullParameter(password, "password");
        return new Hex(password).toString();
    }
}
