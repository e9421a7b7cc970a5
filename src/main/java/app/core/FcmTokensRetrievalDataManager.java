/*
 * Fetches two FCM tokens, one for each sender id in MasterCardConfig, and combines them into one
 * MatrixHCENetworkRegistrationTokens that can then be handed to RxMatrixClient.saveFcmTokens.
 * retrieveFcmTokensFromGoogle builds the combined Single, and retrieveAndSaveFcmTokens chains the
 * save onto it. Nothing is fetched or saved until the returned Single or Completable is
 * subscribed.
 */
package app.core;

import com.insidesecure.hce.MatrixHCENetworkRegistrationTokens;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FcmTokensRetrievalDataManager {
    final MatrixClient matrixClient;
    private final RxMatrixClient rxMatrixClient;
    private final MasterCardConfig masterCardConfig;
    private final RxRemoteRepository rxRemoteApiService;

    public FcmTokensRetrievalDataManager(@NotNull MasterCardConfig masterCardConfig, @NotNull RxRemoteRepository rxRemoteApiService, @NotNull RxMatrixClient rxMatrixClient, @NotNull MatrixClient matrixClient) {
        Intrinsics.checkParameterIsNotNull(masterCardConfig, "masterCardConfig");
        Intrinsics.checkParameterIsNotNull(rxRemoteApiService, "rxRemoteApiService");
        Intrinsics.checkParameterIsNotNull(rxMatrixClient, "rxMatrixClient");
        Intrinsics.checkParameterIsNotNull(matrixClient, "matrixClient");

        this.masterCardConfig = masterCardConfig;
        this.rxRemoteApiService = rxRemoteApiService;
        this.rxMatrixClient = rxMatrixClient;
        this.matrixClient = matrixClient;
    }

    @NotNull
    public final Completable retrieveAndSaveFcmTokens() {
        // The save runs only after both tokens have arrived; an error from either fetch ends the
        // Completable with that error, and nothing is saved.
        Completable completable = retrieveFcmTokensFromGoogle().flatMapCompletable(new SaveTokensFunction(new SaveTokensAction(rxMatrixClient)));
        Intrinsics.checkExpressionValueIsNotNull(completable, "retrieveFcmTokensFromGoo\u2026rixClient::saveFcmTokens)");
        return completable;
    }

    @NotNull
    public final Single<MatrixHCENetworkRegistrationTokens> retrieveFcmTokensFromGoogle() {
        // fromCallable defers the call to rxRemoteApiService until subscription, so each new
        // subscriber triggers fresh token requests rather than reusing an earlier result.
        Single<String> mdesFcmToken = Single.fromCallable(new FcmTokenCall<String>(rxRemoteApiService, masterCardConfig.primarySenderId));
        Intrinsics.checkExpressionValueIsNotNull(mdesFcmToken, "Single.fromCallable { re\u2026e.getFcmToken(senderId) }");
        Single<String> walletServerFcmToken = Single.fromCallable(new FcmTokenCall<String>(rxRemoteApiService, masterCardConfig.secondarySenderId));
        Intrinsics.checkExpressionValueIsNotNull(walletServerFcmToken, "Single.fromCallable { re\u2026e.getFcmToken(senderId) }");
        // zip waits for both Singles and passes the primary-sender token first and the
        // secondary-sender token second to TokenPairCombiner; if either source fails, the zipped
        // Single fails with that error.
        Single<MatrixHCENetworkRegistrationTokens> zipped = Single.zip(mdesFcmToken, walletServerFcmToken, TokenPairCombiner.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(\n            \u2026)\n            }\n        )");
        return zipped;
    }

}
