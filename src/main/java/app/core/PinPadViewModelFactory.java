/*
 * Builds a PinPadViewModel in which the PinPadPresenter is given the same PinPadView that the view
 * model exposes. Changes the presenter makes therefore land in the state the fragment binds to.
 * The view receives MainLooperCheck.instance to test whether a caller is on the main thread.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

@Metadata(mv = {1, 4, 0}, d2 = {"com/brarerix/mobile/extensions/ViewModelKt$viewModel$2",
        "Landroidx/lifecycle/ViewModelProvider$Factory;", "LLandroidx/lifecycle/ViewModel;;", "T", "Ljava/lang/Class;",
        "modelClass", "create", "(Ljava/lang/Class;)Landroidx/lifecycle/ViewModel;", "ampleApp_productionReleas"}, d1 = "")
public final class PinPadViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        PinPadView view = new PinPadView(MainLooperCheck.instance);
        // modelClass is not consulted, so this factory returns a PinPadViewModel whatever class is
        // requested.
        return (T) new PinPadViewModel(view, new PinPadPresenter(view));
    }
}
