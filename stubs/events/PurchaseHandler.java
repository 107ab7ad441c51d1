// Stand-in for Play Billing's purchase result handler.
package events;

import billing.BillingEvent;

import java.util.List;

public interface PurchaseHandler {
    void handle(BillingEvent event, List purchases);
}
