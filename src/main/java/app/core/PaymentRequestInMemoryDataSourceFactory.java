/*
 * Supplies PaymentRequestInMemoryDataSource to Dagger. getInstance shares one factory held in a
 * lazily loaded holder class, and every get call builds a new data source.
 */
package app.core;

import dagger.internal.Factory;

public final class PaymentRequestInMemoryDataSourceFactory implements Factory<PaymentRequestInMemoryDataSource> {
    
    public static PaymentRequestInMemoryDataSourceFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }
    
    static final class InstanceHolder {
        
        /**
         * JVM class initialization creates this once, when getInstance first touches
         * InstanceHolder.
         */
        private static final PaymentRequestInMemoryDataSourceFactory INSTANCE = new PaymentRequestInMemoryDataSourceFactory();


    }
    
    @Override
    public PaymentRequestInMemoryDataSource get() {
        return new PaymentRequestInMemoryDataSource();
    }
}
