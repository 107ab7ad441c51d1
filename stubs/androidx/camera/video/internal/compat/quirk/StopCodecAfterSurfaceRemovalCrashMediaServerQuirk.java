// Stand-in for CameraX's StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.
package androidx.camera.video.internal.compat.quirk;

public final class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
}
