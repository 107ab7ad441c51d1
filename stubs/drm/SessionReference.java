// Stand-in for the media player engine's preacquired DRM session reference.
package drm;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

public class SessionReference {
    public DefaultDrmSessionManager manager;
    public boolean released;
    public Object session;
    public Object eventDispatcher;
}
