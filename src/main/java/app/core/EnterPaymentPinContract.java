package app.core;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/ui/payment/enterpaymentpin/EnterPaymentPinContract;", "", "Presenter",
        "View", "payments_release"}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\b`\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004")
public interface EnterPaymentPinContract {

    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/ui/payment/enterpaymentpin/EnterPaymentPinContract$View;", "", "",
            "Loneapp/mobilepayments/data/matrix/cards/PaymentCard;", "cards", "", "cardNameToSelect", "",
            "showCardSelector", "(Ljava/util/List;Ljava/lang/String;)V", "hideCardSelector", "()V",
            "showSingleTapContext", "Ljava/math/BigDecimal;", "amount", "Ljava/util/Currency;", "currency",
            "showDoubleTapContext", "(Ljava/math/BigDecimal;Ljava/util/Currency;)V", "", "numberOfPinTitleMarked",
            "Lkotlin/Function0;", "onLastDigitEntered", "showNumberOfPinTilesMarked",
            "(ILkotlin/jvm/functions/Function0;)V", "payments_release"}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\bf\u0018\u00002\u00020\u0001J%\u0010\b\u001a\u00020\u00072\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u00022\u0006\u0010\u0006\u001a\u00020\u0005H&\u00a2\u0006\u0004\b\b\u0010\tJ\u000f\u0010\n\u001a\u00020\u0007H&\u00a2\u0006\u0004\b\n\u0010\u000bJ\u000f\u0010\f\u001a\u00020\u0007H&\u00a2\u0006\u0004\b\f\u0010\u000bJ\u001f\u0010\u0011\u001a\u00020\u00072\u0006\u0010\u000e\u001a\u00020\r2\u0006\u0010\u0010\u001a\u00020\u000fH&\u00a2\u0006\u0004\b\u0011\u0010\u0012J)\u0010\u0017\u001a\u00020\u00072\u0006\u0010\u0014\u001a\u00020\u00132\u0010\b\u0002\u0010\u0016\u001a\n\u0012\u0004\u0012\u00020\u0007\u0018\u00010\u0015H&\u00a2\u0006\u0004\b\u0017\u0010\u0018\u00a8\u0006\u0019")
    public interface View2 {
        void hideCardSelector();

        void showCardSelector(List<PaymentCard2> cards, String cardNameToSelect);

        void showDoubleTapContext(BigDecimal amount, Currency currency);

        void showNumberOfPinTilesMarked(int numberOfPinTitleMarked, Function0<Unit> onLastDigitEntered);

        void showSingleTapContext();
    }
}
