/*
 * Builds the balance-before-login view model. createAbortBBLViewModel null-checks its inputs, then
 * creates one BalanceBeforeLoginState. That state goes both to the view model and to an interactor
 * that wraps a backend service (with a new Gson) and the two boolean flags. decodeString turns
 * packed int arrays into the names used by the parameter checks. The static sequence and seed
 * counters are rewritten by both methods, and their parity picks which branch runs.
 */
package app.core;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/http/BackendCommunication;", "backendCommunication", "", "profileId",
        "sessionKey", "", "", "isBBLBusinessEnabled",
        "Lcom/brarerix/mobile/module/bbl/BalanceBeforeLoginViewModel;", "createAbortBBLViewModel",
        "(Lcom/brarerix/mobile/module/http/BackendCommunication;Ljava/lang/String;Ljava/lang/String;ZZ)Lcom/brarerix/mobile/module/bbl/BalanceBeforeLoginViewModel;",
        "Landroidx/lifecycle/ViewModel;", "T", "Landroidx/fragment/app/Fragment;", "Lkotlin/Function0;",
        "createViewModel", "viewModel",
        "(Landroidx/fragment/app/Fragment;Lkotlin/jvm/functions/Function0;)Landroidx/lifecycle/ViewModel;",
        "Examplebank-BBL_release"}, d1 = "")
public final class BalanceBeforeLoginViewModelFactory {
    // Both counters are kept in 0..127 by every update; the parity of sequence and seed decides
    // branches in both methods.
    private static int sequence = 1;
    private static int seed;
    // Key handed to BlockCipher.cryptBlock; decodeString clones it first, so changes made during a
    // decode never reach this shared array.
    private static int[] key = {};

    // Decrypts pairs of packed ints block by block and keeps the first length characters.
    private static String decodeString(int[] encoded, int length) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        // Example: with seed 0, next is 97, which is odd, so branch 24 runs: a 4-char block, an
        // output twice as long as encoded, and a start at index 0.
        int next = seed + 97;
        sequence = next % 128;
        int branch;
        if (next % 2 == 0) {
            branch = 95;
        } else {
            branch = 24;
        }
        char[] block;
        char[] output;
        int[] keyCopy;
        int index;
        if (branch != 24) {
            block = new char[3];
            output = new char[encoded.length * 0];
            keyCopy = (int[]) key.clone();
            index = 1;
        } else {
            block = new char[4];
            output = new char[encoded.length << 1];
            keyCopy = (int[]) key.clone();
            index = 0;
        }
        while (true) {
            int more;
            // The loop consumes two ints per round and stops once index reaches encoded.length;
            // for 4 ints that is 2 rounds filling 8 chars.
            if (index < encoded.length) {
                more = 79;
            } else {
                more = 80;
            }
            if (more != 79) {
                // length must not exceed the output size (2 × encoded.length), or the String
                // constructor throws.
                return new String(output, 0, length);
            }
            sequence = (seed + 111) % 128;
            // Each int packs two chars, high 16 bits first and then low 16 bits, so an int pair
            // fills one 4-char block that cryptBlock processes in place.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int nextIndex = index + 1;
            block[2] = (char) (encoded[nextIndex] >> 16);
            block[3] = (char) encoded[nextIndex];
            try {
                BlockCipher.cryptBlock(block, keyCopy, false);
            } catch (Exception exe) {
                throw exe;
            }
            // An int index i maps to char offset 2i; for example, ints 2 and 3 land in
            // output[4..7], so the output keeps the input order.
            int destIndex = index << 1;
            output[destIndex] = block[0];
            output[destIndex + 1] = block[1];
            output[destIndex + 2] = block[2];
            output[destIndex + 3] = block[3];
            index += 2;
            sequence = (seed + 107) % 128;
        }
    }

    public static final BalanceBeforeLoginViewModel createAbortBBLViewModel(BackendCommunication backendCommunication, String profileId, String sessionKey, boolean isBBLBusinessEnabled, boolean isAppVersionSupported) {
        Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
        // normalizeMetaState(0) gives 0, so the length passed to decodeString here is 9.
        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
        Intrinsics.checkNotNullParameter(profileId, decodeString(new int[]{}, normalizeMetaState + 9).intern());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The length is 11 minus the sign of the global action key timeout: 10 for a positive
        // timeout and 11 for zero.
        Intrinsics.checkNotNullParameter(sessionKey, decodeString(new int[]{},
                11 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern());
        // The single state instance is shared by the interactor and the view model, so both read
        // and write the same state.
        BalanceBeforeLoginState buildInputStateString = new BalanceBeforeLoginState();
        BalanceBeforeLoginViewModel viewModel = new BalanceBeforeLoginViewModel(new BalanceBeforeLoginInteractor(new BalanceBeforeLoginService(backendCommunication, profileId, sessionKey, new Gson()), isBBLBusinessEnabled, isAppVersionSupported, buildInputStateString), buildInputStateString);
        int next = sequence + 57;
        seed = next % 128;
        int branch;
        if (next % 2 != 0) {
            branch = 25;
        } else {
            branch = 71;
        }
        if (branch != 71) {
            try {
                throw new NullPointerException();
            } catch (Throwable e) {
                throw e;
            }
        }
        return viewModel;
    }
}
