/*
 * View model that hands an error presenter and its navigation to PresenterViewModel.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d1 = {"Lcom/brarerix/mobile/enrollment/minorsturning18/error/GenericErrorViewModel;", "Lcom/brarerix/mvp2/MvpViewModel;", "Lcom/brarerix/mobile/enrollment/minorsturning18/error/IDnVErrorPresenter;", "Lcom/brarerix/mobile/enrollment/minorsturning18/error/IDnVErrorView;", "view", "presenter", "<init>", "(Lcom/brarerix/mobile/enrollment/minorsturning18/error/IDnVErrorView;Lcom/brarerix/mobile/enrollment/minorsturning18/error/IDnVErrorPresenter;)V", "Sample-App_productionRelease"}, d2 = "")
public final class GenericErrorViewModel extends PresenterViewModel<IdnvErrorPresenter, IdnvErrorNavigation> {
    // Parameters arrive navigation first, but the superclass takes the presenter first, so the
    // order is swapped in the super call; keep it swapped if either signature changes.
    public GenericErrorViewModel(IdnvErrorNavigation errorView, IdnvErrorPresenter errorPresenter) {
        super(errorPresenter, errorView);
    }
}
