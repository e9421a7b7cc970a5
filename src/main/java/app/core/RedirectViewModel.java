package app.core;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/sso/internal/redirect/RedirectViewModel;", "Landroidx/lifecycle/ViewModel;",
        "Loneapp/sso/internal/redirect/RedirectNavigation;", "navigationDispatcher",
        "Loneapp/sso/internal/redirect/RedirectNavigation;", "getNavigationDispatcher",
        "()Loneapp/sso/internal/redirect/RedirectNavigation;", "Loneapp/sso/internal/redirect/RedirectPresenter;",
        "presenter", "Loneapp/sso/internal/redirect/RedirectPresenter;", "getPresenter",
        "()Loneapp/sso/internal/redirect/RedirectPresenter;", "Landroid/content/Context;", "applicationContext",
        "Loneapp/sso/internal/RedirectOption;", "redirectOption", "Landroid/os/Bundle;", "redirectParameters", "",
        "pageName", "Loneapp/sso/SsoRedirectDependencies;", "dependencies", "<init>",
        "(Landroid/content/Context;Loneapp/sso/internal/RedirectOption;Landroid/os/Bundle;Ljava/lang/String;Loneapp/sso/SsoRedirectDependencies;)V",
        "sso_release"}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\0\u0018\u00002\u00020\u0001B/\u0012\u0006\u0010\r\u001a\u00020\f\u0012\u0006\u0010\u000f\u001a\u00020\u000e\u0012\u0006\u0010\u0011\u001a\u00020\u0010\u0012\u0006\u0010\u0013\u001a\u00020\u0012\u0012\u0006\u0010\u0015\u001a\u00020\u0014\u00a2\u0006\u0004\b\u0016\u0010\u0017R\u0019\u0010\u0003\u001a\u00020\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006R\u0019\u0010\b\u001a\u00020\u00078\u0006@\u0006\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\n\u0010\u000b\u00a8\u0006\u0018")
public final class RedirectViewModel extends ViewModel {
    final RedirectPresenter presenter;
    final RedirectNavigation navigationDispatcher;

    public RedirectViewModel(Context applicationContext, RedirectOption redirectOption, Bundle redirectParameters, String pageName,
            SsoRedirectDependencies dependencies) {
        super();
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(redirectOption, "redirectOption");
        Intrinsics.checkNotNullParameter(redirectParameters, "redirectParameters");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        RedirectNavigation navigation = new RedirectNavigation((byte) 0);
        navigationDispatcher = navigation;
        RedirectPresenter redirectPresenter = new RedirectPresenter(pageName, redirectOption, redirectParameters, navigation,
                SsoRepositoryKt.createSsoRepository(dependencies.repositoryConfig),
                new RedirectContextHolder(applicationContext), new RedirectAnalytics(dependencies.analytics),
                dependencies.presenterServices,
                ViewModelKt.getViewModelScope(this));
        this.presenter = redirectPresenter;
        RedirectAnalytics analytics = redirectPresenter.analytics;
        String presenterPageName = redirectPresenter.pageName;
        String redirect = redirectPresenter.redirectOption.redirect;
        Intrinsics.checkNotNullParameter(presenterPageName, "pageName");
        Intrinsics.checkNotNullParameter(redirect, "redirect");
        Analytics tracker = analytics.tracker;
        StringBuilder builder = new StringBuilder();
        builder.append(presenterPageName);
        builder.append(".sso.");
        builder.append(redirect);
        tracker.trackEvent(builder.toString(), presenterPageName);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        redirectPresenter.loadJob = BuildersKt.launch(redirectPresenter, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new RedirectPresenterLoad(redirectPresenter, null));
        BuildersKt.launch(redirectPresenter, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new RedirectPresenterObserve(redirectPresenter, null));
    }
}
