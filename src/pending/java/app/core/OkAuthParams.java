package app.core;

import app.core.beZ;

@beZ(c = {1, 4, 0}, d = {"Loneapp/tpa/consent/internal/backend/model/OkAuthParams;", "", "<init>", "()V", "TPA-Consent-NL_release"}, e = "")
public final class OkAuthParams {
}
