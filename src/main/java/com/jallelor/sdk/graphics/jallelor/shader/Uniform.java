/*
 * Base for a shader's parameter set: handle names the GL program, getLocation looks up a uniform's
 * location in it by name, and subclasses upload their values in apply(). The static helpers wrap
 * GLES20 uniform calls for a float and 2-, 3- and 4-component vectors.
 */
package com.jallelor.sdk.graphics.jallelor.shader;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * Generic shader uniform.
 */

public abstract class Uniform
{
	protected int handle;

	public int getHandle()
	{
		return handle;
	}

	protected final int getLocation(final String aName)
	{
		return GLES20.glGetUniformLocation(handle, aName);
	}

	public abstract void apply();

	/**
	 * RenderPasses picks the blended pass, which also binds the original texture, only when this
	 * returns true.
	 */
	public boolean usesBlending()
	{
		return false;
	}

	public static void setFloat(final int aLocation, final float aValue)
	{
		GLES20.glUniform1f(aLocation, aValue);
	}

	public static void setVec2(final int aLocation, final float[] aValues)
	{
		GLES20.glUniform2fv(aLocation, 1, FloatBuffer.wrap(aValues));
	}

	public static void setVec4(final int aLocation, final float[] aValues)
	{
		GLES20.glUniform4fv(aLocation, 1, FloatBuffer.wrap(aValues));
	}

	public static void setVec3(int location, float[] values)
	{
		GLES20.glUniform3fv(location, 1, FloatBuffer.wrap(values));
	}
}
