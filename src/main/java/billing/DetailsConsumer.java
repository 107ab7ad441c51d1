/*
 * Adapts a BillingListener to a Consumer: each accepted object is cast to BillingEvent and passed
 * to onDetails.
 */
package billing;

import java.util.function.Consumer;

import listeners.BillingListener;

public final class DetailsConsumer implements Consumer {

    public final BillingListener listener;
    public final PlayLogger logger;

    public DetailsConsumer(PlayLogger logger, BillingListener listener) {
        this.listener = listener;
        this.logger = logger;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        BillingListener listener = this.listener;
        PlayLogger logger = this.logger;
        // An argument that is not a BillingEvent throws ClassCastException here, before the
        // listener is called.
        BillingEvent event = (BillingEvent) obj;
        String tag = logger.tag;
        listener.onDetails(event);
    }
}
