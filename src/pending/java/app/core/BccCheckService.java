package app.core;

import app.core.beZ;

@beZ(c = {1, 4, 0}, d = {"Lcom/brarerix/mobile/moneytransfer/component/bcc/service/BccCheckService;", "", "Lcom/brarerix/mobile/moneytransfer/component/bcc/model/BccRequestData;", "requestData", "Lcom/brarerix/mobile/moneytransfer/component/bcc/model/BccCheckResult;", "check", "(Lcom/brarerix/mobile/moneytransfer/component/bcc/model/BccRequestData;)Lcom/brarerix/mobile/moneytransfer/component/bcc/model/BccCheckResult;", "Example-App_productionRelease"}, e = "")
public interface BccCheckService {
    BccCheckResult check(BccRequestData bccRequestData);
}
