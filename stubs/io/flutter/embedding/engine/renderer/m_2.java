// Stand-in for the Flutter engine's FlutterRenderer as texture registry: d() makes a new entry
// with the next id.
package io.flutter.embedding.engine.renderer;

import java.util.concurrent.atomic.AtomicLong;

import io.flutter.view.TextureRegistry;

public final class m_2 implements TextureRegistry {
    private final AtomicLong nextId = new AtomicLong(0);

    public j_2 d() {
        return new j_2(nextId.getAndIncrement());
    }
}
