package pigeon;

import java.io.ByteArrayOutputStream;

import io.flutter.plugin.common.StandardMessageCodec;

/**
 * The in-app purchase API's codec: a billing result as type 128, a purchases update as 129 and a
 * purchase as 130, each followed by its field list.
 */
public final class PigeonCodec extends StandardMessageCodec {
    public static final PigeonCodec codec = new PigeonCodec();

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof PurchaseDetails) {
            stream.write(128);
            writeValue(stream, ((PurchaseDetails) value).toList());
        } else if (value instanceof PurchaseRequest) {
            stream.write(129);
            writeValue(stream, ((PurchaseRequest) value).toList());
        } else if (value instanceof PurchaseRecord) {
            stream.write(130);
            writeValue(stream, ((PurchaseRecord) value).toList());
        } else {
            super.writeValue(stream, value);
        }
    }
}
