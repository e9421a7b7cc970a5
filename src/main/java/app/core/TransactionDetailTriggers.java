package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/transactions/details/TransactionDetailTriggersInternal;", "Landroidx/lifecycle/ViewModel;", "", "transactionType", "iban", "", "onShareIBAN", "(Ljava/lang/String;Ljava/lang/String;)V", "description", "onShareDescription", "Loneapp/transactions/model/Transaction;", "transaction", "onShareTransaction", "(Loneapp/transactions/model/Transaction;)V", "onRefundTransaction", "onInitiateTransfer", "onAddToAddressBook", "onSplitTransaction", "onSearchSimilar", "onAddNote", "onEditNote", "onChangeCategory", "onCloseDetails", "()V", "query", "openSearchWithQuery", "(Ljava/lang/String;)V", "Landroidx/lifecycle/LiveData;", "Lcom/brarerix/mvplivedata/Consumable;", "navigateToSearchWithQuery", "Landroidx/lifecycle/LiveData;", "getNavigateToSearchWithQuery", "()Landroidx/lifecycle/LiveData;", "Landroidx/lifecycle/MutableLiveData;", "_navigateToSearchWithQuery", "Landroidx/lifecycle/MutableLiveData;", "Loneapp/transactions/details/ShareAction;", "_shareAction", "shareAction", "getShareAction", "Loneapp/transactions/list/view/TransactionContextAction;", "transactionAction", "getTransactionAction", "_closeDetails", "closeDetails", "getCloseDetails", "_transactionAction", "<init>", "transactions_release"}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b/\u0010\u0017J\u001d\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u001d\u0010\t\u001a\u00020\u00052\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\b\u001a\u00020\u0002\u00a2\u0006\u0004\b\t\u0010\u0007J\u0015\u0010\f\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\n\u00a2\u0006\u0004\b\f\u0010\rJ\u0015\u0010\u000e\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\n\u00a2\u0006\u0004\b\u000e\u0010\rJ\u0015\u0010\u000f\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\n\u00a2\u0006\u0004\b\u000f\u0010\rJ\u0015\u0010\u0010\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\n\u00a2\u0006\u0004\b\u0010\u0010\rJ\u0015\u0010\u0011\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\n\u00a2\u0006\u0004\b\u0011\u0010\rJ\u0015\u0010\u0012\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\n\u00a2\u0006\u0004\b\u0012\u0010\rJ\u0015\u0010\u0013\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\n\u00a2\u0006\u0004\b\u0013\u0010\rJ\u0015\u0010\u0014\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\n\u00a2\u0006\u0004\b\u0014\u0010\rJ\u0015\u0010\u0015\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\n\u00a2\u0006\u0004\b\u0015\u0010\rJ\r\u0010\u0016\u001a\u00020\u0005\u00a2\u0006\u0004\b\u0016\u0010\u0017J\u0015\u0010\u0019\u001a\u00020\u00052\u0006\u0010\u0018\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0019\u0010\u001aR%\u0010\u001d\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u001c0\u001b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001d\u0010\u001e\u001a\u0004\b\u001f\u0010 R\"\u0010\"\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u001c0!8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\"\u0010#R\"\u0010%\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020$0\u001c0!8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b%\u0010#R%\u0010&\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020$0\u001c0\u001b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b&\u0010\u001e\u001a\u0004\b'\u0010 R%\u0010)\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020(0\u001c0\u001b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b)\u0010\u001e\u001a\u0004\b*\u0010 R\"\u0010+\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00050\u001c0!8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b+\u0010#R%\u0010,\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00050\u001c0\u001b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b,\u0010\u001e\u001a\u0004\b-\u0010 R\"\u0010.\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020(0\u001c0!8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b.\u0010#\u00a8\u00060")
public final class TransactionDetailTriggers extends ViewModel {
    private static int lengthOffset = 27;
    private static int tableOffset = -784686722;
    private static byte[] encodedBytes = {-16, -104, 97, -110, 99, 96, -112, 104, -105, 105, 102, -23, 22, -28, -30, -22, -58, -52, 49, -59};
    private static int charOffset = 1173503856;
    private static int flowCounter = 0;
    private static short[] encodedShorts;
    private static int flowSeed = 1;

    final MutableLiveData<Consumable<ShareAction>> _shareAction;
    final MutableLiveData<Consumable<TransactionContextAction>> _transactionAction;
    public final LiveData<Consumable<Unit>> closeDetails;
    final MutableLiveData<Consumable<String>> _navigateToSearchWithQuery;
    final MutableLiveData<Consumable<Unit>> _closeDetails;
    public final LiveData<Consumable<TransactionContextAction>> transactionAction;
    public final LiveData<Consumable<ShareAction>> shareAction;
    public final LiveData<Consumable<String>> navigateToSearchWithQuery;
    public TransactionDetailTriggers() {
        MutableLiveData<Consumable<ShareAction>> mutableLiveData = new MutableLiveData<>();
        try {
            this._shareAction = mutableLiveData;
            MutableLiveData<Consumable<TransactionContextAction>> mutableLiveData2 = new MutableLiveData<>();
            this._transactionAction = mutableLiveData2;
            MutableLiveData<Consumable<Unit>> mutableLiveData3 = new MutableLiveData<>();
            this._closeDetails = mutableLiveData3;
            MutableLiveData<Consumable<String>> mutableLiveData4 = new MutableLiveData<>();
            this._navigateToSearchWithQuery = mutableLiveData4;
            this.shareAction = mutableLiveData;
            this.transactionAction = mutableLiveData2;
            this.closeDetails = mutableLiveData3;
            this.navigateToSearchWithQuery = mutableLiveData4;
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes an obfuscated string from the encoded table.
    static String decode(byte xorKey, int length, short addend, int firstChar, int tableIndex) {
        StringBuilder builder = new StringBuilder();
        int count = length + lengthOffset;
        boolean lookUp;
        if (count == -1) {
            int state = flowCounter + 59;
            flowSeed = state % 128;
            lookUp = state % 2 != 0;
        } else {
            lookUp = false;
        }
        if (lookUp) {
            if (encodedBytes != null) {
                count = (byte) (encodedBytes[tableOffset + tableIndex] + lengthOffset);
                flowCounter = (flowSeed + 105) % 128;
            } else {
                count = (short) (encodedShorts[tableOffset + tableIndex] + lengthOffset);
            }
        }
        if (count > 0) {
            int state = flowSeed + 7;
            flowCounter = state % 128;
            int index;
            if (state % 2 != 0) {
                index = (tableIndex - count) << 4 << tableOffset;
            } else {
                index = tableIndex + count - 2 + tableOffset;
            }
            if (lookUp) {
                index++;
            }
            char current = (char) (firstChar + charOffset);
            builder.append(current);
            for (int position = 1; position < count; position++) {
                flowCounter = (flowSeed + 11) % 128;
                int value;
                if (encodedBytes != null) {
                    value = (byte) (encodedBytes[index] + addend);
                } else {
                    value = (short) (encodedShorts[index] + addend);
                }
                index--;
                current = (char) (current + (value ^ xorKey));
                builder.append(current);
            }
        }
        return builder.toString();
    }

    /** Opens the transactions search with the query ("search similar"). */
    public final void openSearchWithQuery(String query) {
        _navigateToSearchWithQuery.setValue(new Consumable<>(query));
    }
}
