// Stand-in for Play Billing's Purchase: what the store reports for one bought product.
package billing;

import java.util.List;

public final class Purchase {
    public String orderId;
    public List<String> products;
    public String purchaseToken;
    public long purchaseTime;
    /** 0 unspecified, 1 purchased, 2 pending. */
    public int purchaseState;
    public int quantity;
    public boolean acknowledged;
}
