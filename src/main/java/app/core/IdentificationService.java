package app.core;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

/**
 * Backend service of the security-questions identification flow
 * (oneapp.nl.enrollment.identification.flows.questions.backend.service.IdentificationService): the
 * backend its requests go through and the Gson that writes their bodies and reads the answers.
 * The flow's use cases (ProfileUseCaseImpl, SecurityQuestionsUseCase) build the requests.
 */
public final class IdentificationService {
    public final BackendCommunication backendCommunication;
    public final Gson gson;

    public IdentificationService(BackendCommunication backendCommunication, Gson gson) {
        Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.backendCommunication = backendCommunication;
        this.gson = gson;
    }
}
