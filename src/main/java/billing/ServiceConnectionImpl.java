/*
 * Serves as one ServiceConnection for three bound-service clients, picked by id. With 0 it wires a
 * billing override service into a TestingBillingClient, and with 1 it passes connection events to
 * a ServiceConnectionManager's handler. Any other id, including the 2 set by the
 * PlayerServiceBinder constructor, attaches a video player service to its binder. obj must be the
 * type its id expects, since every callback casts it. Disconnect reverses each case: it clears the
 * override service and state, posts a task, or drops the player service reference.
 */
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.play_billing.h_2;
import com.google.android.gms.internal.play_billing.i_2;
import com.google.android.gms.internal.play_billing.j_2;
import com.google.android.gms.internal.play_billing.n1_2;

import app.videoplayer.LocalBinder;
import app.videoplayer.PlayerServiceBinder;

import io.flutter.plugins.videoplayer.VideoPlayerService;

import playcore.ServiceConnectedTask;
import playcore.ServiceConnectionManager;
import playcore.ServiceTask;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final int id;

    public final Object obj;

    public ServiceConnectionImpl(PlayerServiceBinder playerServiceBinder) {
        this.id = 2;
        this.obj = playerServiceBinder;
    }

    public ServiceConnectionImpl(int i, Object obj) {
        this.id = i;
        this.obj = obj;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (this.id) {
            case 0:
                n1_2.e("BillingClientTesting", "Billing Override Service connected.");
                TestingBillingClient client = (TestingBillingClient) this.obj;
                int i = i_2.c;
                j_2 overrideService = null;
                // A null binder leaves the override service null but the client is still marked
                // connected below. A binder whose local interface is a j_2 is used directly; any
                // other binder is wrapped in h_2 for remote calls.
                if (iBinder != null) {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService");
                    if (queryLocalInterface instanceof j_2) {
                        overrideService = (j_2) queryLocalInterface;
                    } else {
                        overrideService = new h_2(iBinder);
                    }
                }
                // The service reference is stored before state becomes 2 and event 26 is reported,
                // so the connection is announced only once the reference is in place.
                client.overrideService = overrideService;
                ((TestingBillingClient) this.obj).connectionState = 2;
                ((TestingBillingClient) this.obj).reportEvent(26);
                return;
            case 1:
                ServiceConnectionManager manager = (ServiceConnectionManager) this.obj;
                manager.logger.logDebug("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                // The binder is handed over in a task posted to the manager's handler, so it is
                // processed on that handler's thread after this callback returns.
                manager.getHandler().post(new ServiceConnectedTask(this, iBinder));
                return;
            default:
                // The cast to LocalBinder means this branch works only for a service in the same
                // process. The service receives the binder's player, and the binder's session
                // becomes its description adapter.
                LocalBinder localBinder = (LocalBinder) iBinder;
                PlayerServiceBinder playerServiceBinder = (PlayerServiceBinder) this.obj;
                VideoPlayerService videoPlayerService = localBinder.service;
                playerServiceBinder.service = videoPlayerService;
                videoPlayerService.setPlayer(playerServiceBinder.player);
                VideoPlayerService videoPlayerService2 = playerServiceBinder.service;
                videoPlayerService2.descriptionAdapter = playerServiceBinder.session;
                Bitmap bitmap = videoPlayerService2.artwork;
                // Any artwork bitmap left on the service is recycled and cleared once the new
                // player and session are attached.
                if (bitmap != null) {
                    bitmap.recycle();
                    videoPlayerService2.artwork = null;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.id) {
            case 0:
                // Clears the service and resets state to 0. Unlike the connect path, no event is
                // reported.
                n1_2.f("BillingClientTesting", "Billing Override Service disconnected.");
                ((TestingBillingClient) this.obj).overrideService = null;
                ((TestingBillingClient) this.obj).connectionState = 0;
                return;
            case 1:
                ServiceConnectionManager manager = (ServiceConnectionManager) this.obj;
                manager.logger.logDebug("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                // Posts ServiceTask op 1 to the manager's handler, as the connect path posts its
                // own task.
                manager.getHandler().post(new ServiceTask(this, 1));
                return;
            // Only the binder's service reference is cleared; the player and session stay on the
            // binder.
            default:
                ((PlayerServiceBinder) this.obj).service = null;
                return;
        }
    }
}
