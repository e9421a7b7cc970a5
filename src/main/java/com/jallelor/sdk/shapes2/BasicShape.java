/*
 * Styled shape built wholly from JSON, adding nothing to StyledShape.
 */
package com.jallelor.sdk.shapes2;

import org.json.JSONException;
import org.json.JSONObject;

public class BasicShape extends StyledShape {

	public BasicShape(JSONObject json) throws JSONException {
		super(json);
	}

}
