package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the spending overview passes to the sub-category screens when a category is tapped: the category,
 * the period shown at that moment and the account's whole period (the pager's range).
 */
public final class CategorySelected implements Parcelable {
    public static final Parcelable.Creator<CategorySelected> CREATOR = new Parcelable.Creator<CategorySelected>() {
        @Override
        public CategorySelected createFromParcel(Parcel in) {
            return new CategorySelected(
                    (SpendingPerCategory) in.readParcelable(SpendingPerCategory.class.getClassLoader()),
                    (CurrentPeriod) in.readParcelable(CurrentPeriod.class.getClassLoader()),
                    (CurrentPeriod) in.readParcelable(CurrentPeriod.class.getClassLoader()),
                    (SpendingCategoryInfo) in.readParcelable(SpendingCategoryInfo.class.getClassLoader()));
        }

        @Override
        public CategorySelected[] newArray(int size) {
            return new CategorySelected[size];
        }
    };

    private final SpendingPerCategory category;
    private final CurrentPeriod period;
    private final CurrentPeriod accountPeriod;

    /** The sub-category tapped in the overview (the sub-category details open on its page); null for the overview. */
    public final SpendingCategoryInfo selectedSubCategory;

    public CategorySelected(SpendingPerCategory category, CurrentPeriod period, CurrentPeriod accountPeriod) {
        this(category, period, accountPeriod, null);
    }

    public CategorySelected(SpendingPerCategory category, CurrentPeriod period, CurrentPeriod accountPeriod, SpendingCategoryInfo selectedSubCategory) {
        this.category = category;
        this.period = period;
        this.accountPeriod = accountPeriod;
        this.selectedSubCategory = selectedSubCategory;
    }

    public final SpendingPerCategory getCategory() {
        return category;
    }

    public final CurrentPeriod getPeriod() {
        return period;
    }

    public final CurrentPeriod getAccountPeriod() {
        return accountPeriod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(category, flags);
        parcel.writeParcelable(period, flags);
        parcel.writeParcelable(accountPeriod, flags);
        parcel.writeParcelable(selectedSubCategory, flags);
    }
}
