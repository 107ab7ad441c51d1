/*
 * Gathers many small callback interfaces in one class, and three of its methods do work.
 * provideSurface builds a texture-backed surface sized to a surface request and hands it over
 * together with a callback that frees it. e() installs a fresh ValueHolder on the scope and tells
 * every scope observer about its context. invoke forwards to a CallbackTarget, while the
 * constructor and the remaining callbacks leave their arguments untouched.
 */
package app.zoom.camera;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.internal.CallbackTarget;
import app.internal.ConfigHolder;

import concurrent.Errors;

import events.EventHolder;

import callbacks.SurfaceCallback;

import results.ErrorInfo;
import results.ResultListener;

import frames.FrameInfo;
import frames.FrameListener;

import impl.ValueHolder;

import io.sentry.k2_2;
import io.sentry.l2_2;
import io.sentry.q0_2;
import io.sentry.r0_2;
import io.sentry.t4_2;

import util.Handler2;

import shared.SharedState;

import core.SurfaceRequest;
import core.SurfaceProviderInterface;

public final class NoOpCameraCallbacks implements FrameListener, SurfaceCallback, SurfaceProviderInterface, io.sentry.util.a_2, l2_2, Handler2, ResultListener {
    public NoOpCameraCallbacks(ConfigHolder configHolder, float factor) {
    }

    @Override
    public void provideSurface(SurfaceRequest request) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        // The buffer takes the request's resolution before the Surface is wrapped around the
        // texture, and detaching leaves the texture bound to no GL context.
        surfaceTexture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The callback releases the surface and its texture once the request is done with them.
        request.supplySurface(surface, Errors.executor(), new ResultCallback(0, surface, surfaceTexture));
    }

    @Override
    public void accept(Object obj) {
    }

    @Override
    public void onFrame(FrameInfo frameInfo) {
        int state = SharedState.value;
    }

    @Override
    public void e(q0_2 scopeApi) {
        k2_2 scope = (k2_2) scopeApi;
        // Replacing the holder, creating its context and notifying the observers all happen while
        // scope.p is held, so each observer receives the context of the holder just installed.
        synchronized (scope.p) {
            scope.s = new ValueHolder(18);
            t4_2 context = scope.s.createContext();
            for (r0_2 observer : ((k2_2) scopeApi).l.getScopeObservers()) {
                observer.d(context, (k2_2) scopeApi);
            }
            Object request = ((k2_2) scopeApi).s.value;
        }
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        int state = SharedState.value;
    }

    /**
     * The cast is unchecked: an argument that is not a CallbackTarget throws ClassCastException.
     */
    @Override
    public void invoke(Object obj) {
        ((CallbackTarget) obj).onCallback();
    }

    @Override
    public void onEvent(EventHolder eventHolder) {
    }
}
