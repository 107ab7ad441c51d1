/*
 * Extends k_2 and only keeps the e6_2 listener it is given, in a final field.
 */
package billing;

import com.google.android.gms.internal.play_billing.e6_2;
import com.google.android.gms.internal.play_billing.k_2;

public final class ParcelStub extends k_2 {
    public final e6_2 listener;

    public ParcelStub(e6_2 listener) {
        this.listener = listener;
    }
}
