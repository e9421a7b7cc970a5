/*
 * Carries a declined payment (card name, transaction id, decline reason, amount, currency) and
 * moves it through Android Parcels. The constructor checks every argument for null before storing
 * it. writeToParcel writes five values in a fixed order (string, string, enum name, serialized
 * BigDecimal, string), and ParcelCreator.createFromParcel reads them back in that same order, so
 * both sides must change together or the fields shift. The static counters mixSeed and mixIndex
 * are shared by the static block, atIndex, describeContents and writeToParcel, and each of these
 * rewrites them modulo 128.
 */
package app.core;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.math.BigDecimal;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d1 = {""}, d2 = {"Loneapp/mobilepayments/data/model/payment/FinancialTransactionFailure;", "Loneapp/mobilepayments/data/model/payment/PaymentStage;", "", "describeContents", "()I", "Landroid/os/Parcel;", "parcel", "flags", "", "writeToParcel", "(Landroid/os/Parcel;I)V", "Loneapp/mobilepayments/data/model/payment/FinancialDeclinedReason;", "financialDeclinedReason", "Loneapp/mobilepayments/data/model/payment/FinancialDeclinedReason;", "getFinancialDeclinedReason", "()Loneapp/mobilepayments/data/model/payment/FinancialDeclinedReason;", "Ljava/math/BigDecimal;", "amount", "Ljava/math/BigDecimal;", "getAmount", "()Ljava/math/BigDecimal;", "", "currency", "Ljava/lang/String;", "getCurrency", "()Ljava/lang/String;", "cardName", "getCardName", "transactionId", "getTransactionId", "<init>", "(Ljava/lang/String;Ljava/lang/String;Loneapp/mobilepayments/data/model/payment/FinancialDeclinedReason;Ljava/math/BigDecimal;Ljava/lang/String;)V", "payments_release"})
public final class FinancialTransactionFailure extends PaymentStage {

    public final String cardName;

    private final String transactionId;

    public final FinancialDeclinedReason financialDeclinedReason;

    public final BigDecimal amount;

    public final String currency;

    public static final Parcelable.Creator<FinancialTransactionFailure> CREATOR;
    private static long mixKey;
    private static int mixSeed;
    // mixIndex starts at 1, while mixSeed and mixKey stay at zero until the static block runs,
    // because Java runs static initializers in textual order.
    private static int mixIndex = 1;

    // Runs after the counter initializers; the throw is reached only for an even counter.
    static {
        initKey();
        CREATOR = new ParcelCreator();
        // mixSeed is still 0 here, so counter is 17, mixIndex becomes 17, and class loading
        // finishes.
        int counter = mixSeed + 17;
        mixIndex = counter % 128;
        if (counter % 2 == 0) {
            throw new NullPointerException();
        }
    }

    // Must run before any atIndex call, because atIndex XORs every char with mixKey; this is why
    // the static block calls it first.
    static void initKey() {
        mixKey = -2445487568156005951L;
    }

    public FinancialTransactionFailure(String cardName, String transactionId, FinancialDeclinedReason financialDeclinedReason, BigDecimal amount, String currency) {
        // Java requires the super call first, so PaymentStage receives cardName before the null
        // check on the next line runs.
        super(cardName, (byte) 0);
        Intrinsics.checkNotNullParameter(cardName, "cardName");
        int maxKeyCode = KeyEvent.getMaxKeyCode();
        Intrinsics.checkNotNullParameter(transactionId, atIndex(new char[0], (maxKeyCode >> 16) + 6277).intern());
        Intrinsics.checkNotNullParameter(financialDeclinedReason, "financialDeclinedReason");
        int trimmedLength = TextUtils.getTrimmedLength("");
        Intrinsics.checkNotNullParameter(amount, atIndex(new char[0], trimmedLength + 18517).intern());
        float length = PointF.length(0.0f, 0.0f);
        Intrinsics.checkNotNullParameter(currency, atIndex(new char[0], (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 9067).intern());
        this.cardName = cardName;
        this.transactionId = transactionId;
        this.financialDeclinedReason = financialDeclinedReason;
        this.amount = amount;
        this.currency = currency;
    }

    // Decodes an obfuscated string by XOR-ing each char with its index times the key and the static key.
    private static String atIndex(char[] encoded, int key) {
        // Keeps the counter within 0..127, e.g. mixIndex 17 gives (17 + 81) % 128 = 98.
        mixSeed = (mixIndex + 81) % 128;
        char[] decoded = new char[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            // The cast to char keeps only the low 16 bits; at index 0 the product is 0, so only
            // mixKey changes that char.
            decoded[index] = (char) (encoded[index] ^ index * key ^ mixKey);
            mixSeed = (mixIndex + 39) % 128;
        }
        return new String(decoded);
    }

    public final int describeContents() {
        mixIndex = (mixSeed + 115) % 128;
        // With mixSeed at 0, counter is 73 and mixIndex becomes 73.
        int counter = mixSeed + 73;
        mixIndex = counter % 128;
        // The null dereference fails only for an even counter.
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The counter is taken before the writes, so the parity test after them uses the value as
        // it was on entry.
        int counter = mixSeed + 99;
        mixIndex = counter % 128;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.cardName);
        parcel.writeString(this.transactionId);
        // The enum is stored by name so that the reader can rebuild it with valueOf; a name with
        // no matching constant makes valueOf throw IllegalArgumentException.
        parcel.writeString(this.financialDeclinedReason.name());
        // BigDecimal is written as Serializable, which keeps its exact unscaled value and scale;
        // the reader casts it back.
        parcel.writeSerializable(this.amount);
        parcel.writeString(this.currency);
        // The null dereference fails only for an even counter.
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        mixIndex = (mixSeed + 105) % 128;
    }

    @Metadata(mv = {1, 4, 2}, d1 = {}, d2 = {})
    public static final class ParcelCreator implements Parcelable.Creator<FinancialTransactionFailure> {
        @Override
        public FinancialTransactionFailure createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Java evaluates the arguments left to right, so the reads follow the write order; a
            // null reason string makes valueOf throw NullPointerException.
            return new FinancialTransactionFailure(parcel.readString(), parcel.readString(), FinancialDeclinedReason.valueOf(parcel.readString()), (BigDecimal) parcel.readSerializable(), parcel.readString());
        }

        @Override
        public FinancialTransactionFailure[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // requires.
            return new FinancialTransactionFailure[size];
        }
    }
}
