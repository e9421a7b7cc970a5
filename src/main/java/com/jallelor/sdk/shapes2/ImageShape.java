/*
 * Unstyled shape whose bounds come from the JSON x, y, width, height and angle keys, plus a bitmap
 * read from the "img" key.
 */
package com.jallelor.sdk.shapes2;

import android.graphics.Bitmap;

import com.jallelor.sdk.geometry.JsonValues;

import org.json.JSONObject;

public class ImageShape extends Shape2 {

	private Bitmap image;

	public ImageShape(JSONObject json) {
		super(json);
		// The bitmap is decoded once here, and getImage returns this same instance.
		image = JsonValues.parseBitmap(json, "img");
	}

    public Bitmap getImage() {
        return image;
    }
}
