/*
 * Shows, when run, an alert whose message has its email address turned into a clickable link and
 * whose one positive button gets its label from decode. After the dialog is shown, the message
 * TextView gets a LinkMovementMethod so taps on the link are handled; without it the link span
 * would show but not respond. run() builds everything from the stored context, so it must execute
 * on a thread that can show dialogs.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

final class LicenseExpiredDialog
    implements Runnable
{
    private static int stateCounter = 1;
    private static char[] charTable = {'W', '\u00b1'};
    private static int stateSlot;
    /**
     * Used only to build the dialog; in this document it is the Activity handed through
     * dispatchTag.
     */
    final Context context;

    LicenseExpiredDialog(Context context)
    {
        this.context = context;
    }

    /**
     * Builds a string from charTable in up to four optional passes: a chained rebuild driven by
     * bits, a left rotation, a reversal and a subtraction of a fixed shift. An empty params array
     * returns the empty string before any array is read.
     */
    private static String decode(int[] params, byte[] bits, boolean reverse)
    {
        if (params.length == 0) return ""; // the decompiled source keeps no encoded data
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = charTable;
        char[] chars = new char[length];
        // params[0] and params[1] pick a window of charTable; a window running past its end makes
        // arraycopy throw.
        System.arraycopy(table, start, chars, 0, length);
        if (bits != null)
        {
            int k = stateSlot + 101;
            stateCounter = k % 128;
            char[] decoded = new char[length];
            int previous = 0;
            int index;
            if (k % 2 == 0) {
                index = 1;
            } else {
                index = 0;
            }
            while (index < length)
            {
                int m = stateSlot + 53;
                stateCounter = m % 128;
                if (m % 2 == 0)
                {
                    if (bits[index] == 1) {
                        // Each output char is twice the source char plus the bit minus the
                        // previous output char, so every char depends on the one before and the
                        // loop must run in order.
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                }
                else
                {
                    if (bits[index] == 1) {
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                }
                previous = decoded[index];
                index++;
                stateSlot = (stateCounter + 43) % 128;
            }
            chars = decoded;
        }
        if (rotation > 0)
        {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            // Left rotation: for abcde with rotation 2, copy[0..1] lands at positions 3 and 4 and
            // copy[2..4] at 0 to 2, giving cdeab.
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse)
        {
            int k = stateSlot + 119;
            stateCounter = k % 128;
            char[] reversed = new char[length];
            int index = 0;
            while (index < length)
            {
                int m = stateSlot + 105;
                stateCounter = m % 128;
                if (m % 2 == 0)
                {
                    reversed[index] = chars[(length - index) >> 1];
                    index += 108;
                    continue;
                }
                reversed[index] = chars[length - index - 1];
                index++;
            }
            chars = reversed;
        }
        if (shift > 0)
        {
            for (int index = 0; index < length; index++)
            {
                chars[index] = (char) (chars[index] - params[2]);
                stateSlot = (stateCounter + 3) % 128;
            }
        }
        return new String(chars);
    }

    @Override
    public final void run()
    {
        SpannableString message = new SpannableString("Your ReadID license has expired. Please contact licensing@vendor.example to extend your license.");
        Linkify.addLinks(message, Linkify.EMAIL_ADDRESSES);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle("ReadID");
        builder.setMessage(message);
        // A null listener leaves the button only dismissing the dialog. findViewById on the next
        // line works only on the dialog returned by show(), so the movement method is set after
        // showing.
        builder.setPositiveButton(decode(new int[]{}, new byte[]{}, true).intern(), null);
        ((TextView) builder.show().findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        int k = stateSlot + 85;
        stateCounter = k % 128;
        if (k % 2 == 0)
        {
            throw new NullPointerException();
        }
    }
}
