package app.core;

import app.core.beZ;
import app.core.bgP;
import app.core.bhq;
import app.core.bhs;

@beZ(c = {1, 4, 1}, d = {"", "password", "", "invoke", "([B)Ljava/lang/String;", "<anonymous>"}, e = "")
final class PasswordDecoder extends bhq implements bgP {

    public static final PasswordDecoder instance = new PasswordDecoder();

    PasswordDecoder() {
        super(1);
    }

    @Override
    public final Object e(Object value) {
        byte[] password = (byte[]) value;
        bhs.a(password, "password");
        return new Hex2(password).toString();
    }
}
