/*
 * Extends the standard message codec with the two wakelock message types, each written as a type
 * byte followed by a one-element field list; kind decides whether those types apply.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import io.flutter.plugin.common.StandardMessageCodec;

/** Pigeon codec; kind 0 carries the wakelock messages as type 128 and 129 with their field list. */
public final class ApiCodec extends StandardMessageCodec {
   public final int kind;

   public ApiCodec(int kind) {
      this.kind = kind;
   }

   @Override
   protected final Object readValueOfType(byte type, ByteBuffer buffer) {
      // Only kind 0 decodes types 128 and 129, and every other case falls through to the standard
      // codec; the list's first element is the boolean, so [true] under 129 becomes a
      // ToggleMessage with enable true.
      if (kind == 0 && (type == (byte) 128 || type == (byte) 129)) {
         List fields = (List) readValue(buffer);
         Boolean value = (Boolean) fields.get(0);
         return type == (byte) 128 ? new IsEnabledMessage(value) : new ToggleMessage(value);
      }
      return super.readValueOfType(type, buffer);
   }

   @Override
   protected final void writeValue(ByteArrayOutputStream stream, Object value) {
      // Writing the type byte and then the field list mirrors the read path, so a written message
      // reads back as the same class.
      if (kind == 0 && value instanceof IsEnabledMessage) {
         stream.write(128);
         writeValue(stream, Collections.singletonList(((IsEnabledMessage) value).enabled));
      } else if (kind == 0 && value instanceof ToggleMessage) {
         stream.write(129);
         writeValue(stream, Collections.singletonList(((ToggleMessage) value).enable));
      } else {
         super.writeValue(stream, value);
      }
   }
}
