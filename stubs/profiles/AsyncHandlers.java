// Stand-in for androidx.profileinstaller's Handler helper: an asynchronous handler on a looper.
package profiles;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
