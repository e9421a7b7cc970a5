/*
 * Maps each transaction subcategory to a fixed string code and back, the same way CategoryGroup
 * does: getCode returns the code stored at construction, and fromString walks values() in
 * declaration order and returns the first constant whose code equals the input, or TypeUnknown. No
 * method links the two enums; a code such as NL_R_FIX_HOU simply starts with the group code
 * NL_R_FIX.
 */
package app.core;

public enum TransactionCategory2
{
	/**
	 * Each code here is a group segment plus a three-letter suffix, e.g. NL_R_FIX plus _HOU; the
	 * suffix need not echo the constant name, as BusinessTAXSalesTax carries _VAT.
	 */
	RetailFIXHousing("NL_R_FIX_HOU"),
	RetailFIXDaycare("NL_R_FIX_DAY"),
	RetailFIXInsurance("NL_R_FIX_INS"),
	RetailFIXUtilityBills("NL_R_FIX_UTI"),
	RetailFIXLoans("NL_R_FIX_LOA"),
	RetailFIXOther("NL_R_FIX_OTH"),
	RetailGROGroceries("NL_R_GRO_GRO"),
	RetailGROHouseGarden("NL_R_GRO_HOU"),
	RetailGROPets("NL_R_GRO_PET"),
	RetailGROOther("NL_R_GRO_OTH"),
	RetailRESBars("NL_R_RES_BAR"),
	RetailRESCoffeeBars("NL_R_RES_COF"),
	RetailRESSnacks("NL_R_RES_SNA"),
	RetailRESLunch("NL_R_RES_LUN"),
	RetailRESRestaurants("NL_R_RES_RES"),
	RetailRESOther("NL_R_RES_OTH"),
	RetailSHOClothes("NL_R_SHO_CLO"),
	RetailSHOAccessories("NL_R_SHO_ACC"),
	RetailSHOElectronicsSoftware("NL_R_SHO_ELE"),
	RetailSHOOnlineShopping("NL_R_SHO_ONL"),
	RetailSHOOther("NL_R_SHO_OTH"),
	RetailSHOGifts("NL_R_SHO_GIF"),
	RetailTRACar("NL_R_TRA_CAR"),
	RetailTRAGas("NL_R_TRA_GAS"),
	RetailTRAParking("NL_R_TRA_PAR"),
	RetailTRAPublicTransport("NL_R_TRA_PUB"),
	RetailTRAFlights("NL_R_TRA_FLI"),
	RetailTRATaxi("NL_R_TRA_TAX"),
	RetailTRABicycle("NL_R_TRA_BIC"),
	RetailTRAOther("NL_R_TRA_OTH"),
	RetailHEAMedicalExpenses("NL_R_HEA_MED"),
	RetailHEAApothecaryPharmacy("NL_R_HEA_APO"),
	RetailHEAWellness("NL_R_HEA_WEL"),
	RetailHEABeautycare("NL_R_HEA_BEA"),
	RetailHEAOther("NL_R_HEA_OTH"),
	RetailFREActivitesEvents("NL_R_FRE_ACT"),
	RetailFRESports("NL_R_FRE_SPO"),
	RetailFREHobbies("NL_R_FRE_HOB"),
	RetailFREHolidays("NL_R_FRE_HOL"),
	RetailFREBooksMagazines("NL_R_FRE_BOO"),
	RetailFREGames("NL_R_FRE_GAM"),
	RetailFREMusic("NL_R_FRE_MUS"),
	RetailFREMovies("NL_R_FRE_MOV"),
	RetailFRELottery("NL_R_FRE_LOT"),
	RetailFREOther("NL_R_FRE_OTH"),
	RetailOTHCash("NL_R_OTH_CAS"),
	RetailOTHCreditCard("NL_R_OTH_CRE"),
	RetailOTHTransfers("NL_R_OTH_TRA"),
	RetailOTHCharity("NL_R_OTH_CHA"),
	RetailOTHEducation("NL_R_OTH_EDU"),
	RetailOTHFines("NL_R_OTH_FIN"),
	RetailOTHTaxes("NL_R_OTH_TAX"),
	RetailOTHExtraLoanRepayment("NL_R_OTH_EXL"),
	RetailOTHExtraMortgageRepayment("NL_R_OTH_EXM"),
	RetailOTHSavings("NL_R_OTH_SAV"),
	RetailOTHInvestment("NL_R_OTH_INV"),
	RetailOTHBusinessExpenses("NL_R_OTH_BUS"),
	RetailOTHOther("NL_R_OTH_OTH"),
	RetailINTSavings("NL_R_INT_SAV"),
	RetailINTJointAccount("NL_R_INT_JOI"),
	RetailINTPensionSavingsAccount("NL_R_INT_PEN"),
	RetailINTInvestmentAccount("NL_R_INT_INV"),
	RetailINTOther("NL_R_INT_OTH"),
	RetailINCSalary("NL_R_INC_SAL"),
	RetailINCReturnedPurchase("NL_R_INC_RET"),
	RetailINCTransfersReimbursementsPaymentRequests("NL_R_INC_TRA"),
	RetailINCRentalIncome("NL_R_INC_REN"),
	RetailINCTax("NL_R_INC_TAX"),
	RetailINCAlimony("NL_R_INC_ALI"),
	RetailINCAllowances("NL_R_INC_ALL"),
	RetailINCOther("NL_R_INC_OTH"),
	BusinessFIXInternetMobile("NL_B_FIX_INT"),
	BusinessFIXInsurances("NL_B_FIX_INS"),
	BusinessFIXUtilityBills("NL_B_FIX_UTI"),
	BusinessFIXHousing("NL_B_FIX_HOU"),
	BusinessFIXFinancing("NL_B_FIX_FIN"),
	BusinessFIXLease("NL_B_FIX_LEA"),
	BusinessFIXSubscriptions("NL_B_FIX_SUB"),
	BusinessFIXBankingCosts("NL_B_FIX_BAN"),
	BusinessFIXOther("NL_B_FIX_OTH"),
	BusinessTAXSalesTax("NL_B_TAX_VAT"),
	BusinessTAXIncomeTax("NL_B_TAX_INC"),
	BusinessTAXCorporateTax("NL_B_TAX_COR"),
	BusinessTAXOther("NL_B_TAX_OTH"),
	BusinessPURGoodsRawMaterials("NL_B_PUR_MAT"),
	BusinessPUROther("NL_B_PUR_OTH"),
	BusinessPERSalary("NL_B_PER_SAL"),
	BusinessPERPayrollTax("NL_B_PER_PAY"),
	BusinessPERTrainingEducation("NL_B_PER_TRA"),
	BusinessPERPension("NL_B_PER_PEN"),
	BusinessPEROther("NL_B_PER_OTH"),
	BusinessINVOfficeInterior("NL_B_INV_OFF"),
	BusinessINVITElectronics("NL_B_INV_ITE"),
	BusinessINVMachinesTools("NL_B_INV_MAC"),
	BusinessINVOther("NL_B_INV_OTH"),
	BusinessTRACar("NL_B_TRA_CAR"),
	BusinessTRAFuel("NL_B_TRA_FUE"),
	BusinessTRAPublicTransport("NL_B_TRA_PUB"),
	BusinessTRATravelAccommodationCosts("NL_B_TRA_TRA"),
	BusinessTRAOther("NL_B_TRA_OTH"),
	BusinessSERProfessionalServices("NL_B_SER_PRO"),
	BusinessSERMarketing("NL_B_SER_MAR"),
	BusinessSEROther("NL_B_SER_OTH"),
	BusinessFOOGroceries("NL_B_FOO_GRO"),
	BusinessFOOBusinessLunchDinner("NL_B_FOO_BUS"),
	BusinessFOOOther("NL_B_FOO_OTH"),
	BusinessOTHCashWithdrawal("NL_B_OTH_CAS"),
	BusinessOTHOther("NL_B_OTH_OTH"),
	/**
	 * These two codes have no suffix: NL_B_NON is also the code of
	 * CategoryGroup.BusinessNonCategorized, while NL_B_INT matches no CategoryGroup code.
	 */
	BusinessNONNonCategorized("NL_B_NON"),
	BusinessINTInternalTransfer("NL_B_INT"),
	/**
	 * Its code "UNK" is the same string as CategoryGroup.TypeUnknown's, and this constant is also
	 * what fromString returns for any unmatched input.
	 */
	TypeUnknown("UNK");
	/**
	 * Set once per constant by the constructor and never changed; every constant gets a non-null
	 * literal, so fromString can call equals on it without a null check.
	 */
	private final String code;
	private TransactionCategory2(String code)
	{
		this.code = code;
	}

	public static TransactionCategory2 fromString(String t)
	{
		// values() returns a fresh array on each call, so every lookup is a linear scan over all
		// constants; a null t only makes equals return false, which leads to TypeUnknown.
		for (TransactionCategory2 vg : TransactionCategory2.values())
			if (vg.code.equals(t))
				return vg;
		// Reached for null, empty or unlisted input, and for any difference in case, since equals
		// is exact: "nl_r_fix_hou" gives TypeUnknown.
		return TypeUnknown;
	}

	/**
	 * Returns the exact code string, and because no two constants here share a code,
	 * fromString(c.getCode()) gives back c for every constant c.
	 */
	public final String getCode()
	{
		return this.code;
	}

	
}
