/*
 * Contract for handing each collected data packet on as a JSON object.
 */
package com.talratia.taz.behavior;

import org.json.JSONObject;

public interface DataSink {
    void onData(JSONObject packet);
}
