package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Objects;

/**
 * A period of the spending overview (categorisation): from startDate to endDate, both inclusive.
 * CategorizationFragment builds the account's whole period, getTimePeriods splits it into months;
 * the sub-category screens keep the chosen one in their arguments, so it is Parcelable.
 */
public final class CurrentPeriod implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<CurrentPeriod> CREATOR = new Parcelable.Creator<CurrentPeriod>() {
        @Override
        public CurrentPeriod createFromParcel(Parcel in) {
            return new CurrentPeriod((Calendar) in.readSerializable(), (Calendar) in.readSerializable());
        }

        @Override
        public CurrentPeriod[] newArray(int size) {
            return new CurrentPeriod[size];
        }
    };

    private final Calendar startDate;
    private final Calendar endDate;

    public CurrentPeriod(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public final Calendar getStartDate() {
        return startDate;
    }

    public final Calendar getEndDate() {
        return endDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(startDate);
        parcel.writeSerializable(endDate);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentPeriod)) {
            return false;
        }
        CurrentPeriod that = (CurrentPeriod) other;
        return Objects.equals(startDate, that.startDate) && Objects.equals(endDate, that.endDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(startDate, endDate);
    }

    @Override
    public String toString() {
        return "CurrentPeriod(startDate=" + (startDate == null ? null : startDate.getTime())
                + ", endDate=" + (endDate == null ? null : endDate.getTime()) + ")";
    }

    /** Kept for the decompiled `CurrentPeriod.Companion` read. */
    public static final class Companion {
        Companion() {
        }
    }
}
