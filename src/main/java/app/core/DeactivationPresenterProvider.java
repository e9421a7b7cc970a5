/*
 * Declares createDeactivationPresenter, the one factory method through which callers obtain the
 * presenter for the deactivation flow without knowing how it is built.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv={1,4,0}, d2={"Lcom/examplebank/mobile/module/orangeclub/deactivation/OrangeClubDeactivationPresenterProvider;", "", "Lcom/examplebank/mobile/module/orangeclub/deactivation/OrangeClubDeactivationPresenter;", "createDeactivationPresenter", "()Lcom/examplebank/mobile/module/orangeclub/deactivation/OrangeClubDeactivationPresenter;", "ExampleBank-OrangeClub_release"}, d1="")
public interface DeactivationPresenterProvider
{
    OrangeClubPresenter createDeactivationPresenter();
}
