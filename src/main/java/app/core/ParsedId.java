/*
 * Parses an id string such as "12" or "12/open" into a number plus resolved and open flags;
 * unparsable text gives resolved false and value -1.
 */
package app.core;

import javax.annotation.Nonnull;

public final class ParsedId {
   int value;
   boolean resolved;
   boolean open;

   private ParsedId() {
   }

   public static ParsedId parse(@Nonnull String id) {
      ParsedId pid = new ParsedId();

      try {
         int number;
         if (id.endsWith("/open")) {
            number = Integer.valueOf(id.substring(0, id.indexOf("/open")));
            pid.open = true;
         } else {
            number = Integer.valueOf(id);
         }

         pid.resolved = true;
         pid.value = number;
      } catch (NumberFormatException e) {
         pid.resolved = false;
         pid.value = -1;
      }

      return pid;
   }
}
