package app.core;

@SourceMetadata(version = {1, 4, 0}, data = {"Lcom/brarerix/mobile/transactions/delegate/ForecastingIntroductionButton;", "", "<init>", "()V", "Sample-App_productionRelease"}, extraString = "")
public final class ForecastingIntroductionButton {
}
