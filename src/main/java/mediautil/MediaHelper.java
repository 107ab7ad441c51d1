/*
 * Holds static media utilities next to an instance that implements many unrelated interfaces with
 * fixed behavior. The static methods poll a codec for its output format, size H.264 codec-specific
 * data, check track formats for required keys, send a request on a thread pool, and merge maps.
 * The instance side routes Sentry logging to android.util.Log, resamples or truncates audio,
 * forwards CamcorderProfile lookups, rewraps named components, and unwraps a notification Intent
 * from a task result; its DRM bridge methods throw or do nothing. Instances keep no fields, so the
 * three shared constants and any constructed instance behave the same.
 */
package mediautil;

import android.content.Intent;
import android.media.CamcorderProfile;
import android.media.MediaCodec;
import android.media.MediaDrmException;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.v0_2;
import androidx.lifecycle.x0_2;

import com.google.android.gms.internal.cast.n6_2;
import com.google.android.gms.internal.cast.s6_2;
import com.google.android.gms.internal.cast.u2_2;
import com.google.android.gms.internal.play_billing.s3;
import com.google.firebase.components.ComponentRegistrar;

import transcoder.FormatHolder;
import codec.NalUtil;
import track.TrackType;
import lang.Checks;
import video.VideoMimeTypeSource;
import codecs.VideoCodec;
import collect.ListUtils;
import unnamed.AppUtils;
import tasks.Continuation;
import tasks.Task;
import app.player.state.NetworkCallback;
import app.player.state.NetworkTask;
import app.player.state.UrlRequest;
import app.camera.NetworkReporter;
import app.internal.SessionOwner;
import app.bridge.DrmRequest;
import app.bridge.KeyRequest;
import app.bridge.MediaDrmBridge;
import logging.LogUtil;
import resampler.AudioResampler;
import stretcher.AudioStretcher;
import recording.CamcorderProfileProvider;
import components.ComponentProcessor;
import components.ComponentSpec;
import factory.NamedComponentFactory;
import events.MediaEventListener;
import crypto.CryptoConfig;
import extras.ViewModelExtras;
import viewmodel.StateViewModel;

import io.sentry.ILogger;
import io.sentry.e2_2;
import io.sentry.g4_2;
import io.sentry.p4_2;
import io.sentry.q3_2;
import io.sentry.w0_2;

import java.io.IOException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class MediaHelper implements Continuation, w0_2, ILogger, io.sentry.transport.f_2, x0_2, MediaDrmBridge,
        MediaEventListener, CamcorderProfileProvider, ComponentProcessor, AudioResampler, AudioStretcher,
        VideoMimeTypeSource {
    public static final MediaHelper DEFAULT = new MediaHelper(0);
    public static final MediaHelper SECONDARY = new MediaHelper(1);
    public static final MediaHelper TERTIARY = new MediaHelper(2);

    private void init(int kind) {
    }

    public MediaHelper(int kind) {
        init(kind);
    }

    // Every variant ends in the no-op single-argument initializer.
    private void init(int kind, int arg) {
        // Kinds 9 to 11, 15, 16 and 21 to 29 are passed through as they are; any other kind
        // becomes 8, e.g. kind 3 calls init(8).
        if (kind != 15) {
            if (kind != 16) {
                switch (kind) {
                    case 9:
                        init(9);
                        return;
                    case 10:
                        init(10);
                        return;
                    case 11:
                        init(11);
                        return;
                    default:
                        switch (kind) {
                            case 21:
                                init(21);
                                return;
                            case 22:
                                init(22);
                                return;
                            case 23:
                                init(23);
                                return;
                            case 24:
                                init(24);
                                return;
                            case 25:
                                init(25);
                                return;
                            case 26:
                                init(26);
                                return;
                            case 27:
                                init(27);
                                return;
                            case 28:
                                init(28);
                                return;
                            case 29:
                                init(29);
                                return;
                            default:
                                init(8);
                                return;
                        }
                }
            } else {
                init(16);
                return;
            }
        } else {
            init(15);
            return;
        }
    }

    public MediaHelper(int kind, int arg) {
        init(kind, arg);
    }

    /**
     * Returns a format only on MediaCodec.INFO_OUTPUT_FORMAT_CHANGED. On output buffers changed it
     * retries at once, and on try again later it returns null.
     */
    public static MediaFormat dequeueOutputFormat(MediaCodec mc, FormatHolder formatHolder, MediaCodec.BufferInfo bufferInfo) {
        // A timeout of 0 makes the dequeue non-blocking, so callers poll this method until it
        // returns a format.
        int dequeueOutputBuffer = mc.dequeueOutputBuffer(bufferInfo, 0L);
        if (dequeueOutputBuffer != MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
            if (dequeueOutputBuffer != MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (dequeueOutputBuffer != MediaCodec.INFO_TRY_AGAIN_LATER) {
                    // A real data buffer is handed straight back to the codec without rendering,
                    // so its contents are dropped and the caller gets null just as for try again
                    // later.
                    mc.releaseOutputBuffer(dequeueOutputBuffer, false);
                    return null;
                }
                return null;
            }
            return mc.getOutputFormat();
        }
        // Retries with the same arguments; each buffers-changed result adds one level of
        // recursion.
        return dequeueOutputFormat(mc, formatHolder, bufferInfo);
    }

    /**
     * Adds an 11-byte base, each SPS and PPS payload with its Annex B start code stripped, and 4
     * more bytes when the first SPS names profile_idc 100, 110, 122 or 144. E.g. one 20-byte SPS
     * and one 8-byte PPS, each with a 4-byte start code, give 11 + 16 + 4 = 31, or 35 with profile
     * 100.
     */
    public static int computeCsdSize(List<ByteBuffer> sps, List<ByteBuffer> pps) {
        Intrinsics.checkNotNull(sps, "sps");
        Iterator<ByteBuffer> it = sps.iterator();
        int size = 11;
        while (it.hasNext()) {
            ByteBuffer next = it.next();
            size = (next.remaining() - NalUtil.startCodeLength(next)) + size;
        }
        for (ByteBuffer buffer : pps) {
            size = (buffer.remaining() - NalUtil.startCodeLength(buffer)) + size;
        }
        // After the start code comes the one-byte NAL header, so +1 lands on the profile byte of
        // the first SPS; an empty sps list throws IndexOutOfBoundsException here.
        byte profile = sps.get(0).get(NalUtil.startCodeLength(sps.get(0)) + 1);
        return (profile == 100 || profile == 110 || profile == 122 || profile == 144) ? size + 4 : size;
    }

    public static boolean hasRequiredFormatKeys(TrackType trackType, MediaFormat mediaFormat) {
        // The default of 24 is written into the caller's MediaFormat, so the check has a side
        // effect on video formats.
        if (trackType == TrackType.VIDEO && !mediaFormat.containsKey("frame-rate")) {
            mediaFormat.setInteger("frame-rate", 24);
        }
        // Ordinal 0 needs mime, channel-count and sample-rate; ordinal 1 needs mime, height, width
        // and frame-rate; any other ordinal throws RuntimeException.
        int ordinal = trackType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return mediaFormat.containsKey("mime") && mediaFormat.containsKey("height") && mediaFormat.containsKey("width") && mediaFormat.containsKey("frame-rate");
            }
            throw new RuntimeException("Unexpected type: " + trackType);
        }
        return mediaFormat.containsKey("mime") && mediaFormat.containsKey("channel-count") && mediaFormat.containsKey("sample-rate");
    }

    // The host is the property key (or "img") followed by the suffix.
    public static void sendNetworkRequest(String hostSuffix, String propertyKey, String body, Hashtable<String, String> headers, NetworkCallback networkCallback) {
        try {
            if (propertyKey == null) {
                throw new Exception("propertyKey is null");
            }
            // Only a key made entirely of lowercase letters and digits goes into the host, so an
            // empty key or one like "Ab" falls back to "img"; the path is always /android over
            // https.
            Uri.Builder path = new Uri.Builder().scheme("https").authority(Pattern.matches("^[a-z0-9]+$", propertyKey) ? propertyKey.concat(hostSuffix) : "img".concat(hostSuffix)).path("android");
            // The request runs on AsyncTask's shared thread pool, so this method returns before
            // any response and the outcome reaches networkCallback through NetworkTask.
            new NetworkTask(networkCallback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new UrlRequest(new URL(path.build().toString()), body, headers));
        } catch (Exception e) {
            // Every failure here, including the null key and a malformed URL, is logged and then
            // reported as finished with null and true; the cast requires networkCallback to also
            // be a NetworkReporter, or a ClassCastException escapes the catch.
            LogUtil.log("MuxNetworkRequests", e.getMessage());
            ((NetworkReporter) networkCallback).onRequestFinished(null, true);
        }
    }

    /**
     * Both arguments must be s3 maps. When the second is empty the first comes back untouched;
     * otherwise the first is replaced by its b() copy when its X flag is false, f() is called on
     * it, and the second map's entries are put over it, later keys replacing earlier ones.
     */
    public static final s3 mergeMaps(Object obj, Object obj2) {
        s3 merged = (s3) obj;
        AbstractMap other = (s3) obj2;
        if (!other.isEmpty()) {
            if (!merged.X) {
                merged = merged.b();
            }
            merged.f();
            if (!other.isEmpty()) {
                merged.putAll(other);
            }
        }
        return merged;
    }

    @Override
    public long E() {
        // Wall-clock time, so values can jump if the system clock is changed.
        return System.currentTimeMillis();
    }

    @Override
    public List<String> getSupportedMimeTypes() {
        // Codec ordinals 0, 5 and 6 map to 3GPP, AVC and HEVC; every other codec throws inside the
        // try and is dropped, so the loop never fails.
        VideoCodec[] values = VideoCodec.values();
        ArrayList mimeTypes = new ArrayList();
        for (VideoCodec videoCodec : values) {
            String mimeType = null;
            try {
                int ordinal = videoCodec.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            mimeType = "video/hevc";
                        } else {
                            throw new IOException(Checks.joinWithPrefix(videoCodec, "MimeType is not supported: "));
                        }
                    } else {
                        mimeType = "video/avc";
                    }
                } else {
                    mimeType = "video/3gpp";
                }
            } catch (Exception e) {
                // Unsupported codecs are skipped.
            }
            if (mimeType != null) {
                mimeTypes.add(mimeType);
            }
        }

        // The second pass keeps only AVC and HEVC, so the result holds at most one entry for each,
        // in enum order, and 3GPP is always filtered out.
        ArrayList supported = new ArrayList();
        Iterator it = mimeTypes.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String candidate = (String) next;
            if (ListUtils.asList(new String[]{"video/avc", "video/hevc"}).contains(candidate)) {
                supported.add(next);
            }
        }
        return supported;
    }

    @Override
    public void resample(ShortBuffer input, int inputRate, ShortBuffer output, int outputRate, int channels) {
        // The direction is chosen by rate alone: a lower input rate goes to the upsampler, a
        // higher one to the downsampler, and equal rates copy the samples unchanged.
        if (inputRate < outputRate) {
            AudioResampler.UPSAMPLER.resample(input, inputRate, output, outputRate, channels);
        } else if (inputRate > outputRate) {
            AudioResampler.DOWNSAMPLER.resample(input, inputRate, output, outputRate, channels);
        } else if (inputRate == outputRate) {
            // NIO put throws BufferOverflowException if output has less room than input has
            // remaining.
            output.put(input);
        } else {
            throw new IllegalArgumentException("Illegal use of PassThroughAudioResampler");
        }
    }

    @Override
    public void stretch(ShortBuffer input, ShortBuffer output, int channels) {
        // Only shortening is supported: the tail of input is dropped. E.g. 1000 samples remaining
        // into room for 800 gives a surplus of 200; the limit shrinks to hide them, 800 are
        // copied, then the limit is restored and position moved to it so all 1000 read as
        // consumed.
        if (input.remaining() < output.remaining()) {
            throw new IllegalArgumentException("Illegal use of CutAudioStretcher");
        }
        // Hide the surplus samples while copying, then mark them as consumed.
        int surplus = input.remaining() - output.remaining();
        ((Buffer) input).limit(input.limit() - surplus);
        output.put(input);
        ((Buffer) input).limit(input.limit() + surplus);
        ((Buffer) input).position(input.limit());
    }

    @Override
    public void a(p4_2 event) {
    }

    @Override
    public Object apply(Object obj) {
        // The cast requires a u2_2, and getClass() makes a null argument fail with
        // NullPointerException before any work.
        s6_2 message = (u2_2) obj;
        message.getClass();
        try {
            if (false) {
                throw (IOException) null;
            }
            // The byte array is sized from m() and filled by k(); returning it requires size minus
            // output.h to be zero afterwards, otherwise IllegalStateException is thrown.
            int size = message.m();
            byte[] bytes = new byte[size];
            n6_2 output = new n6_2(bytes, size);
            message.k(output);
            if (size - output.h == 0) {
                return bytes;
            }
            throw new IllegalStateException("Did not write as much data as expected.");
        } catch (IOException e) {
            throw new RuntimeException(AppUtils.concatStrings3("Serializing ", u2_2.class.getName(), " to a byte array threw an IOException (should never happen)."), e);
        }
    }

    /**
     * The DRM bridge side is inert: decoding, session creation, key handling and crypto creation
     * throw IllegalStateException, opening a session throws MediaDrmException, and attach, close
     * and closeSession do nothing.
     */
    @Override
    public Map<String, String> decodeMap(byte[] data) {
        throw new IllegalStateException();
    }

    @Override
    public DrmRequest createSession() {
        throw new IllegalStateException();
    }

    @Override
    public void attachSession(byte[] data, SessionOwner owner) {
    }

    @Override
    public KeyRequest parseSegments(byte[] data, List list, int type, HashMap map) {
        throw new IllegalStateException();
    }

    @Override
    public void close() {
    }

    @Override
    public v0_2 c(Class cls) {
        // Every request gets a new StateViewModel built with true, whatever class is asked for, so
        // the caller's cast must accept that type.
        return new StateViewModel(true);
    }

    @Override
    public v0_2 d(Class cls, ViewModelExtras extras) {
        // The extras are not consulted; this gives the same result as c.
        return c(cls);
    }

    @Override
    public e2_2 k(io.sentry.v0_2 transaction, List list, g4_2 options) {
        return null;
    }

    @Override
    public void start() {
    }

    @Override
    public void addBreadcrumb(android.support.v4.media.e_2 item) {
    }

    @Override
    public void release() {
    }

    @Override
    public boolean r(q3_2 level) {
        // Every level is reported as enabled, so callers never skip a log call.
        return true;
    }

    @Override
    public void l(q3_2 level, String message, Object... args) {
        // INFO maps to Log priority 4 (INFO), WARNING to 5 (WARN), FATAL to 7 (ASSERT), and any
        // other level to 3 (DEBUG).
        int priority;
        // String.format runs only when args are given, so a message containing % with no args is
        // printed as written instead of throwing a format exception.
        if (args.length == 0) {
            switch (level) {
                case INFO:
                    priority = 4;
                    break;
                case WARNING:
                    priority = 5;
                    break;
                case FATAL:
                    priority = 7;
                    break;
                default:
                    priority = 3;
                    break;
            }
            Log.println(priority, "Sentry", message);
            return;
        }
        switch (level) {
            case INFO:
                priority = 4;
                break;
            case WARNING:
                priority = 5;
                break;
            case FATAL:
                priority = 7;
                break;
            default:
                priority = 3;
                break;
        }
        Log.println(priority, "Sentry", String.format(message, args));
    }

    @Override
    public void t(q3_2 level, Throwable throwable, String message, Object... args) {
        // The same args rule as in l applies before v logs the message together with the
        // throwable.
        if (args.length == 0) {
            v(level, message, throwable);
        } else {
            v(level, String.format(message, args), throwable);
        }
    }

    @Override
    public void v(q3_2 level, String message, Throwable throwable) {
        // Each level goes to the Log call of the same name under the tag Sentry; FATAL uses
        // Log.wtf, and unlisted levels use Log.d.
        switch (level) {
            case INFO:
                Log.i("Sentry", message, throwable);
                return;
            case WARNING:
                Log.w("Sentry", message, throwable);
                return;
            case ERROR:
                Log.e("Sentry", message, throwable);
                return;
            case FATAL:
                Log.wtf("Sentry", message, throwable);
                return;
            default:
                Log.d("Sentry", message, throwable);
                return;
        }
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public CamcorderProfile getProfile(int cameraId, int quality) {
        // Both lookups forward straight to the platform CamcorderProfile statics for the given
        // camera id and quality.
        return CamcorderProfile.get(cameraId, quality);
    }

    @Override
    public boolean hasProfile(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    @Override
    public CryptoConfig createMediaCrypto(byte[] data) {
        throw new IllegalStateException();
    }

    @Override
    public void restoreKeys(byte[] data, byte[] keys) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] openDrmSession() throws MediaDrmException {
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public void closeSession(byte[] data) {
    }

    @Override
    public byte[] provideKeyResponse(byte[] data, byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public void removeKeys(byte[] data) {
        throw new IllegalStateException();
    }

    @Override
    public boolean verifyKeyResponse(String str, byte[] data) {
        throw new IllegalStateException();
    }

    // Named components get their factory wrapped; the rest pass through unchanged.
    @Override
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList wrapped = new ArrayList();
        for (ComponentSpec component : (List<ComponentSpec>) componentRegistrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                // The rebuilt spec keeps types, dependencies, mode, kind and events and only swaps
                // in a factory holding the name, 1 and the original spec; null-named components
                // are added as they are, and order is preserved.
                NamedComponentFactory factory = new NamedComponentFactory(name, 1, component);
                component = new ComponentSpec(name, component.types, component.dependencies, component.mode, component.kind, factory, component.events);
            }
            wrapped.add(component);
        }
        return wrapped;
    }

    @Override
    public Object then(Task task) {
        // The task's result must be a Bundle; when it holds no notification_data parcelable the
        // continuation yields null, otherwise the Intent is wrapped in an IntentHolder.
        Intent intent = (Intent) ((Bundle) task.getResult()).getParcelable("notification_data");
        if (intent != null) {
            return new IntentHolder(intent);
        }
        return null;
    }
}
