package app.core;

import com.google.gson.Gson;

/**
 * The Gson that ConsentService2 reads the consent backend's "create consent" answers with.
 */
public final class ConsentRequestAdapter {
    public final Gson gson;

    public ConsentRequestAdapter(Gson gson) {
        this.gson = gson;
    }
}
