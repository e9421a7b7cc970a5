package app.core;

import com.google.gson.Gson;

/**
 * The Gson that SsoService reads the SSO backend's redirect answers with (built in
 * SsoRepositoryKt with the URL adapter registered).
 */
public final class JsonMapper {
    public final Gson gson;

    public JsonMapper(Gson gson) {
        this.gson = gson;
    }
}
