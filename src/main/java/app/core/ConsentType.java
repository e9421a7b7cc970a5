package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a consent (approval) is asked for; travels in the consent arguments bundle
 * (ConsentArgumentsKt.consentBundle, key ARG_CONSENT_TYPE).
 */
public abstract class ConsentType implements Parcelable {
    private ConsentType() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Approval of one basket of orders, by its id. */
    public static final class BasketConsentType extends ConsentType {
        public static final Parcelable.Creator<BasketConsentType> CREATOR = new Parcelable.Creator<BasketConsentType>() {
            @Override
            public BasketConsentType createFromParcel(Parcel in) {
                return new BasketConsentType(in.readString());
            }

            @Override
            public BasketConsentType[] newArray(int size) {
                return new BasketConsentType[size];
            }
        };

        public final String basketId;

        public BasketConsentType(String basketId) {
            Intrinsics.checkNotNullParameter(basketId, "basketId");
            this.basketId = basketId;
        }

        public String getBasketId() {
            return basketId;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(basketId);
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof BasketConsentType && basketId.equals(((BasketConsentType) other).basketId));
        }

        @Override
        public int hashCode() {
            return basketId.hashCode();
        }

        @Override
        public String toString() {
            return "BasketConsentType(basketId=" + basketId + ")";
        }
    }
}
