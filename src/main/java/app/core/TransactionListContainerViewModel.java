/*
 * Holds the event streams for a transaction list container screen: errors, refresh requests,
 * navigation to search or details, amount state, selected transactions and context actions. Each
 * stream is one MutableLiveData created in the constructor and stored twice, once in an underscore
 * field for writing and once in a LiveData field for observing. Because both fields point to the
 * same object, a value set on the underscore field reaches observers of its partner. No stream
 * gets a value here, so observers receive nothing until something posts one.
 */
package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.Unit;

public final class TransactionListContainerViewModel extends ViewModel {
    /**
     * Public, so code outside this class can post errors directly.
     */
    public final MutableLiveData<Consumable<Throwable>> _onError;
    final MutableLiveData<Consumable<Unit>> _onRefresh;
    final MutableLiveData<Consumable<String>> _navigateToSearch;
    final MutableLiveData<Consumable<SubCategoryTransactionListState>> _navigateToDetails;
    public final MutableLiveData<AmountState> _amountData;
    public final LiveData<List<SelectableTransaction>> onSelectedTransactions;
    private final LiveData<Consumable<Unit>> onRefresh;
    public final LiveData<Consumable<Throwable>> onError;
    public final LiveData<Consumable<SubCategoryTransactionListState>> navigateToDetails;
    public final LiveData<Consumable<String>> navigateToSearch;
    public final LiveData<AmountState> amountData;
    public final LiveData<Consumable<TransactionContextAction>> onTransactionAction;
    public final MutableLiveData<Consumable<TransactionContextAction>> _onTransactionAction;
    public final MutableLiveData<List<SelectableTransaction>> _onSelectedTransactions;

    /**
     * The order of these pairs does not matter; what matters is that each writable field and its
     * read-only partner are assigned the very same object, or posted values would never reach
     * observers.
     */
    public TransactionListContainerViewModel() {
        MutableLiveData<Consumable<String>> mutableLiveData3 = new MutableLiveData<>();
        this._navigateToSearch = mutableLiveData3;
        this.navigateToSearch = mutableLiveData3;
        MutableLiveData<AmountState> liveData2 = new MutableLiveData<>();
        this._amountData = liveData2;
        this.amountData = liveData2;
        MutableLiveData<Consumable<SubCategoryTransactionListState>> mutableLiveData = new MutableLiveData<>();
        this._navigateToDetails = mutableLiveData;
        this.navigateToDetails = mutableLiveData;
        MutableLiveData<List<SelectableTransaction>> liveData = new MutableLiveData<>();
        this._onSelectedTransactions = liveData;
        this.onSelectedTransactions = liveData;
        MutableLiveData<Consumable<TransactionContextAction>> actionLiveData = new MutableLiveData<>();
        this._onTransactionAction = actionLiveData;
        this.onTransactionAction = actionLiveData;
        MutableLiveData<Consumable<Unit>> refreshLiveData = new MutableLiveData<>();
        this._onRefresh = refreshLiveData;
        this.onRefresh = refreshLiveData;
        MutableLiveData<Consumable<Throwable>> mutableLiveData2 = new MutableLiveData<>();
        this._onError = mutableLiveData2;
        this.onError = mutableLiveData2;
    }
}
