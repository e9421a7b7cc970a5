/*
 * Builds a lookup table once, at class load, from an enum constant's ordinal to a small case
 * number, so that a switch can branch on an int.
 */
package app.core;

/**
 * Maps each {@link AccountType} ordinal to the case number used by switches over it.
 */
@VersionInfo(version = {1, 4, 0} , data = {} , extra = {})
public final class AccountTypeSwitchMap5 {
  public static final int[] $SwitchMap$app$core$AccountType;

  static {
    // Sized from values() so every ordinal is a valid index; constants not assigned below keep 0.
    int[] map = new int[AccountType.values().length];
    $SwitchMap$app$core$AccountType = map;
    map[AccountType.CURRENT.ordinal()] = 1;
    map[AccountType.SAVINGS.ordinal()] = 2;
    map[AccountType.LOAN.ordinal()] = 3;
    map[AccountType.CARD.ordinal()] = 4;
    map[AccountType.MORTGAGE.ordinal()] = 5;
    map[AccountType.INVESTMENT.ordinal()] = 6;
    map[AccountType.INVESTMENT_MONEY_ACCOUNT.ordinal()] = 7;
    map[AccountType.INSURANCE.ordinal()] = 8;
    map[AccountType.LOYALTY.ordinal()] = 9;
    map[AccountType.MANDATED.ordinal()] = 10;
  }
}
