package session;

import billing.BillingResult;
import billing.Purchase;

import java.util.ArrayList;
import java.util.List;

import pigeon.PurchaseDetails;
import pigeon.PurchaseRecord;

/** Play Billing's results and purchases as the in-app purchase API sends them to Dart. */
public final class Errors {
    public static PurchaseDetails toDetails(BillingResult result) {
        return new PurchaseDetails(result.responseCode, result.debugMessage);
    }

    /** A null list (a result without purchases) gives an empty one. */
    public static List<PurchaseRecord> toDetailsList(List<Purchase> purchases) {
        List<PurchaseRecord> records = new ArrayList<>();
        if (purchases == null) {
            return records;
        }
        for (Purchase purchase : purchases) {
            PurchaseRecord record = new PurchaseRecord();
            record.orderId = purchase.orderId;
            record.products = purchase.products;
            record.purchaseToken = purchase.purchaseToken;
            record.purchaseTime = purchase.purchaseTime;
            record.purchaseState = purchase.purchaseState;
            record.quantity = purchase.quantity;
            record.acknowledged = purchase.acknowledged;
            records.add(record);
        }
        return records;
    }
}
