/*
 * Declares a single-method contract that takes a BccRequestData and returns a BccCheckResult, so
 * callers depend only on this interface while implementations decide how the check is done.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/moneytransfer/component/bcc/service/BccCheckService;", "", "Lcom/brarerix/mobile/moneytransfer/component/bcc/model/BccRequestData;", "requestData", "Lcom/brarerix/mobile/moneytransfer/component/bcc/model/BccCheckResult;", "check", "(Lcom/brarerix/mobile/moneytransfer/component/bcc/model/BccRequestData;)Lcom/brarerix/mobile/moneytransfer/component/bcc/model/BccCheckResult;", "Example-App_productionRelease"}, d1 = "")
public interface BccCheckService {
    BccCheckResult check(BccRequestData bccRequestData);
}
