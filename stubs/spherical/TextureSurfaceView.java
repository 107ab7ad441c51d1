// Stand-in for the media player engine's spherical GL view: its texture, surface and listeners.
package spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

import core.SurfaceListener;

public class TextureSurfaceView {
    public SurfaceTexture texture;
    public Surface surface;
    public final List<SurfaceListener> listeners = new ArrayList<>();
}
