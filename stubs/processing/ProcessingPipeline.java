// Stand-in for CameraX's DefaultSurfaceProcessor: whether it has been released.
package processing;

public class ProcessingPipeline {
    public boolean released;
}
