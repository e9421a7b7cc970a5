package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One current account as the spending categorisation screens see it (oneapp.categorization): built by
 * CategorizationFragment from the agreements, passed to the category list as a parcelable argument.
 * accountPeriod is the span the account can be categorised over, link the agreement's "categories" link.
 */
public final class CategoryAgreementProxy implements Parcelable {
    public static final Parcelable.Creator<CategoryAgreementProxy> CREATOR = new Parcelable.Creator<CategoryAgreementProxy>() {
        @Override
        public CategoryAgreementProxy createFromParcel(Parcel in) {
            return new CategoryAgreementProxy(in.readString(), in.readString(), in.readString(),
                    (Balance) in.readParcelable(Balance.class.getClassLoader()), in.readString(),
                    (CurrentPeriod) in.readParcelable(CurrentPeriod.class.getClassLoader()),
                    (ApiLink) in.readParcelable(ApiLink.class.getClassLoader()));
        }

        @Override
        public CategoryAgreementProxy[] newArray(int size) {
            return new CategoryAgreementProxy[size];
        }
    };

    public final String id;
    public final String displayName;
    public final String productName;
    public final Balance balance;
    public final String commercialId;
    public final CurrentPeriod accountPeriod;
    public final ApiLink link;

    public CategoryAgreementProxy(String id, String displayName, String productName, Balance balance,
                                  String commercialId, CurrentPeriod accountPeriod, ApiLink link) {
        this.id = id;
        this.displayName = displayName;
        this.productName = productName;
        this.balance = balance;
        this.commercialId = commercialId;
        this.accountPeriod = accountPeriod;
        this.link = link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(displayName);
        out.writeString(productName);
        out.writeParcelable(balance, flags);
        out.writeString(commercialId);
        out.writeParcelable(accountPeriod, flags);
        out.writeParcelable(link, flags);
    }
}
