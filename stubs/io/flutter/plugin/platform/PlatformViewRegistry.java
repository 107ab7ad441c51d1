// Stand-in for the Flutter engine's platform-view registry: view type -> factory.
package io.flutter.plugin.platform;

import java.util.HashMap;

public final class PlatformViewRegistry {
    public final HashMap viewFactories = new HashMap();
}
