package app.core;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

/**
 * oneapp.nl.enrollment.registration.backend.service.RegistrationService: the registration
 * backend (enrollment of mobile means) reached through backendCommunication, JSON via gson.
 * The use cases (SetPinUseCase, BiometricsUseCase, AuthorizationUseCase, AddPendingProfileUseCase)
 * hold its request code inlined.
 */
public final class RegistrationService {
    public final BackendCommunication backendCommunication;
    public final Gson gson;

    public RegistrationService(BackendCommunication backendCommunication, Gson gson) {
        Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.backendCommunication = backendCommunication;
        this.gson = gson;
    }

    // The string decoder of this class; its key went with the lost class and the callers pass
    // their data arrays stripped, so this only hands back the given characters.
    public static String decodeString(char[] data, int length) {
        if (data.length == 0) return ""; // the decompiled source keeps no encoded data
        return new String(data, 0, length);
    }
}
