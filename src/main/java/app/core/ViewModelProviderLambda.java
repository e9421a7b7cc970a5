package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/nl/activation/welcome/steps/passport/DutchPassportViewModel;", "invoke",
        "()Loneapp/nl/activation/welcome/steps/passport/DutchPassportViewModel;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
final class ViewModelProviderLambda extends Lambda implements Function0 {
    final DutchPassportFragment fragment;

    ViewModelProviderLambda(DutchPassportFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment owner = this.fragment;
        @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/nl/activation/welcome/steps/passport/DutchPassportViewModel;", "invoke",
                "()Loneapp/nl/activation/welcome/steps/passport/DutchPassportViewModel;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
        final class ViewModelCreator extends Lambda implements Function0 {
            ViewModelCreator() {
                super(0);
            }

            @Override
            public final Object invoke() {
                WelcomeAnalytics analytics = DutchPassportFragment.getAnalytics(fragment);
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                DutchPassportView view = new DutchPassportView();
                return new DutchPassportViewModel(new DutchPassportPresenter(view, analytics), view);
            }
        }
        ViewModelFactories.FromFunction factory = new ViewModelFactories.FromFunction(new ViewModelCreator());
        ViewModel viewModel = new ViewModelProvider(owner.getViewModelStore(), factory).get(DutchPassportViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026ator)).get(T::class.java)");
        return (DutchPassportViewModel) viewModel;
    }
}
