package app.core;

import androidx.lifecycle.ViewModel;

/** What the granting screens need from the host: the repository and the triggers it reports through. */
public final class ThirdPartyGrantingDependencies {
    public final ThirdPartyGrantingRepository repository;
    public final ThirdPartyGrantingTriggers triggers;

    public ThirdPartyGrantingDependencies(ThirdPartyGrantingRepository repository, ThirdPartyGrantingTriggers triggers) {
        this.repository = repository;
        this.triggers = triggers;
    }

    /** Activity-scoped holder; the host activity sets dependencies before the fragment is created. */
    public static final class DependenciesProvider extends ViewModel {
        public ThirdPartyGrantingDependencies dependencies;

        public DependenciesProvider() {
        }
    }
}
