/*
 * Reads a Contacts endpoint response as UTF-8 JSON with Gson and returns a ResultBox holding
 * either the parsed contact list or a Failure. Both public constructors end with a default Gson,
 * and the method closes the reader it creates.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.io.CloseableKt;

public final class ContactsSectionParser {
    private final Gson gson;

    public ContactsSectionParser() {
        // The byte value is ignored; this only chains to the default Gson.
        this((byte) 0);
    }

    public ContactsSectionParser(byte b) {
        this(new Gson());
    }

    private ContactsSectionParser(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    public final ResultBox<List<Contact>> parseContactsSectionResponse(InputStream inputStream) {
        InputStreamReader inputStreamReader;
        ResultBox failure;
        ResultBox.Companion companion;
        // A null stream leaves the reader null, so closeFinally has nothing to close.
        if (inputStream != null) {
            inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
        } else {
            inputStreamReader = null;
        }
        Throwable th = null;
        try {
            try {
                ContactsSectionResponse response = this.gson.fromJson(inputStreamReader, ContactsSectionResponse.class);
                // Gson yields null for an empty body, so it is turned into a parse failure here.
                if (response == null) {
                    throw new JsonParseException("Empty response body");
                }
                companion = ResultBox.Companion;
                failure = new ResultBox(response.contacts);
            } catch (JsonParseException e) {
                companion = ResultBox.Companion;
                StringBuilder append = new StringBuilder().append("Parser failure on Contacts endpoint response: ").append(e);
                BaseException baseException = new BaseException(append.toString());
                Intrinsics.checkNotNullParameter(baseException, "exception");
                failure = new ResultBox(new ResultBox.Failure(baseException));
            }
        } catch (Throwable th2) {
            th = th2;
            throw th2;
        } finally {
            // Closes the reader, attaching any close failure to the pending exception
            CloseableKt.closeFinally(inputStreamReader, th);
        }
        return failure;
    }
}
