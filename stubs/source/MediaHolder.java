// Stand-in for a media player engine holder of a releasable resource.
package source;

public final class MediaHolder {
    public final Resource resource;

    public MediaHolder(Resource resource) {
        this.resource = resource;
    }

    public interface Resource {
        void release();
    }
}
