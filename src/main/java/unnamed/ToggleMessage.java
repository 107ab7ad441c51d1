/*
 * Wraps one nullable Boolean as a value type whose equality, hash and text all derive from the
 * enable field alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleMessage {
   public final Boolean enable;

   public ToggleMessage(Boolean enable) {
      this.enable = enable;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ToggleMessage)) {
         return false;
      } else {
         // areEqual is null-safe, so two messages with null fields compare equal.
         return Intrinsics.areEqual(this.enable, ((ToggleMessage)other).enable);
      }
   }

   @Override
   public final int hashCode() {
      Boolean value = this.enable;
      int hash;
      // A null field hashes to 0, which keeps equal null-valued messages on the same hash.
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      // Prints, for example, ToggleMessage(enable=false), or enable=null when the field is unset.
      StringBuilder builder = new StringBuilder("ToggleMessage(enable=");
      builder.append(this.enable);
      builder.append(')');
      return builder.toString();
   }
}
