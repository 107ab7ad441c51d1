// Stand-in for CameraX's Camera: one camera device, its info and control, and the use cases bound
// to it. The device opens only for an app that holds the camera permission.
package core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import app.camera.CameraControl;

import java.util.ArrayList;
import java.util.List;

public final class Camera {
    public final Context context;
    public final CameraInfo info;
    public final CameraControl control;
    public final List<Object> useCases = new ArrayList<>();

    public Camera(Context context, CameraInfo info) {
        this.context = context;
        this.info = info;
        this.control = new CameraControl(context.getMainExecutor(), this);
    }

    public boolean canOpen() {
        return context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
