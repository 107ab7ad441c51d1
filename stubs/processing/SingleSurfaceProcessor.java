// Stand-in for CameraX's DefaultSurfaceProcessor: its outputs and their surfaces, and its renderer.
package processing;

import java.util.LinkedHashMap;
import java.util.Map;

public class SingleSurfaceProcessor {
    public final Map<Object, Object> outputSurfaces = new LinkedHashMap<>();
    public final Renderer renderer = new Renderer();
}
