package app.core;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BasketPresenterFactory implements Factory<BasketPresenter> {
    private final Provider<BasketApprovalDependency> flowProvider;
    private final Provider<BasketStateStore> navigationModelProvider;
    private final Provider<ApprovalPresenter> approvalPresenterProvider;
    private final Provider<ApprovalConfig> configProvider;
    private final Provider<ApprovalSettings> settingsProvider;
    private final Provider<ApprovalRepository> repositoryProvider;
    private final Provider<BasketConsentService> consentServiceProvider;
    private final Provider<BasketAnalytics> analyticsProvider;
    private final Provider<ApprovalToken> tokenProvider;

    private BasketPresenterFactory(Provider<BasketApprovalDependency> flowProvider, Provider<BasketStateStore> navigationModelProvider,
            Provider<ApprovalPresenter> approvalPresenterProvider, Provider<ApprovalConfig> configProvider,
            Provider<ApprovalSettings> settingsProvider, Provider<ApprovalRepository> repositoryProvider,
            Provider<BasketConsentService> consentServiceProvider, Provider<BasketAnalytics> analyticsProvider,
            Provider<ApprovalToken> tokenProvider) {
        this.flowProvider = flowProvider;
        this.navigationModelProvider = navigationModelProvider;
        this.approvalPresenterProvider = approvalPresenterProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.consentServiceProvider = consentServiceProvider;
        this.analyticsProvider = analyticsProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final BasketPresenter get() {
        return new BasketPresenter(flowProvider.get(), navigationModelProvider.get(), approvalPresenterProvider.get(),
                configProvider.get(), settingsProvider.get(), repositoryProvider.get(), consentServiceProvider.get(),
                analyticsProvider.get(), tokenProvider.get());
    }

    public static BasketPresenterFactory create(Provider<BasketApprovalDependency> flowProvider, Provider<BasketStateStore> navigationModelProvider,
            Provider<ApprovalPresenter> approvalPresenterProvider, Provider<ApprovalConfig> configProvider,
            Provider<ApprovalSettings> settingsProvider, Provider<ApprovalRepository> repositoryProvider,
            Provider<BasketConsentService> consentServiceProvider, Provider<BasketAnalytics> analyticsProvider,
            Provider<ApprovalToken> tokenProvider) {
        return new BasketPresenterFactory(flowProvider, navigationModelProvider, approvalPresenterProvider, configProvider,
                settingsProvider, repositoryProvider, consentServiceProvider, analyticsProvider, tokenProvider);
    }
}
