// Stand-in for a textured-quad drawer: its program, model-view-projection matrix and the quad's
// vertex and texture coordinates.
package app.egl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class TextureDrawer {
    public static final FloatBuffer vertexBuffer = floats(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f);
    public static final FloatBuffer texBuffer = floats(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f);

    public ShaderProgram program;
    public float[] mvpMatrix;

    private static FloatBuffer floats(float... values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
