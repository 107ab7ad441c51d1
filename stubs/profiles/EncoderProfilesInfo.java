// Stand-in for CameraX's VideoValidatedEncoderProfilesProxy.
package profiles;

public final class EncoderProfilesInfo {
}
