/*
 * Character sequence that holds its own copy of a char array. Every constructor copies its input,
 * subSequence copies the chosen range, and finalize overwrites the copy with '0' before the object
 * is reclaimed.
 */
package app.core;

import java.util.Arrays;

public final class SecureCharSequence implements CharSequence {
    public final char[] chars;

    public SecureCharSequence(SecureCharSequence sequence) {
        this(sequence.chars);
    }

    public SecureCharSequence(char[] chars) {
        this.chars = new char[chars.length];
        System.arraycopy(chars, 0, this.chars, 0, chars.length);
    }

    public SecureCharSequence(char[] chars, int start, int end) {
        // end - start sets the size, so an end before start throws NegativeArraySizeException.
        this.chars = new char[end - start];
        System.arraycopy(chars, start, this.chars, 0, end - start);
    }

    public final char charAt(int index) {
        return this.chars[index];
    }

    protected final void finalize() throws Throwable {
        Arrays.fill(this.chars, '0');
        super.finalize();
    }

    public final int length() {
        return this.chars.length;
    }

    public final CharSequence subSequence(int start, int end) {
        return new SecureCharSequence(this.chars, start, end);
    }
}
