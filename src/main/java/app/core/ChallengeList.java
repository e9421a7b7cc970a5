/*
 * Builds a list of AaChallenge entries from the "value" array of a JSON object, giving every entry
 * the same fetch time.
 */
package app.core;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChallengeList {
    private static final Logger LOG = Logger.getLogger("nl.galtatia");
    List<AaChallenge> challenges;

    private ChallengeList(List<AaChallenge> list) {
        challenges = list;
    }

    public static ChallengeList parse(JSONObject json, long fetchTime) {
        try {
            LinkedList linkedList = new LinkedList();
            JSONArray values = json.getJSONArray("value");
            for (int i = 0; i < values.length(); i++) {
                linkedList.add(AaChallenge.fromJson(values.getJSONObject(i), fetchTime));
            }
            return new ChallengeList(linkedList);
        } catch (JSONException e) {
            LOG.log(Level.SEVERE, "Unable to deserialize AA challenges", e);
            // A missing or malformed array is logged and yields null instead of an exception, so
            // callers must check the result.
            return null;
        }
    }
}
