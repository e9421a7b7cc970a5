/*
 * Builds the view model for aborting a payment order from the application component and the
 * transaction and random ids. It checks the arguments, makes sure the user preferences are loaded
 * into the preference store, requires a profile id from them, and wires a repository over an API
 * client, that profile id and both ids. One state holder instance is passed to both the repository
 * and the view model, so the state the repository posts is the state the view model exposes.
 */
package app.core;

import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/INGApplicationComponent;", "component", "", "transactionId", "randomId", "Lcom/brarerix/mobile/ideal/abort/AbortIdealViewModel;", "createAbortIdealViewModel", "(Lcom/brarerix/mobile/INGApplicationComponent;Ljava/lang/String;Ljava/lang/String;)Lcom/brarerix/mobile/ideal/abort/AbortIdealViewModel;", "SampleApp_productionRelease"}, d1 = "")
public final class AbortIdealViewModelFactory {
    private static int counter = 1;
    private static int seed = 0;
    private static int charShift = 37;

    // Decodes an encoded string: shifts each char, rotates the result and optionally reverses it
    private static String decodeString(int rotation, int offset, int length, boolean reverse, char[] input) {
        if (input.length == 0) return ""; // the decompiled source keeps no encoded data
        int next = seed + 61;
        counter = next % 128;
        char[] output = new char[length];
        counter = (seed + 71) % 128;
        // Each output char is the input char plus offset minus charShift; with offset 141 and
        // charShift 37, every char moves up by 104. Input must hold at least length chars.
        for (int i = 0; i < length; i++) {
            output[i] = (char) (input[i] + offset);
            output[i] = (char) (output[i] - charShift);
        }
        if (rotation > 0) {
            counter = (seed + 9) % 128;
            char[] copy = new char[length];
            System.arraycopy(output, 0, copy, 0, length);
            // Rotates left by rotation: for length 5 and rotation 2, split is 3 and abcde becomes
            // cdeab. A rotation above length would give a negative split and make arraycopy throw.
            int split = length - rotation;
            System.arraycopy(copy, 0, output, split, rotation);
            System.arraycopy(copy, rotation, output, 0, split);
        }
        char[] result = output;
        if (reverse) {
            result = new char[length];
            int i = 0;
            while (i < length) {
                int check = seed + 51;
                counter = check % 128;
                if (check % 2 == 0) {
                    result[i] = output[length + i];
                    i += 16;
                    continue;
                }
                // Mirrors the index, so position 0 takes the last char.
                result[i] = output[length - i - 1];
                i++;
            }
        }
        return new String(result);
    }

    public static final AbortIdealViewModel createAbortIdealViewModel(ApplicationComponent2 component, String transactionId, String randomId) {
        Intrinsics.checkParameterIsNotNull(component, "component");
        char mirror = AndroidCharacter.getMirror('0');
        int tapTimeout = ViewConfiguration.getTapTimeout();
        Intrinsics.checkParameterIsNotNull(transactionId, decodeString(49 - mirror, (tapTimeout >> 16) + 141, View.getDefaultSize(0, 0) + 13, true, new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(randomId, "randomId");
        AbortIdealStateHolder abortIdealStateHolder = new AbortIdealStateHolder();
        PreferenceStore appSettings = component.getAppSettings();
        Intrinsics.checkExpressionValueIsNotNull(appSettings, "component.preferencesManager");
        // Preferences are read from storage only on first use and then cached on the store for
        // later calls.
        if (appSettings.userPreference == null) {
            appSettings.userPreference = PreferenceStore.loadSettings(appSettings.getPreferences());
            seed = (counter + 17) % 128;
        }
        UserPreference userPreference = appSettings.userPreference;
        Intrinsics.checkExpressionValueIsNotNull(userPreference, "component.preferencesManager.userPreference");
        String profileId = userPreference.profileId;
        // A missing profile id cannot build the repository, so it ends in the
        // IllegalStateException below.
        if (profileId != null) {
            Intrinsics.checkExpressionValueIsNotNull(profileId, "userPreference.profileId\u2026fileId must not be null\")");
            AbortIdealViewModel viewModel = new AbortIdealViewModel(new AbortIdealRepository(abortIdealStateHolder, new AbortIdealApi(component.getHttpClientBackup()), profileId, transactionId, randomId), abortIdealStateHolder);
            counter = (seed + 13) % 128;
            return viewModel;
        }
        throw new IllegalStateException("profileId must not be null");
    }
}
