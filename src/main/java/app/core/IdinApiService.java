package app.core;

import com.google.gson.Gson;

/**
 * iDIN backend API; reads and writes its bodies with the module's Gson (built by GsonServiceFactory).
 */
public final class IdinApiService {
    final Gson gson;

    public IdinApiService(Gson gson) {
        this.gson = gson;
    }
}
