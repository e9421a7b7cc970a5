package app.core;

import com.insidesecure.hce.MatrixHCENetworkRegistrationTokens;

import io.reactivex.functions.Action;

/**
 * The last step of MobilePaymentsModule.deleteFcmTokens: once both sender ids' tokens are deleted,
 * the push tokens the wallet keeps for its Mastercard network are cleared as well.
 */
public final class TokenClearAction implements Action {
    final CardsDependencies dependencies;

    public TokenClearAction(CardsDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final void run() throws Exception {
        dependencies.matrixClient.saveFcmTokens(new MatrixHCENetworkRegistrationTokens(null, null));
    }
}
