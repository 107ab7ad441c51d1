package camerahost;

/** The camerax CameraHostApi that PlatformMessages.setUpCameraHostApi registers: ids of a camera's info and control. */
public interface CameraApi {
    Long getCameraInfo(Long identifier);

    Long getCameraControl(Long identifier);
}
