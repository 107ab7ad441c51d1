// Stand-in for the Flutter engine's FlutterLoader: c = the lookup key of a Flutter asset.
package io.flutter.embedding.engine.loader;

public final class FlutterLoader {
    public String c(String asset) {
        return "flutter_assets/" + asset;
    }
}
