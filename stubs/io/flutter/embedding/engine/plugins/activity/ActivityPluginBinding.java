// Stand-in for the Flutter engine's ActivityPluginBinding.
package io.flutter.embedding.engine.plugins.activity;

public interface ActivityPluginBinding {
}
