// Stand-in for androidx.profileinstaller's delayed profile write; no profile is written here.
package profiles;

import android.content.Context;

public final class ContextTask implements Runnable {
    public ContextTask(Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
