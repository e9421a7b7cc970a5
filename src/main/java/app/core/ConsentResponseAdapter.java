package app.core;

import com.google.gson.Gson;

/**
 * The Gson that ConsentService2 reads the consent backend's signing answers with.
 */
public final class ConsentResponseAdapter {
    public final Gson gson;

    public ConsentResponseAdapter(Gson gson) {
        this.gson = gson;
    }
}
