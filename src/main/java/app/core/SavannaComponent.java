package app.core;

import com.brarerix.mobile.app.activities.PinEnteringActivity;

/**
 * PIN entry (Savanna): Dagger subcomponent of ApplicationComponent, which implements it (with its Builder)
 * as a nested class.
 */
public interface SavannaComponent {
    void injectPinEnteringActivity(PinEnteringActivity pinEnteringActivity);

    ProtocolRequestFactory savannaSha2Verifier();

    interface Builder {
        SavannaComponent buildSavanna();
    }
}
