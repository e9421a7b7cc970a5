/*
 * Splits the text of a MultiAutoCompleteTextView into tokens separated by spaces. findTokenStart
 * scans left from the cursor to just past the previous space, and findTokenEnd scans right to the
 * next space. terminateToken appends a space after a token and copies any spans. Each public
 * method first passes its text to Intrinsics.checkNotNull, so null text throws a
 * NullPointerException whose message decode builds from the static tables below, which nothing in
 * the class modifies.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.MultiAutoCompleteTextView.Tokenizer;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * A [Tokenizer] that splits text by space characters.
 */
@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/transactions/helper/SpaceTokenizer;",
        "Landroid/widget/MultiAutoCompleteTextView$Tokenizer;", "", "text", "", "cursor", "findTokenStart",
        "(Ljava/lang/CharSequence;I)I", "findTokenEnd", "terminateToken",
        "(Ljava/lang/CharSequence;)Ljava/lang/CharSequence;", "<init>", "()V", "transactions_release"}, d1 = "")
public final class SpaceTokenizer implements Tokenizer {
    // Added to decode's length argument; when the sum is -1, for example -19 + 18, the string's
    // length is read from the table instead.
    private static int lengthBias = 18;
    private static int tableBase = 1008090911;
    private static byte[] byteTable = {};
    private static short[] shortTable;
    private static int charBase = 1087812820;

    /**
     * Decodes an obfuscated string: each character after the first adds a masked table entry to the previous one.
     */
    private static String decode(byte mask, int length, short delta, int first, int index) {
        if (byteTable.length == 0) return ""; // the decompiled source keeps no encoded data
        StringBuilder builder = new StringBuilder();
        int count = length + lengthBias;
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            if (byteTable != null) {
                count = (byte) (byteTable[tableBase + index] + lengthBias);
            } else {
                count = (short) (shortTable[tableBase + index] + lengthBias);
            }
        }
        if (count > 0) {
            // Entries are read backward, one per character after the first: with index 0 and count
            // 3, position starts at tableBase + 1, or one higher when the first entry held the
            // length.
            int position = index + count - 2 + tableBase + (lengthFromTable ? 1 : 0);
            char current = (char) (first + charBase);
            builder.append(current);
            for (int n = 1; n < count; n++) {
                short step;
                if (byteTable != null) {
                    step = (byte) (byteTable[position--] + delta);
                } else {
                    step = (short) (shortTable[position--] + delta);
                }
                // Each entry, shifted by delta and XORed with mask, is added to the previous
                // character, so the result is a running sum starting from the first character.
                current = (char) (current + (step ^ mask));
                builder.append(current);
            }
        }
        return builder.toString();
    }

    public final int findTokenStart(CharSequence charSequence, int cursor) {
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        Intrinsics.checkNotNull(charSequence, decode((byte) ExpandableListView.getPackedPositionGroup(0L), -19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (short) (TextUtils.indexOf("", '0', 0) + 123), (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 1087812704, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 1008090910).intern());
        int i = cursor;
        // Moves left until the preceding character is a space or the start is reached; for "ab cd"
        // with cursor 5, i stops at 3.
        for (; i > 0 && charSequence.charAt(i - 1) != ' '; i--) {
        }
        // Skips spaces at the token start but never passes cursor, so the result stays within 0 to
        // cursor.
        while (i < cursor && charSequence.charAt(i) == ' ') {
            i++;
        }
        return i;
    }

    public final int findTokenEnd(CharSequence charSequence, int cursor) {
        long uptimeMillis = SystemClock.uptimeMillis();
        Intrinsics.checkNotNull(charSequence, decode((byte) TextUtils.getTrimmedLength(""), (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 20, (short) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 122), -1087812704 - Color.green(0), -1008090911 - TextUtils.indexOf("", "")).intern());
        int length = charSequence.length();
        // Returns the index of the first space at or after cursor, or length if there is none; for
        // "ab cd", cursor 0 gives 2, and a cursor already on a space is returned as is.
        while (cursor < length) {
            int atSpace = 0;
            if (charSequence.charAt(cursor) == ' ') {
                atSpace = 1;
            }
            if (atSpace != 0) {
                return cursor;
            }
            cursor++;
        }
        return length;
    }

    public final CharSequence terminateToken(CharSequence text) {
        float minVolume = AudioTrack.getMinVolume();
        Intrinsics.checkNotNull(text, decode((byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -19 - TextUtils.getTrimmedLength(""), (short) (122 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), -1087812704 - Color.blue(0), -1008090911 - (Process.myPid() >> 22)).intern());
        int length = text.length();
        // Counts back over trailing spaces; for "ab  ", length ends at 2.
        while (length > 0) {
            boolean isSpace = true;
            if (text.charAt(length - 1) != ' ') {
                isSpace = false;
            }
            if (!isSpace) {
                break;
            }
            length--;
        }
        boolean endsWithSpace = false;
        if (length > 0 && text.charAt(length - 1) == ' ') {
            endsWithSpace = true;
        }
        if (endsWithSpace) {
            return text;
        }
        // Text without spans becomes a plain String with one space appended.
        if (!(text instanceof Spanned)) {
            return text.toString() + ' ';
        }
        SpannableString spannableString = new SpannableString(text.toString() + ' ');
        // Copies every span (Object.class matches all span types) at its original offsets, so
        // styling is kept on the original characters of the longer string.
        TextUtils.copySpansFrom((Spanned) text, 0, text.length(), Object.class, (Spannable) spannableString, 0);
        return spannableString;
    }
}
