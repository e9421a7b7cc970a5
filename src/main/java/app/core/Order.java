/*
 * Models a payment order as an immutable Android Parcelable value with eighteen fields, built
 * either directly or by Creator.createFromParcel. The constructor rejects nulls for seven
 * parameters before it stores the fields. writeToParcel flattens the fields in a fixed order, and
 * createFromParcel reads them back in exactly that order, so the two methods must change together.
 * equals, hashCode and toString all cover the same eighteen fields, which keeps value equality and
 * hashing consistent. The static seed, key and mask fields feed only the private decode helper,
 * and initConstants resets them.
 */
package app.core;

import android.annotation.SuppressLint;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value object for one order, shared between components through Parcel; every instance field is
 * final, so an instance does not change after construction.
 */
@SuppressLint("ParcelCreator")
@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/orders/model/Order;", "Landroid/os/Parcelable;", "", "component1", "()Ljava/lang/String;", "Loneapp/orders/model/OrderStatus;", "component2", "component3", "component4", "", "Loneapp/orders/model/AllowedAction;", "component5", "()Ljava/util/List;", "component6", "Loneapp/orders/model/OrderTypology;", "component7", "component8", "Loneapp/orders/model/Amount;", "component9", "()Loneapp/orders/model/Amount;", "Ljava/util/Date;", "component10", "()Ljava/util/Date;", "component11", "Loneapp/orders/model/AccountInfo;", "component12", "()Loneapp/orders/model/AccountInfo;", "component13", "component14", "Loneapp/orders/model/OrderFrequency;", "component15", "component16", "component17", "Loneapp/orders/model/Link;", "component18", "id", "status", "endToEndId", "reasonCode", "allowedActions", "type", "typology", "source", "amount", "executionDate", "zoomitReferenceId", "sourceAccount", "destinationAccount", "description", "frequency", "endDate", "recurringPaymentId", "links", "copy", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Loneapp/orders/model/Amount;Ljava/util/Date;Ljava/lang/String;Loneapp/orders/model/AccountInfo;Loneapp/orders/model/AccountInfo;Ljava/lang/String;Ljava/lang/String;Ljava/util/Date;Ljava/lang/String;Ljava/util/List;)Loneapp/orders/model/Order;", "toString", "", "hashCode", "()I", "", "other", "", "equals", "(Ljava/lang/Object;)Z", "describeContents", "Landroid/os/Parcel;", "parcel", "flags", "", "writeToParcel", "(Landroid/os/Parcel;I)V", "Ljava/lang/String;", "getType", "getTypology", "Loneapp/orders/model/AccountInfo;", "getSourceAccount", "getFrequency", "Ljava/util/Date;", "getEndDate", "getDescription", "getExecutionDate", "getSource", "getStatus", "Loneapp/orders/model/Amount;", "getAmount", "getEndToEndId", "getDestinationAccount", "getRecurringPaymentId", "Ljava/util/List;", "getLinks", "getId", "getReasonCode", "getZoomitReferenceId", "getAllowedActions", "<init>", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Loneapp/orders/model/Amount;Ljava/util/Date;Ljava/lang/String;Loneapp/orders/model/AccountInfo;Loneapp/orders/model/AccountInfo;Ljava/lang/String;Ljava/lang/String;Ljava/util/Date;Ljava/lang/String;Ljava/util/List;)V", "Companion", "oneapp.orders.orders"}, d1 = "")
public final class Order
        implements Parcelable {
    // Single instance built through the byte-taking constructor, which ignores its argument.
    public static final Companion Companion = new Companion((byte) 0);
    public final String description;
    public final AccountInfo destinationAccount;
    public final String frequency;
    public final Date endDate;
    public final String endToEndId;
    public final String id;
    // May be null; writeToParcel writes a presence flag so that a null list and an empty list both
    // survive a round trip unchanged.
    public final List<OrderLink> links;
    public final String status;
    public final String reasonCode;
    public final String source;
    // Private, unlike the other fields, so getRecurringPaymentId is the only way to read it from
    // outside.
    private final String recurringPaymentId;
    public final String type;
    public final String typology;
    public final String zoomitReferenceId;
    public final List<String> allowedActions;
    public final Amount3 amount;
    public final AccountInfo sourceAccount;
    public final Date executionDate;
    // Looked up by Parcel when it recreates an Order; it must read values in the order
    // writeToParcel writes them.
    public static final Parcelable.Creator<Order> CREATOR = new Creator();
    // seed, key and mask are XORed into every output character in decode, so changing any of them
    // changes every string decode returns.
    private static long seed = 0L;
    private static int key = 654928018;
    private static char mask = (char) 0;

    // Returns a string as long as encoded, one character per position. The key and state arrays
    // are cloned first, so the caller's arrays are never modified. A non-empty keyChars needs at
    // least four entries and stateChars at least three, or the indexing below throws
    // ArrayIndexOutOfBoundsException.
    private static String decode(int offset, char[] keyChars, char keyMask, char[] stateChars, char[] encoded) {
        if (keyChars.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] keyCopy = keyChars.clone();
        char[] stateCopy = stateChars.clone();
        // The mask adjusts only the first key character, and the offset adjusts only the third
        // state character, before the loop begins.
        keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
        stateCopy[2] = (char) (stateCopy[2] + (char) offset);
        int length = encoded.length;
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            // Called once before each output character with the running index, so the key and
            // state copies change from one position to the next.
            CharShuffle.shuffleStep(keyCopy, stateCopy, index);
            // (index + 3) % 4 cycles through the four key slots as 3, 0, 1, 2 for indexes 0 to 3,
            // then repeats.
            result[index] = (char) (encoded[index] ^ keyCopy[(index + 3) % 4] ^ seed ^ key ^ mask);
            index++;
        }
        return new String(result);
    }

    // Sets the three static decode inputs back to the values they are declared with.
    static void initConstants() {
        seed = 0L;
        key = 654928018;
        mask = (char) 0;
    }

    // Stores all eighteen arguments as they are, without copying the lists. Before it stores them,
    // it checks status, type, source, amount, sourceAccount, destinationAccount and frequency, and
    // Kotlin's checkNotNullParameter throws if any of them is null. The other eleven arguments may
    // be null.
    public Order(String id, String status, String endToEndId, String reasonCode, List<String> allowedActions, String type, String typology, String source, Amount3 amount, Date executionDate, String zoomitReferenceId, AccountInfo sourceAccount, AccountInfo destinationAccount, String description, String frequency, Date endDate, String recurringPaymentId, List<OrderLink> links) {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Each label for the null checks comes from decode. Every call here passes empty key
        // arrays, so decode returns through its first check, and the platform values only reach
        // arguments it does not read on that path.
        String decoded = decode(Long.compare(zoomControlsTimeout, 0L) - 1, new char[]{}, (char) (Long.compare(elapsedRealtime, 0L) + 39012), new char[]{}, new char[]{});
        Intrinsics.checkNotNullParameter(status, decoded.intern());
        float minVolume = AudioTrack.getMinVolume();
        decoded = decode(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1, new char[]{}, (char) (ExpandableListView.getPackedPositionType(0L) + 48063), new char[]{}, new char[]{});
        Intrinsics.checkNotNullParameter(type, decoded.intern());
        // Unlike its neighbours, this check uses a plain literal as the parameter name.
        Intrinsics.checkNotNullParameter(source, "source");
        decoded = decode(-1 - MotionEvent.axisFromString(""), new char[]{}, (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 61728), new char[]{}, new char[]{});
        Intrinsics.checkNotNullParameter(amount, decoded.intern());
        int scrollBarSize = ViewConfiguration.getScrollBarSize();
        long uptimeMillis = SystemClock.uptimeMillis();
        decoded = decode((scrollBarSize >> 8) + 1057531578, new char[]{}, (char) (Long.compare(uptimeMillis, 0L) + 54334), new char[]{}, new char[]{});
        Intrinsics.checkNotNullParameter(sourceAccount, decoded.intern());
        decoded = decode(-1 - TextUtils.lastIndexOf("", '0', 0, 0), new char[]{}, (char) (47713 - TextUtils.getTrimmedLength("")), new char[]{}, new char[]{});
        Intrinsics.checkNotNullParameter(destinationAccount, decoded.intern());
        decoded = decode((ViewConfiguration.getJumpTapTimeout() >> 16) - 1531835163, new char[]{}, (char) (ViewConfiguration.getTouchSlop() >> 8), new char[]{}, new char[]{});
        Intrinsics.checkNotNullParameter(frequency, decoded.intern());
        this.id = id;
        this.status = status;
        this.endToEndId = endToEndId;
        this.reasonCode = reasonCode;
        this.allowedActions = allowedActions;
        this.type = type;
        this.typology = typology;
        this.source = source;
        this.amount = amount;
        this.executionDate = executionDate;
        this.zoomitReferenceId = zoomitReferenceId;
        this.sourceAccount = sourceAccount;
        this.destinationAccount = destinationAccount;
        this.description = description;
        this.frequency = frequency;
        this.endDate = endDate;
        this.recurringPaymentId = recurringPaymentId;
        this.links = links;
    }

    /** Id of the recurring payment this order belongs to, or null for a one-off order. */
    public final String getRecurringPaymentId() {
        return this.recurringPaymentId;
    }

    // Returns 0 because the flattened form of an order holds no file descriptors.
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // An identical reference skips the field comparison and reaches the final return true.
        if (this != other) {
            if ((other instanceof Order)) {
                other = (Order) other;
                // Compares all eighteen fields in declaration order. Intrinsics.areEqual treats
                // two nulls as equal, and it compares the lists and dates by their own equals.
                if ((Intrinsics.areEqual(this.id, ((Order) other).id)) && (Intrinsics.areEqual(this.status, ((Order) other).status)) && (Intrinsics.areEqual(this.endToEndId, ((Order) other).endToEndId)) && (Intrinsics.areEqual(this.reasonCode, ((Order) other).reasonCode)) && (Intrinsics.areEqual(this.allowedActions, ((Order) other).allowedActions)) && (Intrinsics.areEqual(this.type, ((Order) other).type)) && (Intrinsics.areEqual(this.typology, ((Order) other).typology)) && (Intrinsics.areEqual(this.source, ((Order) other).source)) && (Intrinsics.areEqual(this.amount, ((Order) other).amount)) && (Intrinsics.areEqual(this.executionDate, ((Order) other).executionDate)) && (Intrinsics.areEqual(this.zoomitReferenceId, ((Order) other).zoomitReferenceId)) && (Intrinsics.areEqual(this.sourceAccount, ((Order) other).sourceAccount)) && (Intrinsics.areEqual(this.destinationAccount, ((Order) other).destinationAccount)) && (Intrinsics.areEqual(this.description, ((Order) other).description)) && (Intrinsics.areEqual(this.frequency, ((Order) other).frequency)) && (Intrinsics.areEqual(this.endDate, ((Order) other).endDate)) && (Intrinsics.areEqual(this.recurringPaymentId, ((Order) other).recurringPaymentId)) && (Intrinsics.areEqual(this.links, ((Order) other).links))) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Every hash starts at 0, so a null field adds 0 to the combined result.
        int executionDateHash = 0;
        int statusHash = 0;
        int zoomitReferenceIdHash = 0;
        int sourceAccountHash = 0;
        int endToEndIdHash = 0;
        int destinationAccountHash = 0;
        int reasonCodeHash = 0;
        int descriptionHash = 0;
        int allowedActionsHash = 0;
        int frequencyHash = 0;
        int typeHash = 0;
        int endDateHash = 0;
        int typologyHash = 0;
        int recurringPaymentIdHash = 0;
        int sourceHash = 0;
        int linksHash = 0;
        int amountHash = 0;
        int idHash = 0;
        String str = this.id;
        if (str != null) {
            idHash = str.hashCode();
        }
        str = this.status;
        if (str != null) {
            statusHash = str.hashCode();
        }
        str = this.endToEndId;
        if ( this.endToEndId != null) {
            endToEndIdHash = str.hashCode();
        }
        str = this.reasonCode;
        if (str != null) {
            reasonCodeHash = str.hashCode();
        }
        List<String> actionList = this.allowedActions;
        if (actionList != null) {
            allowedActionsHash = actionList.hashCode();
        }
        str = this.type;
        if (str != null) {
            typeHash = str.hashCode();
        }
        str = this.typology;
        if (str != null) {
            typologyHash = str.hashCode();
        }
        str = this.source;
        if (str != null) {
            sourceHash = str.hashCode();
        }
        Amount3 amount = this.amount;
        if (amount != null) {
            amountHash = amount.hashCode();
        }
        Date date = this.executionDate;
        if (date != null) {
            executionDateHash = date.hashCode();
        }
        str = this.zoomitReferenceId;
        if (str != null) {
            zoomitReferenceIdHash = str.hashCode();
        }
        AccountInfo  accountInfo = this.sourceAccount;
        if (accountInfo != null) {
            sourceAccountHash = accountInfo.hashCode();
        }
        accountInfo = this.destinationAccount;
        if (accountInfo != null) {
            destinationAccountHash = accountInfo.hashCode();
        }
        str = this.description;
        if (str != null) {
            descriptionHash = str.hashCode();
        }
        str = this.frequency;
        if (str != null) {
            frequencyHash = str.hashCode();
        }
        date = this.endDate;
        if (date != null) {
            endDateHash = date.hashCode();
        }
        str = this.recurringPaymentId;
        if (str != null) {
            recurringPaymentIdHash = str.hashCode();
        }
        List<OrderLink> linkList = this.links;
        if (linkList != null) {
            linksHash = linkList.hashCode();
        }
        // Folds the eighteen hashes in the same order equals compares them, multiplying by 31
        // between steps and wrapping on int overflow. For example, if only links is set and its
        // hash is 5, the result is 5. If only id is set with hash h, the result is h times 31 to
        // the seventeenth power, truncated to int.
        return ((((((((((((((((idHash * 31 + statusHash) * 31 + endToEndIdHash) * 31 + reasonCodeHash) * 31 + allowedActionsHash) * 31 + typeHash) * 31 + typologyHash) * 31 + sourceHash) * 31 + amountHash) * 31 + executionDateHash) * 31 + zoomitReferenceIdHash) * 31 + sourceAccountHash) * 31 + destinationAccountHash) * 31 + descriptionHash) * 31 + frequencyHash) * 31 + endDateHash) * 31 + recurringPaymentIdHash) * 31 + linksHash;
    }

    @Override
    public final String toString() {
        // Lists all eighteen fields in declaration order. A null field prints as "null".
        return "Order(id=" + this.id + ", status=" + this.status + ", endToEndId=" + this.endToEndId + ", reasonCode=" + this.reasonCode + ", allowedActions=" + this.allowedActions + ", type=" + this.type + ", typology=" + this.typology + ", source=" + this.source + ", amount=" + this.amount + ", executionDate=" + this.executionDate + ", zoomitReferenceId=" + this.zoomitReferenceId + ", sourceAccount=" + this.sourceAccount + ", destinationAccount=" + this.destinationAccount + ", description=" + this.description + ", frequency=" + this.frequency + ", endDate=" + this.endDate + ", recurringPaymentId=" + this.recurringPaymentId + ", links=" + this.links + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // flags is ignored, and each nested value is written with flags 0.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.status);
        parcel.writeString(this.endToEndId);
        parcel.writeString(this.reasonCode);
        parcel.writeStringList(this.allowedActions);
        parcel.writeString(this.type);
        parcel.writeString(this.typology);
        parcel.writeString(this.source);
        // amount, sourceAccount and destinationAccount are dereferenced without a null check,
        // which depends on the constructor having rejected nulls for them.
        this.amount.writeToParcel(parcel, 0);
        // Dates go through Java serialization, and createFromParcel casts them back. A null date
        // is written as null and read back as null.
        parcel.writeSerializable(this.executionDate);
        parcel.writeString(this.zoomitReferenceId);
        this.sourceAccount.writeToParcel(parcel, 0);
        this.destinationAccount.writeToParcel(parcel, 0);
        parcel.writeString(this.description);
        parcel.writeString(this.frequency);
        parcel.writeSerializable(this.endDate);
        parcel.writeString(this.recurringPaymentId);
        // A null list writes only 0. A list writes 1, then its size, then each link, so an empty
        // list writes 1 and 0 and comes back empty rather than null.
        List<OrderLink> linkList = this.links;
        if (linkList != null) {
            parcel.writeInt(1);
            parcel.writeInt(linkList.size());
            Iterator<OrderLink> iterator = linkList.iterator();
            while (iterator.hasNext()) {
                OrderLink link = iterator.next();
                link.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
    }

    // Rebuilds an Order by reading the fields back in exactly the order writeToParcel wrote them.
    // Reordering either side misaligns every later read.
    @Metadata(mv = {1, 4, 2}, d2 = {}, d1 = {})
    public static final class Creator
            implements Parcelable.Creator<app.core.Order> {
        @Override
        public final app.core.Order createFromParcel(Parcel in) {
            // Kotlin's check throws if the parcel is null.
            Intrinsics.checkNotNullParameter(in, "");
            String id = in.readString();
            String status = in.readString();
            String endToEndId = in.readString();
            String reasonCode = in.readString();
            // Returns a new ArrayList, or null if a null list was written.
            ArrayList<String> allowedActions = in.createStringArrayList();
            String type = in.readString();
            String typology = in.readString();
            String source = in.readString();
            // The nested creators must consume exactly the bytes written by the matching
            // writeToParcel calls, or every later field is read from the wrong position.
            Amount3 amount3 = Amount3.CREATOR.createFromParcel(in);
            Date executionDate = (Date) in.readSerializable();
            String zoomitReferenceId = in.readString();
            AccountInfo sourceAccount = AccountInfo.CREATOR.createFromParcel(in);
            AccountInfo destinationAccount = AccountInfo.CREATOR.createFromParcel(in);
            String description = in.readString();
            String frequency = in.readString();
            Date endDate = (Date) in.readSerializable();
            String recurringPaymentId = in.readString();
            List<OrderLink> links;
            // A 0 flag means a null list was written. Any other value is followed by a count and
            // that many links.
            int linksPresent = in.readInt();
            if (linksPresent != 0) {
                int count = in.readInt();
                ArrayList<OrderLink> linkList = new ArrayList<>(count);
                // Counts down from the stored size, so a count of 0 yields an empty list.
                while (count != 0) {
                    linkList.add(OrderLink.CREATOR.createFromParcel(in));
                    count -= 1;
                }
                links = linkList;
            } else {
                links = null;
            }
            // Goes through the public constructor, so the seven null checks apply to parcelled
            // data too, and a null status, for example, throws here.
            return new app.core.Order(id, status, endToEndId, reasonCode, allowedActions, type, typology, source, amount3, executionDate, zoomitReferenceId, sourceAccount, destinationAccount, description, frequency, endDate, recurringPaymentId, links);
        }

        @Override
        public final app.core.Order[] newArray(int size) {
            // Returns an array of nulls of the requested length, as Parcelable.Creator expects.
            return new app.core.Order[size];
        }
    }

    // Holds no state. Its only members are its two constructors.
    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/orders/model/Order$Companion;", "", "", "Loneapp/orders/model/OrderFrequency;", "BIANNUALLY", "Ljava/lang/String;", "BIMONTHLY", "BIWEEKLY", "Loneapp/orders/model/AllowedAction;", "CANCEL", "Loneapp/orders/model/OrderTypology;", "DEPOSIT", "MONTHLY", "ONCE", "ORDERTYPE_INST", "ORDERTYPE_INSTTC01", "ORDERTYPE_SDEPA", "ORDERTYPE_SECT", "ORDERTYPE_SECTA", "ORDERTYPE_SECTLDIS", "ORDERTYPE_SECTLREP", "ORDERTYPE_SECTSDEPB", "ORDERTYPE_SECTSDEPR", "", "", "ORDERTYPE_SECTSWITB", "ORDERTYPE_SECTSWITR", "ORDERTYPE_SWITA", "ORDERTYPE_TIP", "PAYMENT", "Loneapp/orders/model/OrderStatus;", "PENDING", "PLANNED", "QUARTERLY", "REJECTED", "RESEND", "SAVING", "UPDATE", "WEEKLY", "WITHDRAWAL", "YEARLY", "<init>", "()V", "oneapp.orders.orders"}, d1 = "")
    public static final class Companion {
        private Companion() {
        }

        // The byte argument is unused and only selects this public overload, which delegates to
        // the private constructor.
        public Companion(byte marker) {
            this();
        }
    }
}
