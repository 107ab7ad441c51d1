// Stand-in for the Flutter engine's FlutterInjector: a = the FlutterLoader.
package kc;

import io.flutter.embedding.engine.loader.FlutterLoader;

public final class a_2 {
    private static final a_2 instance = new a_2();

    public final FlutterLoader a = new FlutterLoader();

    public static a_2 a() {
        return instance;
    }
}
