// Stand-in for the Flutter engine's platform-view registry: a = view type -> factory.
package io.flutter.plugin.platform;

import java.util.HashMap;

public final class PlatformViewRegistry {
    public final HashMap a = new HashMap();
}
