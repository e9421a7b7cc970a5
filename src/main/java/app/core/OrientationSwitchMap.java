/*
 * Table from each SigningActivity.Orientation ordinal to a switch case number: PORTRAIT gives 1,
 * LANDSCAPE gives 2, and any other constant stays 0.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d1 = {}, d2 = {})
public final class OrientationSwitchMap {

  public static final int[] $SwitchMap$app$core$SigningActivity$Orientation;

  static {
    int[] values = new int[SigningActivity.Orientation.values().length];
    $SwitchMap$app$core$SigningActivity$Orientation = values;
    values[SigningActivity.Orientation.PORTRAIT.ordinal()] = 1;
    values[SigningActivity.Orientation.LANDSCAPE.ordinal()] = 2;
  }
}
