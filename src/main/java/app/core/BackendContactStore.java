package app.core;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The address book's entries on the backend (ContactStore: the editor's delete and update), over
 * the address book's own requests (AccountApiImpl: GET and POST /contacts) and DELETE
 * /contacts/{key}. A refused request ends the call with its status code.
 */
public final class BackendContactStore implements ContactStore {
    private final BackendCommunication backendCommunication;

    public BackendContactStore(BackendCommunication backendCommunication) {
        this.backendCommunication = backendCommunication;
    }

    @Override
    public List<Contact> listContacts() {
        try {
            return new AccountApiImpl(backendCommunication).getContacts();
        } catch (CodedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Contact addContact(String firstName, String lastName, String nickname) {
        Map<String, String> contact = new HashMap<>();
        contact.put("firstName", firstName);
        contact.put("lastName", lastName);
        contact.put("nickname", nickname);
        RequestBuilder2 builder = backendCommunication.createRequestBuilder(AccountApiImpl.CONTACTS_PATH, HttpMethod.POST);
        builder.body = RequestBodyFactory.create(new Gson().toJson(contact), "application/json;charset=UTF-8", null, 4);
        return new Gson().fromJson(ResponseBodyKt.contentString(execute(builder).body), Contact.class);
    }

    @Override
    public void removeContact(String key) {
        execute(backendCommunication.createRequestBuilder(AccountApiImpl.CONTACTS_PATH + "/" + key, HttpMethod.DELETE));
    }

    private Response execute(RequestBuilder2 builder) {
        Response response = backendCommunication.execute(builder.build());
        if (!response.successful) {
            throw new IllegalStateException(new ServiceException(String.valueOf(response.statusCode)));
        }
        return response;
    }
}
