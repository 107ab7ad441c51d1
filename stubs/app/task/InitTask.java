// Stand-in for the GL helper library's texture set-up lambdas: kind 3 gives the bound texture
// linear filtering and edges clamped.
package app.task;

import android.opengl.GLES20;

import app.gl.GlTexture;

public final class InitTask {
    public final int kind;
    public final GlTexture texture;

    public InitTask(int kind, GlTexture texture, Object extra) {
        this.kind = kind;
        this.texture = texture;
    }

    public void invoke() {
        if (kind == 3) {
            int target = texture.textureTarget;
            GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }
    }
}
