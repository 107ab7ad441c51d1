// Stand-in for three merged library helpers: Kotlin's listOf, a GL error check and Sentry's list
// of installed integrations.
package app.util;

import android.opengl.GLES20;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListUtils {
    public static final Set<String> integrations = new CopyOnWriteArraySet<>();

    public static List listOf(Object... elements) {
        return Arrays.asList(elements);
    }

    public static void checkGlError(String operation) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException(operation + ": glError 0x" + Integer.toHexString(error));
        }
    }

    public static void addIntegration(String name) {
        integrations.add(name);
    }
}
