/*
 * Builds the add-profile view model for a ViewModelProvider. It fetches the before-login client
 * from the owning activity, creates one navigator, and hands that same instance to both the
 * interactor and the view model, so the interactor's navigation and the view model share one
 * navigator.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * ViewModel factory of [AddProfileViewModel]
 */
@Metadata(mv = {1, 4, 0}, d2 = {"com/brarerix/mobile/extensions/ViewModelKt$viewModel$1",
        "Landroidx/lifecycle/ViewModelProvider$Factory;", "LLandroidx/lifecycle/ViewModel;;", "T", "Ljava/lang/Class;",
        "modelClass", "create", "(Ljava/lang/Class;)Landroidx/lifecycle/ViewModel;", "ample-Mobile_productionReleas"}, d1 = "")
public final class AddProfileViewModelFactory implements ViewModelProvider.Factory {
    // The lambda whose activity reference supplies the client.
    final AddProfileViewModelInitializer initializer;

    public AddProfileViewModelFactory(AddProfileViewModelInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        BeforeLoginTpaClient client = AddProfileActivity.accessBeforeLoginTpaClient(initializer.activity);
        Intrinsics.checkExpressionValueIsNotNull(client, "beforeLoginTpaClient");
        Intrinsics.checkParameterIsNotNull(client, "tpaClient");
        // One navigator instance goes to both the interactor and the view model.
        AddProfileNavigator navigator = new AddProfileNavigator();
        return (T) new AddProfileViewModel(new AddProfileInteractor(navigator, client), navigator);
    }
}
