/*
 * Runs the TPA client's login and reduces the outcome to an MsfLoginResult: SUCCESSFUL when login
 * returns, NO_CONNECTION on ClientException and OTHER_ERROR on ApiException. Any other exception
 * reaches the caller.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/ochapi/BeforeLoginTpaClient;", "tpaClient", "Loneapp/nl/enrollment/identification/common/model/MsfLoginResult;", "msfLogin", "(Lcom/brarerix/mobile/module/ochapi/BeforeLoginTpaClient;)Loneapp/nl/enrollment/identification/common/model/MsfLoginResult;", "ExampleBank-Mobile_productionRelease"}, d1 = "")
public final class TpaLoginResultMapper {
    public static final MsfLoginResult msfLogin(BeforeLoginTpaClient beforeLoginTpaClient) {
        // A null client fails with the Kotlin null-check exception before login is tried.
        Intrinsics.checkParameterIsNotNull(beforeLoginTpaClient, "tpaClient");
        try {
            beforeLoginTpaClient.login();
            return MsfLoginResult.SUCCESSFUL;
        } catch (ClientException e) {
            return MsfLoginResult.NO_CONNECTION;
        } catch (ApiException e) {
            return MsfLoginResult.OTHER_ERROR;
        }
    }
}
