/*
 * Adapts a ModelSource to SectionModelProvider, fetching the UserProfile from the source on every
 * getModel call instead of caching it.
 */
package app.core;

final class ModelProviderImpl implements SectionContracts.SectionModelProvider {

    private final ModelSource source;

    ModelProviderImpl(final ModelSource source) {
        this.source = source;
    }

    @Override
    public final UserProfile getModel() {
        return source.getUserProfile();
    }
}
