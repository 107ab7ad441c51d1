/*
 * Serves as the notification description adapter for the video player service, taking title, text,
 * tap intent and large icon from the service's current metadata and cached artwork. What target
 * holds depends on the constructor: the service itself, a copy of a list, or a main-thread
 * Handler. The adapter methods cast target to VideoPlayerService, so they work only after the
 * Object constructor was given the service. A static helper separately collects the display
 * listeners registered on a DisplayManager through reflection.
 */
package app.videoplayer;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.flutter.plugins.videoplayer.VideoPlayerService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import kotlin.jvm.internal.Intrinsics;

public final class MediaNotificationProvider implements PlayerNotificationManager.MediaDescriptionAdapter {
    public Object target;

    @Override
    public final CharSequence getCurrentContentTitle(Player player) {
        // setDataSource stores the message title in this field, so the notification title follows
        // the last title set.
        return ((VideoPlayerService) this.target).descriptionAdapter.a;
    }

    @Override
    public final CharSequence getCurrentContentText(Player player) {
        // The text comes from the field that setDataSource fills with the subtitle.
        return ((VideoPlayerService) this.target).descriptionAdapter.b;
    }

    @Override
    public final void d() {
    }

    @Override
    public final PendingIntent createCurrentContentIntent() {
        // Returns null when the package has no launcher activity. PendingIntent.FLAG_IMMUTABLE is
        // required for PendingIntents when targeting API 31 and up.
        Intent launchIntentForPackage = ((VideoPlayerService) this.target).getPackageManager().getLaunchIntentForPackage(((VideoPlayerService) this.target).getPackageName());
        if (launchIntentForPackage == null) {
            return null;
        }
        return PendingIntent.getActivity((VideoPlayerService) this.target, 0, launchIntentForPackage, PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public final Bitmap getCurrentLargeIcon(Player player, i0.k_2 callback) {
        VideoPlayerService service = (VideoPlayerService) this.target;
        // setDataSource puts the artwork URL in this field; without one the notification gets no
        // large icon.
        if (service.descriptionAdapter.d == null) {
            return null;
        }
        // Cached artwork is returned directly; setDataSource recycles and clears it when new
        // metadata arrives, which forces a fresh load.
        Bitmap bitmap = service.artwork;
        if (bitmap != null) {
            return bitmap;
        }
        // The artwork is loaded in the background and handed to the callback later.
        new Thread(new ArtworkLoader(this, callback)).start();
        // The first display has no large icon, and each call made while the artwork is still null
        // starts another loader thread.
        return null;
    }

    public MediaNotificationProvider(List list) {
        // A null list becomes empty, and copying keeps later changes to the caller's list out of
        // target.
        list = list == null ? new ArrayList(0) : list;
        this.target = new ArrayList(list);
    }

    public MediaNotificationProvider(Object obj) {
        this.target = obj;
    }

    public MediaNotificationProvider(int i) {
        Looper mainLooper = Looper.getMainLooper();
        // Fails if the main looper is null; the resulting Handler posts to the main thread.
        Intrinsics.checkNotNullExpressionValue(mainLooper, "getMainLooper()");
        this.target = new Handler(mainLooper);
    }

    /**
     * Below P the listener objects are read out of the manager's global instance through three
     * hidden fields; on P and later an empty list is returned without reflection.
     */
    public static ArrayList getDisplayListeners(DisplayManager displayManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return new ArrayList();
        }
        ArrayList listeners = new ArrayList();
        try {
            Field globalField = DisplayManager.class.getDeclaredField("mGlobal");
            globalField.setAccessible(true);
            Object displayManagerGlobal = globalField.get(displayManager);
            Field listenersField = displayManagerGlobal.getClass().getDeclaredField("mDisplayListeners");
            listenersField.setAccessible(true);
            ArrayList delegates = (ArrayList) listenersField.get(displayManagerGlobal);
            Field field = null;
            Iterator it = delegates.iterator();
            while (it.hasNext()) {
                Object delegate = it.next();
                // The mListener field is looked up once, on the first delegate, and reused for all
                // later delegates, so they are expected to share one class.
                if (field == null) {
                    Field listenerField = delegate.getClass().getField("mListener");
                    listenerField.setAccessible(true);
                    field = listenerField;
                }
                listeners.add((DisplayManager.DisplayListener) field.get(delegate));
            }
            return listeners;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A missing field or denied access logs a warning and returns an empty list,
            // discarding any listeners already collected.
            Log.w("DisplayListenerProxy", "Could not extract WebView's display listeners. " + e);
            return new ArrayList();
        }
    }
}
