// Stand-in for CameraX's video Recorder: its surface request, timebase, encoder session and
// settings.
package videorecording;

import app.camera.EncoderFactory;

import cameraimpl.TimeSource;

import core.SurfaceRequest;

import executors.SerialExecutor;

import java.util.concurrent.Executor;

import profiles.EncoderProfilesInfo;

public class VideoRecorder {
    public SurfaceRequest surfaceRequest;
    public TimeSource timebase;
    public EncoderSession encoderSession;
    public SerialExecutor sequentialExecutor;
    public Executor executor;
    public EncoderFactory encoderFactory;
    public Object mediaSettingsState;
    public EncoderProfilesInfo resolvedProfiles;
    public boolean persistentRecording;

    /** The value an observable holds. */
    public static Object currentValue(Object state) {
        return state instanceof java.util.concurrent.atomic.AtomicReference ? ((java.util.concurrent.atomic.AtomicReference<?>) state).get() : state;
    }

    /**
     * Only stores the request and timebase, ignoring updateOutput, while CameraX's Recorder also
     * sets up a video encoder here.
     */
    public void configureInternal(SurfaceRequest request, TimeSource timebase, boolean updateOutput) {
        this.surfaceRequest = request;
        this.timebase = timebase;
    }

    public boolean hasPersistentRecording() {
        return persistentRecording;
    }
}
