// Stand-in for Play Billing's internal result listeners.
package listeners;

import billing.BillingEvent;

public interface BillingListener {
    void onDetails(BillingEvent event);

    void onEvent(BillingEvent event);
}
