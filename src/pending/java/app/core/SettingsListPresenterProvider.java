package app.core;

/**
 * Provider of the {@link SettingsListPresenter}.
 */
@ClassMetadata(version = {1, 4, 0}
        , strings = {"Lcom/brarerix/mobile/module/orangeclub/settings/OrangeClubSettingsListPresenterProvider;"
                , ""
                , "Lcom/brarerix/mobile/module/orangeclub/settings/OrangeClubSettingsListPresenter;"
                , "createSettingsPresenter"
                , "()Lcom/brarerix/mobile/module/orangeclub/settings/OrangeClubSettingsListPresenter;"
                , "Acme-OrangeClub_release"
        }
        , extra = ""
)
public interface SettingsListPresenterProvider {

    /**
     * Creates a settings presenter.
     *
     * @return the settings presenter
     */
    SettingsListPresenter createSettingsPresenter();

}
