/*
 * Maps each AccountType2 constant's ordinal to a switch case number: PRIVATE to 1, BUSINESS to 2,
 * any other constant to 0.
 */
package app.core;

import kotlin.Metadata;

@Metadata(
	mv = {1, 4, 2},
	d1 = {},
	d2 = {}
)
public final class AccountTypeSwitchMap6 {
	public static final int[] $SwitchMap$app$core$AccountType;

	static {
		int[] mapping = new int[AccountType2.values().length];
		$SwitchMap$app$core$AccountType = mapping;
		mapping[AccountType2.PRIVATE.ordinal()] = 1;
		mapping[AccountType2.BUSINESS.ordinal()] = 2;
	}
}
