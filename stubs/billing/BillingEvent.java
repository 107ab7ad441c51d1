// Stand-in for Play Billing's internal result event: a result and its event code.
package billing;

public final class BillingEvent {
    public final BillingResult result;
    public final int code;

    public BillingEvent(BillingResult result, int code) {
        this.result = result;
        this.code = code;
    }
}
