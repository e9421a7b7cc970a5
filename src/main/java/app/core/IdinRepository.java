package app.core;

import com.google.gson.Gson;

/**
 * Holds the iDIN flow's data between its screens (built by IDinRepositoryFactory).
 */
public final class IdinRepository {
    final Gson gson;

    public IdinRepository(Gson gson) {
        this.gson = gson;
    }
}
