/*
 * Adapts a ModelSource to FaceContracts.ModelProvider, returning the source's current user profile
 * on every getModel call.
 */
package app.core;

final class FlowStateProvider implements FaceContracts.ModelProvider {
    private final ModelSource source;

    FlowStateProvider(ModelSource source) {
        this.source = source;
    }

    @Override
    public final UserProfile getModel() {
        return source.getUserProfile();
    }
}
