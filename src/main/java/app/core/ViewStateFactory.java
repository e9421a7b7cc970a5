package app.core;

import dagger.internal.Factory;

/**
 * Builds a new ViewState on every get(); it takes no dependencies, so one instance serves all.
 */
public final class ViewStateFactory implements Factory<ViewState> {
    private static final ViewStateFactory INSTANCE = new ViewStateFactory();

    public static ViewStateFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final ViewState get() {
        return new ViewState();
    }
}
