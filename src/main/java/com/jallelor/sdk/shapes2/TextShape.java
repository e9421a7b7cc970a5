/*
 * Shape carrying text from the "c" key, a font size and a font colour array, with bounds read from
 * the same JSON object.
 */
package com.jallelor.sdk.shapes2;

import com.jallelor.sdk.geometry.JsonValues;

import org.json.JSONException;
import org.json.JSONObject;

public class TextShape extends Shape2 {

	private float fontSize;
	private int fontColour;
	private String text;

	public TextShape(JSONObject json) throws JSONException {
		super(json);
		// optString yields an empty string when "c" is absent, so text is never null.
		this.text = json.optString("c");
		this.fontSize = JsonValues.getFloat(json, "font_size");
		// A missing font_colour array throws JSONException from getJSONArray.
		this.fontColour = JsonValues.parseColour(json.getJSONArray("font_colour"));
	}

	public float getFontSize() {
		return fontSize;
	}

	public int getFontColour() {
		return fontColour;
	}

	public String getText() {
		return text;
	}
}
