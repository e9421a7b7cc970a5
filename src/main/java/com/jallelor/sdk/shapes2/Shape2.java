/*
 * Base for the shapes, holding one RotatedRect given directly or built from the shape's own JSON
 * keys.
 */
package com.jallelor.sdk.shapes2;

import org.json.JSONObject;

public abstract class Shape2 {

	private RotatedRect bounds;

	public Shape2(RotatedRect bounds) {
		this.bounds = bounds;
	}

	public Shape2(JSONObject json) {
		this.bounds = new RotatedRect(json);
	}

	public RotatedRect getBounds() {
		return bounds;
	}

}
