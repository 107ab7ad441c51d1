package io.flutter.plugins.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import app.dispatch.TaskRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The firebase_messaging background service: each message it is handed runs on the Dart side
 * through m0 (TaskRunner task 3 on the main thread) while its worker waits for Dart to be done.
 * Messages that come before Dart's background handler is set wait for it.
 */
public final class FlutterFirebaseMessagingBackgroundService extends Service {
    public static FlutterFirebaseMessagingBackgroundExecutor m0;
    static final List<Intent> waiting = new ArrayList<>();

    /** Dart's background handler is set: the messages that waited for it run now. */
    static void onInitialized(FlutterFirebaseMessagingBackgroundExecutor executor) {
        List<Intent> queued;
        synchronized (waiting) {
            m0 = executor;
            queued = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Intent intent : queued) {
            new Handler(Looper.getMainLooper()).post(new TaskRunner(3, intent, new CountDownLatch(1)));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (waiting) {
            if (m0 == null) {
                waiting.add(intent);
                stopSelf(startId);
                return START_NOT_STICKY;
            }
        }
        new Thread(() -> {
            CountDownLatch latch = new CountDownLatch(1);
            new Handler(Looper.getMainLooper()).post(new TaskRunner(3, intent, latch));
            try {
                latch.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Log.i("FLTFireMsgService", "Exception waiting to execute Dart callback", e);
            }
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
