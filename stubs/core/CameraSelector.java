// Stand-in for CameraX's CameraSelector: the cameras with the requested lens facing (any camera
// when none is requested).
package core;

import java.util.ArrayList;
import java.util.List;

public final class CameraSelector {
    public final Integer lensFacing;

    public CameraSelector(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    public List<CameraInfo> filter(List<CameraInfo> cameras) {
        List<CameraInfo> matching = new ArrayList<>();
        for (CameraInfo camera : cameras) {
            if (lensFacing == null || lensFacing.equals(camera.lensFacing)) {
                matching.add(camera);
            }
        }
        return matching;
    }
}
