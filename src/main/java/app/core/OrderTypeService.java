/*
 * Declares a single-method contract that turns an OrderTypeRequestData into an OrderTypeResult,
 * the same result type that OrderTypeState.Data holds, so callers depend only on this interface.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeService;", "", "Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeRequestData;", "orderTypeRequestData", "Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeResult;", "getOrderType", "(Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeRequestData;)Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeResult;", "Example-App_productionRelease"}, d1 = "")
public interface OrderTypeService {
    OrderTypeResult getOrderType(OrderTypeRequestData orderTypeRequestData);
}
