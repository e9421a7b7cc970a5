package app.core;

import app.core.beZ;

@beZ(c = {1, 4, 0}, d = {"Loneapp/tpa/consent/internal/util/Make;", "", "<init>", "()V", "TPA-Consent-NL_release"}, e = "")
public final class Maker {
    public static final Maker INSTANCE = new Maker();

    private Maker() {
    }
}
