package app.core;

@beZ(c = {1, 4, 0}, d = {"Lcom/brarerix/mobile/transactions/delegate/ForecastingButton;", "", "<init>", "()V", "Sample-App_productionRelease"}, e = "")
public final class ForecastingButtonInfo {
}
