package app.core;

import com.google.gson.Gson;

/**
 * Maps iDIN backend bodies to the module's models with the module's Gson (built by IDinMapperFactory).
 */
public final class IDinMapper {
    final Gson gson;

    public IDinMapper(Gson gson) {
        this.gson = gson;
    }
}
