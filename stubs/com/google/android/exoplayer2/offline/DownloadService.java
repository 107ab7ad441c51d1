// Stand-in for the media player engine's DownloadService. When created it resumes the subclass's
// download manager; each intent's action then goes to that manager.
package com.google.android.exoplayer2.offline;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public abstract class DownloadService extends Service {
    private static final String ACTION = "com.google.android.exoplayer.downloadService.action.";

    private DownloadManager downloadManager;

    public static Intent getIntent(Context context, Class<? extends DownloadService> service, String action, boolean foreground) {
        return new Intent(context, service).setAction(action).putExtra("foreground", foreground);
    }

    protected abstract DownloadManager getDownloadManager();

    @Override
    public void onCreate() {
        downloadManager = getDownloadManager();
        downloadManager.resumeDownloads();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null || intent.getAction() == null ? "" : intent.getAction();
        switch (action.replace(ACTION, "")) {
            case "ADD_DOWNLOAD": {
                DownloadRequest request = intent.getParcelableExtra("download_request");
                if (request == null) {
                    Log.e("DownloadService", "Ignored ADD_DOWNLOAD: Missing download_request extra");
                } else {
                    downloadManager.addDownload(request, intent.getIntExtra("stop_reason", 0));
                }
                break;
            }
            case "REMOVE_DOWNLOAD":
                downloadManager.removeDownload(intent.getStringExtra("content_id"));
                break;
            case "RESUME_DOWNLOADS":
                downloadManager.resumeDownloads();
                break;
            case "SET_STOP_REASON":
                downloadManager.setStopReason(intent.getStringExtra("content_id"), intent.getIntExtra("stop_reason", 0));
                break;
            case "SET_REQUIREMENTS":
                downloadManager.setRequirements(intent.getParcelableExtra("requirements"));
                break;
            // PAUSE_DOWNLOADS, REMOVE_ALL_DOWNLOADS, INIT and RESTART, which the engine's service
            // handles, end up here and are only logged.
            default:
                Log.e("DownloadService", "Ignored unrecognized action: " + action);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
