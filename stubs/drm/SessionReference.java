// Stand-in for the media player engine's preacquired DRM session reference.
package drm;

public class SessionReference {
    public r4.i_2 manager;
    public boolean released;
    public Object session;
    public Object eventDispatcher;
}
