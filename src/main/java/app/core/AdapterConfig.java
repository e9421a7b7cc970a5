package app.core;

/**
 * How a CompositeAdapter is built (oneapp.compositeadapter): whether its rows have stable ids (the
 * row's position in the data, which only holds for data that does not move rows).
 */
public final class AdapterConfig {
    public final boolean stableIds;

    public AdapterConfig(boolean stableIds) {
        this.stableIds = stableIds;
    }

    /** No stable ids. */
    public static AdapterConfig defaultConfig() {
        return new AdapterConfig(false);
    }
}
