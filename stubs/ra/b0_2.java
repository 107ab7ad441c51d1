// Stand-in for the analytics SDK's player monitor: it keeps the environment key, the player it
// watches and the customer data; no analytics backend is reached.
package ra;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

import oa.f_2;

public final class b0_2 {
    public final String environmentKey;
    public final ExoPlayer player;
    public final f_2 customerData;

    public b0_2(Context context, String environmentKey, ExoPlayer player, f_2 customerData) {
        this.environmentKey = environmentKey;
        this.player = player;
        this.customerData = customerData;
    }
}
