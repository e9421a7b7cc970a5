package app.core;

import kotlin.Pair;

public interface ServerResponseExceptionFactory {
   Companion Companion = ServerResponseExceptionFactory.Companion.$$INSTANCE;

   public static final class Companion {
      static final Companion $$INSTANCE = new Companion();
      private static final ServerResponseExceptionFactoryCompositeByCode DEFAULT;

      static {
         DEFAULT = new ServerResponseExceptionFactoryCompositeByCode(Maps.of(new Pair[]{new Pair<>(400, new BadRequestFactory()), new Pair<>(401, new UnauthorizedFactory()), new Pair<>(403, new ForbiddenFactory()), new Pair<>(404, new NotFoundFactory()), new Pair<>(500, new InternalServerErrorFactory()), new Pair<>(503, new ServiceUnavailableFactory()), new Pair<>(502, new BadGatewayFactory())}));
      }

      private Companion() {
      }

      public static ServerResponseExceptionFactoryCompositeByCode getDEFAULT() {
         return DEFAULT;
      }
   }
}
