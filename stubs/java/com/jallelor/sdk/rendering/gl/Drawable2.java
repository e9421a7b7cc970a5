// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.rendering.gl;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

// A full-screen quad drawn with a shader program.
public abstract class Drawable2 {
    protected final FloatBuffer vertexBuffer;

    public Drawable2(float[] vertices) {
        vertexBuffer = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertexBuffer.put(vertices).position(0);
    }

    // Uses the program, feeds the quad and binds the input textures to samplers u_texture0.. with their sizes.
    protected void prepareDraw(int program, int[] outputSize, int[] textures, int[][] textureSizes) {
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "a_position");
        if (position >= 0) {
            GLES20.glEnableVertexAttribArray(position);
            GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        }
        GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "u_resolution"), outputSize[0], outputSize[1]);
        for (int i = 0; i < textures.length; i++) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "u_texture" + i), i);
            GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "u_textureSize" + i), textureSizes[i][0], textureSizes[i][1]);
        }
    }

    public abstract void render(int texture, int width, int height);
}
