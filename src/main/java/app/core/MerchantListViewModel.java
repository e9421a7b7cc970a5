/*
 * Connects a MerchantListPresenter and a MerchantListViewStateContainer through
 * PresenterViewModel. Companion.newInstance creates one container and hands that same object to
 * both the new presenter and the view model, so both work on a single state holder. newInstance
 * also null-checks analytics but passes it on to neither.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/tokenization/ui/internal/merchants/MerchantListViewModel;", "Lcom/brarerix/mvp2/MvpViewModel;", "Loneapp/tokenization/ui/internal/merchants/MerchantListPresenter;", "Loneapp/tokenization/ui/internal/merchants/MerchantListViewStateContainer;", "presenter", "viewStateContainer", "<init>", "(Loneapp/tokenization/ui/internal/merchants/MerchantListPresenter;Loneapp/tokenization/ui/internal/merchants/MerchantListViewStateContainer;)V", "Companion", "tokenization_release"}, d1 = "")
public final class MerchantListViewModel extends PresenterViewModel<MerchantListPresenter, MerchantListViewStateContainer> {
    public static final Companion Companion;

    static {
        Companion = new Companion((byte) 0);
    }

    // Java requires the super call to come first, so these null checks run only after
    // PresenterViewModel's constructor has already received the arguments.
    public MerchantListViewModel(MerchantListPresenter merchantListPresenter, MerchantListViewStateContainer merchantListViewStateContainer) {
        super(merchantListPresenter, merchantListViewStateContainer);
        Intrinsics.checkNotNullParameter(merchantListPresenter, "presenter");
        Intrinsics.checkNotNullParameter(merchantListViewStateContainer, "viewStateContainer");
    }

    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/tokenization/ui/internal/merchants/MerchantListViewModel$Companion;", "", "Loneapp/tokenization/data/repository/TokenizationRepository;", "repository", "Loneapp/tokenization/util/dispatchers/DispatcherProvider;", "dispatcherProvider", "Lcom/brarerix/mobile/module/analytics/Analytics;", "analytics", "Loneapp/tokenization/ui/internal/merchants/MerchantListViewModel;", "newInstance", "(Loneapp/tokenization/data/repository/TokenizationRepository;Loneapp/tokenization/util/dispatchers/DispatcherProvider;Lcom/brarerix/mobile/module/analytics/Analytics;)Loneapp/tokenization/ui/internal/merchants/MerchantListViewModel;", "<init>", "()V", "tokenization_release"}, d1 = "")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        // If any of the three dependencies is null, Intrinsics throws before anything is built;
        // otherwise each call creates a new container and a new presenter.
        public static MerchantListViewModel newInstance(TokenizationRepository repository, DispatcherProvider dispatcherProvider, Analytics analytics) {
            Intrinsics.checkNotNullParameter(repository, "repository");
            Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            MerchantListViewStateContainer viewStateContainer = new MerchantListViewStateContainer();
            return new MerchantListViewModel(new MerchantListPresenter(viewStateContainer, repository, dispatcherProvider), viewStateContainer);
        }
    }
}
