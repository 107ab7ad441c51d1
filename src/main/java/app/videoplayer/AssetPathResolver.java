package app.videoplayer;

import io.flutter.embedding.engine.loader.FlutterLoader;

/** Finds a Flutter asset's lookup key through the Flutter loader. */
public final class AssetPathResolver {
    public final FlutterLoader flutterLoader;

    public AssetPathResolver(FlutterLoader flutterLoader) {
        this.flutterLoader = flutterLoader;
    }
}
