/*
 * Combines two token strings into one registration-tokens object and serves as the shared zipper
 * when two token lookups are zipped.
 */
package app.core;

import com.insidesecure.hce.MatrixHCENetworkRegistrationTokens;
import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class TokenPairCombiner implements BiFunction<String, String, MatrixHCENetworkRegistrationTokens> {
    public static final TokenPairCombiner INSTANCE = new TokenPairCombiner();

    @Override
    public final MatrixHCENetworkRegistrationTokens apply(@NotNull String mdesFcmToken, @NotNull String walletServerFcmToken) {
        Intrinsics.checkParameterIsNotNull(mdesFcmToken, "mdesFcmToken");
        Intrinsics.checkParameterIsNotNull(walletServerFcmToken, "walletServerFcmToken");
        // Order is kept: the first string becomes the first constructor argument, so swapping the
        // zip sources would swap the tokens; a null argument throws before construction.
        return new MatrixHCENetworkRegistrationTokens(mdesFcmToken, walletServerFcmToken);
    }
}
