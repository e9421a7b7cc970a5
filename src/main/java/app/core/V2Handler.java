package app.core;

/**
 * Sends the SRP-6a client proof of a PIN login under protocol 2.0 and later: client evidence M1,
 * client public value A and the hashed device and instance ids. The backend answers with its own
 * proof M2 ("evidence") and, where it has one, a service code. The path is a plain name chosen for
 * this build (the app's own paths are hidden strings).
 */
final class V2Handler {
    private final BackendCommunication backend;

    V2Handler(BackendCommunication backend) {
        this.backend = backend;
    }

    final AuthResponse authenticate(SrpClientEvidence clientEvidence, DeviceBindingIdsForAuthentication ids) {
        Request request = backend.createRequestBuilder("login/srp", HttpMethod.POST)
                .parameters(new Parameter("clientEvidence", new String(clientEvidence.clientEvidence.chars)),
                        new Parameter("clientPublicValue", new String(clientEvidence.clientPublicValue.chars)),
                        new Parameter("deviceId", ids.deviceBindingIds.hashedDeviceId),
                        new Parameter("saltedDeviceId", ids.deviceBindingIds.saltedHashedDeviceId),
                        new Parameter("instanceId", ids.instanceBindingId.identifier),
                        new Parameter("saltedInstanceId", ids.instanceBindingId.hashedIdentifier))
                .build();
        return V1Handler.toAuthResponse(JsonResponses.parseJsonResponse(JsonResponses.executeRequest(backend, request)));
    }
}
