/*
 * A payment stage that carries a card name, a currency and an amount, made Parcelable so Android
 * can pass it between components. The constructor checks each argument for null with Kotlin's
 * Intrinsics before storing it. writeToParcel writes the fields in the order cardName, currency,
 * amount, and ParcelCreator reads them back in that same order, so the two must change together.
 * The static counters are rewritten by several methods as they run.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/data/model/payment/TerminalCommunicationSuccess;", "Loneapp/mobilepayments/data/model/payment/PaymentStage;", "", "describeContents", "()I", "Landroid/os/Parcel;", "parcel", "flags", "", "writeToParcel", "(Landroid/os/Parcel;I)V", "Ljava/math/BigDecimal;", "amount", "Ljava/math/BigDecimal;", "getAmount", "()Ljava/math/BigDecimal;", "", "currency", "Ljava/lang/String;", "getCurrency", "()Ljava/lang/String;", "cardName", "getCardName", "<init>", "(Ljava/lang/String;Ljava/lang/String;Ljava/math/BigDecimal;)V", "payments_release"}, d1 = "")
public final class TerminalCommunicationSuccess extends PaymentStage {

    // Android looks for a public static field named CREATOR to rebuild Parcelable objects. It is
    // assigned in the static initializer.
    public static final Parcelable.Creator<TerminalCommunicationSuccess> CREATOR;
    public final BigDecimal amount;
    public final String cardName;
    public final String currency;
    // Rolling counters that only drive the obfuscated control flow.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    private static int[] cipherKey;

    // cardName goes to the PaymentStage constructor before it is null-checked, because the super
    // call has to come first. Each checkNotNullParameter call throws if its argument is null.
    public TerminalCommunicationSuccess(String cardName, String currency, BigDecimal amount) {
        super(cardName, (byte) 0);
        Intrinsics.checkNotNullParameter(cardName, "cardName");
        // resolveSizeAndState(0, 0, 0) returns 0, so the length passed on the next line is 8.
        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
        Intrinsics.checkNotNullParameter(currency, decodeString(new int[]{}, resolveSizeAndState + 8).intern());
        byte metaStateMask = (byte) KeyEvent.getModifierMetaStateMask();
        Intrinsics.checkNotNullParameter(amount, decodeString(new int[]{}, 5 - metaStateMask).intern());
        this.cardName = cardName;
        this.currency = currency;
        this.amount = amount;
    }

    // decodeString clones this array, so it must be set before any decoding runs. The static
    // initializer takes care of that.
    static void initCipherKey() {
        cipherKey = new int[]{};
    }

    static {
        // This runs before CREATOR is assigned and before any constructor call, so decodeString
        // never sees a null key.
        initCipherKey();
        CREATOR = new ParcelCreator();
        primaryCounter = (secondaryCounter + 73) % 128;
    }

    // Decodes pairs of ints into four chars each with the block cipher and keeps the first length chars.
    private static String decodeString(int[] encoded, int length) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        int nextStep;
        primaryCounter = (secondaryCounter + 13) % 128;
        char[] block = new char[4];
        // Every int becomes two chars, so the output is twice as long as the input. The loop
        // consumes ints in pairs, which means a non-empty array must have even length.
        char[] output = new char[encoded.length << 1];
        // The clone lets cryptBlock modify its own copy without changing the shared cipherKey.
        int[] key = (int[]) cipherKey.clone();
        int index = 0;
        while (true) {
            if (index >= encoded.length) {
                nextStep = 21;
            } else {
                nextStep = 16;
            }
            if (nextStep == 21) {
                break;
            }
            primaryCounter = (secondaryCounter + 37) % 128;
            // Each int is split into its high 16 bits and its low 16 bits. For example, 0x00010002
            // yields the chars 1 and 2.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int nextIndex = index + 1;
            block[2] = (char) (encoded[nextIndex] >> 16);
            block[3] = (char) encoded[nextIndex];
            BlockCipher.cryptBlock(block, key, false);
            // index is always even, so outIndex is a multiple of 4 and the OR operations act as
            // +1, +2 and +3. For index 2, outIndex is 4 and the block fills positions 4 to 7.
            int outIndex = index << 1;
            output[outIndex] = (char) block[0];
            output[outIndex | 1] = (char) block[1];
            int outIndexHigh = outIndex | 2;
            output[outIndexHigh] = (char) block[2];
            output[outIndexHigh | 1] = (char) block[3];
            index += 2;
        }
        // length must not exceed output.length, or the String constructor throws
        // IndexOutOfBoundsException.
        return new String(output, 0, length);
    }

    public final int describeContents() {
        int next = primaryCounter + 109;
        secondaryCounter = next % 128;
        int zero = 0;
        int odd;
        if (next % 2 != 0) {
            odd = 1;
        } else {
            odd = 0;
        }
        int result;
        if (odd != 1) {
            result = zero;
        } else {
            result = 1;
        }
        return result;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int next = secondaryCounter + 103;
        primaryCounter = next % 128;
        int odd;
        if (next % 2 == 0) {
            odd = 0;
        } else {
            odd = 1;
        }
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        if (odd != 0) {
            // BigDecimal is Serializable, so the amount is written with writeSerializable, while
            // the two strings use writeString.
            parcel.writeString(this.cardName);
            parcel.writeString(this.currency);
            parcel.writeSerializable(this.amount);
            secondaryCounter = (primaryCounter + 13) % 128;
            return;
        }
        parcel.writeString(this.cardName);
        parcel.writeString(this.currency);
        parcel.writeSerializable(this.amount);
        try {
            throw new ArithmeticException("divide by zero");
        } catch (Throwable e) {
            throw e;
        }
    }

    @Metadata(mv = {1, 4, 2}, d2 = {}, d1 = {})
    public static final class ParcelCreator implements Parcelable.Creator<TerminalCommunicationSuccess> {
        @Override // android.os.Parcelable.Creator
        public final TerminalCommunicationSuccess[] newArray(int size) {
            // Returns an array of the given size in which every element is null.
            return new TerminalCommunicationSuccess[size];
        }

        @Override // android.os.Parcelable.Creator
        public final TerminalCommunicationSuccess createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            return new TerminalCommunicationSuccess(parcel.readString(), parcel.readString(), (BigDecimal) parcel.readSerializable());
        }
    }
}
