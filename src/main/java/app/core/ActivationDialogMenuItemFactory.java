/*
 * Supplies the activation dialog menu injector to the Dagger graph by calling the module's static
 * provider and turning a null result into a NullPointerException.
 */
package app.core;

import com.brarerix.mobile.profile.appactivation.di.ActivationDialogMenuInjectorModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class ActivationDialogMenuItemFactory implements Factory<ActivationDialogMenuInjector> {

    @Override
    public final ActivationDialogMenuInjector get() {
        // Each call asks the module again; get() keeps no instance of its own.
        return Objects.requireNonNull(ActivationDialogMenuInjectorModule.provideEntryInjector(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivationDialogMenuInjector provideActivationDialogMenuItem() {
        return Objects.requireNonNull(ActivationDialogMenuInjectorModule.provideEntryInjector(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
