package app.core;

import app.core.beZ;
import app.core.bhs;

/**
 * {@link VerifyToken} factory.
 */
@beZ(c = {1, 4, 0}, d = {"Lcom/brarerix/mobile/module/facemeans/fakerun/json/VerifyTokenFactory;", "",
        "Lcom/brarerix/mobile/module/facemeans/fakerun/json/VerifyTokenDto;", "dto",
        "Lcom/brarerix/mobile/module/facemeans/fakerun/VerifyToken;", "valueOf",
        "(Lcom/brarerix/mobile/module/facemeans/fakerun/json/VerifyTokenDto;)Lcom/brarerix/mobile/module/facemeans/fakerun/VerifyToken;",
        "<init>", "()V", "example-module_release"}, e = "")
public final class VerifyTokenFactory {

   public static final VerifyTokenFactory INSTANCE = new VerifyTokenFactory();

   private VerifyTokenFactory() {
   }

   public static VerifyToken toVerifyToken(VerifyTokenDto dto) {
      bhs.c(dto, "");
      String token = dto.token;
      if(token != null) {
         return new VerifyToken(token);
      } else {
         throw new IllegalStateException("Required value was null.".toString());
      }
   }

}
