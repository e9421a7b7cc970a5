/*
 * Runs a chain of full-screen shader passes over one input texture, one pass per added Uniform, in
 * the order they were added. Each intermediate pass draws a four-vertex triangle strip into one of
 * two off-screen RenderTargets, and the next pass reads that target's texture. The last pass binds
 * no buffer, so it draws to whatever target the caller has bound. render creates the buffers when
 * first needed and rebuilds them whenever the frame size changes.
 */
package com.jallelor.sdk.graphics.jallelor.shader;

import android.opengl.GLES20;

import com.jallelor.sdk.rendering.gl.Drawable2;
import com.jallelor.sdk.rendering.gl.RenderTarget;

import java.util.ArrayList;

public class RenderPasses
        extends Drawable2
{
	private RenderTarget bufferA;
	private RenderTarget bufferB;
	/**
	 * Passes in the order they run; addUniform appends and nothing here removes entries.
	 */
	private ArrayList<Uniform> uniforms = new ArrayList<>();

	public RenderPasses(final float[] vertices)
	{
		super(vertices);
	}

	/**
	 * Used only for the last pass: draws with no bind, unbind or clear of its own.
	 */
	private void drawSingle(final Uniform u, final int width, final int height, final int input)
	{
		prepareDraw(
				u.getHandle(),
				new int[]{width, height},
				new int[]{input},
				new int[][]{new int[]{width, height}, new int[]{width, height}}
		);
		u.apply();
		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
	}

	/**
	 * Unlike drawMaskedPass, this gives the shader two input textures: the previous pass's output
	 * and the frame first passed to render.
	 */
	private void drawBlendedPass(final Uniform u, final int width, final int height, final int input, final int camera, final RenderTarget dest)
	{
		prepareDraw(
				u.getHandle(),
				new int[]{width, height},
				new int[]{input, camera},
				new int[][]{new int[]{width, height}, new int[]{width, height}}
		);
		u.apply();
		dest.bind();
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
		dest.unbind();
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
	}

	private void drawMaskedPass(final Uniform u, final int width, final int height, final int input, final RenderTarget dest)
	{
		prepareDraw(
				u.getHandle(),
				new int[]{width, height},
				new int[]{input},
				new int[][]{new int[]{width, height}, new int[]{width, height}}
		);
		u.apply();
		dest.bind();
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
		dest.unbind();
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
	}

	/**
	 * Each buffer is recreated when it is null or its size differs from the frame; A uses texture
	 * unit 4 and B uses unit 5.
	 */
	private void ensureBuffers(final int width, final int height)
	{
		if ((bufferA == null) || (bufferA.getHeight() != height) || (bufferA.getWidth() != width))
		{
			bufferA = new RenderTarget(width, height, GLES20.GL_TEXTURE4);
		}

		if ((bufferB == null) || (bufferB.getHeight() != height) || (bufferB.getWidth() != width))
		{
			bufferB = new RenderTarget(width, height, GLES20.GL_TEXTURE5);
		}
	}

	@Override
	public void render(int aTexture, int aWidth, int aHeight)
	{
		ensureBuffers(aWidth, aHeight);
		RenderTarget buffer = null;
		int bufferInput;

		// Passes alternate between the two buffers, each reading the previous pass's output;
		// the last pass draws to the currently bound target.
		for (int i = 0; i < uniforms.size(); i++)
		{
			if (i == 0)
			{
				buffer = bufferA;
				bufferInput = aTexture;
			}
			else if (buffer == bufferA)
			{
				buffer = bufferB;
				bufferInput = bufferA.getTexture();
			}
			else
			{
				buffer = bufferA;
				bufferInput = bufferB.getTexture();
			}

			final Uniform uniform = uniforms.get(i);

			// With three uniforms, pass 0 reads aTexture into bufferA, pass 1 reads bufferA into
			// bufferB, and pass 2 reads bufferB and draws to the bound target. With one uniform,
			// aTexture is drawn directly. With none, nothing is drawn.
			if (i == uniforms.size() - 1)
			{
				drawSingle(uniform, aWidth, aHeight, bufferInput);
				return;
			}
			else
			{
				if (!uniform.usesBlending())
				{
					drawMaskedPass(uniform, aWidth, aHeight, bufferInput, buffer);
				}
				else
				{
					drawBlendedPass(uniform, aWidth, aHeight, bufferInput, aTexture, buffer);
				}
			}
		}
	}

	public void addUniform(Uniform aUniform)
	{
		uniforms.add(aUniform);
	}
}
