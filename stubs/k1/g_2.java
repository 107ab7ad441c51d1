// Stand-in for androidx's ContextCompat: e = registerReceiver with export flags (4 = not
// exported); a = a lock object.
package k1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class g_2 {
    public static final Object a = new Object();

    public static Intent e(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }
}
