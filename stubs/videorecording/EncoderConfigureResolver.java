// Stand-in for VideoEncoderSession's configure resolver: the encoder engine can't be had, so the
// configuration fails.
package videorecording;

import cameraimpl.TimeSource;

import core.SurfaceRequest;

import futures.FutureResolver;
import futures.Request;

import profiles.EncoderProfilesInfo;

public final class EncoderConfigureResolver implements FutureResolver {
    public final EncoderSession session;
    public final SurfaceRequest request;
    public final TimeSource timebase;
    public final EncoderProfilesInfo profiles;
    public final MediaSettings settings;

    public EncoderConfigureResolver(EncoderSession session, SurfaceRequest request, TimeSource timebase, EncoderProfilesInfo profiles, MediaSettings settings) {
        this.session = session;
        this.request = request;
        this.timebase = timebase;
        this.profiles = profiles;
        this.settings = settings;
    }

    @Override
    public Object attachCompleter(Request completer) {
        // All five fields go unused here, while CameraX builds the encoder configuration from
        // them.
        completer.fail(new UnsupportedOperationException("No video encoder in this build"));
        return "ConfigureEncoderFuture " + session;
    }
}
