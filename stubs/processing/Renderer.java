// Stand-in for CameraX's OpenGlRenderer: its GL thread and output surfaces.
package processing;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public class Renderer {
    public boolean initialized;
    public Thread thread;
    public final List<Surface> outputSurfaces = new ArrayList<>();

    public void removeOutputSurface(Surface surface, boolean unregister) {
        outputSurfaces.remove(surface);
    }
}
