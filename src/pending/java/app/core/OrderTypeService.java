package app.core;

import app.core.beZ;

@beZ(c = {1, 4, 0}, d = {"Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeService;", "", "Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeRequestData;", "orderTypeRequestData", "Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeResult;", "getOrderType", "(Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeRequestData;)Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeResult;", "Example-App_productionRelease"}, e = "")
public interface OrderTypeService {
    OrderTypeResult getOrderType(OrderTypeRequestData orderTypeRequestData);
}
