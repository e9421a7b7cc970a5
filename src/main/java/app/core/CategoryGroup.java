/*
 * Holds category groups, each tied to a short string code with separate retail and business
 * variants, and turns a code back into its constant by scanning all values, falling back to
 * TypeUnknown when nothing matches.
 */
package app.core;

public enum CategoryGroup
{
	RetailFixedExpenses("NL_R_FIX"),
	RetailGroceriesHousehold("NL_R_GRO"),
	RetailRestaurantsBars("NL_R_RES"),
	RetailShopping("NL_R_SHO"),
	RetailTransport("NL_R_TRA"),
	RetailHealthWellness("NL_R_HEA"),
	RetailFreeTime("NL_R_FRE"),
	RetailOther("NL_R_OTH"),
	RetailInternalTransfer("NL_R_INT"),
	RetailFromYourAccounts("NL_R_IIN"),
	RetailReturns("NL_R_RET"),
	RetailOtherIncome("NL_R_IOT"),
	RetailToYourAccounts("NL_R_EIN"),
	RetailGroupYourself("UNCEXP"),
	RetailIncome("NL_R_INC"),
	BusinessFixedExpenses("NL_B_FIX"),
	BusinessTaxes("NL_B_TAX"),
	BusinessPurchaseForSale("NL_B_PUR"),
	BusinessPersonnel("NL_B_PER"),
	BusinessInvestments("NL_B_INV"),
	BusinessTransport("NL_B_TRA"),
	BusinessServices("NL_B_SER"),
	BusinessFoodDrink("NL_B_FOO"),
	BusinessOther("NL_B_OTH"),
	BusinessNonCategorized("NL_B_NON"),
	BusinessInternalTransfer("NL_B_INT"),
	BusinessToYourAccounts("NL_B_EIN"),
	BusinessFromYourAccounts("NL_B_IIN"),
	BusinessIncome("NL_B_INC"),
	BusinessReturns("NL_B_RET"),
	BusinessLoans("NL_B_LOA"),
	BusinessOtherIncome("NL_B_IOT"),
	BusinessGroupYourself("UNCINC"),
	TypeUnknown("UNK");
	private final String code;

	private CategoryGroup(String code)
	{
		this.code = code;
	}

	/**
	 * Matching is exact and case-sensitive through vi.code.equals(t), so a null or lowercase input
	 * such as "nl_r_fix" returns TypeUnknown, the same result as the code "UNK".
	 */
	public static CategoryGroup fromString(String t)
	{
		for (CategoryGroup vi : CategoryGroup.values())
			if (vi.code.equals(t))
				return vi;
		return TypeUnknown;
	}

	public final String getCode()
	{
		return this.code;
	}
}
