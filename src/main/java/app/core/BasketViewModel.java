package app.core;

import androidx.lifecycle.LiveData;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Metadata;
import androidx.lifecycle.MutableLiveData;
import oneapp.basketapproval.basket.R;

@Metadata(
   mv = {1, 4, 2},
   d2 = {"Loneapp/basketapproval/basket/internal/view/BasketView;", "", "Loneapp/basketapproval/basket/internal/view/Summary;", "Loneapp/basketapproval/basket/model/CustomerQualification;", "qualification", "Loneapp/basketapproval/basket/internal/view/ConfirmationLayout;", "toConfirmationLayout", "(Loneapp/basketapproval/basket/internal/view/Summary;Loneapp/basketapproval/basket/model/CustomerQualification;)Loneapp/basketapproval/basket/internal/view/ConfirmationLayout;", "Loneapp/basketapproval/basket/model/ApprovalBasket;", "value", "", "setBasket", "(Loneapp/basketapproval/basket/model/ApprovalBasket;)V", "setSummary", "(Loneapp/basketapproval/basket/internal/view/Summary;Loneapp/basketapproval/basket/model/CustomerQualification;)V", "Landroidx/lifecycle/MutableLiveData;", "_basket", "Landroidx/lifecycle/MutableLiveData;", "_confirmationLayout", "Landroidx/lifecycle/LiveData;", "basket", "Landroidx/lifecycle/LiveData;", "getBasket", "()Landroidx/lifecycle/LiveData;", "confirmationLayout", "getConfirmationLayout", "<init>", "()V", "basket-approval_release"},
   d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\t\b\0\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u001a\u0010\u001bJ\u001b\u0010\u0006\u001a\u00020\u0005*\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0015\u0010\u000b\u001a\u00020\n2\u0006\u0010\t\u001a\u00020\b\u00a2\u0006\u0004\b\u000b\u0010\fJ\u001d\u0010\r\u001a\u00020\n2\u0006\u0010\t\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0004\b\r\u0010\u000eR\u001e\u0010\u0010\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\b0\u000f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\u0011R\u001e\u0010\u0012\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00050\u000f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0012\u0010\u0011R!\u0010\u0014\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\b0\u00138\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0014\u0010\u0015\u001a\u0004\b\u0016\u0010\u0017R!\u0010\u0018\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00050\u00138\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0018\u0010\u0015\u001a\u0004\b\u0019\u0010\u0017\u00a8\u0006\u001c"
)
public final class BasketViewModel {
   public final MutableLiveData<ApprovalMessage> mutableConfirmationLayout;
   public final MutableLiveData<ApprovalBasket> mutableBasket;
   public final LiveData<ApprovalBasket> basket;
   public final LiveData<ApprovalMessage> confirmationLayout;

   public BasketViewModel() {
      MutableLiveData<ApprovalBasket> basketData = new MutableLiveData<>();
      this.mutableBasket = basketData;
      this.basket = basketData;
      MutableLiveData<ApprovalMessage> confirmationData = new MutableLiveData<>();
      this.mutableConfirmationLayout = confirmationData;
      this.confirmationLayout = confirmationData;
   }

   // Maps an approval result to the title and text shown to the user.
   public static ApprovalMessage toMessage(ApprovalResult result, BasketChannel qualification) {
      ApprovalMessage message;
      switch (result) {
      case SUCCESSFULLY_APPROVED:
         message = new ApprovalMessage.SuccessMessage(R.string.basket__result_approved_title, new StringText(R.string.basket__result_approved_text));
         break;
      case NO_BASKET_TO_APPROVE:
         message = new ApprovalMessage.ErrorMessage(R.string.basket__result_nothing_title, new StringText(R.string.basket__result_nothing_text));
         break;
      case BASKET_ALREADY_CANCELED_OR_APPROVED: {
         int title = R.string.basket__result_handled_title;
         StringText text;
         if (qualification == BasketChannel.RETAIL) {
            text = new StringText(R.string.basket__result_handled_text_retail);
         } else {
            text = new StringText(R.string.basket__result_handled_text_business);
         }

         message = new ApprovalMessage.ErrorMessage(title, text);
         break;
      }
      case BASKET_EXPIRED:
         message = new ApprovalMessage.ErrorMessage(R.string.basket__result_expired_title, new StringText(R.string.basket__result_expired_text));
         break;
      case APP_OUT_OF_DATE:
         message = new ApprovalMessage.ErrorMessage(R.string.basket__result_outdated_title, new StringText(R.string.basket__result_outdated_text));
         break;
      case FATAL_ERROR:
         message = new ApprovalMessage.ErrorMessage(R.string.basket__result_error_title, new StringText(R.string.basket__result_error_text));
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return message;
   }
}
