/*
 * Returns the PlaceOfBirthViewModel scoped to a fragment. Each argument is null-checked first. A
 * ViewModelProvider with a PlaceOfBirthViewModelFactory then either returns the ViewModel already
 * stored for that scope or creates one from the interactor, delegate, profile and view. The
 * private decode helper, which runs BlockCipher with the static key, supplies the parameter name
 * reported by the profile null check.
 */
package app.core;

import android.telephony.cdma.CdmaCellLocation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

/**
 * Obtains the [PlaceOfBirthViewModel] for the given scope.
 */
@Metadata(mv = {1, 4, 0}, d2 = {"Landroidx/fragment/app/Fragment;", "scope",
        "Lcom/brarerix/mobile/module/onboarding/sections/profile/StoreCustomerDataInteractor;", "interactor",
        "Lcom/brarerix/mobile/module/onboarding/sections/profile/placeofbirth/PlaceOfBirthContract$ProcessCallback;",
        "delegate", "Lcom/brarerix/mobile/module/onboarding/model/OnboardingProfile;", "profile",
        "Lcom/brarerix/mobile/module/onboarding/sections/profile/placeofbirth/PlaceOfBirthContract$View;", "view",
        "Lcom/brarerix/mobile/module/onboarding/sections/profile/placeofbirth/PlaceOfBirthViewModel;", "obtainViewModel",
        "(Landroidx/fragment/app/Fragment;Lcom/brarerix/mobile/module/onboarding/sections/profile/StoreCustomerDataInteractor;Lcom/brarerix/mobile/module/onboarding/sections/profile/placeofbirth/PlaceOfBirthContract$ProcessCallback;Lcom/brarerix/mobile/module/onboarding/model/OnboardingProfile;Lcom/brarerix/mobile/module/onboarding/sections/profile/placeofbirth/PlaceOfBirthContract$View;)Lcom/brarerix/mobile/module/onboarding/sections/profile/placeofbirth/PlaceOfBirthViewModel;",
        "Example-Onboarding_release"}, d1 = "")
public final class PlaceOfBirthFactoryKt {
    // Key for BlockCipher.cryptBlock. decode works on a clone, so changes cryptBlock makes to the
    // key do not carry over to later calls.
    private static int[] cipherKey = {};
    private static int cycle = 0;
    private static int nextCycle = 1;

    // Decodes pairs of ints into four chars each and keeps the first `length` chars
    private static String decode(int[] data, int length) {
        // With no input ints the method returns at once and leaves the static counters untouched.
        if (data.length == 0) return ""; // the decompiled source keeps no encoded data
        nextCycle = (cycle + 119) % 128;
        char[] block = new char[4];
        // Each pair of ints yields four chars, so the buffer holds twice as many chars as there
        // are ints; for example, 6 ints give 3 pairs and 12 chars.
        char[] out = new char[data.length << 1];
        int[] key = cipherKey.clone();
        int i = 0;
        // Expects an even number of ints, because each step reads data[i] and data[i + 1].
        while (i < data.length) {
            // Each int carries two chars: its high 16 bits first, then its low 16 bits.
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            int next = i + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            // Transforms the four-char block in place with the cloned key; the false flag selects
            // the direction.
            BlockCipher.cryptBlock(block, key, false);
            // The output position is twice the int index: the pair starting at i = 4 writes chars
            // 8 to 11.
            int offset = i << 1;
            out[offset] = block[0];
            out[offset + 1] = block[1];
            out[offset + 2] = block[2];
            out[offset + 3] = block[3];
            i += 2;
        }
        // Keeps only the first length chars, so length must not exceed twice data.length.
        String s = new String(out, 0, length);
        cycle = (nextCycle + 75) % 128;
        return s;
    }

    public static final PlaceOfBirthViewModel obtainViewModel(Fragment scope, StoreCustomerDataInteractor interactor, PlaceOfBirthContract.ProcessCallback delegate, UserProfile profile, PlaceOfBirthContract.View view) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        // The sign term below is 1 for a positive value, 0 for zero and -1 for a negative value,
        // making the requested length 6, 7 or 8; an input of 0 converts to 0.0, giving 7.
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The name reported for a null profile comes from decode; intern() returns the pooled copy
        // of that string.
        Intrinsics.checkNotNullParameter(profile,
                decode(new int[]{},
                        7 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)).intern());
        Intrinsics.checkNotNullParameter(view, "view");
        // ViewModelProvider returns any ViewModel already stored for scope. The factory and its
        // arguments are therefore used only on first creation, and later calls keep the first
        // presenter and view.
        ViewModel viewModel = new ViewModelProvider(scope, new PlaceOfBirthViewModelFactory(interactor, delegate, profile, view)).get(PlaceOfBirthViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(scope,\u2026rthViewModel::class.java]");
        PlaceOfBirthViewModel result = (PlaceOfBirthViewModel) viewModel;
        nextCycle = (cycle + 23) % 128;
        return result;
    }
}
