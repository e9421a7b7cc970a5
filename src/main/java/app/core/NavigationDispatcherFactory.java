/*
 * Supplies the navigation dispatcher to Dagger by passing each get call to the welcome module's
 * provider method.
 */
package app.core;

import java.util.Objects;

import dagger.internal.Factory;
import oneapp.nl.activation.welcome.dagger.WelcomeModule;

public final class NavigationDispatcherFactory implements Factory<NavigationDispatcher3> {
    private final WelcomeModule module;

    @Override
    public final NavigationDispatcher3 get() {
        NavigationDispatcher3 navigation = module.provideNavigationDispatcher();
        // A null from the provider throws NullPointerException with this message, so null never
        // reaches the graph.
        Objects.requireNonNull(navigation, "Cannot return null from a non-@Nullable @Provides method");
        return navigation;
    }

    /**
     * The constructor is private, so instances come only from here.
     */
    public static NavigationDispatcherFactory create(WelcomeModule module) {
        return new NavigationDispatcherFactory(module);
    }

    private NavigationDispatcherFactory(WelcomeModule module) {
        this.module = module;
    }
}
