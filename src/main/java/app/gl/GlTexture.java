/*
 * Wraps one GL texture name together with its unit and target. The constructor either adopts a
 * given id or generates a new one, and only a generated texture is bound, set up by an InitTask
 * and unbound.
 */
package app.gl;

import android.opengl.GLES20;

import app.graphics.GlErrorCheck;
import app.task.InitTask;

public final class GlTexture {

    public final int textureTarget;
    public final int textureUnit;
    public final Integer slotC;
    public final Integer slotD;
    public final Integer slotE;
    public final Integer slotF;

    public final int id;

    public GlTexture(int textureUnit, int textureTarget, Integer existingId) {
        this.textureUnit = textureUnit;
        this.textureTarget = textureTarget;
        this.slotC = null;
        this.slotD = null;
        this.slotE = null;
        this.slotF = null;
        int textureId;
        if (existingId == null) {
            int[] generated = new int[1];
            int[] result = new int[1];
            // result starts at 0 and is copied into generated, which glGenTextures then overwrites
            // with the new name.
            generated[0] = result[0];
            GLES20.glGenTextures(1, generated, 0);
            result[0] = generated[0];
            GlErrorCheck.check("glGenTextures");
            textureId = result[0];
        } else {
            textureId = existingId;
        }
        this.id = textureId;
        if (existingId == null) {
            // a freshly generated texture is set up while bound
            InitTask initTask = new InitTask(3, this, null);
            bind();
            initTask.invoke();
            unbind();
        }
    }

    public final void bind() {
        GLES20.glActiveTexture(this.textureUnit);
        GLES20.glBindTexture(this.textureTarget, this.id);
        GlErrorCheck.check("bind");
    }

    /**
     * unbind also makes GL_TEXTURE0 active again, whichever unit bind selected.
     */
    public final void unbind() {
        GLES20.glBindTexture(this.textureTarget, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GlErrorCheck.check("unbind");
    }
}
