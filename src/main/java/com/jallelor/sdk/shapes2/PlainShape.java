package com.jallelor.sdk.shapes2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A styled shape whose bounds are read directly from its JSON.
 */
public class PlainShape extends StyledShape {

	public PlainShape(JSONObject json) throws JSONException {
		super(json);
	}

}
