// Stand-in for CameraX's ProcessCameraProvider: the cameras are the devices the system's camera
// manager lists; binding use cases to a selector's first camera attaches them to it.
package core;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CameraProvider {
    private static CameraProvider instance;

    public final Context context;
    private final Map<String, Camera> cameras = new HashMap<>();

    private CameraProvider(Context context) {
        this.context = context;
    }

    /**
     * Gives the provider at once, unlike CameraX, whose getInstance returns a future; a caller
     * with a different application context gets a new provider that starts with no cameras, and
     * the old one's cameras are dropped.
     */
    public static synchronized CameraProvider getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new CameraProvider(context.getApplicationContext());
        }
        return instance;
    }

    public List<CameraInfo> getAvailableCameraInfos() throws CameraAccessException {
        CameraManager manager = context.getSystemService(CameraManager.class);
        List<CameraInfo> infos = new ArrayList<>();
        for (String id : manager.getCameraIdList()) {
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
            Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            Size size = characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
            // CameraX's smallest guaranteed preview size stands in for a device that reports none.
            infos.add(new CameraInfo(id, characteristics.get(CameraCharacteristics.LENS_FACING), orientation == null ? 0 : orientation, size == null ? new Size(640, 480) : size));
        }
        return infos;
    }

    /**
     * Takes no lifecycle owner, unlike CameraX, so use cases bound here stay bound to the camera.
     */
    public synchronized Camera bindToLifecycle(CameraSelector selector, List<?> useCases) throws CameraAccessException {
        List<CameraInfo> matching = selector.filter(getAvailableCameraInfos());
        if (matching.isEmpty()) {
            throw new IllegalArgumentException("No available camera can be found based on the selector");
        }
        CameraInfo info = matching.get(0);
        Camera camera = cameras.get(info.cameraId);
        if (camera == null) {
            camera = new Camera(context, info);
            cameras.put(info.cameraId, camera);
        }
        for (Object useCase : useCases) {
            if (!camera.useCases.contains(useCase)) {
                camera.useCases.add(useCase);
                if (useCase instanceof Preview) {
                    ((Preview) useCase).attach(camera);
                }
            }
        }
        return camera;
    }
}
