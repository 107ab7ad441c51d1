// Stand-in for CameraX's VideoEncoderSession: its state, request and futures.
package videorecording;

import app.camera.EncoderFactory;

import core.SurfaceRequest;

import executors.SerialExecutor;

import futures.RequestFuture;

import java.util.concurrent.Executor;

/**
 * Only fields here; CameraX's session also configures, releases and moves through these states
 * itself.
 */
public final class EncoderSession {
    public final EncoderFactory encoderFactory;
    public final SerialExecutor sequentialExecutor;
    public final Executor executor;
    /** 1 NOT_INITIALIZED, 2 INITIALIZING, 3 PENDING_RELEASE, 4 READY, 5 RELEASED. */
    public int state = 1;
    public SurfaceRequest surfaceRequest;
    public RequestFuture readyFuture;
    public RequestFuture releasedFuture;
    public futures.Request readyCompleter;
    public futures.Request releasedCompleter;

    public EncoderSession(EncoderFactory encoderFactory, SerialExecutor sequentialExecutor, Executor executor) {
        this.encoderFactory = encoderFactory;
        this.sequentialExecutor = sequentialExecutor;
        this.executor = executor;
    }
}
