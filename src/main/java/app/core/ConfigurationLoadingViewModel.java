package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/drabevik/identification/orchestrator/internal/configuration/ConfigurationLoadingViewModel;",
        "Lcom/brarerix/mvp2/MvpViewModel;",
        "Lcom/drabevik/identification/orchestrator/internal/configuration/ConfigurationLoadingPresenter;",
        "Lcom/drabevik/identification/orchestrator/internal/configuration/ConfigurationLoadingView;", "view", "presenter",
        "<init>",
        "(Lcom/drabevik/identification/orchestrator/internal/configuration/ConfigurationLoadingView;Lcom/drabevik/identification/orchestrator/internal/configuration/ConfigurationLoadingPresenter;)V",
        "identification-orchestrator_release"}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0017\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\b")
public final class ConfigurationLoadingViewModel extends PresenterViewModel<ConfigurationLoadingPresenter, ConfigurationLoadingView> {
    public ConfigurationLoadingViewModel(ConfigurationLoadingView view, ConfigurationLoadingPresenter presenter) {
        super(presenter, view);
    }
}
