package plugin;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.zoom.camera.ResultCallback;

import core.Preview;

import impl.ValueHolder;

import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.view.TextureRegistry;

import java.util.concurrent.Executor;

import webview.ObjectStore;

/**
 * The camera plugin's PreviewHostApi: the previews Dart creates, each drawing into a Flutter
 * texture. A surface the camera could not use is reported to Dart as a camera error.
 */
public final class PreviewHost {
    /** The SystemServicesFlutterApi: the messenger (value) and the CameraX proxy (extra). */
    public final ValueHolder api;
    public final ObjectStore store;
    public final TextureRegistry textures;
    public final Executor executor;

    public PreviewHost(BinaryMessenger messenger, settings.Preferences proxy, ObjectStore store, TextureRegistry textures, Executor executor) {
        this.api = new ValueHolder(messenger, proxy);
        this.store = store;
        this.textures = textures;
        this.executor = executor;
    }

    /** PreviewHostApi.create: a preview with a target rotation (0 when none is given). */
    public void create(Long identifier, Long rotation) {
        store.put(identifier, new Preview(rotation == null ? 0 : rotation.intValue()));
    }

    /**
     * PreviewHostApi.setSurfaceProvider: each surface the camera asks for is made on a new Flutter
     * texture, sized as the camera asks; returns the texture's id.
     */
    public long setSurfaceProvider(Long identifier) {
        Preview preview = (Preview) store.get(identifier);
        FlutterRenderer.SurfaceTextureRegistryEntry texture = ((FlutterRenderer) textures).createSurfaceTexture();
        preview.setSurfaceProvider(request -> {
            SurfaceTexture surfaceTexture = texture.surfaceTexture;
            surfaceTexture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
            Surface surface = new Surface(surfaceTexture);
            request.supplySurface(surface, executor, new ResultCallback(this, surface));
        });
        return texture.id;
    }
}
