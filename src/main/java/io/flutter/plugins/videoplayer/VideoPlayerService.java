/*
 * Bound service that links one ExoPlayer to a media session and a playback notification. onCreate
 * builds the session, wraps it in a MediaSessionConnector with a custom callback, registers the
 * notification channel and creates the PlayerNotificationManager, then pushes the session token
 * and two flags into that manager. Clients reach it through the LocalBinder and call setPlayer,
 * which hands the same player to both the notification manager and the connector. onDestroy
 * detaches the player from both and recycles any stored artwork bitmap.
 */
package io.flutter.plugins.videoplayer;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.u_2;

import app.videoplayer.LocalBinder;
import app.videoplayer.MediaNotificationProvider;
import app.videoplayer.MediaSessionConnectorCallback;

import java.util.ArrayList;

import k0.a_2;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.util.Util;

import s0.b_2;

import tv.uscreen.calmingwhitenoise.R;

import x5.m_2;

public class VideoPlayerService extends Service {
  private static final String channelId = "playback_channel";
  public final LocalBinder binder = new LocalBinder(this);
  public PlayerNotificationManager notificationManager;
  public u_2 mediaSession;
  public MediaSessionConnector connector;
  public Bitmap artwork;
  public a_2 descriptionAdapter;

  @Override
  public void onCreate() {
    // M(true) is called on the session before the connector is built around it.
    mediaSession = new u_2(this);
    mediaSession.M(true);


    connector = new MediaSessionConnector(mediaSession);
    MediaSessionConnectorCallback mediaSessionConnector = new MediaSessionConnectorCallback(mediaSession);
    // Replace the connector's current callback, keeping its callback list free of duplicates.
    MediaSessionConnector.QueueNavigator previousCallback = connector.queueNavigator;
    // A freshly built callback can never equal the stored field, so this branch always runs here.
    // The old callback is removed from commandReceivers and the new one is added only if absent,
    // so the list never holds it twice.
    if (previousCallback != mediaSessionConnector) {
      ArrayList callbacks = connector.commandReceivers;
      if (previousCallback != null) {
        callbacks.remove(previousCallback);
      }
      connector.queueNavigator = mediaSessionConnector;
      if (!callbacks.contains(mediaSessionConnector)) {
        callbacks.add(mediaSessionConnector);
      }
    }

    MediaNotificationProvider descriptionProvider = new MediaNotificationProvider(this);
    m_2 notificationListener = new m_2(this, 29);
    // Registers the channel under channelId with the name and description resources; the manager
    // below posts to this same channel id.
    b_2.a(this, channelId, R.string.player_channel_name, R.string.player_channel_description, 2);

    // Notification id 1 on channelId; the drawables supply the small icon and the play, pause,
    // stop, rewind, fast-forward, previous and next action icons.
    notificationManager = new PlayerNotificationManager(this,
      channelId, 1, descriptionProvider,
      notificationListener, R.drawable.exo_notification_small_icon, R.drawable.exo_notification_play, R.drawable.exo_notification_pause,  R.drawable.exo_notification_stop,
      R.drawable.exo_notification_rewind, R.drawable.exo_notification_fastforward, R.drawable.exo_notification_previous,  R.drawable.exo_notification_next);

    MediaSessionCompat$Token sessionToken = mediaSession.C();
    // The token is stored only when it differs, and a refresh is requested only while the
    // notification is started.
    if (!Util.areEqual(notificationManager.mediaSessionToken, sessionToken)) {
      notificationManager.mediaSessionToken = sessionToken;
      // A refresh is queued by sending message 0 to the main handler only if none is pending, so
      // the three blocks in onCreate coalesce into at most one queued refresh.
      if (notificationManager.isNotificationStarted) {
        Handler handler = notificationManager.mainHandler;
        if (!handler.hasMessages(0)) {
          handler.sendEmptyMessage(0);
        }
      }
    }

    // Flags v and u are cleared the same way, each requesting a refresh only when it actually
    // changed and the notification is started.
    if (notificationManager.v != false) {
      notificationManager.v = false;
      if (notificationManager.isNotificationStarted) {
        Handler handler = notificationManager.mainHandler;
        if (!handler.hasMessages(0)) {
          handler.sendEmptyMessage(0);
        }
      }
    }
    if (notificationManager.u != false) {
      notificationManager.u = false;
      if (notificationManager.isNotificationStarted) {
        Handler handler = notificationManager.mainHandler;
        if (!handler.hasMessages(0)) {
          handler.sendEmptyMessage(0);
        }
      }
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // START_REDELIVER_INTENT asks the system to recreate the service after it is killed and
    // redeliver the last intent.
    return START_REDELIVER_INTENT;
  }

  public void setPlayer(ExoPlayer player) {
    // The bitmap from the previous player is recycled before the new player is attached.
    if (artwork != null) {
      artwork.recycle();
      artwork = null;
    }
    notificationManager.setPlayer(player);
    connector.setPlayer(player);
  }

  @Override
  public void onDestroy() {
    // The player is detached from the connector and notification manager before the artwork is
    // recycled and super.onDestroy runs.
    mediaSession.L();
    connector.setPlayer(null);
    notificationManager.setPlayer(null);
    if (artwork != null) {
      artwork.recycle();
      artwork = null;
    }
    super.onDestroy();
  }
}
