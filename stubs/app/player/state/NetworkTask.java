// Stand-in for the analytics SDK's request task; the analytics backend is not reached, so the
// request is handed back to its callback unsent.
package app.player.state;

import android.os.AsyncTask;

import app.camera.NetworkReporter;

public final class NetworkTask extends AsyncTask<UrlRequest, Void, Void> {
    public final NetworkCallback callback;

    public NetworkTask(NetworkCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(UrlRequest... requests) {
        if (callback instanceof NetworkReporter) {
            ((NetworkReporter) callback).onRequestFinished(null, true);
        }
        return null;
    }
}
