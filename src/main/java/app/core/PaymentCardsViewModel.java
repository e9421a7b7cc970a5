package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/examplebank/mobile/cardmanagement/PaymentCardsViewModel;", "Lcom/examplebank/mvp2/MvpViewModel;",
        "Lcom/examplebank/mobile/cardmanagement/PaymentCardsPresenter;",
        "Lcom/examplebank/mobile/cardmanagement/PaymentCardsViewState;", "presenter", "viewState", "<init>",
        "(Lcom/examplebank/mobile/cardmanagement/PaymentCardsPresenter;Lcom/examplebank/mobile/cardmanagement/PaymentCardsViewState;)V",
        "Companion", "ExampleBank-Mobile_productionRelease"}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\b\0\u0018\0 \b2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\bB\u0017\u0012\u0006\u0010\u0004\u001a\u00020\u0002\u0012\u0006\u0010\u0005\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\t")
public final class PaymentCardsViewModel extends PresenterViewModel<PaymentCardsPresenter, PaymentCardsViewState> {
    public static final Companion Companion = new Companion((byte) 0);

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/examplebank/mobile/cardmanagement/PaymentCardsViewModel$Companion;", "", "Lcom/examplebank/mobile/errorreporting/ErrorReporting;", "errorReporting", "Lcom/examplebank/mobile/module/analytics/Analytics;", "analytics", "Loneapp/agreements2/Repository;", "agreementsRepository", "Lcom/examplebank/mobile/cardmanagement/CardManagementFeature;", "cardManagementFeature", "Lcom/examplebank/mobile/mobilepayments/MobilePaymentsFeature;", "mobilePaymentsFeature", "Lcom/examplebank/mobile/cardmanagement/PaymentCardsViewModel;", "newInstance", "(Lcom/examplebank/mobile/errorreporting/ErrorReporting;Lcom/examplebank/mobile/module/analytics/Analytics;Loneapp/agreements2/Repository;Lcom/examplebank/mobile/cardmanagement/CardManagementFeature;Lcom/examplebank/mobile/mobilepayments/MobilePaymentsFeature;)Lcom/examplebank/mobile/cardmanagement/PaymentCardsViewModel;", "<init>", "()V", "ExampleBank-Mobile_productionRelease"}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u000f\u0010\u0010J5\u0010\r\u001a\u00020\f2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\u000b\u001a\u00020\n\u00a2\u0006\u0004\b\r\u0010\u000e\u00a8\u0006\u0011")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    public PaymentCardsViewModel(PaymentCardsPresenter presenter, PaymentCardsViewState viewState) {
        super(presenter, viewState);
        Intrinsics.checkParameterIsNotNull((Object) presenter, "presenter");
        Intrinsics.checkParameterIsNotNull((Object) viewState, "viewState");
    }
}
