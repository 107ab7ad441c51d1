// Stand-in for the Cast SDK's session helper: logs how a session call ended.
package castsession;

import android.util.Log;

import tasks.Task;

public final class SessionTaskHelper {
    public static void handleResult(Object session, String call, Task task) {
        if (task.isSuccessful()) {
            Log.d("CastSession", call + " succeeded");
        } else {
            Log.w("CastSession", call + " failed", task.getException());
        }
    }
}
