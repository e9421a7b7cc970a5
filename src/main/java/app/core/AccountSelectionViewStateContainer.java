package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;

/**
 * State of the tokenization account selection screen, written by AccountSelectionPresenter: the
 * accounts and merchant load results (published together once both are in) and the merchant image.
 */
public final class AccountSelectionViewStateContainer {
    public final MediatorLiveData<Pair<AccountsLoadState, MerchantLoadState>> loadStates = new MediatorLiveData<>();
    public final LiveData<ImageLoadingState> imageLoadingState = new MutableLiveData<>();
}
