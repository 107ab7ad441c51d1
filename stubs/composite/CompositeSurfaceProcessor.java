// Stand-in for CameraX's DualSurfaceProcessor: its outputs and their surfaces, and its renderer.
package composite;

import java.util.LinkedHashMap;
import java.util.Map;

import processing.Renderer;

public class CompositeSurfaceProcessor {
    public final Map<Object, Object> outputSurfaces = new LinkedHashMap<>();
    public final Renderer renderer = new Renderer();
}
