/*
 * Holds one digitized card record: its card id, payment app instance id, token reference, status
 * and a list of API links, all fixed at construction. Moshi builds instances from JSON through the
 * annotated constructor, which renames the JSON keys "tokenReferenceId" and "_links". The same
 * five fields drive equals, hashCode and toString. The Parcelable path writes the three strings,
 * the status name, a link count and each link, and ParcelCreator reads them back in exactly that
 * order. Most methods also update two static counters shared by every instance.
 */
package oneapp.mobilepayments.data.model.digitizedcards;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.BitPermutation;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;
import kotlin.Metadata;

import app.core.ApiLink;

@JsonClass(generateAdapter = true)
@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/data/model/digitizedcards/DigitizedCard;", "Landroid/os/Parcelable;", "", "component1", "()Ljava/lang/String;", "component2", "component3", "Loneapp/mobilepayments/data/model/digitizedcards/Status;", "component4", "()Loneapp/mobilepayments/data/model/digitizedcards/Status;", "", "Loneapp/mobilepayments/data/model/common/Link;", "component5", "()Ljava/util/List;", "digitizedCardId", "paymentAppInstanceId", "tokenUniqueReference", "status", "links", "copy", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Loneapp/mobilepayments/data/model/digitizedcards/Status;Ljava/util/List;)Loneapp/mobilepayments/data/model/digitizedcards/DigitizedCard;", "toString", "", "hashCode", "()I", "", "other", "", "equals", "(Ljava/lang/Object;)Z", "describeContents", "Landroid/os/Parcel;", "parcel", "flags", "", "writeToParcel", "(Landroid/os/Parcel;I)V", "Ljava/lang/String;", "getTokenUniqueReference", "getDigitizedCardId", "getPaymentAppInstanceId", "Ljava/util/List;", "getLinks", "Loneapp/mobilepayments/data/model/digitizedcards/Status;", "getStatus", "<init>", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Loneapp/mobilepayments/data/model/digitizedcards/Status;Ljava/util/List;)V", "payments_release"}, d1 = "")
public final class DigitizedCard implements Parcelable {
    // Android uses this to rebuild instances from a Parcel; it is set in the static block after
    // initKey.
    public static final Parcelable.Creator<DigitizedCard> CREATOR;
    // Key used to decode the encrypted strings of this class.
    private static long decodeKey = 0L;
    // Counters that drive the obfuscated control flow.
    private static int routeCounter = 0;
    private static int routeOffset = 1;
    // Required non-null; the constructor rejects null.
    final String digitizedCardId;
    // Filled from the JSON "_links" array; never null after construction, and writeToParcel relies
    // on that when it calls size().
    public final List<ApiLink> links;
    public final String paymentAppInstanceId;
    final Status status;
    // Filled from the JSON key "tokenReferenceId". It is the only field with no null check, so it
    // may be null, and hashCode and toString allow for that.
    public final String tokenUniqueReference;

    static {
        // Sets decodeKey before anything else in the class runs, so decode never sees the default
        // zero.
        initKey();
        CREATOR = new ParcelCreator();
        int state = routeOffset + 103;
        routeCounter = state % 128;
        if (state % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    public DigitizedCard(@Json(name = "digitizedCardId") String digitizedCardId, @Json(name = "paymentAppInstanceId") String paymentAppInstanceId, @Json(name = "tokenReferenceId") String tokenUniqueReference, @Json(name = "status") Status status, @Json(name = "_links") List<ApiLink> links) {
        Intrinsics.checkNotNullParameter(digitizedCardId, "digitizedCardId");
        Intrinsics.checkNotNullParameter(paymentAppInstanceId, "paymentAppInstanceId");
        int myPid = android.os.Process.myPid();
        // The message comes from decode, and decode returns at once for an empty array, so the
        // process-id seed has no effect here.
        Intrinsics.checkNotNullParameter(status, decode(new char[]{}, myPid >> 22).intern());
        Intrinsics.checkNotNullParameter(links, "links");
        this.digitizedCardId = digitizedCardId;
        this.paymentAppInstanceId = paymentAppInstanceId;
        this.tokenUniqueReference = tokenUniqueReference;
        this.status = status;
        this.links = links;
    }

    // Decodes an encrypted string: the first four chars of the permuted data seed the XOR mask.
    private static String decode(char[] encoded, int seed) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        routeOffset = (routeCounter + 99) % 128;
        long key = decodeKey;
        // BitPermutation is given the key and seed. The loop below then treats the first four
        // chars of its result as a mask.
        char[] chars = BitPermutation.permuteChars(key, encoded, seed);
        int index = 4;
        // The loop only writes from index 4 upward and reads the mask from positions 0 to 3, so
        // the mask never changes mid-loop.
        while (index < chars.length) {
            routeOffset = (routeCounter + 103) % 128;
            // The char cast keeps the low 16 bits of the long. At index 4 the key term is 0, so
            // the char becomes chars[4]^chars[0]. At index 8 it becomes
            // chars[8]^chars[0]^(4*decodeKey).
            chars[index] = (char) (chars[index] ^ chars[index % 4] ^ (index - 4) * decodeKey);
            index++;
        }
        // Drops the four mask chars, so the result is four chars shorter than the permuted array.
        return new String(chars, 4, chars.length - 4);
    }

    static void initKey() {
        decodeKey = 5999835276821670728L;
    }

    // Builds a new instance from the given values, with the same null checks as the constructor.
    // Color.alpha(0) yields 0 as the decode seed.
    public final DigitizedCard copy(@Json(name = "digitizedCardId") String digitizedCardId, @Json(name = "paymentAppInstanceId") String paymentAppInstanceId, @Json(name = "tokenReferenceId") String tokenUniqueReference, @Json(name = "status") Status status, @Json(name = "_links") List<ApiLink> links) {
        Intrinsics.checkNotNullParameter(digitizedCardId, "digitizedCardId");
        Intrinsics.checkNotNullParameter(paymentAppInstanceId, "paymentAppInstanceId");
        int alpha = Color.alpha(0);
        Intrinsics.checkNotNullParameter(status, decode(new char[]{}, alpha).intern());
        Intrinsics.checkNotNullParameter(links, "links");
        DigitizedCard digitizedCard = new DigitizedCard(digitizedCardId, paymentAppInstanceId, tokenUniqueReference, status, links);
        routeCounter = (routeOffset + 13) % 128;
        return digitizedCard;
    }

    // Returns 0 because the parcel holds only strings, an int and nested links.
    public final int describeContents() {
        routeOffset = (routeCounter + 105) % 128;
        int state = routeOffset + 29;
        routeCounter = state % 128;
        if (state % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
            return 0;
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut. After the type check, the fields are compared in declaration order
        // and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigitizedCard)) {
            return false;
        }
        int state = routeOffset + 3;
        routeCounter = state % 128;
        DigitizedCard digitizedCard = (DigitizedCard) obj;
        if (state % 2 != 0) {
            Intrinsics.areEqual(this.digitizedCardId, digitizedCard.digitizedCardId);
            throw new ArithmeticException("divide by zero");
        }
        if (!Intrinsics.areEqual(this.digitizedCardId, digitizedCard.digitizedCardId)) {
            return false;
        }
        int state2 = routeOffset + 125;
        routeCounter = state2 % 128;
        if (state2 % 2 != 0) {
            Intrinsics.areEqual(this.paymentAppInstanceId, digitizedCard.paymentAppInstanceId);
            throw new ArithmeticException("divide by zero");
        }
        if (!Intrinsics.areEqual(this.paymentAppInstanceId, digitizedCard.paymentAppInstanceId)) {
            return false;
        }
        routeOffset = (routeCounter + 89) % 128;
        // Intrinsics.areEqual is null-safe, so two null token references count as equal.
        if (!Intrinsics.areEqual(this.tokenUniqueReference, digitizedCard.tokenUniqueReference)) {
            return false;
        }
        routeOffset = (routeCounter + 3) % 128;
        if (!Intrinsics.areEqual(this.status, digitizedCard.status)) {
            return false;
        }
        routeCounter = (routeOffset + 87) % 128;
        // List equality is element by element and in order, so the same links in a different order
        // are not equal.
        return Intrinsics.areEqual(this.links, digitizedCard.links);
    }

    @Override
    public final int hashCode() {
        // A null field adds 0, though only tokenUniqueReference can actually be null after
        // construction.
        String str = this.digitizedCardId;
        int hashCode = str != null ? str.hashCode() : 0;
        String str2 = this.paymentAppInstanceId;
        int hashCode2;
        if (str2 != null) {
            routeOffset = (routeCounter + 89) % 128;
            hashCode2 = str2.hashCode();
        } else {
            hashCode2 = 0;
        }
        String str3 = this.tokenUniqueReference;
        int hashCode3;
        if (str3 != null) {
            routeOffset = (routeCounter + 111) % 128;
            hashCode3 = str3.hashCode();
        } else {
            hashCode3 = 0;
        }
        Status currentStatus = this.status;
        int hashCode4;
        if (currentStatus != null) {
            int state = routeOffset + 101;
            routeCounter = state % 128;
            hashCode4 = currentStatus.hashCode();
            if (state % 2 != 0) {
                throw new NullPointerException();
            }
        } else {
            hashCode4 = 0;
        }
        List<ApiLink> list = this.links;
        int hashCode5 = list != null ? list.hashCode() : 0;
        // Each field is weighted by 31 as in a data-class hash, and overflow wraps silently. For
        // example, if only digitizedCardId is non-zero with hash h, the result is h*31^4 =
        // h*923521.
        return (((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DigitizedCard(digitizedCardId=");
        // A null field prints as "null", because StringBuilder.append does that for a null
        // reference.
        sb.append(this.digitizedCardId);
        sb.append(", paymentAppInstanceId=");
        sb.append(this.paymentAppInstanceId);
        sb.append(", tokenUniqueReference=");
        sb.append(this.tokenUniqueReference);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", links=");
        sb.append(this.links);
        sb.append(")");
        String obj = sb.toString();
        routeOffset = (routeCounter + 71) % 128;
        return obj;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        routeOffset = (routeCounter + 15) % 128;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The field order here must match ParcelCreator.createFromParcel exactly; any change needs
        // the same change in both places.
        parcel.writeString(this.digitizedCardId);
        parcel.writeString(this.paymentAppInstanceId);
        parcel.writeString(this.tokenUniqueReference);
        // Status travels as its enum name and is rebuilt with Enum.valueOf, so renaming an enum
        // constant breaks parcels written before the rename.
        parcel.writeString(this.status.name());
        List<ApiLink> list = this.links;
        // The count goes first so the reader knows how many links follow.
        parcel.writeInt(list.size());
        Iterator<ApiLink> it = list.iterator();
        while (it.hasNext()) {
            routeOffset = (routeCounter + 125) % 128;
            // Each link writes itself with flags 0.
            it.next().writeToParcel(parcel, 0);
        }
        routeCounter = (routeOffset + 95) % 128;
    }

    @Metadata(mv = {1, 4, 2}, d2 = {}, d1 = {})
    public static final class ParcelCreator implements Parcelable.Creator<DigitizedCard> {
        @Override
        public final DigitizedCard createFromParcel(Parcel parcel) {
            // Reads the values in the order writeToParcel wrote them.
            Intrinsics.checkNotNullParameter(parcel, "");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException for a name that matches no Status
            // constant.
            Status valueOf = Enum.valueOf(Status.class, parcel.readString());
            int readInt = parcel.readInt();
            // The list is pre-sized to the count. The loop counts it down to zero, so a count of 0
            // gives an empty list.
            ArrayList<ApiLink> arrayList = new ArrayList<>(readInt);
            while (readInt != 0) {
                arrayList.add(ApiLink.CREATOR.createFromParcel(parcel));
                readInt--;
            }
            // Null card ids are rejected here by the constructor, while a null token reference
            // passes through.
            return new DigitizedCard(readString, readString2, readString3, valueOf, arrayList);
        }

        @Override
        public final DigitizedCard[] newArray(int i) {
            // Returns an array of the requested size filled with nulls, as the Parcelable.Creator
            // contract expects.
            return new DigitizedCard[i];
        }
    }
}
