package app.core;

import app.core.beZ;
import app.core.bhs;
import app.core.hC;
import app.core.hF;

@beZ(c = {1, 4, 0}, d = {"com/brarerix/mobile/extensions/ViewModelKt$viewModel$2",
        "Landroidx/lifecycle/ViewModelProvider$Factory;", "LLandroidx/lifecycle/ViewModel;;", "T", "Ljava/lang/Class;",
        "modelClass", "create", "(Ljava/lang/Class;)Landroidx/lifecycle/ViewModel;", "ampleApp_productionReleas"}, e = "")
public final class PinPadViewModelFactory implements hF.b {
    @Override
    public final <T extends hC> T e(Class<T> modelClass) {
        bhs.c(modelClass, "modelClass");
        PinPadView view = new PinPadView(MainLooperCheck.instance);
        return (T) new PinPadViewModel(view, new PinPadPresenter(view));
    }
}
