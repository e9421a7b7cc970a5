package app.core;

import kotlin.Metadata;

/**
 * Provider of the {@link SettingsListPresenter}.
 */
@Metadata(mv = {1, 4, 0}
        , d2 = {"Lcom/brarerix/mobile/module/orangeclub/settings/OrangeClubSettingsListPresenterProvider;"
                , ""
                , "Lcom/brarerix/mobile/module/orangeclub/settings/OrangeClubSettingsListPresenter;"
                , "createSettingsPresenter"
                , "()Lcom/brarerix/mobile/module/orangeclub/settings/OrangeClubSettingsListPresenter;"
                , "Acme-OrangeClub_release"
        }
        , d1 = ""
)
public interface SettingsListPresenterProvider {

    /**
     * Creates a settings presenter.
     *
     * @return the settings presenter
     */
    SettingsListPresenter createSettingsPresenter();

}
