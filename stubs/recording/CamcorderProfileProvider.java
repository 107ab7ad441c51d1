// Stand-in for CameraX's CamcorderProfile provider.
package recording;

import android.media.CamcorderProfile;

public interface CamcorderProfileProvider {
    CamcorderProfile getProfile(int cameraId, int quality);

    boolean hasProfile(int cameraId, int quality);
}
