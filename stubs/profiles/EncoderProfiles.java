// Stand-in for CameraX's EncoderProfilesProxy.
package profiles;

public final class EncoderProfiles {
}
