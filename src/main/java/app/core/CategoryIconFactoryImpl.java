/*
 * Turns category and subcategory codes into Android drawables for transaction icons, using two
 * static EnumMap tables from code to drawable resource id. The static initializer fills both
 * tables once, when the class is loaded, and nothing in the class changes them afterwards. Each
 * lookup method follows the same path: it parses the incoming string with the enum's fromString
 * and reads the table. If there is no entry, it falls back to the question-mark icon. It then
 * inflates the resource through ResourcesCompat with no theme. The subcategory lookup is a static
 * method, while the category lookup is the instance method required by CategoryIconFactory.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.EnumMap;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;
import oneapp.transactions.R;

/**
 * Holds no instance state, so every instance returns the same results and any instance can be
 * shared freely between callers.
 */
public final class CategoryIconFactoryImpl implements CategoryIconFactory {

    /**
     * Keyed by CategoryCode and filled only in the static block; EnumMap stores entries in enum
     * ordinal order, and get on it needs no hashing.
     */
    private static final EnumMap<CategoryCode, Integer> categoryDrawables;
    /**
     * Subcategory counterpart of categoryDrawables, also assigned once in the static block and
     * read by createSubCategoryIconDrawable.
     */
    private static final EnumMap<SubCategoryCode, Integer> subCategoryDrawables;

    /**
     * Declares no members beyond its constructors, so the Companion instance carries no behaviour
     * or data of its own.
     */
    public static final class Companion {

        private Companion() {

        }

        /**
         * The byte argument is ignored; this constructor exists only so the enclosing class can
         * call the private no-argument constructor.
         */
        public Companion(byte b) {
            this();
        }
    }

    /**
     * Created during class initialization, before the static block runs, since static initializers
     * execute in textual order; it does not depend on either map.
     */
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Static, so it can be called without an instance. It resolves a subcategory icon in three
     * steps: parse, look up with fallback, then inflate the resource.
     */
    public static Drawable createSubCategoryIconDrawable(String iconId, Context context) {
        // Fails fast with a Kotlin runtime exception if context is null, before any lookup is
        // attempted.
        Intrinsics.checkParameterIsNotNull(context, "context");
        // EnumMap.get returns null both for a code that has no entry and for a null key. Either
        // way, an unknown or unparsed id ends up in the fallback below instead of throwing here.
        Integer subCatIc = subCategoryDrawables.get(SubCategoryCode.fromString(iconId));
        // Example: a code explicitly mapped, such as SubCategoryCode.RetailTRATaxi, yields
        // ic_subcategory_taxi and skips this branch; a code without an entry takes it.
        if (subCatIc == null) {
            subCatIc = R.IconIds.ic_lineicon_questionmark;
        }
        // After the fallback, subCatIc can no longer be null, so this check always passes; the
        // message only labels the expression if it ever failed.
        Intrinsics.checkExpressionValueIsNotNull(subCatIc, "subCategoryDrawables[Sub\u2026.ic_lineicon_questionmark");
        // Unboxes to the primitive id expected by the resource API.
        int iconResId = subCatIc.intValue();
        // A null theme means theme attributes inside the drawable are not resolved against any
        // theme. ResourcesCompat.getDrawable throws Resources.NotFoundException for an id that is
        // not a resource and may itself return null.
        return ResourcesCompat.getDrawable(context.getResources(), iconResId, null);
    }

    /**
     * Overrides the interface method; it mirrors the subcategory path but reads categoryDrawables
     * and parses with CategoryCode.fromString.
     */
    @Override
    public final Drawable createCategoryIconDrawable(String iconId, Context context) {
        // Rejects a null context with a Kotlin runtime exception before touching the map.
        Intrinsics.checkParameterIsNotNull(context, "context");
        // A missing entry and a null parse result both come back as null from EnumMap.get, which
        // routes them to the question-mark fallback.
        Integer catIc = categoryDrawables.get(CategoryCode.fromString(iconId));
        // Example: CategoryCode.RetailShopping maps to ic_category_shopping and skips this branch.
        // CategoryCode.BusinessPersonnel has an explicit question-mark entry, so it skips the
        // branch too but gets the same icon the fallback would give.
        if (catIc == null) {
            catIc = R.IconIds.ic_lineicon_questionmark;
        }
        // Cannot fail here because catIc was either found or just replaced with the fallback id.
        Intrinsics.checkExpressionValueIsNotNull(catIc, "categoryDrawables[Catego\u2026.ic_lineicon_questionmark");
        int iconResId = catIc.intValue();
        // Inflated with no theme, exactly as in the subcategory method, so both icon kinds render
        // the same way for the same resources.
        return ResourcesCompat.getDrawable(context.getResources(), iconResId, null);
    }

    static {
        // Declared as a raw EnumMap and then assigned to the typed static fields, which the
        // compiler accepts as an unchecked conversion. Every put below stores a boxed Integer
        // resource id.
        EnumMap map = new EnumMap(CategoryCode.class);
        map.put(CategoryCode.RetailFixedExpenses, Integer.valueOf(R.IconIds.ic_category_retail_fixed_expenses));
        map.put(CategoryCode.RetailGroceriesHousehold, Integer.valueOf(R.IconIds.ic_category_groceries_household));
        map.put(CategoryCode.RetailRestaurantsBars, Integer.valueOf(R.IconIds.ic_category_restaurants_bars));
        map.put(CategoryCode.RetailShopping, Integer.valueOf(R.IconIds.ic_category_shopping));
        map.put(CategoryCode.RetailTransport, Integer.valueOf(R.IconIds.ic_category_retail_transport));
        map.put(CategoryCode.RetailHealthWellness, Integer.valueOf(R.IconIds.ic_category_health_wellness));
        map.put(CategoryCode.RetailFreeTime, Integer.valueOf(R.IconIds.ic_category_free_time));
        map.put(CategoryCode.RetailOther, Integer.valueOf(R.IconIds.ic_category_other));
        // The transfer icon is shared by several codes: internal transfers and the
        // to/from-your-accounts entries in both the retail and business groups. The table is
        // many-to-one, so an icon id cannot be mapped back to a single code.
        map.put(CategoryCode.RetailInternalTransfer, Integer.valueOf(R.IconIds.ic_category_transfer));
        map.put(CategoryCode.RetailIncome, Integer.valueOf(R.IconIds.ic_category_retail_income));
        map.put(CategoryCode.RetailFromYourAccounts, Integer.valueOf(R.IconIds.ic_category_transfer));
        map.put(CategoryCode.RetailReturns, Integer.valueOf(R.IconIds.ic_category_returns));
        // Explicitly mapped to the question-mark icon, which gives the same drawable as having no
        // entry; the same holds for BusinessPersonnel, BusinessServices and BusinessOtherIncome
        // below.
        map.put(CategoryCode.RetailOtherIncome, Integer.valueOf(R.IconIds.ic_lineicon_questionmark));
        map.put(CategoryCode.RetailToYourAccounts, Integer.valueOf(R.IconIds.ic_category_transfer));
        map.put(CategoryCode.RetailGroupYourself, Integer.valueOf(R.IconIds.ic_category_group_yourself));
        map.put(CategoryCode.BusinessFixedExpenses, Integer.valueOf(R.IconIds.ic_category_business_fixed_expenses));
        map.put(CategoryCode.BusinessTaxes, Integer.valueOf(R.IconIds.ic_category_business_taxes));
        // Reuses the groceries-household icon from the retail group, so this business category and
        // RetailGroceriesHousehold render identically.
        map.put(CategoryCode.BusinessPurchaseForSale, Integer.valueOf(R.IconIds.ic_category_groceries_household));
        map.put(CategoryCode.BusinessPersonnel, Integer.valueOf(R.IconIds.ic_lineicon_questionmark));
        map.put(CategoryCode.BusinessInvestments, Integer.valueOf(R.IconIds.ic_category_business_investments));
        map.put(CategoryCode.BusinessTransport, Integer.valueOf(R.IconIds.ic_category_business_transport));
        map.put(CategoryCode.BusinessServices, Integer.valueOf(R.IconIds.ic_lineicon_questionmark));
        map.put(CategoryCode.BusinessFoodDrink, Integer.valueOf(R.IconIds.ic_category_business_food_drink));
        map.put(CategoryCode.BusinessOther, Integer.valueOf(R.IconIds.ic_category_other));
        map.put(CategoryCode.BusinessInternalTransfer, Integer.valueOf(R.IconIds.ic_category_transfer));
        map.put(CategoryCode.BusinessToYourAccounts, Integer.valueOf(R.IconIds.ic_category_transfer));
        map.put(CategoryCode.BusinessFromYourAccounts, Integer.valueOf(R.IconIds.ic_category_transfer));
        map.put(CategoryCode.BusinessIncome, Integer.valueOf(R.IconIds.ic_category_business_income));
        map.put(CategoryCode.BusinessReturns, Integer.valueOf(R.IconIds.ic_category_returns));
        map.put(CategoryCode.BusinessOtherIncome, Integer.valueOf(R.IconIds.ic_lineicon_questionmark));
        map.put(CategoryCode.BusinessGroupYourself, Integer.valueOf(R.IconIds.ic_category_group_yourself));
        // TypeUnknown gets the group-yourself icon here rather than the question-mark fallback, so
        // it looks like RetailGroupYourself and BusinessGroupYourself.
        map.put(CategoryCode.TypeUnknown, Integer.valueOf(R.IconIds.ic_category_group_yourself));
        // Assigning the final field before reusing the local variable keeps the finished category
        // table reachable after map is pointed at a new instance.
        categoryDrawables = map;
        // The local variable is reused for a fresh, separate map, so the two tables never share
        // storage.
        map = new EnumMap(SubCategoryCode.class);
        map.put(SubCategoryCode.RetailFIXHousing, Integer.valueOf(R.IconIds.ic_subcategory_retail_housing));
        map.put(SubCategoryCode.RetailFIXDaycare, Integer.valueOf(R.IconIds.ic_subcategory_daycare));
        map.put(SubCategoryCode.RetailFIXInsurance, Integer.valueOf(R.IconIds.ic_subcategory_insurance));
        map.put(SubCategoryCode.RetailFIXUtilityBills, Integer.valueOf(R.IconIds.ic_subcategory_retail_utility_bills));
        map.put(SubCategoryCode.RetailFIXLoans, Integer.valueOf(R.IconIds.ic_subcategory_loans));
        map.put(SubCategoryCode.RetailFIXOther, Integer.valueOf(R.IconIds.ic_subcategory_fixed_other));
        map.put(SubCategoryCode.RetailGROGroceries, Integer.valueOf(R.IconIds.ic_subcategory_retail_groceries));
        map.put(SubCategoryCode.RetailGROHouseGarden, Integer.valueOf(R.IconIds.ic_subcategory_house_garden));
        map.put(SubCategoryCode.RetailGROPets, Integer.valueOf(R.IconIds.ic_subcategory_pets));
        map.put(SubCategoryCode.RetailGROOther, Integer.valueOf(R.IconIds.ic_subcategory_groceries_other));
        map.put(SubCategoryCode.RetailRESBars, Integer.valueOf(R.IconIds.ic_subcategory_bars));
        map.put(SubCategoryCode.RetailRESCoffeeBars, Integer.valueOf(R.IconIds.ic_subcategory_coffee_bars));
        map.put(SubCategoryCode.RetailRESSnacks, Integer.valueOf(R.IconIds.ic_subcategory_snacks));
        map.put(SubCategoryCode.RetailRESLunch, Integer.valueOf(R.IconIds.ic_subcategory_lunch));
        map.put(SubCategoryCode.RetailRESRestaurants, Integer.valueOf(R.IconIds.ic_subcategory_restaurants));
        map.put(SubCategoryCode.RetailRESOther, Integer.valueOf(R.IconIds.ic_subcategory_restaurants_other));
        map.put(SubCategoryCode.RetailSHOClothes, Integer.valueOf(R.IconIds.ic_subcategory_clothes));
        map.put(SubCategoryCode.RetailSHOAccessories, Integer.valueOf(R.IconIds.ic_subcategory_accessories));
        map.put(SubCategoryCode.RetailSHOElectronicsSoftware, Integer.valueOf(R.IconIds.ic_subcategory_electronics_software));
        map.put(SubCategoryCode.RetailSHOOnlineShopping, Integer.valueOf(R.IconIds.ic_subcategory_online_shopping));
        map.put(SubCategoryCode.RetailSHOOther, Integer.valueOf(R.IconIds.ic_subcategory_shopping_other));
        map.put(SubCategoryCode.RetailSHOGifts, Integer.valueOf(R.IconIds.ic_subcategory_gifts));
        map.put(SubCategoryCode.RetailTRACar, Integer.valueOf(R.IconIds.ic_subcategory_retail_car));
        map.put(SubCategoryCode.RetailTRAGas, Integer.valueOf(R.IconIds.ic_subcategory_gas));
        map.put(SubCategoryCode.RetailTRAParking, Integer.valueOf(R.IconIds.ic_subcategory_parking));
        map.put(SubCategoryCode.RetailTRAPublicTransport, Integer.valueOf(R.IconIds.ic_subcategory_public_transport));
        map.put(SubCategoryCode.RetailTRAFlights, Integer.valueOf(R.IconIds.ic_subcategory_flights));
        map.put(SubCategoryCode.RetailTRATaxi, Integer.valueOf(R.IconIds.ic_subcategory_taxi));
        map.put(SubCategoryCode.RetailTRABicycle, Integer.valueOf(R.IconIds.ic_subcategory_bicycle));
        map.put(SubCategoryCode.RetailTRAOther, Integer.valueOf(R.IconIds.ic_subcategory_retail_transport_other));
        map.put(SubCategoryCode.RetailHEAMedicalExpenses, Integer.valueOf(R.IconIds.ic_subcategory_medical_expenses));
        map.put(SubCategoryCode.RetailHEAApothecaryPharmacy, Integer.valueOf(R.IconIds.ic_subcategory_pharmacy));
        map.put(SubCategoryCode.RetailHEAWellness, Integer.valueOf(R.IconIds.ic_subcategory_wellness));
        map.put(SubCategoryCode.RetailHEABeautycare, Integer.valueOf(R.IconIds.ic_subcategory_beautycare));
        map.put(SubCategoryCode.RetailHEAOther, Integer.valueOf(R.IconIds.ic_subcategory_health_other));
        map.put(SubCategoryCode.RetailFREActivitesEvents, Integer.valueOf(R.IconIds.ic_subcategory_activities_events));
        map.put(SubCategoryCode.RetailFRESports, Integer.valueOf(R.IconIds.ic_subcategory_sports));
        map.put(SubCategoryCode.RetailFREHobbies, Integer.valueOf(R.IconIds.ic_subcategory_hobbies));
        map.put(SubCategoryCode.RetailFREHolidays, Integer.valueOf(R.IconIds.ic_subcategory_holidays));
        map.put(SubCategoryCode.RetailFREBooksMagazines, Integer.valueOf(R.IconIds.ic_subcategory_books_magazines));
        map.put(SubCategoryCode.RetailFREGames, Integer.valueOf(R.IconIds.ic_subcategory_games));
        map.put(SubCategoryCode.RetailFREMusic, Integer.valueOf(R.IconIds.ic_subcategory_music));
        map.put(SubCategoryCode.RetailFREMovies, Integer.valueOf(R.IconIds.ic_subcategory_movies));
        map.put(SubCategoryCode.RetailFRELottery, Integer.valueOf(R.IconIds.ic_subcategory_lottery));
        map.put(SubCategoryCode.RetailFREOther, Integer.valueOf(R.IconIds.ic_subcategory_free_time_other));
        map.put(SubCategoryCode.RetailOTHCash, Integer.valueOf(R.IconIds.ic_subcategory_cash));
        map.put(SubCategoryCode.RetailOTHCreditCard, Integer.valueOf(R.IconIds.ic_subcategory_credit_card));
        // Mapped to the question-mark icon, so this subcategory displays exactly as an unmapped
        // one would.
        map.put(SubCategoryCode.RetailOTHTransfers, Integer.valueOf(R.IconIds.ic_lineicon_questionmark));
        map.put(SubCategoryCode.RetailOTHCharity, Integer.valueOf(R.IconIds.ic_subcategory_charity));
        map.put(SubCategoryCode.RetailOTHEducation, Integer.valueOf(R.IconIds.ic_subcategory_education));
        map.put(SubCategoryCode.RetailOTHFines, Integer.valueOf(R.IconIds.ic_subcategory_fines));
        map.put(SubCategoryCode.RetailOTHTaxes, Integer.valueOf(R.IconIds.ic_subcategory_retail_taxes));
        map.put(SubCategoryCode.RetailOTHExtraLoanRepayment, Integer.valueOf(R.IconIds.ic_subcategory_extra_loan_repayment));
        map.put(SubCategoryCode.RetailOTHExtraMortgageRepayment, Integer.valueOf(R.IconIds.ic_subcategory_extra_mortgage_repayment));
        map.put(SubCategoryCode.RetailOTHSavings, Integer.valueOf(R.IconIds.ic_subcategory_savings));
        map.put(SubCategoryCode.RetailOTHInvestment, Integer.valueOf(R.IconIds.ic_subcategory_investment));
        map.put(SubCategoryCode.RetailOTHBusinessExpenses, Integer.valueOf(R.IconIds.ic_subcategory_business_expenses));
        map.put(SubCategoryCode.RetailOTHOther, Integer.valueOf(R.IconIds.ic_subcategory_retail_other));
        map.put(SubCategoryCode.BusinessFIXInternetMobile, Integer.valueOf(R.IconIds.ic_subcategory_internet_mobile));
        // Shares ic_subcategory_insurance with RetailFIXInsurance, one of several icons reused
        // across the retail and business groups.
        map.put(SubCategoryCode.BusinessFIXInsurances, Integer.valueOf(R.IconIds.ic_subcategory_insurance));
        map.put(SubCategoryCode.BusinessFIXUtilityBills, Integer.valueOf(R.IconIds.ic_subcategory_business_utility_bills));
        map.put(SubCategoryCode.BusinessFIXHousing, Integer.valueOf(R.IconIds.ic_subcategory_business_housing));
        map.put(SubCategoryCode.BusinessFIXFinancing, Integer.valueOf(R.IconIds.ic_subcategory_financing));
        map.put(SubCategoryCode.BusinessFIXLease, Integer.valueOf(R.IconIds.ic_subcategory_lease));
        map.put(SubCategoryCode.BusinessFIXSubscriptions, Integer.valueOf(R.IconIds.ic_subcategory_loans));
        map.put(SubCategoryCode.BusinessFIXBankingCosts, Integer.valueOf(R.IconIds.ic_subcategory_banking_costs));
        map.put(SubCategoryCode.BusinessFIXOther, Integer.valueOf(R.IconIds.ic_subcategory_fixed_other));
        map.put(SubCategoryCode.BusinessTAXSalesTax, Integer.valueOf(R.IconIds.ic_subcategory_sales_tax));
        map.put(SubCategoryCode.BusinessTAXIncomeTax, Integer.valueOf(R.IconIds.ic_subcategory_income_tax));
        map.put(SubCategoryCode.BusinessTAXCorporateTax, Integer.valueOf(R.IconIds.ic_subcategory_corporate_tax));
        map.put(SubCategoryCode.BusinessTAXOther, Integer.valueOf(R.IconIds.ic_subcategory_taxes_other));
        map.put(SubCategoryCode.BusinessPURGoodsRawMaterials, Integer.valueOf(R.IconIds.ic_subcategory_goods_raw_materials));
        map.put(SubCategoryCode.BusinessPUROther, Integer.valueOf(R.IconIds.ic_subcategory_purchase_other));
        map.put(SubCategoryCode.BusinessPERSalary, Integer.valueOf(R.IconIds.ic_subcategory_salary));
        map.put(SubCategoryCode.BusinessPERPayrollTax, Integer.valueOf(R.IconIds.ic_subcategory_payroll_tax));
        map.put(SubCategoryCode.BusinessPERTrainingEducation, Integer.valueOf(R.IconIds.ic_subcategory_training_education));
        map.put(SubCategoryCode.BusinessPERPension, Integer.valueOf(R.IconIds.ic_subcategory_pension));
        map.put(SubCategoryCode.BusinessPEROther, Integer.valueOf(R.IconIds.ic_subcategory_personnel_other));
        map.put(SubCategoryCode.BusinessINVOfficeInterior, Integer.valueOf(R.IconIds.ic_subcategory_office_interior));
        map.put(SubCategoryCode.BusinessINVITElectronics, Integer.valueOf(R.IconIds.ic_subcategory_it_electronics));
        map.put(SubCategoryCode.BusinessINVMachinesTools, Integer.valueOf(R.IconIds.ic_subcategory_machines_tools));
        map.put(SubCategoryCode.BusinessINVOther, Integer.valueOf(R.IconIds.ic_subcategory_investments_other));
        map.put(SubCategoryCode.BusinessTRACar, Integer.valueOf(R.IconIds.ic_subcategory_business_car));
        map.put(SubCategoryCode.BusinessTRAFuel, Integer.valueOf(R.IconIds.ic_subcategory_fuel));
        // Same icon as RetailTRAPublicTransport, so both public-transport subcategories render
        // alike.
        map.put(SubCategoryCode.BusinessTRAPublicTransport, Integer.valueOf(R.IconIds.ic_subcategory_public_transport));
        map.put(SubCategoryCode.BusinessTRATravelAccommodationCosts, Integer.valueOf(R.IconIds.ic_subcategory_travel_accommodation_costs));
        map.put(SubCategoryCode.BusinessTRAOther, Integer.valueOf(R.IconIds.ic_subcategory_business_transport_other));
        map.put(SubCategoryCode.BusinessSERProfessionalServices, Integer.valueOf(R.IconIds.ic_subcategory_professional_services));
        map.put(SubCategoryCode.BusinessSERMarketing, Integer.valueOf(R.IconIds.ic_subcategory_marketing));
        map.put(SubCategoryCode.BusinessSEROther, Integer.valueOf(R.IconIds.ic_subcategory_services_other));
        map.put(SubCategoryCode.BusinessFOOGroceries, Integer.valueOf(R.IconIds.ic_subcategory_business_groceries));
        map.put(SubCategoryCode.BusinessFOOBusinessLunchDinner, Integer.valueOf(R.IconIds.ic_subcategory_business_lunch_dinner));
        map.put(SubCategoryCode.BusinessFOOOther, Integer.valueOf(R.IconIds.ic_subcategory_food_other));
        map.put(SubCategoryCode.BusinessOTHCashWithdrawal, Integer.valueOf(R.IconIds.ic_subcategory_cash_withdrawal));
        map.put(SubCategoryCode.BusinessOTHOther, Integer.valueOf(R.IconIds.ic_subcategory_business_other));
        // Unlike the category table, the subcategory TypeUnknown has its own dedicated unknown
        // icon instead of one shared with another code.
        map.put(SubCategoryCode.TypeUnknown, Integer.valueOf(R.IconIds.ic_subcategory_unknown));
        // From here on, both static tables are complete and only read, so lookups from any thread
        // see the same contents once class initialization has finished.
        subCategoryDrawables = map;
    }
}
