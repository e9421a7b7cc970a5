/*
 * Supplies one shared Action whose run does nothing, passed as a completion callback.
 */
package app.core;

import io.reactivex.functions.Action;

// Completion callback that does nothing
final class NoOpAction implements Action {
   public static final NoOpAction INSTANCE;

   @Override
   public final void run() {
   }

   static {
      NoOpAction action = new NoOpAction();
      INSTANCE = action;
   }
}
