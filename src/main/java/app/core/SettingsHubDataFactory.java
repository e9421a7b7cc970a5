/*
 * Stateless Dagger factory shared as one instance through a holder class that is created when
 * getInstance first loads Holder; each get() returns a new ServiceMenuRouter.
 */
package app.core;

import dagger.internal.Factory;

public final class SettingsHubDataFactory implements Factory<ServiceMenuRouter>
{
    public static SettingsHubDataFactory getInstance() {
        return Holder.INSTANCE;
    }
    
    @Override
    public final ServiceMenuRouter get() {
        return new ServiceMenuRouter();
    }
    
    static final class Holder
    {
        private static final SettingsHubDataFactory INSTANCE;
        
        static {
            INSTANCE = new SettingsHubDataFactory();
        }
    }
}
