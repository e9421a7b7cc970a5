package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata(mv = {1, 4, 2}, d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u001c\u0010\u0004J\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0015\u0010\u0007\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\u0004\b\u0007\u0010\bJ\r\u0010\t\u001a\u00020\u0002\u00a2\u0006\u0004\b\t\u0010\u0004J\r\u0010\n\u001a\u00020\u0002\u00a2\u0006\u0004\b\n\u0010\u0004R%\u0010\t\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\f0\u000b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\t\u0010\r\u001a\u0004\b\u000e\u0010\u000fR%\u0010\u0010\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00050\f0\u000b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0010\u0010\r\u001a\u0004\b\u0011\u0010\u000fR\"\u0010\u0013\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\f0\u00128\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0013\u0010\u0014R\"\u0010\u0015\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00050\f0\u00128\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0015\u0010\u0014R%\u0010\n\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\f0\u000b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\n\u0010\r\u001a\u0004\b\u0016\u0010\u000fR\"\u0010\u0017\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\f0\u00128\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0017\u0010\u0014R\u001f\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u00180\u000b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0019\u0010\r\u001a\u0004\b\u001a\u0010\u000fR\u001c\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u00180\u00128\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001b\u0010\u0014\u00a8\u0006\u001d"}, d2 = {"Loneapp/nl/enrollment/integration/finalize/FinalizeView;", "", "", "setSuccessfulRegistration", "()V", "Loneapp/nl/enrollment/integration/finalize/FinalizeState;", "state", "setEndState", "(Loneapp/nl/enrollment/integration/finalize/FinalizeState;)V", "showNetworkError", "showGenericError", "Landroidx/lifecycle/LiveData;", "Lcom/brarerix/mvplivedata/Consumable;", "Landroidx/lifecycle/LiveData;", "getShowNetworkError", "()Landroidx/lifecycle/LiveData;", "endState", "getEndState", "Landroidx/lifecycle/MutableLiveData;", "_showNetworkError", "Landroidx/lifecycle/MutableLiveData;", "_endState", "getShowGenericError", "_showGenericError", "", "successfulRegistration", "getSuccessfulRegistration", "_successfulRegistration", "<init>", "integration-utils_release"})
public final class FinalizeViewModel {
    public final LiveData<Boolean> successfulRegistration;
    final MutableLiveData<Boolean> _successfulRegistration = new MutableLiveData<>();
    final MutableLiveData<Consumable<Unit>> _showNetworkError = new MutableLiveData<>();
    final LiveData<Consumable<Unit>> showNetworkError = this._showNetworkError;
    final MutableLiveData<Consumable<Unit>> _showGenericError = new MutableLiveData<>();
    final LiveData<Consumable<Unit>> showGenericError = this._showGenericError;
    final MutableLiveData<Consumable<FinalizeState>> _endState = new MutableLiveData<>();
    final LiveData<Consumable<FinalizeState>> endState = this._endState;
    /** The end state as the presenter sets it (decompiled elsewhere as "input"). */
    public final MutableLiveData<Consumable<FinalizeState>> input = this._endState;

    public FinalizeViewModel() {
        this._successfulRegistration.setValue(Boolean.FALSE);
        this.successfulRegistration = this._successfulRegistration;
    }
}
