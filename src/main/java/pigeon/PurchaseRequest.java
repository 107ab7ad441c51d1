package pigeon;

import java.util.Arrays;
import java.util.List;

/** A purchases update as Dart receives it: the billing result and the purchases (type 129). */
public final class PurchaseRequest {
    public PurchaseDetails details;
    public List<PurchaseRecord> items;

    public void setDetails(PurchaseDetails details) {
        this.details = details;
    }

    public void setItems(List<PurchaseRecord> items) {
        this.items = items;
    }

    List<Object> toList() {
        return Arrays.asList(details, items);
    }
}
