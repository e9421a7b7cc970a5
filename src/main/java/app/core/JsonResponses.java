/*
 * Static helpers for backend calls: parsing a response body as UTF-8 JSON, adding non-null form
 * parameters, and running a request while narrowing any failure to a backend or connection
 * exception. Lombok's SneakyThrows lets the checked exceptions escape without throws clauses.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import lombok.SneakyThrows;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponses {

    @SneakyThrows(JSONException.class)
    public static JSONObject parseJsonResponse(Response jsonResponse) {
        // A missing body and a missing stream both fail with the same "Response is empty" message,
        // and a read error becomes a JSONException carrying the IOException message.
        if (jsonResponse.body != null) {
            final InputStream stream = jsonResponse.body.contentStream;
            if (stream != null) {
                try {
                    return new JSONObject(StreamUtils2.readString(stream, StandardCharsets.UTF_8));
                } catch (final IOException e) {
                    throw new JSONException(e.getMessage());
                }
            } else {
                throw new JSONException("Response is empty");
            }
        } else {
            throw new JSONException("Response is empty");
        }
    }


    public static void addParameter(FormBuilder formBuilder, String name, Object value) {
        // A null value adds no part to the form.
        if (value == null) {
            return;
        }

        final Parameter parameter = new Parameter(name, value);
        formBuilder.parts.add(parameter);
    }


    @SneakyThrows(CodedException.class)
    public static Response executeRequest(final BackendCommunication backendCommunication,
                                          final Request request) {
        try {
            return backendCommunication.execute(request);
        } catch (final Exception thrown) {
          // execute() declares no checked exceptions, so the cases are told apart here.
          final Exception failure = thrown;
          // Rethrowing inside a nested try lets the typed catches sort the failure: backend
          // exceptions pass unchanged, API exceptions are mapped, IO errors become connection
          // exceptions, and anything else becomes a backend exception with code "900".
          try {
            throw failure;
          } catch (final BackendException e) {
            throw e;
          } catch (final ApiException e) {
            // Only a mapped backend or connection exception is rethrown; any other mapped result
            // is replaced by a backend exception with code "900".
            final CodedException mappedException = AuthErrorMapper.map(e);
            if (mappedException instanceof BackendException) {
                throw (BackendException) mappedException;
            } else if (mappedException instanceof ConnectionException){
                throw (ConnectionException) mappedException;
            } else {
                throw new BackendException("900");
            }
        } catch (final IOException e) {
            throw new ConnectionException("900");
        }
        catch(final Exception ex) {
            throw new BackendException("900");
          }
        }
    }
}
