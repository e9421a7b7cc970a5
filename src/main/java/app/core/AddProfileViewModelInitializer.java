/*
 * Lazy initializer behind the activity's viewModel field. On first use it asks a ViewModelProvider
 * bound to the activity's ViewModelStore for an AddProfileViewModel and supplies a factory that
 * reads back into the activity.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.ComponentActivity;

/**
 * Holds the activity so the factory can reach its client through AddProfileActivity's static
 * accessor.
 */
@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/enrollment/addprofile/AddProfileViewModel;", "invoke",
        "()Lcom/brarerix/mobile/enrollment/addprofile/AddProfileViewModel;", "<anonymous>"}, d1 = "")
final class AddProfileViewModelInitializer extends Lambda implements Function0 {
    final AddProfileActivity activity;

    AddProfileViewModelInitializer(AddProfileActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity owner = activity;
        AddProfileViewModelFactory factory = new AddProfileViewModelFactory(this);
        // get returns the view model already stored for this activity if there is one, so the
        // factory runs only when none is stored yet.
        ViewModel viewModel = new ViewModelProvider(owner.getViewModelStore(), factory).get(AddProfileViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(\n \u2026   }\n).get(T::class.java)");
        return (AddProfileViewModel) viewModel;
    }
}
