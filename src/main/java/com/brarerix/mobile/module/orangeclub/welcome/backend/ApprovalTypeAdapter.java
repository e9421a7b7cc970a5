/*
 * Gson adapter that writes an approval state as a JSON object with "approvalStatus" followed by
 * "version", both taken from the state's getters; read never touches the reader.
 */
package com.brarerix.mobile.module.orangeclub.welcome.backend;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.ApprovalService;

/**
 *  Custom type adapter for Orange club approval state.
 */
public class ApprovalTypeAdapter extends TypeAdapter {

    // Only serialization is supported.
    @Override
    public Object read(JsonReader reader) {
        return null;
    }

    @Override
    public void write(JsonWriter writer, Object value2) throws IOException {
        // The cast throws ClassCastException for any non-null value that is not an
        // OrangeClubApprovalState.
        ApprovalService.OrangeClubApprovalState value = (ApprovalService.OrangeClubApprovalState) value2;

        // A null value emits no token at all, not even a JSON null.
        if (value == null) return;
        writer.beginObject();
        writer.name("approvalStatus");
        writer.value(value.getApprovalStatus());
        writer.name("version");
        writer.value(value.getVersion());
        writer.endObject();

    }
}
