package app.core;

import app.core.beZ;
import app.core.bhs;

@beZ(c = {1, 4, 0}, d = {"Lcom/brarerix/mobile/module/ochapi/BeforeLoginTpaClient;", "tpaClient", "Loneapp/nl/enrollment/identification/common/model/MsfLoginResult;", "msfLogin", "(Lcom/brarerix/mobile/module/ochapi/BeforeLoginTpaClient;)Loneapp/nl/enrollment/identification/common/model/MsfLoginResult;", "ExampleBank-Mobile_productionRelease"}, e = "")
public final class TpaLoginResultMapper {
    public static final MsfLoginResult msfLogin(BeforeLoginTpaClient beforeLoginTpaClient) {
        bhs.c(beforeLoginTpaClient, "tpaClient");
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
