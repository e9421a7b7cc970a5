/*
 * Exposes four Kotlin callbacks for a mobile-payment cards screen, which a view layer can invoke
 * without holding the view or navigation itself. The view and navigation fields are public and
 * mutable, and each callback reads its field at the moment it runs. Whichever objects are assigned
 * at that moment receive the call, and a callback fired while its field is null does nothing. The
 * failure callback does not touch those fields and forwards every exception to the handler given
 * to the constructor.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/entrypoint/navigation/cards/MobilePaymentCardsPresenter;", "", "Loneapp/mobilepayments/entrypoint/navigation/cards/MobilePaymentCardsView;", "view", "Loneapp/mobilepayments/entrypoint/navigation/cards/MobilePaymentCardsNavigation;", "navigation", "", "attach", "(Loneapp/mobilepayments/entrypoint/navigation/cards/MobilePaymentCardsView;Loneapp/mobilepayments/entrypoint/navigation/cards/MobilePaymentCardsNavigation;)V", "detach", "()V", "Lkotlin/Function0;", "onAboutMobilePaymentsButtonClicked", "Lkotlin/jvm/functions/Function0;", "getOnAboutMobilePaymentsButtonClicked", "()Lkotlin/jvm/functions/Function0;", "onCardsToDisplay", "getOnCardsToDisplay", "Loneapp/mobilepayments/entrypoint/navigation/cards/MobilePaymentCardsNavigation;", "onContinueToEnrolmentButtonClicked", "getOnContinueToEnrolmentButtonClicked", "Lkotlin/Function1;", "Ljava/lang/Exception;", "Lkotlin/Exception;", "onFailedToLoadCards", "Lkotlin/jvm/functions/Function1;", "getOnFailedToLoadCards", "()Lkotlin/jvm/functions/Function1;", "Loneapp/mobilepayments/entrypoint/navigation/cards/MobilePaymentCardsView;", "handleException", "<init>", "(Lkotlin/jvm/functions/Function1;)V", "payments_release"}, d1 = "")
public final class MobilePaymentCardsPresenter {
    public final Function0<Unit> onContinueToEnrolmentButtonClicked;
    // Receives every exception passed to onFailedToLoadCards; it is fixed at construction and
    // checked non-null there.
    final Function1<Exception, Unit> exceptionHandler;
    // May be null; the two navigation callbacks do nothing while it is unset.
    public MobilePaymentCardsNavigation navigation;
    public final Function0<Unit> onAboutMobilePaymentsButtonClicked;
    public final Function0<Unit> onCardsToDisplay;
    // May be null; onCardsToDisplay does nothing while it is unset.
    public MobilePaymentCardsView view;
    public final Function1<Exception, Unit> onFailedToLoadCards;


    public MobilePaymentCardsPresenter(Function1<? super Exception, Unit> handleException) {
        Intrinsics.checkNotNullParameter(handleException, "handleException");
        // The cast narrows the wildcard type so FailureAction can pass an Exception; any handler
        // accepting Exception or a supertype fits.
        exceptionHandler = (Function1<Exception, Unit>) handleException;
        // Callbacks are created once here and keep a reference to this presenter, so they see
        // later assignments to view and navigation.
        this.onCardsToDisplay = new ViewCardsAction();
        this.onContinueToEnrolmentButtonClicked = new NavigationEnrolmentAction();
        this.onAboutMobilePaymentsButtonClicked = new NavigationAboutAction();
        this.onFailedToLoadCards = new FailureAction();

    }

    @Metadata(mv={1, 4, 2}, d2={"", "invoke", "()V", "<anonymous>"}, d1={""})
    final class ViewCardsAction extends Lambda implements Function0 {
        ViewCardsAction() {
            super(0);
        }

        @Override
        public final Object invoke()  {
            // Copying the field to a local means the null check and the call use the same object
            // even if the field is reassigned in between.
            MobilePaymentCardsView currentView = MobilePaymentCardsPresenter.this.view;
            if (currentView != null) {
                currentView.a();
            }

            return Unit.INSTANCE;
        }
    }

    @Metadata(mv={1, 4, 2}, d2={"", "invoke", "()V", "<anonymous>"}, d1={""})
    final class NavigationEnrolmentAction extends Lambda implements Function0 {
        NavigationEnrolmentAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Calls b() on navigation, whereas NavigationAboutAction calls a(); swapping them
            // would route each button's click to the other method.
            MobilePaymentCardsNavigation currentNavigation = MobilePaymentCardsPresenter.this.navigation;
            if (currentNavigation != null) {
                currentNavigation.b();
            }

            return Unit.INSTANCE;
        }
    }

    @Metadata(mv={1, 4, 2}, d2={"", "invoke", "()V", "<anonymous>"}, d1={""})
    final class NavigationAboutAction extends Lambda implements Function0 {
        NavigationAboutAction() {
            super(0);
        }

        @Override
        public final Object invoke()  {
            MobilePaymentCardsNavigation currentNavigation = MobilePaymentCardsPresenter.this.navigation;
            if (currentNavigation != null) {
                currentNavigation.a();
            }

            return Unit.INSTANCE;
        }
    }

    @Metadata(mv={1, 4, 2}, d2={"Ljava/lang/Exception;", "Lkotlin/Exception;", "it", "", "invoke", "(Ljava/lang/Exception;)V", "<anonymous>"}, d1={""})
    final class FailureAction extends Lambda implements Function1 {
        FailureAction() {
            super(1);
        }

        @Override
        public final Object invoke(Object p1) {
            Exception exception = (Exception) p1;
            // A null argument throws here, so the handler only ever receives a non-null exception.
            Intrinsics.checkNotNullParameter(exception, "");
            MobilePaymentCardsPresenter.this.exceptionHandler.invoke(exception);
            return Unit.INSTANCE;
        }
    }
}
