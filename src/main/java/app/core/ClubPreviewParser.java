package app.core;

import com.google.gson.Gson;

/**
 * Reads the invoice the Orange Club backend returns for a create or upload (ClubPreviewStore).
 */
public final class ClubPreviewParser {

    private final Gson gson = new Gson();

    public Invoice parse(String json) {
        return this.gson.fromJson(json, Invoice.class);
    }
}
