package app.core;

import androidx.lifecycle.LiveData;

import com.brarerix.mobile.R;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/changepersonaldetails/ChangePersonalDetailsView;", "", "", "showLoading", "()V", "Lcom/brarerix/mobile/changepersonaldetails/PersonalDetailsViewModel;", "data", "showData", "(Lcom/brarerix/mobile/changepersonaldetails/PersonalDetailsViewModel;)V", "Loneapp/backend/exception/base/BaseException;", "error", "showError", "(Loneapp/backend/exception/base/BaseException;)V", "", "analyticsID", "", "target", "redirectTo", "(ILjava/lang/String;)V", "Landroidx/lifecycle/MutableLiveData;", "Lcom/brarerix/mvplivedata/Consumable;", "Lcom/brarerix/mobile/changepersonaldetails/PersonalDetailsDestination;", "_navigation", "Landroidx/lifecycle/MutableLiveData;", "Lcom/brarerix/mobile/changepersonaldetails/ChangePersonalDetailsState;", "_state", "Landroidx/lifecycle/LiveData;", "state", "Landroidx/lifecycle/LiveData;", "getState", "()Landroidx/lifecycle/LiveData;", "navigation", "getNavigation", "<init>", "Example-App_productionRelease"}, d1 = {"\u0000L\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b!\u0010\u0004J\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0015\u0010\u0007\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0015\u0010\u000b\u001a\u00020\u00022\u0006\u0010\n\u001a\u00020\t\u00a2\u0006\u0004\b\u000b\u0010\fJ\u001f\u0010\u0011\u001a\u00020\u00022\b\b\u0001\u0010\u000e\u001a\u00020\r2\u0006\u0010\u0010\u001a\u00020\u000f\u00a2\u0006\u0004\b\u0011\u0010\u0012R\"\u0010\u0016\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00150\u00140\u00138\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0016\u0010\u0017R\u001c\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u00180\u00138\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0019\u0010\u0017R\u001f\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u00180\u001a8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001b\u0010\u001c\u001a\u0004\b\u001d\u0010\u001eR%\u0010\u001f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00150\u00140\u001a8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001f\u0010\u001c\u001a\u0004\b \u0010\u001e\u00a8\u0006\""})
public final class PersonalDetailsView {
    public final LiveData<ChangePersonalDetailsState> state;
    public final LiveData<Consumable<PersonalDetailsDestination>> navigation;
    private final MutableLiveData<Consumable<PersonalDetailsDestination>> _navigation;
    final MutableLiveData<ChangePersonalDetailsState> _state;
    // Counters stepped by decode and redirectTo.
    private static int rotationStore;
    private static int rotation = 1;
    private static char[] cipherTable = new char[]{'2', 'b', 'j', 'j'};

    public PersonalDetailsView() {
        try {
            MutableLiveData<ChangePersonalDetailsState> stateData = new MutableLiveData<>();
            this._state = stateData;
            this.state = stateData;
            MutableLiveData<Consumable<PersonalDetailsDestination>> navigationData = new MutableLiveData<>();
            this._navigation = navigationData;
            this.navigation = navigationData;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rebuilds a string from cipherTable using the given offsets, flags and direction.
    static String decode(int[] params, byte[] flags, boolean reverse) {

        try {
            int start = 0;
            int offset = params[0];
            int length = params[1];
            int xorKey = params[2];
            int rotateBy = params[3];

            char[] chars = new char[length];
            System.arraycopy(cipherTable, offset, chars, 0, length);
            char[] result = chars;

            if (flags != null) {
                int counter = rotation + 11;
                rotationStore = counter % 128;
                int prev;
                int index;
                if (counter % 2 != 0) {
                    result = new char[length];
                    prev = 0;
                    index = 1;
                } else {
                    result = new char[length];
                    index = 0;
                    prev = 0;
                }

                while (index < length) {
                    counter = rotation + 39;
                    rotationStore = counter % 128;
                    if (counter % 2 != 0) {
                        if (flags[index] != 0) {
                            result[index] = (char) ((chars[index] << 1) - prev);
                            rotation = (rotationStore + 45) % 128;
                        } else {
                            result[index] = (char) ((chars[index] << 1) + 1 - prev);
                        }
                    } else if (flags[index] != 1) {
                        result[index] = (char) ((chars[index] << 1) - prev);
                        rotation = (rotationStore + 45) % 128;
                    } else {
                        result[index] = (char) ((chars[index] << 1) + 1 - prev);
                    }

                    prev = result[index];
                    ++index;
                }
            }

            if (rotateBy > 0) {
                int counter = rotationStore + 119;
                rotation = counter % 128;
                if (counter % 2 == 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 1, copy, 0, length);
                    System.arraycopy(copy, 1, result, length >>> rotateBy, rotateBy);
                    System.arraycopy(copy, rotateBy, result, 1, length >> rotateBy);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotateBy;
                    System.arraycopy(copy, 0, result, split, rotateBy);
                    System.arraycopy(copy, rotateBy, result, 0, split);
                }
            }

            char[] output = result;
            if (reverse) {
                output = new char[length];
                for (int i = 0; i < length; ++i) {
                    output[i] = result[length - i - 1];
                }
                rotation = (rotationStore + 125) % 128;
            }

            if (xorKey > 0) {
                for (int i = start; i < length; ++i) {
                    output[i] = (char) (output[i] - params[2]);
                }
            }

            return new String(output);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final void redirectTo(String target) {
        Intrinsics.checkNotNullParameter(target, "target");

        this._navigation.postValue(new Consumable<>(new PersonalDetailsDestination(R.string.personal_details_event_redirect, target)));
        int counter = rotation + 105;
        rotationStore = counter % 128;
        if (counter % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
