/*
 * Holds one shared instance whose constructor is private; the class has no other state or
 * behaviour.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/tpa/consent/internal/util/Make;", "", "<init>", "()V", "TPA-Consent-NL_release"}, d1 = "")
public final class Maker {
    public static final Maker INSTANCE = new Maker();

    private Maker() {
    }
}
