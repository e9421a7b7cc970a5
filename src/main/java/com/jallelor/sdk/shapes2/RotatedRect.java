/*
 * Box given by a corner position, a size and an angle, built either from explicit values or from
 * the JSON keys x, y, width, height and angle. Two sets of getters read the same five fields:
 * x/y/width/height/angle, and left/top/right/bottom/rotation.
 */
package com.jallelor.sdk.shapes2;

import com.jallelor.sdk.geometry.JsonValues;

import org.json.JSONObject;

public class RotatedRect {

	private float x;
	private float y;
	private float width;
	private float height;
	private float angle;

	public RotatedRect(float x, float y, float width, float height, float angle) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.angle = angle;
	}

	/**
	 * Each key is read with 0.0f passed as its fallback value.
	 */
	public RotatedRect(JSONObject json) {
		this.x = JsonValues.getFloat(json, "x", 0.0f);
		this.y = JsonValues.getFloat(json, "y", 0.0f);
		this.width = JsonValues.getFloat(json, "width", 0.0f);
		this.height = JsonValues.getFloat(json, "height", 0.0f);
		this.angle = JsonValues.getFloat(json, "angle", 0.0f);
	}

	public float getAngle() {
		return angle;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	// Overlays read the box as left/top plus right/bottom offsets (right = width, bottom = height).
	public float getLeft() {
		return x;
	}

	public float getTop() {
		return y;
	}

	/**
	 * For x 10 and width 30 this returns 30, not 40.
	 */
	public float getRight() {
		return width;
	}

	public float getBottom() {
		return height;
	}

	/**
	 * Same field as getAngle, in whatever unit the JSON or caller supplied.
	 */
	public float getRotation() {
		return angle;
	}

}
