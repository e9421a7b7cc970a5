/*
 * Represents one link as an href and rel pair. Both strings are parcelled in that order, and links
 * compare by value, so they work as set or map keys.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ApiLink implements Parcelable {
    public final String href;
    public final String rel;

    private ApiLink(Parcel in) {
        href = in.readString();
        // The order must match writeToParcel: href first, then rel.
        rel = in.readString();
    }

    public static final Creator<ApiLink> CREATOR = new Creator<ApiLink>() {
        @Override
        public ApiLink createFromParcel(Parcel in) {
            return new ApiLink(in);
        }

        @Override
        public ApiLink[] newArray(int size) {
            return new ApiLink[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(href);
        parcel.writeString(rel);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because of the exact-class check, an instance of a subclass never equals an ApiLink.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        ApiLink apiLink = (ApiLink) o;
        return (Objects.equals(href, apiLink.href)) && (Objects.equals(rel, apiLink.rel));
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal links share a hash code; null fields are
        // allowed.
        return Objects.hash(href, rel);
    }
}
