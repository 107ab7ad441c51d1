/*
 * Wraps one nullable Boolean as a value type whose equality, hash and text all derive from the
 * enabled field alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IsEnabledMessage {
   public final Boolean enabled;

   public IsEnabledMessage(Boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IsEnabledMessage)) {
         return false;
      } else {
         // areEqual is null-safe, so two messages whose fields are both null compare equal.
         return Intrinsics.areEqual(this.enabled, ((IsEnabledMessage)other).enabled);
      }
   }

   @Override
   public final int hashCode() {
      Boolean value = this.enabled;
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
      // Prints, for example, IsEnabledMessage(enabled=true), or enabled=null when the field is
      // unset.
      StringBuilder builder = new StringBuilder("IsEnabledMessage(enabled=");
      builder.append(this.enabled);
      builder.append(')');
      return builder.toString();
   }
}
