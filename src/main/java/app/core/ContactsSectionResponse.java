package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Body of the Contacts endpoint as ContactsSectionParser reads it with Gson: the list of contacts. */
public final class ContactsSectionResponse {
    @SerializedName("contacts")
    public List<Contact> contacts;

    @Override
    public String toString() {
        return "ContactsSectionResponse(contacts=" + contacts + ")";
    }
}
