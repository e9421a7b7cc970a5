package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata(
   mv = {1, 4, 0},
   d2 = {"Loneapp/transactions/TransactionListTriggers;", "Landroidx/lifecycle/ViewModel;",
        "Loneapp/transactions/details/model/TransactionItemWithView;", "transaction", "", "onTransactionChecked",
        "(Loneapp/transactions/details/model/TransactionItemWithView;)V", "",
        "Loneapp/transactions/model/SelectableTransaction;", "transactions", "onSelectedTransactions",
        "(Ljava/util/List;)V", "Loneapp/transactions/model/Transaction;", "onTransactionSelected",
        "(Loneapp/transactions/model/Transaction;)V", "onListRefreshed", "()V", "", "error", "onHandleError",
        "(Ljava/lang/Throwable;)V", "Loneapp/categorization/model/ui/AmountState;", "state", "onAmountData",
        "(Loneapp/categorization/model/ui/AmountState;)V", "onSplitTransaction", "Landroidx/lifecycle/LiveData;",
        "Lcom/brarerix/mvplivedata/Consumable;", "Loneapp/transactions/list/view/TransactionContextAction;",
        "transactionAction", "Landroidx/lifecycle/LiveData;", "getTransactionAction", "()Landroidx/lifecycle/LiveData;",
        "errorOccurred", "getErrorOccurred", "Landroidx/lifecycle/MutableLiveData;", "_transactionSelected",
        "Landroidx/lifecycle/MutableLiveData;", "_amountData", "_transactionAction", "_onSelectedTransactions",
        "_errorOccurred", "amountData", "getAmountData", "getOnSelectedTransactions", "_transactionChecked",
        "transactionChecked", "getTransactionChecked", "transactionSelected", "getTransactionSelected",
        "_listRefreshed", "listRefreshed", "getListRefreshed", "<init>", "transactions_release"},
   d1 = "\0R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0003\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0013\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b5\u0010\u0010J\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u001b\u0010\n\u001a\u00020\u00042\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0015\u0010\r\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\f\u00a2\u0006\u0004\b\r\u0010\u000eJ\r\u0010\u000f\u001a\u00020\u0004\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u0015\u0010\u0013\u001a\u00020\u00042\u0006\u0010\u0012\u001a\u00020\u0011\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u0015\u0010\u0017\u001a\u00020\u00042\u0006\u0010\u0016\u001a\u00020\u0015\u00a2\u0006\u0004\b\u0017\u0010\u0018J\u0015\u0010\u0019\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\f\u00a2\u0006\u0004\b\u0019\u0010\u000eR%\u0010\u001d\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001c0\u001b0\u001a8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001d\u0010\u001e\u001a\u0004\b\u001f\u0010 R%\u0010!\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00110\u001b0\u001a8\u0006@\u0006\u00a2\u0006\f\n\u0004\b!\u0010\u001e\u001a\u0004\b\"\u0010 R\"\u0010$\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\f0\u001b0#8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b$\u0010%R\u001c\u0010&\u001a\b\u0012\u0004\u0012\u00020\u00150#8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b&\u0010%R\"\u0010'\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001c0\u001b0#8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b'\u0010%R\"\u0010(\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\b0\u00070#8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b(\u0010%R\"\u0010)\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00110\u001b0#8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b)\u0010%R\u001f\u0010*\u001a\b\u0012\u0004\u0012\u00020\u00150\u001a8\u0006@\u0006\u00a2\u0006\f\n\u0004\b*\u0010\u001e\u001a\u0004\b+\u0010 R%\u0010\n\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\b0\u00070\u001a8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\n\u0010\u001e\u001a\u0004\b,\u0010 R\"\u0010-\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u001b0#8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b-\u0010%R%\u0010.\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u001b0\u001a8\u0006@\u0006\u00a2\u0006\f\n\u0004\b.\u0010\u001e\u001a\u0004\b/\u0010 R%\u00100\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\f0\u001b0\u001a8\u0006@\u0006\u00a2\u0006\f\n\u0004\b0\u0010\u001e\u001a\u0004\b1\u0010 R\"\u00102\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\u001b0#8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b2\u0010%R%\u00103\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\u001b0\u001a8\u0006@\u0006\u00a2\u0006\f\n\u0004\b3\u0010\u001e\u001a\u0004\b4\u0010 \u00a8\u00066"
)
public final class TransactionListViewModel extends ViewModel {
   public final MutableLiveData<List<SelectableTransaction>> _onSelectedTransactions;
   public final LiveData<List<SelectableTransaction>> onSelectedTransactions;
   public final MutableLiveData<Consumable<TransactionItemWithView>> _transactionChecked;
   public final LiveData<Consumable<TransactionItemWithView>> transactionChecked;
   public final MutableLiveData<Consumable<Transaction4>> _transactionSelected;
   public final LiveData<Consumable<Transaction4>> transactionSelected;
   public final MutableLiveData<Consumable<Unit>> _listRefreshed;
   public final LiveData<Consumable<Unit>> listRefreshed;
   public final MutableLiveData<Consumable<Throwable>> _errorOccurred;
   public final LiveData<Consumable<Throwable>> errorOccurred;
   public final MutableLiveData<AmountState> _amountData;
   public final LiveData<AmountState> amountData;
   public final MutableLiveData<Consumable<TransactionContextAction>> _transactionAction;
   public final LiveData<Consumable<TransactionContextAction>> transactionAction;

   public TransactionListViewModel() {
      MutableLiveData<Consumable<Transaction4>> selectedData = new MutableLiveData<>();
      this._transactionSelected = selectedData;
      this.transactionSelected = selectedData;
      MutableLiveData<Consumable<TransactionContextAction>> actionData = new MutableLiveData<>();
      this._transactionAction = actionData;
      this.transactionAction = actionData;
      MutableLiveData<List<SelectableTransaction>> selectionData = new MutableLiveData<>();
      this._onSelectedTransactions = selectionData;
      this.onSelectedTransactions = selectionData;
      MutableLiveData<Consumable<TransactionItemWithView>> checkedData = new MutableLiveData<>();
      this._transactionChecked = checkedData;
      this.transactionChecked = checkedData;
      MutableLiveData<Consumable<Unit>> refreshedData = new MutableLiveData<>();
      this._listRefreshed = refreshedData;
      this.listRefreshed = refreshedData;
      MutableLiveData<Consumable<Throwable>> errorData = new MutableLiveData<>();
      this._errorOccurred = errorData;
      this.errorOccurred = errorData;
      MutableLiveData<AmountState> amountStateData = new MutableLiveData<>();
      this._amountData = amountStateData;
      this.amountData = amountStateData;
   }
}
