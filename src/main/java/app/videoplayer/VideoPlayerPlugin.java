/*
 * Implements the native side of the video player for Flutter: it keeps the players keyed by
 * texture id, creates them from Dart source messages, and applies per-player commands such as
 * volume, audio track, skip segments, analytics and notification metadata. It also builds
 * picture-in-picture parameters and media actions, and reports fullscreen activity results back
 * over a message channel. onAttachedToEngine must run first, since it sets pluginBinding,
 * serviceBinder and fullscreenChannel used elsewhere; the picture-in-picture methods also need the
 * activity from onAttachedToActivity. onDetachedFromEngine disposes every player and tears the
 * shared state down.
 */
package app.videoplayer;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.lifecycle.ProcessLifecycleOwner;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;
import io.flutter.plugins.videoplayer.VideoPlayerService;
import io.flutter.view.TextureRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;

import app.camera.t2_2;

import tv.uscreen.calmingwhitenoise.R;

public class VideoPlayerPlugin implements FlutterPlugin, VideoPlayerApi, ActivityAware, ActivityResultListener {
    public Activity activity;
    /**
     * Shared by every player this plugin creates.
     */
    public final j9.b_2 bufferManager;
    public a0.j_2 pluginBinding;
    public s6.b_2 drmSessionManager;
    public FullscreenChannel fullscreenChannel;
    public PipMediaControlReceiver pipActionReceiver;
    public PipModeController pipController;
    public PlayerServiceBinder serviceBinder;
    /**
     * Null until setPipOptions runs on Android S or later; while null, buildPipParams sets neither
     * auto-enter nor the source rect hint.
     */
    public Boolean autoEnterEnabled;
    /**
     * Set only when a message carries all four bounds, and kept across later messages that lack
     * them.
     */
    public Rect pipSourceRect;
    /**
     * Maps texture id to VideoPlayer; createPlayer adds entries, and onDetachedFromEngine disposes
     * and clears all of them. Command methods look players up here by the id in their message.
     */
    public final LongSparseArray players = new LongSparseArray();

    public VideoPlayerPlugin() {
        this.bufferManager = new j9.b_2(8);
    }

    /**
     * Nothing is released across configuration changes, so activity keeps its earlier value.
     */
    @Override
    public final void onDetachedFromActivityForConfigChanges() {
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityBinding) {
    }

    /**
     * Each player gets its own surface texture, and the texture id serves as map key, as the id
     * returned to Dart and as the suffix of its event channel: id 3 uses
     * "flutter.io/videoPlayer/videoEvents3".
     */
    public final TextureMessage createPlayer(VideoSourceMessage videoSourceMessage) {
        FlutterRenderer.SurfaceTextureRegistryEntry textureEntry = ((FlutterRenderer) (TextureRegistry) this.pluginBinding.i0).createSurfaceTexture();
        long textureId = textureEntry.id;
        com.google.firebase.messaging.v_2 eventChannel = new com.google.firebase.messaging.v_2((BinaryMessenger) this.pluginBinding.Y, "flutter.io/videoPlayer/videoEvents" + textureId);
        VideoPlayer videoPlayer;
        if (videoSourceMessage.asset != null) {
            String packageName = videoSourceMessage.packageName;
            String assetLookupKey;
            // Asset "clip.mp4" in package "demo" is looked up as "packages/demo/clip.mp4" through
            // the package resolver; assets without a package go through the plain resolver.
            if (packageName != null) {
                assetLookupKey = ((AssetPathResolver) this.pluginBinding.h0).flutterLoader.c("packages" + File.separator + packageName + File.separator + videoSourceMessage.asset);
            } else {
                assetLookupKey = ((AssetPathResolver) this.pluginBinding.Z).flutterLoader.c(videoSourceMessage.asset);
            }
            videoPlayer = new VideoPlayer((Context) this.pluginBinding.X, eventChannel, textureEntry, "asset:///" + assetLookupKey, null, new HashMap(), this.bufferManager, null, null);
        } else {
            Map httpHeaders = videoSourceMessage.httpHeaders;
            // A source is local only when it has no DRM config and its headers hold an "X-Local"
            // entry with a non-null value; {"X-Local": "1"} without DRM is local, and the same
            // headers with a DRM config are not. The header's value is never read.
            boolean isLocal = videoSourceMessage.drmConfig == null && httpHeaders.get("X-Local") != null;
            DefaultDrmSessionManager drmManager = null;
            SwitchCallable drmConfig = videoSourceMessage.drmConfig;
            // License requests go to the config's license URL through a default HTTP data source
            // factory.
            if (drmConfig != null) {
                o0.j0_2 drmCallback = new o0.j0_2(drmConfig.licenseUrl, false, new DefaultHttpDataSource.Factory());
                m4.t_2 mediaDrmProvider = new m4.t_2(1);
                int ignored = Util.SDK_INT;
                String drmScheme = ad.f_2.W0("widevine");
                UUID drmSchemeUuid;
                // Known scheme names map to ExoPlayer's scheme UUIDs; any other string is tried as
                // a UUID, and if that also fails, requireNonNull below throws
                // NullPointerException.
                switch (drmScheme) {
                    case "playready":
                        drmSchemeUuid = C.PLAYREADY_UUID;
                        break;
                    case "widevine":
                        drmSchemeUuid = C.WIDEVINE_UUID;
                        break;
                    case "clearkey":
                        drmSchemeUuid = C.CLEARKEY_UUID;
                        break;
                    default:
                        drmSchemeUuid = null;
                        try {
                            drmSchemeUuid = UUID.fromString("widevine");
                        } catch (RuntimeException e) {
                            // Not a UUID string; the scheme stays unknown.
                        }
                        break;
                }
                HashMap parameters = new HashMap();
                UUID uuid = C.UUID_NIL;
                io.sentry.android.core.internal.gestures.g_2 errorPolicy = new io.sentry.android.core.internal.gestures.g_2();
                int[] trackTypes = new int[0];
                Objects.requireNonNull(drmSchemeUuid);
                // Builds a single-session manager with no clear-content track types, no playback
                // of clear samples before keys arrive, and a session keep-alive of 300000 ms.
                drmManager = new DefaultDrmSessionManager(drmSchemeUuid, mediaDrmProvider, drmCallback, parameters, false, trackTypes, false, errorPolicy, 300000L);
            }
            // Remote sources pass null in the eighth argument, local ones pass
            // this.drmSessionManager; for local sources drmManager is always null, because being
            // local requires no DRM config.
            if (!isLocal) {
                videoPlayer = new VideoPlayer((Context) this.pluginBinding.X, eventChannel, textureEntry, videoSourceMessage.uri, videoSourceMessage.formatHint, httpHeaders, this.bufferManager, null, drmManager);
            } else {
                videoPlayer = new VideoPlayer((Context) this.pluginBinding.X, eventChannel, textureEntry, videoSourceMessage.uri, videoSourceMessage.formatHint, httpHeaders, this.bufferManager, this.drmSessionManager, drmManager);
            }
        }
        this.players.put(textureId, videoPlayer);
        // An already registered PiP action receiver is retargeted at the newest player.
        PipMediaControlReceiver receiver = this.pipActionReceiver;
        if (receiver != null) {
            receiver.entry = videoPlayer;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            PipModeController pipModeController = this.pipController;
            // Only a controller that is currently attached (player, runnable and handler all set)
            // moves to the new player, and it gets a null callback.
            if (pipModeController != null && pipModeController.player != null && pipModeController.pipRunnable != null && pipModeController.handler != null) {
                pipModeController.attach(videoPlayer, null);
            }
        }
        Long id = textureId;
        TextureMessage textureMessage = new TextureMessage();
        if (id == null) {
            throw new IllegalStateException("Nonnull field \"textureId\" is null.");
        }
        textureMessage.textureId = id;
        return textureMessage;
    }

    /**
     * Without a player the params carry an empty action list and no auto-enter setting.
     */
    public final PictureInPictureParams buildPipParams(VideoPlayer videoPlayer) {
        PictureInPictureParams.Builder builder = com.dexterous.flutterlocalnotifications.a_2.g();
        if (videoPlayer == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                com.dexterous.flutterlocalnotifications.a_2.s(f5.o_2.b(builder));
            }
            com.dexterous.flutterlocalnotifications.a_2.t(builder, Collections.emptyList());
            return builder.build();
        }
        // The play/pause icon reflects the state at build time, so the params must be rebuilt for
        // it to change.
        boolean isPlaying = ((BasePlayer) videoPlayer.player).isPlaying();
        com.dexterous.flutterlocalnotifications.a_2.D();
        Icon rewindIcon = Icon.createWithResource(this.activity, android.R.drawable.ic_media_rew);
        String rewindTitle = this.activity.getString(R.string.fast_rewind_title);
        String rewindDesc = this.activity.getString(R.string.fast_rewind_desc);
        Context context = (Context) this.pluginBinding.X;
        // All three actions broadcast the same intent action, limited to this app's package, and
        // differ only in the "action_type" extra.
        Intent rewindIntent = new Intent("com.example.videoapp.pip_media_control").setPackage(this.activity.getPackageName()).putExtra("action_type", "rewind");
        RemoteAction rewindAction = com.dexterous.flutterlocalnotifications.a_2.h(rewindIcon, rewindTitle, rewindDesc, PendingIntent.getBroadcast(context, 0, rewindIntent, PendingIntent.FLAG_IMMUTABLE));
        com.dexterous.flutterlocalnotifications.a_2.D();
        // The request codes differ (0 rewind, 11 or 12 play/pause, 2 forward) because
        // PendingIntent matching ignores extras: with one shared code, getBroadcast would hand
        // back the first PendingIntent with its extra for all three buttons. Play/pause uses 11
        // while playing and 12 otherwise, and sends "pause" in both cases.
        RemoteAction playPauseAction = com.dexterous.flutterlocalnotifications.a_2.h(Icon.createWithResource(this.activity, isPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play), this.activity.getString(R.string.play_pause_title), this.activity.getString(R.string.play_pause_desc), PendingIntent.getBroadcast((Context) this.pluginBinding.X, isPlaying ? 11 : 12, new Intent("com.example.videoapp.pip_media_control").setPackage(this.activity.getPackageName()).putExtra("action_type", "pause"), PendingIntent.FLAG_IMMUTABLE));
        com.dexterous.flutterlocalnotifications.a_2.D();
        Object[] actions = {rewindAction, playPauseAction, com.dexterous.flutterlocalnotifications.a_2.h(Icon.createWithResource(this.activity, android.R.drawable.ic_media_ff), this.activity.getString(R.string.fast_forward_title), this.activity.getString(R.string.fast_forward_desc), PendingIntent.getBroadcast((Context) this.pluginBinding.X, 2, new Intent("com.example.videoapp.pip_media_control").setPackage(this.activity.getPackageName()).putExtra("action_type", "forward"), PendingIntent.FLAG_IMMUTABLE))};
        // Each action is checked non-null, and the list is made unmodifiable before it goes into
        // the builder.
        ArrayList actionList = new ArrayList(3);
        for (int i = 0; i < 3; i++) {
            Object action = actions[i];
            Objects.requireNonNull(action);
            actionList.add(action);
        }
        com.dexterous.flutterlocalnotifications.a_2.t(builder, Collections.unmodifiableList(actionList));
        Boolean autoEnter = this.autoEnterEnabled;
        // Auto-enter and the source rect hint are applied only on S and later, and only once
        // setPipOptions has set the flag; the rect may still be null.
        if (autoEnter != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PipParamsCompat.setSourceRectHint(builder.setAutoEnterEnabled(autoEnter), this.pipSourceRect);
        }
        return builder.build();
    }

    /**
     * Below S the call is ignored entirely, so neither the flag nor the rect is stored.
     */
    public final void setPipOptions(PipParamsMessage pipParamsMessage) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return;
        }
        VideoPlayer videoPlayer = (VideoPlayer) this.players.get(pipParamsMessage.textureId.longValue());
        // A null flag counts as false.
        this.autoEnterEnabled = Boolean.TRUE.equals(pipParamsMessage.autoEnterEnabled);
        if (pipParamsMessage.left != null && pipParamsMessage.top != null && pipParamsMessage.width != null && pipParamsMessage.height != null) {
            // Dart sends left, top, width and height, which become a Rect of left, top, right and
            // bottom, each rounded: left 10.4, top 20.6, width 100.5 and height 50 give Rect(10,
            // 21, 111, 71).
            this.pipSourceRect = new Rect((int) Math.round(pipParamsMessage.left.doubleValue()), (int) Math.round(pipParamsMessage.top.doubleValue()), (int) Math.round(pipParamsMessage.width.doubleValue() + pipParamsMessage.left.doubleValue()), (int) Math.round(pipParamsMessage.height.doubleValue() + pipParamsMessage.top.doubleValue()));
        }
        // Pushes params rebuilt with the new flag and rect for this player.
        applyPipParams(videoPlayer);
        if (this.autoEnterEnabled) {
            // The media-control receiver is registered only once and afterwards only retargeted.
            if (this.pipActionReceiver == null) {
                PipCallbackHolder pipCallbackHolder = new PipCallbackHolder(this);
                this.pipActionReceiver = new PipMediaControlReceiver(pipCallbackHolder);
                k1.g_2.e(this.activity, this.pipActionReceiver, new IntentFilter("com.example.videoapp.pip_media_control"), 4);
            }
            this.pipActionReceiver.entry = videoPlayer;
            if (this.pipController == null) {
                this.pipController = new PipModeController(this);
            }
            this.pipController.attach(videoPlayer, null);
        } else {
            // Turning auto-enter off detaches and drops the controller, but the receiver stays
            // registered until onDetachedFromEngine.
            PipModeController pipModeController = this.pipController;
            if (pipModeController != null) {
                pipModeController.detach();
                this.pipController = null;
            }
        }
    }

    /**
     * A null title stops the notification path: the stored metadata is cleared, the service is
     * unbound if bound, and the player is not handed over.
     */
    public final void setDataSource(SetDataSourceMessage setDataSourceMessage) {
        VideoPlayer videoPlayer = (VideoPlayer) this.players.get(setDataSourceMessage.textureId.longValue());
        String title = setDataSourceMessage.title;
        if (title == null) {
            PlayerServiceBinder playerServiceBinder = this.serviceBinder;
            playerServiceBinder.session = null;
            if (playerServiceBinder.bound) {
                playerServiceBinder.context.unbindService(playerServiceBinder.connection);
                playerServiceBinder.bound = false;
                playerServiceBinder.service = null;
            }
            return;
        }
        // The fields are filled as a = title, b = subtitle, c = description and d = artwork URL,
        // which MediaNotificationProvider reads for the notification.
        k0.a_2 metadata = new k0.a_2();
        metadata.d = setDataSourceMessage.artworkUrl;
        metadata.c = setDataSourceMessage.description;
        metadata.a = title;
        metadata.b = setDataSourceMessage.subtitle;
        PlayerServiceBinder playerServiceBinder = this.serviceBinder;
        playerServiceBinder.session = metadata;
        VideoPlayerService service = playerServiceBinder.service;
        // A bound service gets the new metadata at once, and its cached artwork is recycled and
        // dropped so that the next large-icon request loads the new artwork.
        if (service != null) {
            service.descriptionAdapter = metadata;
            Bitmap artwork = service.artwork;
            if (artwork != null) {
                artwork.recycle();
                service.artwork = null;
            }
        }
        // The binder keeps the player even when no service is bound yet; a bound service is
        // switched to it right away.
        PlayerServiceBinder currentBinder = this.serviceBinder;
        ExoPlayer player = currentBinder.player = videoPlayer.player;
        VideoPlayerService boundService = currentBinder.service;
        if (boundService != null) {
            boundService.setPlayer(player);
        }
    }

    /**
     * Builds player-level and video-level analytics data from the message, but creates the
     * player's analytics monitor only on the first call; later calls for the same player build
     * data that is then discarded.
     */
    public final void setAnalyticsMetadata(AnalyticsMetadataMessage analyticsMetadataMessage) {
        VideoPlayer videoPlayer = (VideoPlayer) this.players.get(analyticsMetadataMessage.playerId.longValue());
        oa.g_2 customerPlayerData = new oa.g_2();
        String sessionKey = analyticsMetadataMessage.sessionKey;
        if (sessionKey != null) {
            // Values go under the short keys shown, with a fixed player name under "pnm"; a null
            // session key, user session id or subtitle track is skipped.
            customerPlayerData.a.v(sessionKey, "ake");
        }
        customerPlayerData.a.v("Example Android Player", "pnm");
        String userSessionId = analyticsMetadataMessage.userSessionId;
        if (userSessionId != null) {
            customerPlayerData.a.v(userSessionId, "uusid");
        }
        oa.h_2 customerVideoData = new oa.h_2();
        // videoId and videoAssetId are converted with toString, so both must be non-null.
        String videoId = analyticsMetadataMessage.videoId.toString();
        if (videoId != null) {
            customerVideoData.a.v(videoId, "vid");
        }
        String videoAssetId = analyticsMetadataMessage.videoAssetId.toString();
        if (videoAssetId != null) {
            customerVideoData.a.v(videoAssetId, "vvaid");
        }
        String subtitleTrack = analyticsMetadataMessage.subtitleTrack;
        if (subtitleTrack != null) {
            customerVideoData.a.v(subtitleTrack, "vtt");
        }
        oa.f_2 customerData = new oa.f_2();
        customerData.d = customerPlayerData;
        customerData.e(customerPlayerData);
        customerData.e = customerVideoData;
        customerData.e(customerVideoData);
        Context context = (Context) this.pluginBinding.X;
        if (videoPlayer.analyticsMonitor == null) {
            // The monitor reads the session key back from the player data under "ake".
            videoPlayer.analyticsMonitor = new ra.b0_2(context, customerData.d.a("ake"), videoPlayer.player, customerData);
        }
    }

    /**
     * Picks the first group of type 1 (audio) whose first format's id equals the given string and
     * forces its first track; if none matches, track selection is left as it was.
     */
    public final void setPreferredAudioLanguage(String language, Long textureId) {
        VideoPlayer videoPlayer = (VideoPlayer) this.players.get(textureId.longValue());
        e9.a_2 groups = ((ExoPlayerImpl) videoPlayer.player).getCurrentTracks().groups.listIterator(0);
        TrackGroup trackGroup;
        while (true) {
            if (!groups.hasNext()) {
                trackGroup = null;
                break;
            }
            trackGroup = ((Tracks.Group) groups.next()).mediaTrackGroup;
            Format format = trackGroup.formats[0];
            if (trackGroup.type == 1 && Objects.equals(format.id, language)) {
                Log.d("setPreferredAudioTrack", trackGroup.toString());
                break;
            }
        }
        if (trackGroup != null) {
            DefaultTrackSelector.Parameters parameters = ((ExoPlayerImpl) videoPlayer.player).getTrackSelectionParameters();
            DefaultTrackSelector.Parameters.Builder parametersBuilder = new DefaultTrackSelector.Parameters.Builder(parameters);
            // The builder starts from the current parameters, so only the override changes.
            parametersBuilder.d(new TrackSelectionOverride(trackGroup, 0));
            DefaultTrackSelector.Parameters newParameters = parametersBuilder.build();
            ((ExoPlayerImpl) videoPlayer.player).setTrackSelectionParameters(newParameters);
        }
    }

    /**
     * Replaces the player's whole segment list: each position is converted from seconds to
     * milliseconds (90 becomes 90000), and the list is sorted by the comparator before it is
     * stored. An empty message clears every segment.
     */
    public final void setSkipSegments(SkipSegmentsMessage skipSegmentsMessage) {
        VideoPlayer videoPlayer = (VideoPlayer) this.players.get(skipSegmentsMessage.textureId.longValue());
        List segments = skipSegmentsMessage.segments;
        ArrayList skipSegments = new ArrayList();
        for (SegmentMessage segmentMessage : (List<SegmentMessage>) segments) {
            skipSegments.add(new SkipSegment(segmentMessage.positionSeconds.longValue() * 1000L));
        }
        Collections.sort(skipSegments, new t2_2(28));
        videoPlayer.skipSegments = skipSegments;
    }

    /**
     * The volume is clamped to 0..1 (1.5 becomes 1.0, -0.2 becomes 0.0) and then applied directly
     * to the ExoPlayer internals.
     */
    public final void setVolume(VolumeMessage volumeMessage) {
        VideoPlayer videoPlayer = (VideoPlayer) this.players.get(volumeMessage.textureId.longValue());
        float bracketedValue = (float) Math.max(0.0d, Math.min(1.0d, volumeMessage.volume));
        ExoPlayerImpl player = (ExoPlayerImpl) videoPlayer.player;
        // Checks that the call comes from the player's application thread.
        player.verifyApplicationThread();
        float volume = Util.constrainValue(bracketedValue, 0.0f, 1.0f);
        // Only a real change goes out: renderers get the volume times the audio-focus multiplier,
        // and listeners receive event 22 carrying the new volume.
        if (player.volume != volume) {
            player.volume = volume;
            player.sendRendererMessage(1, 2, player.audioFocusManager.volumeMultiplier * volume);
            m4.b0_2 volumeEvent = new m4.b0_2(volume);
            player.listeners.sendEvent(22, volumeEvent);
        }
    }

    /**
     * Does nothing below O. Otherwise it applies the params built for the player to the activity,
     * sends Dart a "pictureInPictureStarted" event on the player's event sink, and sets up the
     * controller and receiver for that player.
     */
    public final void enterPip(EnterPipMessage enterPipMessage) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // The texture id must name an existing player, because its event sink is used right away.
        VideoPlayer videoPlayer = (VideoPlayer) this.players.get(enterPipMessage.textureId.longValue());
        com.dexterous.flutterlocalnotifications.a_2.B(this.activity, buildPipParams(videoPlayer));
        HashMap event = new HashMap();
        event.put("event", "pictureInPictureStarted");
        videoPlayer.eventSink.success(event);
        if (this.pipController == null) {
            this.pipController = new PipModeController(this);
        }
        // The controller gets a callback holder only when auto-enter is off; with auto-enter on it
        // is attached with null, as in setPipOptions.
        this.pipController.attach(videoPlayer, Boolean.TRUE.equals(this.autoEnterEnabled) ? null : new PipCallbackHolder(this));
        // The receiver is registered once and then retargeted on each call.
        if (this.pipActionReceiver == null) {
            PipCallbackHolder pipCallbackHolder = new PipCallbackHolder(this);
            this.pipActionReceiver = new PipMediaControlReceiver(pipCallbackHolder);
            k1.g_2.e(this.activity, this.pipActionReceiver, new IntentFilter("com.example.videoapp.pip_media_control"), 4);
        }
        this.pipActionReceiver.entry = videoPlayer;
    }

    /**
     * Skipped below O, when no activity is set, or on devices without the picture-in-picture
     * feature. Any exception from the system call is printed and swallowed, so callers such as
     * onDetachedFromEngine carry on.
     */
    public final void applyPipParams(VideoPlayer videoPlayer) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        Activity activity = this.activity;
        if (activity != null && activity.getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
            try {
                this.activity.setPictureInPictureParams(buildPipParams(videoPlayer));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        // Only request code 0 is handled, and other results are left to other listeners. Result -2
        // maps to ENDED, RESULT_OK to CLOSED, and anything else to UNSPECIFIED.
        if (requestCode == 0) {
            FullscreenExitReason fullscreenExitReason;
            if (resultCode != -2) {
                if (resultCode != Activity.RESULT_OK) {
                    fullscreenExitReason = FullscreenExitReason.UNSPECIFIED;
                } else {
                    fullscreenExitReason = FullscreenExitReason.CLOSED;
                }
            } else {
                fullscreenExitReason = FullscreenExitReason.ENDED;
            }
            FullscreenExitMessage fullscreenExitMessage = new FullscreenExitMessage();
            fullscreenExitMessage.reason = fullscreenExitReason;
            FullscreenChannel fullscreenChannel = this.fullscreenChannel;
            // The exit reason goes out as a one-element list on the channel named by the fixed
            // prefix plus this channel's suffix; the method returns true at once, without waiting
            // for the reply.
            v5.t_2 replyHandler = new v5.t_2(this, 26);
            String channelName = "dev.flutter.pigeon.video_player_android.VideoPlayerFullscreenCallback.exitedFullscreen" + (String) fullscreenChannel.channelSuffix;
            new com.google.firebase.messaging.v_2((BinaryMessenger) fullscreenChannel.messenger, channelName, PigeonCodec.INSTANCE, null).j0(new ArrayList(Collections.singletonList(fullscreenExitMessage)), new yc.i_2(5, replyHandler, channelName));
            handled = true;
        }
        return handled;
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        // The activity is kept for the PiP calls, and registering as result listener lets
        // onActivityResult see fullscreen results.
        this.activity = binding.activity;
        binding.addActivityResultListener(this);
    }

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        kc.a_2 injector = kc.a_2.a();
        Context applicationContext = binding.applicationContext;
        BinaryMessenger messenger = binding.binaryMessenger;
        AssetPathResolver assetResolver = new AssetPathResolver(injector.a);
        AssetPathResolver packageAssetResolver = new AssetPathResolver(injector.a);
        TextureRegistry textureRegistry = binding.textureRegistry;
        // The binding bundles the app context, the messenger, two asset resolvers on the same
        // loader (one for plain assets, one for package assets) and the texture registry, and
        // createPlayer reads them back from it.
        this.pluginBinding = new a0.j_2(applicationContext, messenger, assetResolver, packageAssetResolver, textureRegistry);
        // Paired with the null call on the same messenger in onDetachedFromEngine.
        com.google.android.material.datepicker.f_2.v(binding.binaryMessenger, this);
        Context context = (Context) this.pluginBinding.X;
        this.serviceBinder = new PlayerServiceBinder(context);
        BinaryMessenger binaryMessenger = (BinaryMessenger) this.pluginBinding.Y;
        this.fullscreenChannel = new FullscreenChannel(binaryMessenger);
        PlayerViewFactory playerViewFactory = new PlayerViewFactory(this);
        HashMap factories = binding.platformViewRegistry.viewFactories;
        // An existing "PlayerView" factory is kept, so attaching again does not replace it.
        if (!factories.containsKey("PlayerView")) {
            factories.put("PlayerView", playerViewFactory);
        }
    }

    @Override
    public final void onDetachedFromActivity() {
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Detaching before attaching only logs, and the rest of the teardown still runs.
        if (this.pluginBinding == null) {
            Log.wtf("VideoPlayerPlugin", "Detached from the engine before registering to it.");
        }
        // The receiver is unregistered through the same activity it was registered with.
        PipMediaControlReceiver receiver = this.pipActionReceiver;
        if (receiver != null) {
            this.activity.unregisterReceiver(receiver);
            this.pipActionReceiver = null;
        }
        com.google.android.material.datepicker.f_2.v(binding.binaryMessenger, null);
        this.pluginBinding = null;
        // Each player is disposed before the map is cleared.
        for (int i = 0; i < this.players.size(); i++) {
            ((VideoPlayer) this.players.valueAt(i)).dispose();
        }
        this.players.clear();
        // The binder stops observing the process lifecycle, and a bound service is unbound and
        // then stopped.
        PlayerServiceBinder playerServiceBinder = this.serviceBinder;
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(playerServiceBinder);
        if (playerServiceBinder.bound) {
            Context context = playerServiceBinder.context;
            context.unbindService(playerServiceBinder.connection);
            playerServiceBinder.bound = false;
            context.stopService(new Intent(context, VideoPlayerService.class));
        }
        // Resets the activity's PiP params to the no-player form, with no actions.
        applyPipParams(null);
        PipModeController pipModeController = this.pipController;
        // Detaching only cancels the controller's pending work; the controller itself stays in
        // pipController.
        if (pipModeController != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pipModeController.detach();
        }
    }
}
