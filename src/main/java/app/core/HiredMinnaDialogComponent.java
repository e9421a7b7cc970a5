package app.core;

/**
 * Builds the hired-Minna dialog's view models from its dependencies and the product shop injector
 * (analytics, dispatchers).
 */
public final class HiredMinnaDialogComponent {
    public final HiredMinnaDialogDependencies dependencies;
    public final ProductShopInternalInjector injector;

    public HiredMinnaDialogComponent(HiredMinnaDialogDependencies dependencies, ProductShopInternalInjector injector) {
        this.dependencies = dependencies;
        this.injector = injector;
    }

    public HiredMinnaDialogViewModel createViewModel() {
        HiredMinnaDialogViewState viewState = new HiredMinnaDialogViewState();
        Analytics analytics = injector.analytics != null ? injector.analytics.analytics : null;
        ProductActionViewModel actions = new ProductActionViewModel(viewState, new ActionTracker(analytics),
                injector.dispatcherProvider);
        return new HiredMinnaDialogViewModel(viewState, actions);
    }
}
