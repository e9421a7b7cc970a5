/*
 * Receives a push-notification choice for an identification id and passes it to the
 * SaeIdentificationPresenter given at construction. The flag is stored on that presenter first,
 * and then its continueIdentification runs with the id. Static counters are stepped modulo 128 on
 * each call, and their parity selects which key is used to build the null-check label for id.
 */
package app.core;

import android.view.View;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/identification/flows/sae/push/PushFeature;", "", "", "id", "", "pushEnabled", "", "onPushSettingSelected", "(Ljava/lang/String;Z)V", "showLoadingIndicator", "()V", "hideLoadingIndicator", "onNetworkError", "onGenericError", "Ljava/lang/Exception;", "Lkotlin/Exception;", "ex", "onFatalError", "(Ljava/lang/Exception;)V", "Loneapp/nl/enrollment/identification/flows/sae/SaeIdentificationPresenter;", "identification", "Loneapp/nl/enrollment/identification/flows/sae/SaeIdentificationPresenter;", "<init>", "(Loneapp/nl/enrollment/identification/flows/sae/SaeIdentificationPresenter;)V", "identification_release"}, d1 = "")
public final class PushSettingsPresenter {
    private static long decryptKey = -8688863064548151552L;
    private static int counter = 1;
    private static int otherCounter;
    final SaeIdentificationPresenter identification;

    public PushSettingsPresenter(SaeIdentificationPresenter identification) {
        try {
            Intrinsics.checkNotNullParameter(identification, "identification");
            this.identification = identification;
        } catch (Exception ex) {
            throw ex;
        }
    }

    // Decodes each char by XOR with its index times the key and with decryptKey.
    private static String decryptString(char[] encoded, int key) {
        // Every counter update is taken modulo 128 of a non-negative sum, so both fields stay in
        // 0..127.
        counter = (otherCounter + 63) % 128;
        char[] resultChars = new char[encoded.length];
        int index = 0;
        try {
            int seed = otherCounter;
            seed += 95;
            counter = seed % 128;
        } catch (Exception ex) {
            throw ex;
        }
        while (true) {
            int marker;
            if (index < encoded.length) {
                marker = 65;
            } else {
                marker = 80;
            }
            if (marker != 65) {
                return new String(resultChars);
            }
            // The long XOR is cast through int to char, so only the low 16 bits of each result are
            // kept.
            resultChars[index] = (char) (int) (encoded[index] ^ index * key ^ decryptKey);
            index++;
        }
    }

    public final void onPushSettingSelected(String id, boolean pushEnabled) {
        int next = counter + 67;
        otherCounter = next % 128;
        int branch;
        // The parity of counter + 67 selects the branch. With counter at 1, next is 68, which is
        // even, so branch is 58 and the else path runs.
        if (next % 2 != 0) {
            branch = 89;
        } else {
            branch = 58;
        }
        if (branch != 58) {
            // MeasureSpec.getSize keeps the size bits, so getSize(1) is 1 and getSize(0) is 0. The
            // key is therefore the constant shifted left by one here, or the constant minus zero
            // below.
            int size = View.MeasureSpec.getSize(1);
            Intrinsics.checkNotNullParameter(id, decryptString(new char[]{}, 49121 << size).intern());
        } else {
            int size = View.MeasureSpec.getSize(0);
            Intrinsics.checkNotNullParameter(id, decryptString(new char[]{}, 49121 - size).intern());
        }
        SaeIdentificationPresenter saeIdentificationPresenter = this.identification;
        // id is checked a second time, under the label identificationId, before it reaches the
        // presenter.
        Intrinsics.checkNotNullParameter(id, "identificationId");
        saeIdentificationPresenter.pushEnabled = pushEnabled;
        saeIdentificationPresenter.continueIdentification(id);
        otherCounter = (counter + 5) % 128;
    }
}
