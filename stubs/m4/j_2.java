// Stand-in for the media player engine's C constants: a = no UUID, c = ClearKey, d = Widevine,
// e = PlayReady (the DRM systems' public ids).
package m4;

import java.util.UUID;

public final class j_2 {
    public static final UUID a = new UUID(0L, 0L);
    public static final UUID c = UUID.fromString("e2719d58-a985-b3c9-781a-b030af78d30e");
    public static final UUID d = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
    public static final UUID e = UUID.fromString("9a04f079-9840-4286-ab92-e65be0885f95");
}
