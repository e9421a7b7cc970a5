package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * The intro-PIN step of the registration (RegistrationFragment builds it on the registration's
 * backend, as AddPendingProfileFeature): the step only explains the PIN and leads to SetPin, so it
 * keeps the backend for the steps it hands over to.
 */
public final class IntroPinFeature {
    final BackendCommunication registration;

    public IntroPinFeature(BackendCommunication registration) {
        Intrinsics.checkNotNullParameter(registration, "registration");
        this.registration = registration;
    }
}
