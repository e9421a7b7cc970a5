package app.core;

import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGMobileActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d2 = {"Ljava/lang/Exception;", "Lkotlin/Exception;", "exception", "", "invoke", "(Ljava/lang/Exception;)V", "<anonymous>"}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0006\u001a\u00020\u00032\n\u0010\u0002\u001a\u00060\0j\u0002`\u0001H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005")
final class ExceptionHandler extends Lambda implements Function1{
    final MobilePaymentCardsActivity activity;

    ExceptionHandler(MobilePaymentCardsActivity mobilePaymentCardsActivity) {
        super(1);
        this.activity = mobilePaymentCardsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Exception exception = (Exception) obj;
        Intrinsics.checkNotNullParameter(exception, "exception");
        DismissActionHolder holder = new DismissActionHolder();
        ExceptionManager exceptionManager = ((INGMobileActivity) this.activity).getIngApplication().exceptionManager;
        MobilePaymentCardsActivity cardsActivity = this.activity;
        ApiException apiException = exception instanceof ApiException ? (ApiException) exception : new ApiException(exception);
        if (!exceptionManager.handleException(cardsActivity, apiException)) {
            DialogSpec dialog = new ConfirmDialogBuilder().setTitle(cardsActivity.getString(R.string.mobile_wallet_something_went_wrong_title)).setMessage(cardsActivity.getString(R.string.mobile_wallet_something_went_wrong_text)).setPositiveText("OK").setCancelable2(false);
            dialog.setNegativeAction(new Runnable() {
                @Override
                public final void run() {
                    cardsActivity.finish();
                }
            });
            dialog.show(((FragmentActivity) cardsActivity).getSupportFragmentManager(), "mobilePaymentsExceptionDialog");
        }
        return Unit.INSTANCE;
    }
}
