package androidx.appcompat.widget;

import core.CameraInfo;

import webview.ObjectStore;
import webview.ScreenApi;

/** The camera plugin's CameraInfoHostApi: r gives a camera's sensor rotation in degrees. */
public final class k4_2 implements ScreenApi {
    public final ObjectStore store;

    public k4_2(ObjectStore store) {
        this.store = store;
    }

    public Long r(Long identifier) {
        return (long) ((CameraInfo) store.get(identifier)).sensorRotationDegrees;
    }
}
