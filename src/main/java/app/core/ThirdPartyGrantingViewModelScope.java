package app.core;

/** Everything a ThirdPartyGrantingViewModel is built from. */
public final class ThirdPartyGrantingViewModelScope {
    public final ThirdPartyGrantingDependencies dependencies;
    public final ThirdPartyGrantingEntry entry;

    public ThirdPartyGrantingViewModelScope(ThirdPartyGrantingDependencies dependencies, ThirdPartyGrantingEntry entry) {
        if (dependencies == null) {
            throw new IllegalStateException("ThirdPartyGrantingDependencies must be provided by the host activity");
        }
        this.dependencies = dependencies;
        this.entry = entry;
    }
}
