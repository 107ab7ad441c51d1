/*
 * Routes a BillingEvent from a Consumer callback to one of three targets, chosen by the op code
 * fixed at construction. The target must be the type that op expects, because it is cast on every
 * call.
 */
package billing;

import java.util.ArrayList;
import java.util.function.Consumer;

import events.PurchaseHandler;
import listeners.BillingListener;

public final class DispatchConsumer implements Consumer {
    public final int op;

    public final Object target;

    public DispatchConsumer(Object obj, int i) {
        this.op = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.op;
        Object target = this.target;
        // op 0 passes the event to a PurchaseHandler with a new empty list, op 1 to
        // BillingListener.onEvent, and any other value to TestingBillingClient.handleEvent.
        switch (i) {
            case 0:
                BillingEvent event = (BillingEvent) obj;
                ArrayList arrayList = new ArrayList();
                ((PurchaseHandler) target).handle(event, arrayList);
                break;
            case 1:
                ((BillingListener) target).onEvent((BillingEvent) obj);
                break;
            default:
                ((TestingBillingClient) target).handleEvent((BillingEvent) obj);
                break;
        }
    }
}
