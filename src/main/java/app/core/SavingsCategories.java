/*
 * Holds the image resource for each savings goal category, plus two fixed pick lists of those
 * images, one for retail goals and one for business goals. The static block fills an EnumMap keyed
 * by SavingsCategoryCode, then builds both lists mostly from the same Integer values. List order
 * is the order the images are offered in, and is independent of enum order. categoryForResource
 * goes the other way, turning a chosen image id back into a category by scanning the map.
 */
package app.core;

import android.annotation.SuppressLint;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import oneapp.agreements2.R;
import kotlin.Metadata;

/**
 * Maps the savings goal categories to their image resources.
 */
@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/savinggoal/SavingsCategoryUtility;", "", "", "Lcom/brarerix/mobile/savinggoal/SavingsCategoryCode;", "", "initSavingGoalFontIcons", "()Ljava/util/Map;", "resourceId", "getCategory", "(I)Lcom/brarerix/mobile/savinggoal/SavingsCategoryCode;", "RETIREMENT", "I", "PENSION", "GAMES", "ELECTRONICS", "INVESTMENTS", "STUDY", "HEALTHCARE", "HOUSE", "", "kotlin.jvm.PlatformType", "", "SAVING_GOAL_IMAGES_RETAIL", "Ljava/util/List;", "getSAVING_GOAL_IMAGES_RETAIL", "()Ljava/util/List;", "RENOVATION", "HOBBY", "CATEGORY_DRAWABLES", "Ljava/util/Map;", "SAVING_GOAL_IMAGES_BUSINESS", "getSAVING_GOAL_IMAGES_BUSINESS", "INCOME_TAX", "REPAY_DEBT", "BUFFER", "NO_CHOICE_MADE", "GENERAL", "VAT_REMITTANCE", "IRREGULAR_INCOME", "FINANCIAL", "VACATION", "SETBACKS", "CELEBRATIONS", "SALARY", "CLOTHING", "CAR", "OTHER", "WEDDING", "MOTOR_OR_BICYCLE", "PARTY", "GRANDCHILDREN", "<init>", "()V", "Sample-App_productionRelease"}, d1 = "")
@SuppressLint({"PrivateResource"})
public final class SavingsCategories {
    // Singleton instance; the accessors are static and do not need it.
    public static final SavingsCategories instance = new SavingsCategories();
    // Maps each category to its drawable id; a category never put here, such as NietVanToepassing,
    // has no image.
    private static final Map<SavingsCategoryCode, Integer> categoryIcons;
    // Both lists are wrapped with unmodifiableList, so any attempt to change them throws
    // UnsupportedOperationException.
    private static final List<Integer> savingGoalImagesBusiness;
    private static final List<Integer> savingGoalImagesRetail;

    static {
        // EnumMap iterates in enum declaration order, which decides the winner in
        // categoryForResource when two categories share an image.
        Map enumMap = new EnumMap(SavingsCategoryCode.class);
        SavingsCategoryCode repayDebt = SavingsCategoryCode.AflossenSchuld;
        Integer repayDebtImage = Integer.valueOf(R.drawable.saving_goal_repay_debt);
        enumMap.put(repayDebt, repayDebtImage);
        SavingsCategoryCode other = SavingsCategoryCode.Anders;
        Integer otherImage = Integer.valueOf(R.drawable.saving_goal_other);
        enumMap.put(other, otherImage);
        SavingsCategoryCode car = SavingsCategoryCode.Auto;
        Integer carImage = Integer.valueOf(R.drawable.saving_goal_car);
        enumMap.put(car, carImage);
        SavingsCategoryCode wedding = SavingsCategoryCode.Bruiloft;
        Integer weddingImage = Integer.valueOf(R.drawable.saving_goal_wedding);
        enumMap.put(wedding, weddingImage);
        SavingsCategoryCode electronics = SavingsCategoryCode.Elektronica;
        Integer electronicsImage = Integer.valueOf(R.drawable.saving_goal_electronics);
        enumMap.put(electronics, electronicsImage);
        SavingsCategoryCode party = SavingsCategoryCode.Feestje;
        Integer partyImage = Integer.valueOf(R.drawable.saving_goal_party);
        enumMap.put(party, partyImage);
        SavingsCategoryCode bicycleMotor = SavingsCategoryCode.FietsMotor;
        Integer bicycleMotorImage = Integer.valueOf(R.drawable.saving_goal_bicycle_motor);
        enumMap.put(bicycleMotor, bicycleMotorImage);
        SavingsCategoryCode noChoiceMade = SavingsCategoryCode.GeenKeuzeGemaakt;
        // A literal resource id rather than an R.drawable reference; the same Integer is reused as
        // the last entry of both lists.
        Integer noChoiceMadeImage = 17301567;
        enumMap.put(noChoiceMade, noChoiceMadeImage);
        SavingsCategoryCode hobby = SavingsCategoryCode.Hobby;
        Integer hobbyImage = Integer.valueOf(R.drawable.saving_goal_hobby);
        enumMap.put(hobby, hobbyImage);
        SavingsCategoryCode buyHouse = SavingsCategoryCode.HuisKopen;
        Integer buyHouseImage = Integer.valueOf(R.drawable.saving_goal_buy_house);
        enumMap.put(buyHouse, buyHouseImage);
        SavingsCategoryCode clothing = SavingsCategoryCode.Kleding;
        Integer clothingImage = Integer.valueOf(R.drawable.saving_goal_clothing);
        enumMap.put(clothing, clothingImage);
        SavingsCategoryCode grandchild = SavingsCategoryCode.Kleinkind;
        Integer grandchildImage = Integer.valueOf(R.drawable.saving_goal_grandchild);
        enumMap.put(grandchild, grandchildImage);
        SavingsCategoryCode unforeseen = SavingsCategoryCode.Onvoorzien;
        Integer unforeseenImage = Integer.valueOf(R.drawable.saving_goal_unforeseen);
        enumMap.put(unforeseen, unforeseenImage);
        SavingsCategoryCode buildWealth = SavingsCategoryCode.OpbouwVermogen;
        Integer buildWealthImage = Integer.valueOf(R.drawable.saving_goal_build_wealth);
        enumMap.put(buildWealth, buildWealthImage);
        SavingsCategoryCode toys = SavingsCategoryCode.Speelgoed;
        Integer toysImage = Integer.valueOf(R.drawable.saving_goal_toys);
        enumMap.put(toys, toysImage);
        enumMap.put(SavingsCategoryCode.Studie, Integer.valueOf(R.drawable.saving_goal_study));
        enumMap.put(SavingsCategoryCode.Vakantie, Integer.valueOf(R.drawable.saving_goal_vacation));
        enumMap.put(SavingsCategoryCode.Verbouwing, Integer.valueOf(R.drawable.saving_goal_renovation));
        SavingsCategoryCode forLater = SavingsCategoryCode.VoorLater;
        Integer forLaterImage = Integer.valueOf(R.drawable.saving_goal_for_later);
        enumMap.put(forLater, forLaterImage);
        enumMap.put(SavingsCategoryCode.Ziektekosten, Integer.valueOf(R.drawable.saving_goal_medical_costs));
        enumMap.put(SavingsCategoryCode.Algemeen, Integer.valueOf(R.drawable.saving_goal_general));
        enumMap.put(SavingsCategoryCode.BTWAfdracht, Integer.valueOf(R.drawable.saving_goal_vat_payment));
        // Inkomstenbelasting and Investeringen get literal ids that are repeated verbatim in the
        // business list, so a change in one place must be made in the other too.
        enumMap.put(SavingsCategoryCode.Inkomstenbelasting, 2131231374);
        // Pensioen reuses the VoorLater image, so both categories map to one id and a reverse
        // lookup of that id can return only one of them.
        enumMap.put(SavingsCategoryCode.Pensioen, forLaterImage);
        // The irregular-income and celebrations images come from the oneapp.transactions R class,
        // not the agreements one.
        enumMap.put(SavingsCategoryCode.OnregelmatigeInkomsten, Integer.valueOf(oneapp.transactions.R.drawable.saving_goal_irregular_income));
        enumMap.put(SavingsCategoryCode.Tegenvallers, Integer.valueOf(R.drawable.saving_goal_setbacks));
        enumMap.put(SavingsCategoryCode.Salaris, Integer.valueOf(R.drawable.saving_goal_salary));
        enumMap.put(SavingsCategoryCode.Investeringen, 2131231373);
        enumMap.put(SavingsCategoryCode.Vieringen, Integer.valueOf(oneapp.transactions.R.drawable.saving_goal_celebrations));
        categoryIcons = enumMap;
        // Same id as forLaterImage; it fills the pension slot in both lists.
        Integer pensionImage = Integer.valueOf(R.drawable.saving_goal_for_later);
        // Twenty retail images in display order, ending with the no-choice image; none of the
        // business-only categories appear.
        savingGoalImagesRetail = Collections.unmodifiableList(Arrays.asList(unforeseenImage, Integer.valueOf(R.drawable.saving_goal_vacation), Integer.valueOf(R.drawable.saving_goal_buy_house), carImage, repayDebtImage, partyImage, Integer.valueOf(R.drawable.saving_goal_renovation), bicycleMotorImage, buildWealthImage, weddingImage, grandchildImage, hobbyImage, pensionImage, Integer.valueOf(R.drawable.saving_goal_study), electronicsImage, toysImage, Integer.valueOf(R.drawable.saving_goal_medical_costs), clothingImage, otherImage, noChoiceMadeImage));
        // Ten business images in display order, again ending with the no-choice image, with the
        // shared for-later image in fourth place.
        savingGoalImagesBusiness = Collections.unmodifiableList(Arrays.asList(Integer.valueOf(R.drawable.saving_goal_general), Integer.valueOf(R.drawable.saving_goal_vat_payment), 2131231374, pensionImage, Integer.valueOf(oneapp.transactions.R.drawable.saving_goal_irregular_income), Integer.valueOf(R.drawable.saving_goal_setbacks), Integer.valueOf(R.drawable.saving_goal_salary), 2131231373, Integer.valueOf(oneapp.transactions.R.drawable.saving_goal_celebrations), noChoiceMadeImage));
    }

    private SavingsCategories() {
    }

    // Returns the shared unmodifiable list itself, not a copy; the same holds for the business
    // getter.
    public static List<Integer> getSavingGoalImagesRetail() {
        return savingGoalImagesRetail;
    }

    public static List<Integer> getSavingGoalImagesBusiness() {
        return savingGoalImagesBusiness;
    }

    // Scans all 29 map entries and returns the first category, in enum order, whose image equals
    // resourceId. For the shared for-later image, the result is whichever of VoorLater and
    // Pensioen is declared first in SavingsCategoryCode.
    public static SavingsCategoryCode categoryForResource(int resourceId) {
        for (Map.Entry entry : categoryIcons.entrySet()) {
            SavingsCategoryCode savingsCategoryCode = (SavingsCategoryCode) entry.getKey();
            // Compares by int value, so equal ids match even when the Integer objects differ.
            if (((Integer) entry.getValue()).intValue() == resourceId) {
                return savingsCategoryCode;
            }
        }
        // Fallback for any id that no category in the map uses.
        return SavingsCategoryCode.NietVanToepassing;
    }
}
