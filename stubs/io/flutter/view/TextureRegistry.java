// Stand-in for the Flutter engine's TextureRegistry.
package io.flutter.view;

public interface TextureRegistry {
}
