package app.core;

import app.core.beZ;

@beZ(c={1,4,0}, d={"Lcom/examplebank/mobile/module/orangeclub/deactivation/OrangeClubDeactivationPresenterProvider;", "", "Lcom/examplebank/mobile/module/orangeclub/deactivation/OrangeClubDeactivationPresenter;", "createDeactivationPresenter", "()Lcom/examplebank/mobile/module/orangeclub/deactivation/OrangeClubDeactivationPresenter;", "ExampleBank-OrangeClub_release"}, e="")
public interface DeactivationPresenterProvider
{
    OrangeClubPresenter createDeactivationPresenter();
}
