package app.core;

import app.core.beZ;
import app.core.bgP;
import app.core.bhq;
import app.core.bhs;

@beZ(c = {1, 4, 1}, d = {"", "password", "", "invoke", "([B)Ljava/lang/String;", "<anonymous>"}, e = "")
final class PasswordBytesDecoder extends bhq implements bgP {

    public static final PasswordBytesDecoder instance = new PasswordBytesDecoder();

    PasswordBytesDecoder() {
        super(1);
    }

    @Override
    public final Object e(Object value) {
        byte[] password = (byte[]) value;
        bhs.a(password, "password");
        return new Hex2(password).toString();
    }
}
