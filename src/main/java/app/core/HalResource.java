/*
 * Holds a HAL-style response that Gson fills, mapping "_links" and "_messages" to the two lists,
 * plus a use case and challenge payload.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HalResource {
    private static final String LINK_REL_EXECUTE = "execute";
    private static final String LINK_REL_CREATE = "create";

    @SerializedName("_links")
    private List<ApiLink> links;

    @SerializedName("_messages")
    private List<ApiMessage> messages;

    public String useCase;

    public ChallengeDetails payload;

    /**
     * Returns the first link whose rel equals the argument. It returns null when the list is null
     * or nothing matches, and rel must not be null.
     */
    public final ApiLink findLinkByRel(String rel) {
        List<ApiLink> list = links;
        if (list != null) {
            for (ApiLink apiLink : list) {
                if (rel.equals(apiLink.rel)) {
                    return apiLink;
                }
            }
        }
        return null;
    }
}
