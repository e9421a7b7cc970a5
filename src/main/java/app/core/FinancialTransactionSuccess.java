/*
 * Carries a successful payment (card name, transaction id, amount, currency) and moves it through
 * Android Parcels. writeToParcel writes four values in order (string, string, serialized
 * BigDecimal, string), and ParcelCreator reads them back in that same order to rebuild the object.
 * The four char keys set by initKey are passed to CharBlockMixer.mixBlock by atIndex, which
 * transforms the chars two at a time. The static counters mixSeed and mixIndex are updated modulo
 * 128 by the static block and by each instance method.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewConfiguration;

import java.math.BigDecimal;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d1 = {""}, d2 = {"Loneapp/mobilepayments/data/model/payment/FinancialTransactionSuccess;", "Loneapp/mobilepayments/data/model/payment/PaymentStage;", "", "describeContents", "()I", "Landroid/os/Parcel;", "parcel", "flags", "", "writeToParcel", "(Landroid/os/Parcel;I)V", "", "cardName", "Ljava/lang/String;", "getCardName", "()Ljava/lang/String;", "currency", "getCurrency", "Ljava/math/BigDecimal;", "amount", "Ljava/math/BigDecimal;", "getAmount", "()Ljava/math/BigDecimal;", "transactionId", "getTransactionId", "<init>", "(Ljava/lang/String;Ljava/lang/String;Ljava/math/BigDecimal;Ljava/lang/String;)V", "payments_release"})
public final class FinancialTransactionSuccess extends PaymentStage {

    public final String cardName;

    private final String transactionId;

    public final BigDecimal amount;

    public final String currency;

    public static final Parcelable.Creator<FinancialTransactionSuccess> CREATOR;
    // The four keys stay at char zero until initKey runs at the start of the static block.
    private static char thirdKey;
    private static char firstKey;
    private static int mixSeed = 1;
    private static char fourthKey;
    private static int mixIndex;
    private static char secondKey;

    // Runs after the counter initializers; the null dereference fails only for an odd counter.
    static {
        initKey();
        CREATOR = new ParcelCreator();
        // mixSeed starts at 1, so counter is 64, mixIndex becomes 64, and the even value lets
        // class loading finish.
        int counter = mixSeed + 63;
        mixIndex = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // The casts fit because char is unsigned 16-bit (0..65535), so values such as 32913 and 35315,
    // which exceed the short range, are kept exactly.
    static void initKey() {
        firstKey = (char) 27784;
        fourthKey = (char) 11231;
        secondKey = (char) 32913;
        thirdKey = (char) 35315;
    }

    public FinancialTransactionSuccess(String cardName, String transactionId, BigDecimal amount, String currency) {
        super(cardName, (byte) 0);
        Intrinsics.checkNotNullParameter(cardName, "cardName");
        int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
        Intrinsics.checkNotNullParameter(transactionId, atIndex(new char[0], 13 - (keyRepeatTimeout >> 16)).intern());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Intrinsics.checkNotNullParameter(amount, atIndex(new char[0], (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 5).intern());
        int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
        Intrinsics.checkNotNullParameter(currency, atIndex(new char[0], 8 - (jumpTapTimeout >> 16)).intern());
        this.cardName = cardName;
        this.transactionId = transactionId;
        this.amount = amount;
        this.currency = currency;
    }

    // Decodes an obfuscated string two chars at a time and keeps the first length chars.
    private static String atIndex(char[] encoded, int length) {
        // With mixSeed at 1, mixIndex becomes 50.
        mixIndex = (mixSeed + 49) % 128;
        char[] decoded = new char[encoded.length];
        char[] block = new char[2];
        // Reads index + 1 on each step, so the input length must be even.
        for (int index = 0; index < encoded.length; index += 2) {
            block[0] = encoded[index];
            block[1] = encoded[index + 1];
            // mixBlock changes the two-char block in place, and the result is copied back at the
            // same positions.
            CharBlockMixer.mixBlock(block, firstKey, secondKey, thirdKey, fourthKey);
            decoded[index] = block[0];
            decoded[index + 1] = block[1];
            mixIndex = (mixSeed + 99) % 128;
        }
        // The length argument cannot exceed the decoded array's size.
        return new String(decoded, 0, length);
    }

    public final int describeContents() {
        // Returns 0 to say the contents hold no file descriptors, while still stepping the shared
        // counter.
        mixIndex = (mixSeed + 53) % 128;
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The counter is updated both before and after the writes, leaving mixIndex at (mixSeed +
        // 49) % 128 afterwards.
        mixIndex = (mixSeed + 107) % 128;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.cardName);
        parcel.writeString(this.transactionId);
        parcel.writeSerializable(this.amount);
        parcel.writeString(this.currency);
        mixIndex = (mixSeed + 49) % 128;
    }

    @Metadata(mv = {1, 4, 2}, d1 = {}, d2 = {})
    public static final class ParcelCreator implements Parcelable.Creator<FinancialTransactionSuccess> {
        @Override
        public FinancialTransactionSuccess createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Arguments are read left to right, matching the write order of cardName,
            // transactionId, amount and currency.
            return new FinancialTransactionSuccess(parcel.readString(), parcel.readString(), (BigDecimal) parcel.readSerializable(), parcel.readString());
        }

        @Override
        public FinancialTransactionSuccess[] newArray(int size) {
            return new FinancialTransactionSuccess[size];
        }
    }
}
