/*
 * Reads an optional initialisation vector from a JSON security envelope and falls back to a
 * caller-supplied default.
 */
package app.core;

import android.util.Base64;

import javax.crypto.spec.IvParameterSpec;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class SecurityEnvelopeParsing {
    public static final SecurityEnvelopeParsing instance = new SecurityEnvelopeParsing();

    private SecurityEnvelopeParsing() {
    }

    public static IvParameterSpec getIvParameter(JSONObject securityEnvelope, IvParameterSpec iv) {
        // Null arguments are rejected at once, with the parameter name in the error.
        Intrinsics.checkNotNullParameter(securityEnvelope, "securityEnvelope");
        Intrinsics.checkNotNullParameter(iv, "defaultSpec");
        // Base64 flag 0 is DEFAULT. Without an "iv" key the caller's spec object is returned
        // unchanged. Otherwise a new spec is built from the decoded bytes.
        return !securityEnvelope.has("iv") ? iv : new IvParameterSpec(Base64.decode(securityEnvelope.optString("iv"), 0));
    }
}
