package pigeon;

import java.util.Arrays;
import java.util.List;

/** A billing result as Dart receives it: its response code and debug message (type 128). */
public final class PurchaseDetails {
    public final long responseCode;
    public final String debugMessage;

    public PurchaseDetails(long responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    List<Object> toList() {
        return Arrays.asList(responseCode, debugMessage);
    }
}
