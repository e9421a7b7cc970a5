/*
 * Dagger factory that hands out one shared factory instance, while each get() call builds a new
 * ExceptionConfigMapper.
 */
package app.core;

import dagger.internal.Factory;

public final class ExceptionConfigMapperFactory implements Factory<ExceptionConfigMapper> {
   public static ExceptionConfigMapperFactory getInstance() {
      return ExceptionConfigMapperFactory.InstanceHolder.INSTANCE;
   }

   @Override
   public final ExceptionConfigMapper get() {
      return new ExceptionConfigMapper();
   }

   /**
    * The holder class delays creating INSTANCE until getInstance first reads it.
    */
   static final class InstanceHolder {
      private static final ExceptionConfigMapperFactory INSTANCE = new ExceptionConfigMapperFactory();
   }
}
