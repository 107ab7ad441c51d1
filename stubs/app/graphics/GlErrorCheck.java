// Stand-in for the GL helper library's error check: a pending GL error fails the named step.
package app.graphics;

import android.opengl.GLES20;

public final class GlErrorCheck {
    public static void check(String step) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException("Error during " + step + ": glError 0x" + Integer.toHexString(error));
        }
    }
}
