package app.core;

/** Transaction categories, named by the code the backend gives as icon id. */
public enum CategoryCode {
    BusinessFixedExpenses,
    BusinessFoodDrink,
    BusinessFromYourAccounts,
    BusinessGroupYourself,
    BusinessIncome,
    BusinessInternalTransfer,
    BusinessInvestments,
    BusinessOther,
    BusinessOtherIncome,
    BusinessPersonnel,
    BusinessPurchaseForSale,
    BusinessReturns,
    BusinessServices,
    BusinessTaxes,
    BusinessToYourAccounts,
    BusinessTransport,
    RetailFixedExpenses,
    RetailFreeTime,
    RetailFromYourAccounts,
    RetailGroceriesHousehold,
    RetailGroupYourself,
    RetailHealthWellness,
    RetailIncome,
    RetailInternalTransfer,
    RetailOther,
    RetailOtherIncome,
    RetailRestaurantsBars,
    RetailReturns,
    RetailShopping,
    RetailToYourAccounts,
    RetailTransport,
    TypeUnknown;

    /** The code named by the text, or null for an unknown or null text. */
    public static CategoryCode fromString(String text) {
        for (CategoryCode code : values()) {
            if (code.name().equals(text)) {
                return code;
            }
        }
        return null;
    }
}
