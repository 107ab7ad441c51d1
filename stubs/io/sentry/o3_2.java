// Stand-in for an obfuscated callback interface (CameraX's AudioSource.AudioSourceCallback).
package io.sentry;

public interface o3_2 {
}
