/*
 * Holds a hexadecimal string as a char array that is checked on every way in. The String and
 * char[] constructors and the parcel read all reject odd lengths and non-hex digits with
 * IllegalArgumentException. The char[] constructor copies its input, while the parcel constructor
 * keeps the array the parcel created. decode turns each pair of digits into one byte.
 * writeToParcel and the parcel constructor write and read the same char array, so an instance can
 * be passed between Android components. Equality and hashing compare the characters, so "AB" and
 * "ab" are different values.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class HexEncoded implements Parcelable {
    public static final Creator<HexEncoded> CREATOR = new Creator<HexEncoded>() {
        public final HexEncoded createFromParcel(Parcel parcel) {
            return new HexEncoded(parcel);
        }

        public final HexEncoded[] newArray(int size) {
            return new HexEncoded[size];
        }
    };
    public char[] chars;

    @Deprecated
    public String toString() {
        return new String(this.chars);
    }

    /**
     * Null maps to null instead of throwing; any non-null value still goes through validation.
     */
    public static HexEncoded ofNullable(String value) {
        if (value == null) {
            return null;
        }
        return new HexEncoded(value);
    }

    public HexEncoded(String value) {
        // Delegates to the char[] constructor, which validates and copies the array produced by
        // toCharArray.
        this(value.toCharArray());
    }

    public HexEncoded(char[] value) {
        if (isValidHex(value)) {
            this.chars = copyChars(value);
            return;
        }
        throw new IllegalArgumentException("Value is not a valid hexadecimal string");
    }

    protected HexEncoded(Parcel parcel) {
        char[] parcelChars = parcel.createCharArray();
        if (isValidHex(parcelChars)) {
            this.chars = parcelChars;
            return;
        }
        throw new IllegalArgumentException("Value is not a valid hexadecimal string");
    }

    public final byte[] decode() {
        char[] hexChars = this.chars;
        int length = hexChars.length;
        // The even-length rule is checked again because chars is a public field and may have been
        // replaced since construction.
        if (!((length & 1) == 0)) {
            throw new IllegalArgumentException("Odd number of characters.");
        }
        // Two digits make one byte, so six characters give a three-byte result.
        byte[] result = new byte[(length >> 1)];
        int index = 0;
        int out = 0;
        while (index < length) {
            int high = digitValue(hexChars[index], index);
            index++;
            int low = digitValue(hexChars[index], index);
            index++;
            // Example: "7f" gives high 7 and low 15, so (7 << 4) | 15 = 127; "ff" gives 255, which
            // the byte cast stores as -1.
            result[out] = (byte) (((high << 4) | low) & 0xff);
            out++;
        }
        return result;
    }

    private static boolean isValidHex(char[] value) {
        if (!((value.length & 1) == 0)) {
            return false;
        }
        for (char digit : value) {
            // Character.digit accepts both letter cases and returns -1 for anything that is not a
            // base-16 digit.
            if (Character.digit(digit, 16) == -1) {
                return false;
            }
        }
        return true;
    }

    private static int digitValue(char c, int index) {
        int digit = Character.digit(c, 16);
        if (digit != -1) {
            return digit;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Illegal hexadecimal character ");
        sb.append(c);
        sb.append(" at index ");
        sb.append(index);
        // The message names the character and its position, for example 'g' at index 3.
        throw new RuntimeException(sb.toString());
    }

    public static char[] copyChars(char[] source) {
        char[] copy = new char[source.length];
        System.arraycopy(source, 0, copy, 0, source.length);
        return copy;
    }

    /**
     * 0 means the parcel contents hold no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class must match exactly; because the class is final, this acts like an instanceof
        // check plus the null test.
        if (obj == null || HexEncoded.class != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.chars, ((HexEncoded) obj).chars);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.chars);
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The array is written as one char array, which the parcel constructor reads back with
        // createCharArray.
        parcel.writeCharArray(this.chars);
    }
}
