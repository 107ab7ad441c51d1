// Stand-in for the media player engine's C constants: the DRM systems' public ids.
package com.google.android.exoplayer2;

import java.util.UUID;

public final class C {
    public static final UUID UUID_NIL = new UUID(0L, 0L);
    public static final UUID CLEARKEY_UUID = UUID.fromString("e2719d58-a985-b3c9-781a-b030af78d30e");
    public static final UUID WIDEVINE_UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
    public static final UUID PLAYREADY_UUID = UUID.fromString("9a04f079-9840-4286-ab92-e65be0885f95");
}
