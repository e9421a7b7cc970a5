/*
 * Picks how an exception config is handled by checking its fields in a fixed order: two-button
 * popup, then one-button popup, then handler.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/exception/model/ExceptionConfig;", "Lcom/brarerix/mobile/exception/model/ExceptionDealType;", "getDealType",
        "(Lcom/brarerix/mobile/exception/model/ExceptionConfig;)Lcom/brarerix/mobile/exception/model/ExceptionDealType;",
        "Sample-Mobile_productionRelease"}, d1 = "")
public final class ExceptionDealKt {
  public static final ExceptionDealType getDealType(ExceptionConfig $this$getDealType) {
    Intrinsics.checkNotNullParameter($this$getDealType, "$this$getDealType");
    ExceptionDealType dealType;
    // Both controllers must be set. A config with only one of them falls through to the
    // controllerClass check.
    if(($this$getDealType.controllerLeft != null) && ($this$getDealType.controllerRight != null)) {
      dealType = ExceptionDealType.POP_UP_TWO_BUTTONS;
    } else if($this$getDealType.controllerClass != null) {
      dealType = ExceptionDealType.POP_UP_ONE_BUTTON;
    } else {
      if($this$getDealType.handlerClass != null) {
         return ExceptionDealType.HANDLER;
      }

      // A config with no controller or handler set gets an AssertionError instead of a default
      // type.
      throw new AssertionError();
   }

    return dealType;
 }
}
