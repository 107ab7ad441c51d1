/*
 * Dispatches incoming Pigeon messages for the video player API. Each instance serves one API
 * method, chosen by its index, and works on the VideoPlayerPlugin target and its players map,
 * which is keyed by texture id. A branch that gets past argument decoding replies with a list
 * whose slot 0 holds the result, or null for void methods. A Throwable raised inside the try,
 * including a NullPointerException from an unknown id, becomes ErrorUtils.wrapError's list
 * instead. Arguments are unpacked before the try, so a message of the wrong shape throws out of
 * onMessage rather than producing a reply.
 */
package app.videoplayer;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.LongSparseArray;

import errors.ErrorUtils;

import java.util.ArrayList;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.PlaybackParameters;

import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import io.flutter.plugin.common.BasicMessageChannel.Reply;

public final class PigeonMessageHandler implements MessageHandler {
    /**
     * Picks which API method this handler serves: the values 0 to 22 each select a case, and any
     * other value falls through to pause.
     */
    public final int index;
    public final VideoPlayerApi target;

    public PigeonMessageHandler(VideoPlayerApi videoPlayerApi, int i) {
        this.index = i;
        this.target = videoPlayerApi;
    }

    @Override
    public final void onMessage(Object obj, Reply reply) {
        switch (this.index) {
            // Disposes every player, then clears the map, so later calls with an old texture id
            // find nothing and reply with an error. Clearing only after the loop keeps the indices
            // stable while valueAt walks them.
            case 0: {
                ArrayList arrayList = new ArrayList();
                try {
                    VideoPlayerPlugin plugin = (VideoPlayerPlugin) this.target;
                    LongSparseArray videoPlayers = plugin.players;
                    for (int i = 0; i < videoPlayers.size(); i++) {
                        ((VideoPlayer) videoPlayers.valueAt(i)).dispose();
                    }
                    videoPlayers.clear();
                    // A void method still replies with a one-element list holding null, which is
                    // the success shape in this handler.
                    arrayList.add(0, null);
                } catch (Throwable th) {
                    // wrapError's list replaces the partial result entirely, so a reply never
                    // mixes a result with an error.
                    arrayList = ErrorUtils.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            }
            // Only records the auto-enter flag on the plugin; nothing else in this branch reacts
            // to it.
            case 1: {
                ArrayList arrayList = new ArrayList();
                // Arguments arrive wrapped in a list, and slot 0 holds the message object.
                PipAutoEnterMessage message = (PipAutoEnterMessage) ((ArrayList) obj).get(0);
                try {
                    ((VideoPlayerPlugin) this.target).autoEnterEnabled = message.enabled;
                    arrayList.add(0, null);
                } catch (Throwable th) {
                    arrayList = ErrorUtils.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            }
            case 2: {
                ArrayList arrayList = new ArrayList();
                SetDataSourceMessage message = (SetDataSourceMessage) ((ArrayList) obj).get(0);
                try {
                    ((VideoPlayerPlugin) this.target).setDataSource(message);
                    arrayList.add(0, null);
                } catch (Throwable th) {
                    arrayList = ErrorUtils.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            }
            // Passes the analytics metadata straight to the plugin.
            case 3: {
                ArrayList arrayList = new ArrayList();
                AnalyticsMetadataMessage message = (AnalyticsMetadataMessage) ((ArrayList) obj).get(0);
                try {
                    ((VideoPlayerPlugin) this.target).setAnalyticsMetadata(message);
                    arrayList.add(0, null);
                } catch (Throwable th) {
                    arrayList = ErrorUtils.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            }
            case 4: {
                ArrayList arrayList = new ArrayList();
                PipParamsMessage message = (PipParamsMessage) ((ArrayList) obj).get(0);
                try {
                    ((VideoPlayerPlugin) this.target).setPipOptions(message);
                    arrayList.add(0, null);
                } catch (Throwable th) {
                    arrayList = ErrorUtils.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            }
            // Reports picture-in-picture support. It is true only on API S or later, with an
            // attached activity whose package manager lists the PiP feature. The answer goes in
            // slot 0 as a PipAvailableMessage.
            case 5: {
                ArrayList arrayList = new ArrayList();
                try {
                    VideoPlayerPlugin plugin = (VideoPlayerPlugin) this.target;
                    boolean isPipAvailable;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        Context contextForIsPipAvailableMethod = plugin.activity;
                        // The null check covers a plugin with no activity attached, which reports
                        // false instead of throwing.
                        isPipAvailable = contextForIsPipAvailableMethod != null && contextForIsPipAvailableMethod.getPackageManager().hasSystemFeature("android.software.picture_in_picture");
                    } else {
                        isPipAvailable = false;
                    }
                    PipAvailableMessage pipAvailableMessage = new PipAvailableMessage();
                    pipAvailableMessage.available = isPipAvailable;
                    arrayList.add(0, pipAvailableMessage);
                } catch (Throwable th) {
                    arrayList = ErrorUtils.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            }
            // Delegates PiP entry to the plugin with the message's parameters; any exception
            // raised there becomes the error reply.
            case 6: {
                ArrayList arrayList = new ArrayList();
                EnterPipMessage message = (EnterPipMessage) ((ArrayList) obj).get(0);
                try {
                    ((VideoPlayerPlugin) this.target).enterPip(message);
                    arrayList.add(0, null);
                } catch (Throwable th) {
                    arrayList = ErrorUtils.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            }
            // Unregisters the PiP media-control receiver from the activity and clears the field,
            // so a second call finds null and does nothing.
            case 7: {
                ArrayList arrayList = new ArrayList();
                TextureMessage message = (TextureMessage) ((ArrayList) obj).get(0);
                try {
                    VideoPlayerPlugin plugin = (VideoPlayerPlugin) this.target;
                    PipMediaControlReceiver pipReceiver = plugin.pipActionReceiver;
                    if (pipReceiver != null) {
                        plugin.activity.unregisterReceiver(pipReceiver);
                        plugin.pipActionReceiver = null;
                    }
                    arrayList.add(0, null);
                } catch (Throwable th) {
                    arrayList = ErrorUtils.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            }
            // Runs the same feature check as index 5, but with API O as the lower bound.
            case 8: {
                ArrayList arrayList = new ArrayList();
                TextureMessage message = (TextureMessage) ((ArrayList) obj).get(0);
                try {
                    VideoPlayerPlugin plugin = (VideoPlayerPlugin) this.target;
                    boolean isPipAvailable;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Context contextForIsPipAvailableMethod = plugin.activity;
                        isPipAvailable = contextForIsPipAvailableMethod != null && contextForIsPipAvailableMethod.getPackageManager().hasSystemFeature("android.software.picture_in_picture");
                    } else {
                        isPipAvailable = false;
                    }
                    PipAvailableMessage pipAvailableMessage = new PipAvailableMessage();
                    pipAvailableMessage.available = isPipAvailable;
                    arrayList.add(0, pipAvailableMessage);
                } catch (Throwable th) {
                    arrayList = ErrorUtils.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            }
            // Hands the chosen player to PipActivity through PipState, which the activity reads in
            // onCreate, so the store must come before startActivityForResult. An unknown id stores
            // null, and the activity then finishes itself at once. Request code 0 is the code that
            // index 10 later passes to finishActivity.
            case 9: {
                ArrayList arrayList = new ArrayList();
                TextureMessage message = (TextureMessage) ((ArrayList) obj).get(0);
                try {
                    VideoPlayerPlugin plugin = (VideoPlayerPlugin) this.target;
                    PipState.instance.entry = (VideoPlayer) plugin.players.get(message.textureId.longValue());
                    Intent intent = new Intent(plugin.activity, PipActivity.class);
                    plugin.activity.startActivityForResult(intent, 0);
                    arrayList.add(0, null);
                } catch (Throwable th) {
                    arrayList = ErrorUtils.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            }
            case 10: {
                ArrayList arrayList = new ArrayList();
                TextureMessage message = (TextureMessage) ((ArrayList) obj).get(0);
                try {
                    VideoPlayerPlugin plugin = (VideoPlayerPlugin) this.target;
                    VideoPlayer videoPlayer = (VideoPlayer) plugin.players.get(message.textureId.longValue());
                    // Compares by identity: the activity is closed only when the player found for
                    // this id is the same object PipState holds; otherwise the branch just
                    // replies.
                    if (PipState.instance.entry == videoPlayer) {
                        plugin.activity.finishActivity(0);
                    }
                    arrayList.add(0, null);
                } catch (Throwable th) {
                    arrayList = ErrorUtils.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            }
            // Whatever createPlayer returns is sent back in slot 0 as the result.
            case 11: {
                ArrayList arrayList = new ArrayList();
                VideoSourceMessage message = (VideoSourceMessage) ((ArrayList) obj).get(0);
                try {
                    arrayList.add(0, ((VideoPlayerPlugin) this.target).createPlayer(message));
                } catch (Throwable th) {
                    arrayList = ErrorUtils.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            }
            // Sets per-texture data; index 13 reuses setData with null to clear it.
            case 12: {
                ArrayList arrayList = new ArrayList();
                TextureDataMessage message = (TextureDataMessage) ((ArrayList) obj).get(0);
                try {
                    ((VideoPlayer) ((VideoPlayerPlugin) this.target).players.get(message.textureId.longValue())).setData(message.data);
                    arrayList.add(0, null);
                } catch (Throwable th) {
                    arrayList = ErrorUtils.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            }
            case 13: {
                ArrayList arrayList = new ArrayList();
                TextureMessage message = (TextureMessage) ((ArrayList) obj).get(0);
                try {
                    ((VideoPlayer) ((VideoPlayerPlugin) this.target).players.get(message.textureId.longValue())).setData(null);
                    arrayList.add(0, null);
                } catch (Throwable th) {
                    arrayList = ErrorUtils.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            }
            // Unlike the other branches, this one takes two positional arguments: the language
            // string in slot 0 and the texture id in slot 1, both passed on as they are.
            case 14: {
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = (ArrayList) obj;
                String language = (String) arrayList2.get(0);
                Long textureId = (Long) arrayList2.get(1);
                try {
                    ((VideoPlayerPlugin) this.target).setPreferredAudioLanguage(language, textureId);
                    arrayList.add(0, null);
                } catch (Throwable th) {
                    arrayList = ErrorUtils.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            }
            case 15: {
                ArrayList arrayList = new ArrayList();
                SkipSegmentsMessage message = (SkipSegmentsMessage) ((ArrayList) obj).get(0);
                try {
                    ((VideoPlayerPlugin) this.target).setSkipSegments(message);
                    arrayList.add(0, null);
                } catch (Throwable th) {
                    arrayList = ErrorUtils.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            }
            // Disposes the player before removing its entry, then calls applyPipParams with null
            // so the PiP parameters no longer point at a player. An unknown id throws on dispose,
            // so nothing is removed and an error is replied.
            case 16: {
                ArrayList arrayList = new ArrayList();
                TextureMessage message = (TextureMessage) ((ArrayList) obj).get(0);
                try {
                    VideoPlayerPlugin plugin = (VideoPlayerPlugin) this.target;
                    LongSparseArray videoPlayers = plugin.players;
                    ((VideoPlayer) videoPlayers.get(message.textureId.longValue())).dispose();
                    videoPlayers.remove(message.textureId);
                    plugin.applyPipParams(null);
                    arrayList.add(0, null);
                } catch (Throwable th) {
                    arrayList = ErrorUtils.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            }
            // Looks the player up by playerId rather than textureId; the message's enabled flag
            // picks the repeat mode.
            case 17: {
                ArrayList arrayList = new ArrayList();
                PlayerStateMessage message = (PlayerStateMessage) ((ArrayList) obj).get(0);
                try {
                    VideoPlayer videoPlayer = (VideoPlayer) ((VideoPlayerPlugin) this.target).players.get(message.playerId.longValue());
                    boolean looping = message.enabled;
                    // Repeat mode: 2 repeats all, 0 turns repeating off.
                    ((ExoPlayerImpl) videoPlayer.player).setRepeatMode(looping ? 2 : 0);
                    arrayList.add(0, null);
                } catch (Throwable th) {
                    arrayList = ErrorUtils.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            }
            // Volume goes through the plugin's setVolume, not straight to the player as looping
            // and speed do.
            case 18: {
                ArrayList arrayList = new ArrayList();
                VolumeMessage message = (VolumeMessage) ((ArrayList) obj).get(0);
                try {
                    ((VideoPlayerPlugin) this.target).setVolume(message);
                    arrayList.add(0, null);
                } catch (Throwable th) {
                    arrayList = ErrorUtils.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            }
            // The speed is narrowed from double to float for PlaybackParameters, so 1.5 stays 1.5f
            // while very precise values lose digits.
            case 19: {
                ArrayList arrayList = new ArrayList();
                PlaybackSpeedMessage message = (PlaybackSpeedMessage) ((ArrayList) obj).get(0);
                try {
                    VideoPlayer videoPlayer = (VideoPlayer) ((VideoPlayerPlugin) this.target).players.get(message.textureId.longValue());
                    double speed = message.speed;
                    PlaybackParameters playbackParameters = new PlaybackParameters((float) speed);
                    ((ExoPlayerImpl) videoPlayer.player).setPlaybackParameters(playbackParameters);
                    arrayList.add(0, null);
                } catch (Throwable th) {
                    arrayList = ErrorUtils.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            }
            // Starts playback, then refreshes the PiP parameters with this player. The default
            // branch does the same with playback off, and PipMediaControlReceiver uses the same
            // order.
            case 20: {
                ArrayList arrayList = new ArrayList();
                TextureMessage message = (TextureMessage) ((ArrayList) obj).get(0);
                try {
                    VideoPlayerPlugin plugin = (VideoPlayerPlugin) this.target;
                    VideoPlayer videoPlayer = (VideoPlayer) plugin.players.get(message.textureId.longValue());
                    ((ExoPlayerImpl) videoPlayer.player).setPlayWhenReady(true);
                    plugin.applyPipParams(videoPlayer);
                    arrayList.add(0, null);
                } catch (Throwable th) {
                    arrayList = ErrorUtils.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            }
            // Answers a position query with the texture id and current position in a
            // PositionMessage; the nonnull checks throw IllegalStateException, which the catch
            // turns into an error reply. Each query also calls sendBufferingUpdate on the player.
            case 21: {
                ArrayList arrayList = new ArrayList();
                TextureMessage message = (TextureMessage) ((ArrayList) obj).get(0);
                try {
                    VideoPlayer videoPlayer = (VideoPlayer) ((VideoPlayerPlugin) this.target).players.get(message.textureId.longValue());
                    Long position = ((ExoPlayerImpl) videoPlayer.player).getCurrentPosition();
                    Long textureId = message.textureId;
                    PositionMessage positionMessage = new PositionMessage();
                    if (textureId == null) {
                        throw new IllegalStateException("Nonnull field \"textureId\" is null.");
                    }
                    positionMessage.textureId = textureId;
                    if (position == null) {
                        throw new IllegalStateException("Nonnull field \"position\" is null.");
                    }
                    positionMessage.position = position;
                    videoPlayer.sendBufferingUpdate();
                    arrayList.add(0, positionMessage);
                } catch (Throwable th) {
                    arrayList = ErrorUtils.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            }
            // Seeks within the current item to the message's position, converted from Long with
            // intValue before the call.
            case 22: {
                ArrayList arrayList = new ArrayList();
                PositionMessage message = (PositionMessage) ((ArrayList) obj).get(0);
                try {
                    VideoPlayer videoPlayer = (VideoPlayer) ((VideoPlayerPlugin) this.target).players.get(message.textureId.longValue());
                    int position = message.position.intValue();
                    ((BasePlayer) videoPlayer.player).seekToCurrentItem(5, position);
                    arrayList.add(0, null);
                } catch (Throwable th) {
                    arrayList = ErrorUtils.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            }
            // Every index not matched above pauses playback, then refreshes the PiP parameters
            // with this player, mirroring index 20.
            default: {
                ArrayList arrayList = new ArrayList();
                TextureMessage message = (TextureMessage) ((ArrayList) obj).get(0);
                try {
                    VideoPlayerPlugin plugin = (VideoPlayerPlugin) this.target;
                    VideoPlayer videoPlayer = (VideoPlayer) plugin.players.get(message.textureId.longValue());
                    ((ExoPlayerImpl) videoPlayer.player).setPlayWhenReady(false);
                    plugin.applyPipParams(videoPlayer);
                    arrayList.add(0, null);
                } catch (Throwable th) {
                    arrayList = ErrorUtils.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            }
        }
    }
}
