/*
 * One Play Billing purchase flattened into fields. toList writes them in declaration order for
 * PigeonCodec to send as type 130.
 */
package pigeon;

import java.util.Arrays;
import java.util.List;

/** One purchase as Dart receives it (type 130). */
public final class PurchaseRecord {
    public String orderId;
    public List<String> products;
    public String purchaseToken;
    public long purchaseTime;
    public long purchaseState;
    public long quantity;
    public boolean acknowledged;

    List<Object> toList() {
        return Arrays.asList(orderId, products, purchaseToken, purchaseTime, purchaseState, quantity, acknowledged);
    }
}
