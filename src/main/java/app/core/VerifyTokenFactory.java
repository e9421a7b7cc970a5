/*
 * Converts a parsed VerifyTokenDto into a VerifyToken and requires the DTO's token field to be
 * set. A null DTO or a null token ends in an exception rather than a token with no value.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link VerifyToken} factory.
 */
@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/facemeans/fakerun/json/VerifyTokenFactory;", "",
        "Lcom/brarerix/mobile/module/facemeans/fakerun/json/VerifyTokenDto;", "dto",
        "Lcom/brarerix/mobile/module/facemeans/fakerun/VerifyToken;", "valueOf",
        "(Lcom/brarerix/mobile/module/facemeans/fakerun/json/VerifyTokenDto;)Lcom/brarerix/mobile/module/facemeans/fakerun/VerifyToken;",
        "<init>", "()V", "example-module_release"}, d1 = "")
public final class VerifyTokenFactory {

   public static final VerifyTokenFactory INSTANCE = new VerifyTokenFactory();

   private VerifyTokenFactory() {
   }

   public static VerifyToken toVerifyToken(VerifyTokenDto dto) {
      Intrinsics.checkParameterIsNotNull(dto, "");
      String token = dto.token;
      // A missing token throws IllegalStateException, so callers never receive a VerifyToken built
      // from null.
      if(token != null) {
         return new VerifyToken(token);
      } else {
         throw new IllegalStateException("Required value was null.".toString());
      }
   }

}
