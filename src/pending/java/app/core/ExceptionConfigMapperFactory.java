package app.core;

public final class ExceptionConfigMapperFactory implements InstanceFactory<ExceptionConfigMapper> {
   public static ExceptionConfigMapperFactory getInstance() {
      return ExceptionConfigMapperFactory.InstanceHolder.INSTANCE;
   }

   @Override
   public final ExceptionConfigMapper get() {
      return new ExceptionConfigMapper();
   }

   static final class InstanceHolder {
      private static final ExceptionConfigMapperFactory INSTANCE = new ExceptionConfigMapperFactory();
   }
}
