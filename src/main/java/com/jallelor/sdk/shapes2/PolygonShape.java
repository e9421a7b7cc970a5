/*
 * Styled polygon built from a JSON "points" array of [x, y] pairs. The constructor parses the
 * points, derives an axis-aligned bounding RotatedRect from them for the base class, then parses
 * the same array again to keep the points. Stroke and fill styling are read by StyledShape.
 */
package com.jallelor.sdk.shapes2;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PolygonShape extends StyledShape {

	private List<PointF> points;

	public PolygonShape(JSONObject json) throws JSONException {
		// The bounds must be computed inside the super call, so the points are parsed there and
		// again on the next line.
		super(boundingBox(parsePoints(json, "points")), json);
		points = parsePoints(json, "points");
	}

	// Axis-aligned bounds enclosing all points, without rotation.
	private static RotatedRect boundingBox(List<PointF> points) {
		// Seeding min and max with the first point means an empty array throws
		// IndexOutOfBoundsException here; for (1,2), (4,6) and (3,0) the result is x 1, y 0, width
		// 3, height 6.
		float maxX = points.get(0).x;
		float minX = points.get(0).x;
		float maxY = points.get(0).y;
		float minY = points.get(0).y;
		for (PointF point : points) {
			maxX = Math.max(maxX, point.x);
			maxY = Math.max(maxY, point.y);
			minX = Math.min(minX, point.x);
			minY = Math.min(minY, point.y);
		}		
		float width = maxX - minX;
		float height = maxY - minY;
		return new RotatedRect(minX, minY, width, height, 0.0f);		
	}

	private static List<PointF> parsePoints(JSONObject json, String key) throws JSONException {
		List<PointF> list = new ArrayList<>();
		// getJSONArray throws JSONException when the key is missing or not an array.
		JSONArray jPoints = json.getJSONArray(key);
		for (int i = 0; i < jPoints.length(); i++) {
			// A pair missing its x or y value gets 0.0 for that coordinate through optDouble.
			list.add(new PointF(
				(float)jPoints.optJSONArray(i).optDouble(0, 0.0),
				(float)jPoints.optJSONArray(i).optDouble(1, 0.0)
			));
		}
		return list;
	}

	public List<PointF> getPoints() {
		// Callers get a read-only view of the stored list.
		return Collections.unmodifiableList(points);
	}

}
