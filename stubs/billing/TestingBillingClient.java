// Stand-in for Play Billing's client: the billing-override test service it is connected to, its
// connection state and the events it reports.
package billing;

import com.google.android.gms.internal.play_billing.j_2;

import java.util.ArrayList;
import java.util.List;

public final class TestingBillingClient {
    public j_2 overrideService;
    /** 0 disconnected, 1 connecting, 2 connected. */
    public int connectionState;
    public final List<Integer> events = new ArrayList<>();

    public void reportEvent(int code) {
        events.add(code);
    }
}
