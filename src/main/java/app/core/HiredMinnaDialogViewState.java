package app.core;

import androidx.lifecycle.MutableLiveData;
import app.core.Consumable;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d1 = {"Loneapp/productshop/internal/feature/minna/minnasubscription/hireddialog/HiredMinnaDialogViewState;", "", "", "exception", "", "handleException", "(Ljava/lang/Throwable;)Ljava/lang/Integer;", "Loneapp/productshop/feature/productdetails/model/Link$MinnaSubscriptionOverview;", "link", "", "continueWithLink", "(Loneapp/productshop/feature/productdetails/model/Link$MinnaSubscriptionOverview;)V", "setDoneState", "()V", "setBusyState", "setCancelState", "displayError", "Landroidx/lifecycle/MutableLiveData;", "Lcom/brarerix/mvplivedata/Consumable;", "continueTrigger", "Landroidx/lifecycle/MutableLiveData;", "getContinueTrigger", "()Landroidx/lifecycle/MutableLiveData;", "Loneapp/productshop/internal/feature/minna/minnasubscription/hireddialog/HiredMinnaDialogState;", "hiredMinnaDialogState", "getHiredMinnaDialogState", "Loneapp/backend/exception/base/BaseException;", "exceptionTrigger", "getExceptionTrigger", "<init>", "oneapp.productshop.productshop"}, d2 = "\0@\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u0003\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\0\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u001d\u0010\rJ\u0017\u0010\u0005\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0015\u0010\n\u001a\u00020\t2\u0006\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\r\u0010\f\u001a\u00020\t\u00a2\u0006\u0004\b\f\u0010\rJ\r\u0010\u000e\u001a\u00020\t\u00a2\u0006\u0004\b\u000e\u0010\rJ\r\u0010\u000f\u001a\u00020\t\u00a2\u0006\u0004\b\u000f\u0010\rJ\r\u0010\u0010\u001a\u00020\t\u00a2\u0006\u0004\b\u0010\u0010\rR%\u0010\u0013\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00120\u00118\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0013\u0010\u0014\u001a\u0004\b\u0015\u0010\u0016R%\u0010\u0018\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00170\u00120\u00118\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0018\u0010\u0014\u001a\u0004\b\u0019\u0010\u0016R%\u0010\u001b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001a0\u00120\u00118\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001b\u0010\u0014\u001a\u0004\b\u001c\u0010\u0016\u00a8\u0006\u001e")
public final class HiredMinnaDialogViewState {
    final MutableLiveData<Consumable<BaseException>> exceptionTrigger;
    public final MutableLiveData<Consumable<HiredMinnaDialogState>> hiredMinnaDialogState;
    final MutableLiveData<Consumable<Link.MinnaSubscriptionOverview>> continueTrigger = new MutableLiveData<>();

    public HiredMinnaDialogViewState() {
        MutableLiveData<Consumable<BaseException>> mutableLiveData = new MutableLiveData<>();
        this.exceptionTrigger = mutableLiveData;
        this.hiredMinnaDialogState = new MutableLiveData<>(new Consumable(HiredMinnaDialogState.Default.Idle));
    }
}
