package app.core;

import android.view.View;

import com.brarerix.mobile.module.paymentrequest.R;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/paymentrequest/detailed/model/PaymentRequestViewData;", "item", "Landroid/view/View;", "<anonymous parameter 1>", "", "invoke", "(Lcom/brarerix/mobile/module/paymentrequest/detailed/model/PaymentRequestViewData;Landroid/view/View;)V", "<anonymous>"}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0007\u001a\u00020\u00042\u0006\u0010\u0001\u001a\u00020\u00002\u0006\u0010\u0003\u001a\u00020\u0002H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006")
final class QrClickHandler extends Lambda implements Function2 {
   final PaymentRequestDetailedFragment fragment;

   QrClickHandler(PaymentRequestDetailedFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      PaymentRequestViewData item = (PaymentRequestViewData)first;
      View view = (View)second;
      Intrinsics.checkParameterIsNotNull(item, "item");
      Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 1>");
      ((ViewModuleComponent)this.fragment.viewModelDelegate.getValue()).paymentRequestDetailedPresenter.toaster.show(R.string.payment_request__qr_code_clicked);
      PaymentRequestDetailedFragment.showQrCode(this.fragment, item.paymentRequest);
      return Unit.INSTANCE;
   }
}
