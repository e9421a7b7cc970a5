/*
 * Supplies the exception for a failed server response from its status code, body and trace id. The
 * nested Companion holds one shared default factory: a composite keyed by status code that maps
 * 400, 401, 403, 404, 500, 502 and 503 each to a factory of its own.
 */
package app.core;

import kotlin.Pair;

public interface ServerResponseExceptionFactory {
   Companion Companion = ServerResponseExceptionFactory.Companion.$$INSTANCE;

   /** The exception for an unsuccessful response with this HTTP status code, body and X-ING-Response-ID trace id. */
   ServerResponseException create(int code, String responseBody, String traceId);

   public static final class Companion {
      static final Companion $$INSTANCE = new Companion();
      private static final ServerResponseExceptionFactoryCompositeByCode DEFAULT;

      static {
         // Built once when Companion is first loaded, so getDEFAULT hands every caller this same
         // instance.
         DEFAULT = new ServerResponseExceptionFactoryCompositeByCode(kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair<>(400, new BadRequestFactory()), new Pair<>(401, new UnauthorizedFactory()), new Pair<>(403, new ForbiddenFactory()), new Pair<>(404, new NotFoundFactory()), new Pair<>(500, new InternalServerErrorFactory()), new Pair<>(503, new ServiceUnavailableFactory()), new Pair<>(502, new BadGatewayFactory())}));
      }

      private Companion() {
      }

      public static ServerResponseExceptionFactoryCompositeByCode getDEFAULT() {
         return DEFAULT;
      }
   }
}
