package app.core;

import app.core.beZ;

@beZ(
   c = {1, 4, 2},
   d = {"Loneapp/basketapproval/basket/internal/view/TextResource;", "", "<init>", "()V", "Loneapp/basketapproval/basket/internal/view/StringText;", "Loneapp/basketapproval/basket/internal/view/PluralText;", "basket-approval_release"},
   e = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b0\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u0082\u0001\u0002\u0004\u0005\u00a8\u0006\u0006"
)
public abstract class TextResource {
   private TextResource() {
   }

   // Lets subclasses reach the private constructor.
   public TextResource(byte marker) {
      this();
   }
}
