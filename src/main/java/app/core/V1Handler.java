package app.core;

import org.json.JSONObject;

/**
 * Sends the SRP-6a client proof of a PIN login under protocol 1.1: client evidence M1, client
 * public value A and the hashed device id; ids in the 2.0 form go through V2Handler. The backend
 * answers with its proof M2 ("evidence") and, where it has one, a service code.
 */
final class V1Handler {
    private final BackendCommunication backend;

    V1Handler(BackendCommunication backend) {
        this.backend = backend;
    }

    final AuthResponse handle(SrpClientEvidence clientEvidence, CompatDeviceBindingIdsForAuthentication ids) {
        if (ids instanceof DeviceBindingIdsForAuthentication) {
            return new V2Handler(backend).authenticate(clientEvidence, (DeviceBindingIdsForAuthentication) ids);
        }
        Request request = backend.createRequestBuilder("login/srp", HttpMethod.POST)
                .parameters(new Parameter("clientEvidence", new String(clientEvidence.clientEvidence.chars)),
                        new Parameter("clientPublicValue", new String(clientEvidence.clientPublicValue.chars)),
                        new Parameter("deviceId", ((DeprecatedDeviceBindingIdsForAuthentication) ids).deviceBindingIds.hashedDeviceId))
                .build();
        return toAuthResponse(JsonResponses.parseJsonResponse(JsonResponses.executeRequest(backend, request)));
    }

    static AuthResponse toAuthResponse(JSONObject json) {
        if (json.has("evidence")) {
            return new AuthResponse(json.optString("evidence"), json.optString("serviceCode", null)).readSession(json);
        }
        return new AuthResponse(json.optString("serviceCode", null));
    }
}
