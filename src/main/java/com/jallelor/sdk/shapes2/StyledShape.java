/*
 * Base for shapes with stroke colour, fill colour and stroke width. One constructor takes bounds
 * computed by the subclass, as PolygonShape does; the other reads bounds from the JSON; both read
 * the styling the same way.
 */
package com.jallelor.sdk.shapes2;

import com.jallelor.sdk.geometry.JsonValues;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class StyledShape extends Shape2 {

	private int strokeColour;
	private int fillColour;
	private float strokeWidth;

	public StyledShape(RotatedRect bounds, JSONObject json) throws JSONException {
		super(bounds);
		// getJSONArray throws JSONException if either colour array is missing, so both
		// constructors require stroke_colour and fill_colour.
		strokeColour = JsonValues.parseColour(json.getJSONArray("stroke_colour"));
		fillColour = JsonValues.parseColour(json.getJSONArray("fill_colour"));
		strokeWidth = JsonValues.getFloat(json, "stroke_width");
	}

	public StyledShape(JSONObject json) throws JSONException {
		super(json);
		strokeColour = JsonValues.parseColour(json.getJSONArray("stroke_colour"));
		fillColour = JsonValues.parseColour(json.getJSONArray("fill_colour"));
		strokeWidth = JsonValues.getFloat(json, "stroke_width");
	}

	public int getStrokeColour() {
		return strokeColour;
	}

	public int getFillColour() {
		return fillColour;
	}

	public float getStrokeWidth() {
		return strokeWidth;
	}

}
