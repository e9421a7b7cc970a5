/*
 * Carries forecasting actions between components through a ViewModel. Each of three action kinds
 * has a single MutableLiveData. It is exposed publicly through an internal* field for posting and
 * within the package as a read-only LiveData for observing, and both fields point at the same
 * object. A static decryptString helper rebuilds text from a char array by XOR, updating two
 * static counters on each call.
 */
package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ForecastingTriggers extends ViewModel {
    
    /**
     * Read-side views: observers of these see whatever is set on the matching internal* field,
     * since both reference one instance.
     */
    final LiveData<Consumable<RevokeOrdersAction>> forecastingRevokeAction;
    final LiveData<Consumable<ForecastingAction>> forecastingContextAction;
    final LiveData<Consumable<RefuseDirectDebitAction>> forecastingRefuseDirectDebitAction;
    public final MutableLiveData<Consumable<ForecastingAction>> internalContextAction;
    public final MutableLiveData<Consumable<RefuseDirectDebitAction>> internalRefuseDirectDebitAction;
    public final MutableLiveData<Consumable<RevokeOrdersAction>> internalRevokeAction;
    /**
     * Mixed into every character in decryptString. Being a long, it widens each XOR before the
     * result is narrowed back to char.
     */
    private static long decryptKey = 1022974658302047638L;
    /**
     * decryptState and decryptFactor are rewritten on every decryptString call and always stay in
     * 0..127 because of the modulo 128.
     */
    private static int decryptState = 0;
    private static int decryptFactor = 1;

    public ForecastingTriggers() {
        MutableLiveData<Consumable<ForecastingAction>> contextAction = new MutableLiveData<>();
        this.internalContextAction = contextAction;
        this.forecastingContextAction = contextAction;
        MutableLiveData<Consumable<RevokeOrdersAction>> revokeAction = new MutableLiveData<>();
        this.internalRevokeAction = revokeAction;
        this.forecastingRevokeAction = revokeAction;
        MutableLiveData<Consumable<RefuseDirectDebitAction>> refuseDirectDebitAction = new MutableLiveData<>();
        this.internalRefuseDirectDebitAction = refuseDirectDebitAction;
        this.forecastingRefuseDirectDebitAction = refuseDirectDebitAction;
    }

    // XORs every character with its index times the key and with decryptKey
    public static String decryptString(char[] data, int key) {
        int step = decryptState + 111;
        decryptFactor = step % 128;
        if (step % 2 == 0) {
        }
        // The output has the same length as the input, so an empty array skips the loop body and
        // yields an empty string.
        char[] output = new char[data.length];
        step = decryptFactor + 39;
        decryptState = step % 128;
        int i = 0;

        while(true) {
            int hasNext = 0;
            if (i < data.length) {
                hasNext = 1;
            }

            if (hasNext != 1) {
                String result = new String(output);
                step = decryptFactor + 43;
                decryptState = step % 128;
                if (step % 2 != 0) {
                    // throws a NullPointerException
                    int length = ((Object[]) null).length;
                }

                return result;
            }

            // At index 0 the i*key term is zero, so the first character is XORed with decryptKey
            // alone. The long result is cast to int and then to char, keeping only its low 16
            // bits.
            output[i] = (char)(char)((int)(data[i] ^ i * key ^ decryptKey));
            ++i;
        }
    }
}
