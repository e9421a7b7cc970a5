package app.core;

import kotlin.Metadata;
import androidx.lifecycle.MutableLiveData;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/ideal/view/adjustamount/AdjustAmountStateContainer;", "", "Loneapp/ideal/view/adjustamount/AdjustAmountAction;", "", "postConsumable", "(Loneapp/ideal/view/adjustamount/AdjustAmountAction;)V", "loading", "()V", "Loneapp/ideal/backend/model/MonetaryAmount;", "amount", "amountShouldBeLowerThan", "(Loneapp/ideal/backend/model/MonetaryAmount;)V", "amountShouldBeAboveThan", "minimumAmount", "maximumAmount", "amountShouldBeBetween", "(Loneapp/ideal/backend/model/MonetaryAmount;Loneapp/ideal/backend/model/MonetaryAmount;)V", "showErrorAmountShouldBeLowerThan", "showErrorAmountShouldBeAboveThan", "removeErrorForAmount", "", "title", "message", "navigateToError", "(II)V", "Loneapp/backend/exception/base/BaseException;", "exception", "handleError", "(Loneapp/backend/exception/base/BaseException;)V", "Loneapp/ideal/backend/model/IdealAgreement;", "agreement", "Loneapp/ideal/backend/model/IDealTransaction;", "transaction", "navigateToOrder", "(Loneapp/ideal/backend/model/IdealAgreement;Loneapp/ideal/backend/model/IDealTransaction;)V", "navigateToOldOrder", "(Loneapp/ideal/backend/model/IDealTransaction;)V", "navigateToSelectAgreement", "Landroidx/lifecycle/MutableLiveData;", "Loneapp/ideal/view/adjustamount/AdjustAmountState;", "state", "Landroidx/lifecycle/MutableLiveData;", "getState", "()Landroidx/lifecycle/MutableLiveData;", "Lcom/brarerix/mvplivedata/Consumable;", "action", "getAction", "<init>", "library"}, d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\b\0\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b/\u0010\u0007J\u0013\u0010\u0004\u001a\u00020\u0003*\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005J\r\u0010\u0006\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0015\u0010\n\u001a\u00020\u00032\u0006\u0010\t\u001a\u00020\b\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0015\u0010\f\u001a\u00020\u00032\u0006\u0010\t\u001a\u00020\b\u00a2\u0006\u0004\b\f\u0010\u000bJ\u001d\u0010\u000f\u001a\u00020\u00032\u0006\u0010\r\u001a\u00020\b2\u0006\u0010\u000e\u001a\u00020\b\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u0015\u0010\u0011\u001a\u00020\u00032\u0006\u0010\t\u001a\u00020\b\u00a2\u0006\u0004\b\u0011\u0010\u000bJ\u0015\u0010\u0012\u001a\u00020\u00032\u0006\u0010\t\u001a\u00020\b\u00a2\u0006\u0004\b\u0012\u0010\u000bJ\r\u0010\u0013\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0013\u0010\u0007J!\u0010\u0017\u001a\u00020\u00032\b\b\u0001\u0010\u0015\u001a\u00020\u00142\b\b\u0001\u0010\u0016\u001a\u00020\u0014\u00a2\u0006\u0004\b\u0017\u0010\u0018J\u0015\u0010\u001b\u001a\u00020\u00032\u0006\u0010\u001a\u001a\u00020\u0019\u00a2\u0006\u0004\b\u001b\u0010\u001cJ\u001d\u0010!\u001a\u00020\u00032\u0006\u0010\u001e\u001a\u00020\u001d2\u0006\u0010 \u001a\u00020\u001f\u00a2\u0006\u0004\b!\u0010\"J\u0015\u0010#\u001a\u00020\u00032\u0006\u0010 \u001a\u00020\u001f\u00a2\u0006\u0004\b#\u0010$J\u0015\u0010%\u001a\u00020\u00032\u0006\u0010 \u001a\u00020\u001f\u00a2\u0006\u0004\b%\u0010$R\u001f\u0010(\u001a\b\u0012\u0004\u0012\u00020'0&8\u0006@\u0006\u00a2\u0006\f\n\u0004\b(\u0010)\u001a\u0004\b*\u0010+R%\u0010-\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020,0&8\u0006@\u0006\u00a2\u0006\f\n\u0004\b-\u0010)\u001a\u0004\b.\u0010+\u00a8\u00060")
public final class AdjustAmountStateContainer {
    private static int flowIndex = 1;
    private static long key = -3981634728441349883L;
    private static int flowCounter;
    public final MutableLiveData<AdjustAmountState> state = new MutableLiveData<>();
    final MutableLiveData<Consumable<AdjustAmountAction>> action;

    public AdjustAmountStateContainer() {
        MutableLiveData<Consumable<AdjustAmountAction>> liveData = new MutableLiveData<>();
        this.action = liveData;
    }

    // Decodes an obfuscated string literal.
    static String decodeString(char[] encoded, int value) {
        int check = 0;
        flowIndex = (flowCounter + 121) % 128;
        char[] chars = BitPermutation.permuteChars(key, encoded, value);
        int index = 4;
        while (true) {
            int branch = 31;
            if (index >= chars.length) {
                branch = 14;
            }
            if (branch == 14) {
                break;
            }
            flowCounter = (flowIndex + 51) % 128;
            int previous = index % 4;
            int offset = index - 4;
            long mixed = chars[index] ^ chars[previous];
            long scaled = ((long) offset) * key;
            chars[index] = (char) ((int) (mixed ^ scaled));
            index++;
        }
        String str = new String(chars, 4, chars.length - 4);
        int next = flowIndex + 117;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            check = 76;
        }
        if (check != 76) {
            return str;
        }
        throw null;
    }
}
