/*
 * Declares an empty class with no fields, constructors or methods.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/tpa/consent/internal/backend/model/OkAuthParams;", "", "<init>", "()V", "TPA-Consent-NL_release"}, d1 = "")
public final class OkAuthParams {
}
