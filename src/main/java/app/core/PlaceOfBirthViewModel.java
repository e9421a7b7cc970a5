/*
 * Keeps one PlaceOfBirthPresenter and its PlaceOfBirthContract.View together for as long as the
 * ViewModel's scope lives. Instances are created through the factory in
 * PlaceOfBirthFactoryKt.obtainViewModel.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

/**
 * ViewModel that holds the place of birth presenter and its view.
 */
@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/onboarding/sections/profile/placeofbirth/PlaceOfBirthViewModel;",
        "Lcom/brarerix/mvp2/MvpViewModel;",
        "Lcom/brarerix/mobile/module/onboarding/sections/profile/placeofbirth/PlaceOfBirthContract$Presenter;",
        "Lcom/brarerix/mobile/module/onboarding/sections/profile/placeofbirth/PlaceOfBirthContract$View;",
        "Lcom/brarerix/mobile/module/onboarding/sections/profile/placeofbirth/PlaceOfBirthPresenter;", "presenter", "view",
        "<init>",
        "(Lcom/brarerix/mobile/module/onboarding/sections/profile/placeofbirth/PlaceOfBirthPresenter;Lcom/brarerix/mobile/module/onboarding/sections/profile/placeofbirth/PlaceOfBirthContract$View;)V",
        "Example-Onboarding_release"}, d1 = "")
public final class PlaceOfBirthViewModel extends PresenterViewModel<PlaceOfBirthContract.Presenter, PlaceOfBirthContract.View> {

    public PlaceOfBirthViewModel(PlaceOfBirthPresenter presenter, PlaceOfBirthContract.View view) {
        // Java requires the base constructor to run first, so it receives the arguments before
        // they are checked. A null presenter or view then throws from checkNotNullParameter.
        super(presenter, view);
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
