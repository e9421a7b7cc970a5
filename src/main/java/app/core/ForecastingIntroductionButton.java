/*
 * Stateless item that the composer adds to show the forecasting introduction button.
 */
package app.core;

@kotlin.Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/transactions/delegate/ForecastingIntroductionButton;", "", "<init>", "()V", "Sample-App_productionRelease"}, xs = "")
public final class ForecastingIntroductionButton {
}
