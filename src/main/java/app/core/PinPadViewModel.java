package app.core;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/** Keeps the pin pad's view state and presenter across configuration changes of PinPadFragment. */
public final class PinPadViewModel extends ViewModel {
    public final PinPadView view;
    public final PinPadPresenter presenter;

    public PinPadViewModel(PinPadView view, PinPadPresenter presenter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.view = view;
        this.presenter = presenter;
    }
}
