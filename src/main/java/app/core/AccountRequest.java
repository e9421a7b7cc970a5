package app.core;

import java.util.List;

/** One account of the init-consent request (grants/{id}/init): the account and the services it is shared for. */
public final class AccountRequest {
    public final String uuid;
    public final List<String> serviceTypes;

    public AccountRequest(String uuid, List<String> serviceTypes) {
        this.uuid = uuid;
        this.serviceTypes = serviceTypes;
    }
}
