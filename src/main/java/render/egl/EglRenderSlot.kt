package render.egl

import gles.EglCore
import jf.w_2
import surface.RenderSurface
import util.Checks

abstract class EglRenderSlot(eglCore: EglCore, surface: RenderSurface?) {
    var eglCore: Any = eglCore
    var surface: RenderSurface? = surface
    var refCount: Int = -1
    var state: Int = -1

    /**
     * Decrements [refCount] and clears the given slot; [state] is reset to 0
     * once the count reaches zero.
     */
    fun release(player: w_2) {
        // Locking this keeps the decrement, the state reset and the clearing of the slot as one
        // step.
        synchronized(this) {
            refCount--
            Checks.requireNull(surface)
            // The reset happens only when the count lands exactly on zero.
            if(refCount == 0){
                this.state = 0
            }
            w_2.a.set(player, null)
        }
    }
}
