package app.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/categorization/categories/list/CategoryAdapterDataComposer;", "",
        "Loneapp/categorization/categories/list/delegates/IncomeExpensesItem;", "incomeExpensesItem", "",
        "processIncomeExpenses",
        "(Loneapp/categorization/categories/list/delegates/IncomeExpensesItem;)Ljava/util/List;",
        "Loneapp/categorization/model/service/SpendingPerCategory;", "spendingPerCategory",
        "processInternalAccountItem", "(Loneapp/categorization/model/service/SpendingPerCategory;)Ljava/util/List;",
        "Loneapp/categorization/model/service/CategoryPeriod;", "categoryPeriod", "processExpensesCategoryItems",
        "(Loneapp/categorization/model/service/CategoryPeriod;)Ljava/util/List;", "processReceivedCategoryItems",
        "Loneapp/categorization/categories/list/delegates/TotalAmount;", "totalAmount", "processTotalAmount",
        "(Loneapp/categorization/categories/list/delegates/TotalAmount;)Ljava/util/List;", "", "currencyCode",
        "processCategoryHeader", "(Ljava/lang/String;)Ljava/util/List;", "categories", "processCategoryItems",
        "(Ljava/util/List;)Ljava/util/List;", "Loneapp/categorization/service/response/CategoriesResponse$Success;",
        "response", "createAdapterData",
        "(Loneapp/categorization/service/response/CategoriesResponse$Success;)Ljava/util/List;", "item",
        "updateAdapterDataBasedOnIncome", "updateAdapterDataBasedOnExpenses",
        "Loneapp/categorization/categories/list/delegates/ConsentErrorItem;", "consentErrorItem",
        "processConsentErrorItem",
        "(Loneapp/categorization/categories/list/delegates/ConsentErrorItem;)Ljava/util/List;", "expensesFilterList",
        "Ljava/util/List;", "categoryResponse", "Loneapp/categorization/model/service/CategoryPeriod;",
        "incomeFilterList", "<init>", "()V", "transactions_release"}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u000b\b\0\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b+\u0010,J\u001d\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00010\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u001f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00010\u00042\b\u0010\b\u001a\u0004\u0018\u00010\u0007H\u0002\u00a2\u0006\u0004\b\t\u0010\nJ\u001d\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00010\u00042\u0006\u0010\f\u001a\u00020\u000bH\u0002\u00a2\u0006\u0004\b\r\u0010\u000eJ\u001d\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00010\u00042\u0006\u0010\f\u001a\u00020\u000bH\u0002\u00a2\u0006\u0004\b\u000f\u0010\u000eJ\u001d\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00010\u00042\u0006\u0010\u0011\u001a\u00020\u0010H\u0002\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u001f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00010\u00042\b\u0010\u0015\u001a\u0004\u0018\u00010\u0014H\u0002\u00a2\u0006\u0004\b\u0016\u0010\u0017J#\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u00010\u00042\f\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00010\u0004H\u0002\u00a2\u0006\u0004\b\u0019\u0010\u001aJ\u001b\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u00010\u00042\u0006\u0010\u001c\u001a\u00020\u001b\u00a2\u0006\u0004\b\u001d\u0010\u001eJ\u001b\u0010 \u001a\b\u0012\u0004\u0012\u00020\u00010\u00042\u0006\u0010\u001f\u001a\u00020\u0002\u00a2\u0006\u0004\b \u0010\u0006J\u001b\u0010!\u001a\b\u0012\u0004\u0012\u00020\u00010\u00042\u0006\u0010\u001f\u001a\u00020\u0002\u00a2\u0006\u0004\b!\u0010\u0006J\u001b\u0010$\u001a\b\u0012\u0004\u0012\u00020\u00010\u00042\u0006\u0010#\u001a\u00020\"\u00a2\u0006\u0004\b$\u0010%R\u001c\u0010&\u001a\b\u0012\u0004\u0012\u00020\u00010\u00048\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b&\u0010'R\u0018\u0010(\u001a\u0004\u0018\u00010\u000b8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b(\u0010)R\u001c\u0010*\u001a\b\u0012\u0004\u0012\u00020\u00010\u00048\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b*\u0010'\u00a8\u0006-")
public final class CategoryAdapterDataComposer {
    // Lookup table and offset used by decodeString
    private static char[] decodeTable = {'\u0164', '\u0174', '\u0171'};
    private static int decodeOffset = 287;
    // Counters behind the parity checks below; callCounter stays odd and branchCounter even,
    // so the throwing branches are never taken
    private static int callCounter = 1;
    private static int branchCounter = 0;
    private static boolean decodeFromBytes = true;
    private static boolean decodeFromChars = true;
    private List<? extends Object> expensesFilterList;
    CategoryPeriod categoryResponse;
    List<? extends Object> incomeFilterList;

    public CategoryAdapterDataComposer() {
        this.expensesFilterList = new ArrayList();
        this.incomeFilterList = new ArrayList();
    }

    public final List<Object> updateAdapterDataBasedOnIncome(IncomeExpensesItem item) {
        int z = callCounter + 23;
        branchCounter = z % 128;
        if (z % 2 != 0) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            CategoryPeriod categoryPeriod = this.categoryResponse;
            throw new NullPointerException();
        }
        Intrinsics.checkParameterIsNotNull(item, "item");
        CategoryPeriod period = this.categoryResponse;
        if (!(period != null)) {
            return CollectionsKt.listOf(new CategoryError[]{CategoryError.INSTANCE});
        }
        Currency eur = Currency.getInstance(decodeString(null, null, new byte[]{-125, -126, -127}, 127 + TextUtils.getCapsMode("", 0, 0)).intern());
        Intrinsics.checkExpressionValueIsNotNull(eur, "Currency.getInstance(\"EUR\")");
        List list2 = processCategoryHeader(eur.getCurrencyCode());
        ArrayList arrayList = new ArrayList();
        arrayList.add(item);
        ArrayList arrayList2 = new ArrayList();
        Iterable list3 = period.spendingPerCategories;
        int i = 10;
        Intrinsics.checkNotNullParameter(list3, "$this$collectionSizeOrDefault");
        if (list3 instanceof Collection) {
            i = ((Collection) list3).size();
        }
        ArrayList arrayList3 = new ArrayList(i);
        Iterator it = list3.iterator();
        while (it.hasNext()) {
            SpendingPerCategory spendingPerCategory2 = (SpendingPerCategory) it.next();
            if (period.spendingPerCategories.size() == 1) {
                arrayList3.add(new CategoryItem(spendingPerCategory2, true, false));
            } else {
                callCounter = (branchCounter + 107) % 128;
                if (Intrinsics.areEqual(CollectionsKt.first(period.spendingPerCategories), spendingPerCategory2)) {
                    arrayList3.add(new CategoryItem(spendingPerCategory2, false, false));
                } else {
                    boolean areEqual = Intrinsics.areEqual(CollectionsKt.last(period.spendingPerCategories), spendingPerCategory2);
                    if (!(areEqual)) {
                        arrayList3.add(new CategoryItem(spendingPerCategory2, false, false));
                    } else {
                        int z2 = callCounter + 41;
                        branchCounter = z2 % 128;
                        if (z2 % 2 != 0) {
                            SpendingPerCategory internalAccount = period.internalAccount;
                            throw new ArithmeticException("divide by zero");
                        }
                        // The last category is marked when no internal account follows it
                        if (period.internalAccount == null) {
                            arrayList3.add(new CategoryItem(spendingPerCategory2, true, false));
                        } else {
                            arrayList3.add(new CategoryItem(spendingPerCategory2, false, false));
                        }
                    }
                }
            }
        }
        arrayList2.addAll(arrayList3);
        List list4 = processCategoryItems(arrayList2);
        SpendingPerCategory spendingPerCategory = period.internalAccount;
        ArrayList arrayList4 = new ArrayList();
        if (spendingPerCategory != null) {
            arrayList4.add(new InternalAccountItem(spendingPerCategory));
        }
        TotalAmount totalAmount = new TotalAmount(period.totalAmount);
        ArrayList arrayList5 = new ArrayList();
        arrayList5.add(totalAmount);
        List flatten = CollectionsKt.flatten((Iterable) CollectionsKt.listOf(new List[]{list2, arrayList, list4, arrayList4, arrayList5}));
        this.expensesFilterList = flatten;
        return flatten;
    }

    // Builds a string from reversed table lookups over one of the three inputs
    static String decodeString(int[] intInput, char[] charInput, byte[] byteInput, int shift) {
        branchCounter = (callCounter + 89) % 128;
        char[] table = decodeTable;
        int offset = decodeOffset;
        if (decodeFromBytes) {
            int length = byteInput.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                branchCounter = (callCounter + 61) % 128;
                result[index] = (char) (table[byteInput[length - 1 - index] + shift] - offset);
            }
            return new String(result);
        }
        if (decodeFromChars) {
            int length = charInput.length;
            char[] result = new char[length];
            int index = 0;
            while (index < length) {
                int counter = callCounter + 119;
                branchCounter = counter % 128;
                if (counter % 2 != 0) {
                    result[index] = (char) (table[charInput[length % index] % shift] + offset);
                    index += 36;
                    continue;
                }
                result[index] = (char) (table[charInput[length - 1 - index] - shift] - offset);
                index++;
            }
            return new String(result);
        }
        int length = intInput.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            callCounter = (branchCounter + 53) % 128;
            result[index] = (char) (table[intInput[length - 1 - index] - shift] - offset);
        }
        return new String(result);
    }

    static List<Object> processCategoryItems(List<? extends Object> categories) {
        ArrayList arrayList = new ArrayList();
        boolean z = false;
        if (!categories.isEmpty()) {
            int counter = branchCounter + 93;
            callCounter = counter % 128;
            z = true;
            branchCounter = (callCounter + 19) % 128;
        }
        if (z) {
            arrayList.addAll(categories);
            return arrayList;
        }
        if (arrayList.isEmpty()) {
            arrayList.add(new PlaceholderItem((byte) 0));
        }
        callCounter = (branchCounter + 55) % 128;
        return arrayList;
    }

    static List<Object> processIncomeExpenses(IncomeExpensesItem item) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(item);
        callCounter = (branchCounter + 75) % 128;
        return arrayList;
    }

    static List<Object> processCategoryHeader(String currencyCode) {
        branchCounter = (callCounter + 13) % 128;
        List list;
        if (currencyCode != null) {
            list = CollectionsKt.listOf(new Object[]{new CategoryHeader(currencyCode)});
        } else {
            list = EmptyList.INSTANCE;
            branchCounter = (callCounter + 109) % 128;
        }
        return list;
    }

    static List<Object> processTotalAmount(TotalAmount totalAmount) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(totalAmount);
        branchCounter = (callCounter + 65) % 128;
        return arrayList;
    }

    static List<Object> processInternalAccountItem(SpendingPerCategory spendingPerCategory) {
        ArrayList arrayList = new ArrayList();
        if (spendingPerCategory != null) {
            InternalAccountItem internalAccountItem = new InternalAccountItem(spendingPerCategory);
            arrayList.add(internalAccountItem);
            branchCounter = (callCounter + 11) % 128;
        }
        int i = callCounter + 111;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return arrayList;
    }

    public static List<Object> processConsentErrorItem(ConsentErrorItem consentErrorItem) {
        Intrinsics.checkParameterIsNotNull(consentErrorItem, "consentErrorItem");
        ArrayList arrayList = new ArrayList();
        arrayList.add(consentErrorItem);
        callCounter = (branchCounter + 77) % 128;
        return arrayList;
    }
}
