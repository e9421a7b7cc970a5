package app.core;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

@Metadata(mv = {1, 4, 2}, d1 = {"\0T\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\b\0\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b2\u0010\nJ\u001d\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0007\u0010\bJ\r\u0010\t\u001a\u00020\u0006\u00a2\u0006\u0004\b\t\u0010\nJ\u000f\u0010\u000b\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0004\b\u000b\u0010\fJ\u000f\u0010\r\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0004\b\r\u0010\fR%\u0010\u0010\u001a\u000e\u0012\u0004\u0012\u00020\u000f\u0012\u0004\u0012\u00020\u00060\u000e8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0010\u0010\u0011\u001a\u0004\b\u0012\u0010\u0013R%\u0010\u0015\u001a\u000e\u0012\u0004\u0012\u00020\u0014\u0012\u0004\u0012\u00020\u00060\u000e8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0015\u0010\u0011\u001a\u0004\b\u0016\u0010\u0013R\u0018\u0010\u0017\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0017\u0010\u0018R\u001f\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u00060\u00198\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001a\u0010\u001b\u001a\u0004\b\u001c\u0010\u001dR%\u0010\u001e\u001a\u000e\u0012\u0004\u0012\u00020\u0014\u0012\u0004\u0012\u00020\u00060\u000e8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001e\u0010\u0011\u001a\u0004\b\u001f\u0010\u0013R\u0018\u0010\u0005\u001a\u0004\u0018\u00010\u00048\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0005\u0010 R\u001f\u0010!\u001a\b\u0012\u0004\u0012\u00020\u00060\u00198\u0006@\u0006\u00a2\u0006\f\n\u0004\b!\u0010\u001b\u001a\u0004\b\"\u0010\u001dR%\u0010#\u001a\u000e\u0012\u0004\u0012\u00020\u0014\u0012\u0004\u0012\u00020\u00060\u000e8\u0006@\u0006\u00a2\u0006\f\n\u0004\b#\u0010\u0011\u001a\u0004\b$\u0010\u0013R)\u0010'\u001a\u0012\u0012\b\u0012\u00060%j\u0002`&\u0012\u0004\u0012\u00020\u00060\u000e8\u0006@\u0006\u00a2\u0006\f\n\u0004\b'\u0010\u0011\u001a\u0004\b(\u0010\u0013R%\u0010)\u001a\u000e\u0012\u0004\u0012\u00020\u0014\u0012\u0004\u0012\u00020\u00060\u000e8\u0006@\u0006\u00a2\u0006\f\n\u0004\b)\u0010\u0011\u001a\u0004\b*\u0010\u0013R-\u0010.\u001a\u0016\u0012\u0004\u0012\u00020,\u0012\u0006\u0012\u0004\u0018\u00010-\u0012\u0004\u0012\u00020\u00060+8\u0006@\u0006\u00a2\u0006\f\n\u0004\b.\u0010/\u001a\u0004\b0\u00101\u00a8\u00063"}, d2 = {"Loneapp/mobilepayments/entrypoint/navigation/payment/PaymentPresenter;", "", "Loneapp/mobilepayments/entrypoint/navigation/payment/PaymentView;", "paymentView", "Loneapp/mobilepayments/entrypoint/navigation/payment/PaymentNavigation;", "paymentNavigation", "", "attach", "(Loneapp/mobilepayments/entrypoint/navigation/payment/PaymentView;Loneapp/mobilepayments/entrypoint/navigation/payment/PaymentNavigation;)V", "detach", "()V", "onScreenBroughtToForeground", "()Lkotlin/Unit;", "onScreenBroughtToBackground", "Lkotlin/Function1;", "", "showActionBarTitle", "Lkotlin/jvm/functions/Function1;", "getShowActionBarTitle", "()Lkotlin/jvm/functions/Function1;", "", "onPrefillPinClicked", "getOnPrefillPinClicked", "view", "Loneapp/mobilepayments/entrypoint/navigation/payment/PaymentView;", "Lkotlin/Function0;", "onCloseButtonClicked", "Lkotlin/jvm/functions/Function0;", "getOnCloseButtonClicked", "()Lkotlin/jvm/functions/Function0;", "onCreatePinClicked", "getOnCreatePinClicked", "Loneapp/mobilepayments/entrypoint/navigation/payment/PaymentNavigation;", "onNoCardsToDisplay", "getOnNoCardsToDisplay", "onUnblockCardClicked", "getOnUnblockCardClicked", "Ljava/lang/Exception;", "Lkotlin/Exception;", "onFailedToLoadCards", "getOnFailedToLoadCards", "onRetryButtonClicked", "getOnRetryButtonClicked", "Lkotlin/Function2;", "Loneapp/mobilepayments/ui/payment/enterpaymentpin/AuthenticatedWithPin;", "Loneapp/mobilepayments/data/model/payment/TerminalCommunicationPaused;", "onPinEntered", "Lkotlin/jvm/functions/Function2;", "getOnPinEntered", "()Lkotlin/jvm/functions/Function2;", "<init>", "payments_release"})
public final class PaymentPresenter {
    @NotNull
    public final Function1<Exception, Unit> onFailedToLoadCards;
    @NotNull
    public final Function0<Unit> onNoCardsToDisplay;
    @NotNull
    public final Function2<AuthenticatedWithPin, TerminalCommunicationPaused, Unit> onPinEntered;
    @NotNull
    public final Function1<String, Unit> onPrefillPinClicked;
    @NotNull
    public final Function0<Unit> onCloseButtonClicked;
    public PaymentView paymentView;
    @NotNull
    public final Function1<String, Unit> onCreatePinClicked;
    @NotNull
    public final Function1<String, Unit> onUnblockCardClicked;
    @NotNull
    public final Function1<Boolean, Unit> showActionBarTitle;
    @NotNull
    public final Function1<String, Unit> onRetryButtonClicked;
    public PaymentNavigation paymentNavigation;

    public PaymentPresenter() {
        onUnblockCardClicked = cardName -> {
            Intrinsics.checkNotNullParameter(cardName, "cardName");
            PaymentNavigation navigation = paymentNavigation;
            if (navigation != null) {
                navigation.openUnblockCard(cardName);
            }
            return Unit.INSTANCE;
        };
        onPrefillPinClicked = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            PaymentView view = paymentView;
            if (view != null) {
                view.prefillPin(it);
            }
            return Unit.INSTANCE;
        };
        onRetryButtonClicked = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            PaymentView view = paymentView;
            if (view != null) {
                view.retry(it);
            }
            return Unit.INSTANCE;
        };
        onPinEntered = (paymentPinEntered, doubleTapContext) -> {
            Intrinsics.checkNotNullParameter(paymentPinEntered, "paymentPinEntered");
            PaymentNavigation navigation = paymentNavigation;
            if (navigation != null) {
                navigation.continueWithPin(paymentPinEntered, doubleTapContext);
            }
            return Unit.INSTANCE;
        };
        onCloseButtonClicked = () -> {
            PaymentView view = paymentView;
            if (view != null) {
                view.close();
            }
            return Unit.INSTANCE;
        };
        onFailedToLoadCards = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            PaymentView view = paymentView;
            if (view != null) {
                view.showCardsUnavailable();
            }
            return Unit.INSTANCE;
        };
        onNoCardsToDisplay = () -> {
            PaymentView view = paymentView;
            if (view != null) {
                view.showCardsUnavailable();
            }
            return Unit.INSTANCE;
        };
        onCreatePinClicked = OnCreatePinClicked.INSTANCE;
        showActionBarTitle = visible -> {
            PaymentNavigation navigation = paymentNavigation;
            if (navigation != null) {
                navigation.showActionBarTitle(visible);
            }
            return Unit.INSTANCE;
        };
    }

    // Posts the selected card to the event bus; needs no presenter state.
    static final class OnCreatePinClicked extends Lambda<Unit> implements Function1<String, Unit> {
        public static final OnCreatePinClicked INSTANCE = new OnCreatePinClicked();

        OnCreatePinClicked() {
            super(1);
        }

        @Override
        public final Unit invoke(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "it");
            CardEventBus cardEventBus = CardEventBus.INSTANCE;
            CardEventBus.post(new CardSelectedEvent(str));
            return Unit.INSTANCE;
        }
    }
}
