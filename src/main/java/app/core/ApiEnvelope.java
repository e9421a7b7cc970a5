/*
 * Holds the "_links" and "_messages" lists of a backend JSON body and moves them through a Parcel.
 * The Parcel constructor must read in the same order that writeToParcel writes: links first, then
 * messages.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ApiEnvelope implements Parcelable {
    @SerializedName("_links")
    private final List<ApiLink> links;

    @SerializedName("_messages")
    public final List<ApiMessage> messages;

    protected ApiEnvelope(Parcel in) {
        links = in.createTypedArrayList(ApiLink.CREATOR);
        messages = new ArrayList<>();
        // readList works here because ApiMessage is Serializable, not Parcelable, and its class
        // loader lets the Parcel resolve that class.
        in.readList(messages, ApiMessage.class.getClassLoader());
    }

    public static final Creator<ApiEnvelope> CREATOR = new Creator<ApiEnvelope>() {
        @Override
        public ApiEnvelope createFromParcel(Parcel in) {
            return new ApiEnvelope(in);
        }

        @Override
        public ApiEnvelope[] newArray(int size) {
            return new ApiEnvelope[size];
        }
    };

    /**
     * Returns null for a null or empty list, otherwise element 0; for example [a, b] gives a.
     */
    public static <T> T firstOf(List<T> carModelList) {
        return ((carModelList == null) || (carModelList.isEmpty())) ? null : carModelList.get(0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(links);
        dest.writeList(messages);
    }
}
