/*
 * Reads and extends the user's address book through BackendCommunication at the contacts path: a
 * GET returns the whole list, parsed from JSON into Contact objects, and a POST sends one new
 * entry and parses the reply into a ResultHolder. Each call builds its request, runs it, and
 * checks the status before touching the body.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads and adds address-book contacts through the backend; a failed status becomes a
 * BackendException (load) or ServiceException (add) with the status code.
 */
public final class AccountApiImpl implements AccountApi {
    static final String CONTACTS_PATH = "/contacts";

    private final BackendCommunication backendCommunication;

    public AccountApiImpl(BackendCommunication backendCommunication) {
        this.backendCommunication = backendCommunication;
    }

    @Override
    public List<Contact> getContacts() throws CodedException {
        // When the response is not successful, for example with status 404, this throws
        // BackendException("404") and the body is never parsed.
        Response response = backendCommunication.execute(backendCommunication.createRequestBuilder(CONTACTS_PATH, HttpMethod.GET).build());
        if (!response.successful) {
            throw new BackendException(String.valueOf(response.statusCode));
        }
        return new Gson().fromJson(ResponseBodyKt.contentString(response.body), new TypeToken<List<Contact>>() {}.getType());
    }

    @Override
    public ResultHolder addContact(String requestId, String requestToken, String nickname) throws ServiceException {
        // Gson writes this map as one flat JSON object with exactly these three string keys.
        Map<String, String> contact = new HashMap<>();
        contact.put("requestId", requestId);
        contact.put("requestToken", requestToken);
        contact.put("nickname", nickname);
        RequestBuilder2 builder = backendCommunication.createRequestBuilder(CONTACTS_PATH, HttpMethod.POST);
        builder.body = RequestBodyFactory.create(new Gson().toJson(contact), "application/json;charset=UTF-8", null, 4);
        Response response = backendCommunication.execute(builder.build());
        if (!response.successful) {
            // A failed add reports its status through ServiceException, while a failed load uses
            // BackendException.
            throw new ServiceException(String.valueOf(response.statusCode));
        }
        return new Gson().fromJson(ResponseBodyKt.contentString(response.body), ResultHolder.class);
    }
}
