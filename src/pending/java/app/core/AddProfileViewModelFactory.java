package app.core;

import app.core.beZ;
import app.core.bhs;
import app.core.hC;
import app.core.hF;

/**
 * ViewModel factory of [AddProfileViewModel]
 */
@beZ(c = {1, 4, 0}, d = {"com/brarerix/mobile/extensions/ViewModelKt$viewModel$1",
        "Landroidx/lifecycle/ViewModelProvider$Factory;", "LLandroidx/lifecycle/ViewModel;;", "T", "Ljava/lang/Class;",
        "modelClass", "create", "(Ljava/lang/Class;)Landroidx/lifecycle/ViewModel;", "ample-Mobile_productionReleas"}, e = "")
public final class AddProfileViewModelFactory implements hF.b {
    final AddProfileViewModelInitializer initializer;

    public AddProfileViewModelFactory(AddProfileViewModelInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final <T extends hC> T e(Class<T> modelClass) {
        bhs.c(modelClass, "modelClass");
        BeforeLoginTpaClient client = AddProfileActivity.accessBeforeLoginTpaClient(initializer.activity);
        bhs.d(client, "beforeLoginTpaClient");
        bhs.c(client, "tpaClient");
        AddProfileNavigator navigator = new AddProfileNavigator();
        return (T) new AddProfileViewModel(new AddProfileInteractor(navigator, client), navigator);
    }
}
