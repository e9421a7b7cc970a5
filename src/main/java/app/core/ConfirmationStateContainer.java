package app.core;

import app.core.Consumable;
import kotlin.Metadata;
import androidx.lifecycle.MutableLiveData;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/ideal/view/confirmation/ConfirmationStateContainer;", "", "Loneapp/ideal/view/confirmation/ConfirmationAction;", "", "postConsumable", "(Loneapp/ideal/view/confirmation/ConfirmationAction;)V", "", "redirectToMerchant", "showEmailError", "dataLoaded", "(ZZ)V", "", "url", "logoutOnFinish", "idealFlowFinished", "(Ljava/lang/String;Z)V", "description", "Ljava/math/BigDecimal;", "amount", "startPaymentRequest", "(Ljava/lang/String;Ljava/math/BigDecimal;)V", "Landroidx/lifecycle/MutableLiveData;", "Lcom/brarerix/mvplivedata/Consumable;", "action", "Landroidx/lifecycle/MutableLiveData;", "getAction", "()Landroidx/lifecycle/MutableLiveData;", "Loneapp/ideal/view/confirmation/ConfirmationState;", "state", "getState", "<init>", "()V", "library"}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u001e\u0010\u001fJ\u0013\u0010\u0004\u001a\u00020\u0003*\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005J!\u0010\t\u001a\u00020\u00032\b\b\u0002\u0010\u0007\u001a\u00020\u00062\b\b\u0002\u0010\b\u001a\u00020\u0006\u00a2\u0006\u0004\b\t\u0010\nJ\u001f\u0010\u000e\u001a\u00020\u00032\b\u0010\f\u001a\u0004\u0018\u00010\u000b2\u0006\u0010\r\u001a\u00020\u0006\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u001d\u0010\u0013\u001a\u00020\u00032\u0006\u0010\u0010\u001a\u00020\u000b2\u0006\u0010\u0012\u001a\u00020\u0011\u00a2\u0006\u0004\b\u0013\u0010\u0014R%\u0010\u0017\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u00160\u00158\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0017\u0010\u0018\u001a\u0004\b\u0019\u0010\u001aR\u001f\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u001b0\u00158\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001c\u0010\u0018\u001a\u0004\b\u001d\u0010\u001a\u00a8\u0006 ")
public final class ConfirmationStateContainer {

  private static int stateI;
  private static short[] keyShorts;
  private static int seedA = 2005527605;
  private static int seedC = 812113734;
  private static int shiftE = 45;
  private static int counterG = 1;
  private static byte[] keyBytes = {-34, 9, -128, 15, 126, -127, 17, 121, 10, 120, 123, -39, 8, -67, 8,
      4, 18};
  final MutableLiveData<Consumable<IDealConfirmationAction>> actions;
  public final MutableLiveData<ConfirmationState> states;

  // Rebuilds an obfuscated string from the key table.
  static String decodeString(byte input, int len, short offset, int baseChar, int startIdx) {
    StringBuilder sb = new StringBuilder();
    int shiftVal = len + shiftE;
    boolean isNeg = shiftVal == -1;
    int count;
    if (!isNeg) {
      count = shiftVal;
    } else if (keyBytes != null) {
      stateI = (counterG + 1) % 128;
      count = (byte) (keyBytes[seedC + startIdx] + shiftE);
    } else {
      count = (short) (keyShorts[seedC + startIdx] + shiftE);
    }
    if (count > 0) {
      int extra = 0;
      if (isNeg) {
        stateI = (counterG + 39) % 128;
        extra = 1;
      }
      int index = startIdx + count - 2 + seedC + extra;
      char prev = (char) (baseChar + seedA);
      sb.append(prev);
      int idx = 1;
      while (idx < count) {
        short val;
        if (keyBytes != null) {
          val = (byte) (keyBytes[index] + offset);
        } else {
          val = (short) (keyShorts[index] + offset);
        }
        --index;
        char curr = (char) (prev + (val ^ input));
        sb.append(curr);
        prev = curr;
        ++idx;
      }
    }
    return sb.toString();
  }

  public ConfirmationStateContainer() {
    actions = new MutableLiveData<Consumable<IDealConfirmationAction>>();
    states = new MutableLiveData<ConfirmationState>();
  }

}
