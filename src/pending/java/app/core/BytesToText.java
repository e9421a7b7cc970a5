package app.core;

import app.core.beZ;
import app.core.bgP;
import app.core.bhq;
import app.core.bhs;
import app.core.bxG;

@beZ(c = {1, 4, 1}, d = {"", "it", "", "invoke", "([B)Ljava/lang/String;", "<anonymous>"}, e = "")
final class BytesToText extends bhq implements bgP {

    public static final BytesToText instance = new BytesToText();

    BytesToText() {
        super(1);
    }

    @Override
    public final Object e(Object value) {
        byte[] bytes = (byte[]) value;
        bhs.a(bytes, "");
        return new String(bytes, bxG.h);
    }
}
