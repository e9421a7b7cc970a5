/*
 * Builds a login presenter when the view model is created. The presenter gets a repository
 * wrapping the SSO client, the analytics, environment and tracker, a repository created from the
 * configuration, and a navigation object. It also receives the result of
 * LifecycleBinder.bind(this).
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

public final class ProfileLoginViewModel<T extends LoadingView> extends ViewModel {
    final T view;
    final LoginNavigation loginNavigator;
    final LoginPresenter presenter;

    public ProfileLoginViewModel(SsoLoginDependencies dependencies, String pageName, T view) {
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // The same navigation instance is stored in loginNavigator and passed to the presenter, so
        // both refer to one object.
        LoginNavigation navigation = new LoginNavigation((byte) 0);
        this.loginNavigator = navigation;
        this.presenter = new LoginPresenter(new LoginRepository2(dependencies.ssoClient), dependencies.analytics, dependencies.environment, view, pageName, navigation, SsoRepositoryKt.createSsoRepository(dependencies.configuration), dependencies.tracker, LifecycleBinder.bind(this));
    }
}
