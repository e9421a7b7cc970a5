/*
 * Builds two separate int tables indexed by AccountType2 ordinal so a switch can read a case
 * number per constant. Each table maps PRIVATE to 1 and BUSINESS to 2, and every other constant
 * reads the array default 0.
 */
package app.core;

/**
 * Maps {@link AccountType} constants to switch case indexes.
 */
public final class AccountTypeMapping
{
    public static final int[] firstAccountTypeCases;
    public static final int[] secondAccountTypeCases;

    static {
        int[] cases = new int[AccountType2.values().length];
        firstAccountTypeCases = cases;
        AccountType2 privateType = AccountType2.PRIVATE;
        cases[privateType.ordinal()] = 1;
        AccountType2 businessType = AccountType2.BUSINESS;
        cases[businessType.ordinal()] = 2;
        int[] otherCases = new int[AccountType2.values().length];
        secondAccountTypeCases = otherCases;
        otherCases[privateType.ordinal()] = 1;
        otherCases[businessType.ordinal()] = 2;
    }
}
