package app.core;

/**
 * Maps each {@link OverviewGroupType} (the agreements2 AccountType) ordinal to the case number used by switches over it.
 */
@kotlin.Metadata(mv = {1, 4, 0})
public final class AccountTypeSwitchMap5 {
  public static final int[] $SwitchMap$app$core$AccountType;

  static {
    // Sized from values(), so every ordinal has a slot; a constant not listed below stays 0, which
    // matches no case.
    int[] map = new int[OverviewGroupType.values().length];
    $SwitchMap$app$core$AccountType = map;
    map[OverviewGroupType.CURRENT.ordinal()] = 1;
    map[OverviewGroupType.SAVINGS.ordinal()] = 2;
    map[OverviewGroupType.LOAN.ordinal()] = 3;
    map[OverviewGroupType.CARD.ordinal()] = 4;
    map[OverviewGroupType.MORTGAGE.ordinal()] = 5;
    map[OverviewGroupType.INVESTMENT.ordinal()] = 6;
    map[OverviewGroupType.INVESTMENT_MONEY_ACCOUNT.ordinal()] = 7;
    map[OverviewGroupType.INSURANCE.ordinal()] = 8;
    map[OverviewGroupType.LOYALTY.ordinal()] = 9;
    map[OverviewGroupType.MANDATED.ordinal()] = 10;
  }
}
