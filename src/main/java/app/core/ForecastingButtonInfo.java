/*
 * Empty final class with no members; only its Kotlin Metadata annotation carries any data.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/transactions/delegate/ForecastingButton;", "", "<init>", "()V", "Sample-App_productionRelease"}, d1 = "")
public final class ForecastingButtonInfo {
}
