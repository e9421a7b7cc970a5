package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Makes the request builders of an OCHAPI environment's TPA client: each URL path is resolved
 * against the environment's base URL.
 */
public final class EnvironmentSettings implements Function2<String, HttpMethod, RequestBuilder2> {
    private final RequestKey environment;

    public EnvironmentSettings(RequestKey environment) {
        this.environment = environment;
    }

    @Override
    public RequestBuilder2 invoke(String urlPath, HttpMethod method) {
        return new RequestBuilder2(environment.baseUrl() + (urlPath.startsWith("/") ? "" : "/") + urlPath, method);
    }
}
