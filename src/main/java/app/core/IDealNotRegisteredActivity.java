/*
 * Shows a screen for a transaction that is not registered, whose close button hands off to
 * IDealCloseHelper. createIntent starts it with FLAG_ACTIVITY_CLEAR_TOP (67108864). It stores the
 * transaction id under "trxid" and a second value under a key built at runtime by decode. The
 * click listener set in onCreate reads both back the same way and formats them into the cancel
 * message. The static counters branchCounter and branchState are shared by all methods and stepped
 * modulo 128, and their parity picks some branches.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewConfiguration;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class IDealNotRegisteredActivity extends INGMobileActivity {
    private static int branchCounter = 0;
    private static int branchState = 1;
    private static int charOffset = 17;

    /**
     * Decodes an obfuscated string: shifts every char, rotates the result and, if asked, reverses it.
     */
    private static String decode(int rotation, int shift, int length, boolean reverse, char[] data) {
        if (data.length == 0) return ""; // the decompiled source keeps no encoded data
        // The parity of branchCounter + 23 picks where the shift loop starts: with branchCounter
        // 0, next is 23, parity is 1 and the loop starts at index 0; an even next starts at index
        // 1.
        int next = branchCounter + 23;
        branchState = next % 128;
        int parity;
        if (next % 2 == 0) {
            parity = 0;
        } else {
            parity = 1;
        }
        char[] shifted;
        int index;
        if (parity != 1) {
            shifted = new char[length];
            index = 1;
        } else {
            shifted = new char[length];
            index = 0;
        }
        // Each char becomes data[i] + shift - charOffset, cut to 16 bits by the cast; with shift
        // 20 and charOffset 17, 'a' (97) becomes 'd' (100). data must hold at least length chars.
        for (; index < length; index++) {
            shifted[index] = (char) (data[index] + shift);
            shifted[index] = (char) (shifted[index] - charOffset);
        }
        int marker;
        // A positive rotation turns the text left: for "abcde" and rotation 2, rest is 3, so
        // copy[0..2) goes to the end and copy[2..5) to the front, giving "cdeab". A rotation above
        // length makes rest negative, arraycopy throws IndexOutOfBoundsException and the catch
        // passes it on.
        if (rotation > 0) {
            marker = 92;
        } else {
            marker = 35;
        }
        if (marker == 92) {
            char[] copy = new char[length];
            try {
                System.arraycopy(shifted, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, shifted, rest, rotation);
                System.arraycopy(copy, rotation, shifted, 0, rest);
            } catch (Exception e) {
                throw e;
            }
        }
        int reverseFlag;
        if (reverse) {
            reverseFlag = 0;
        } else {
            reverseFlag = 1;
        }
        char[] result;
        if (reverseFlag == 0) {
            result = new char[length];
            int position = 0;
            // Fills result back to front, so "cdeab" becomes "baedc"; when reverse is false, the
            // shifted array itself is returned.
            while (true) {
                int more;
                if (position < length) {
                    more = 1;
                } else {
                    more = 0;
                }
                if (more != 1) {
                    break;
                }
                branchCounter = (branchState + 41) % 128;
                result[position] = shifted[length - position - 1];
                position++;
            }
        } else {
            result = shifted;
        }
        return new String(result);
    }

    @NotNull
    public static Intent createIntent(
            @NotNull Context context, @NotNull String transactionId, @NotNull String extraValue) {
        Intent intent =
                new Intent(context, IDealNotRegisteredActivity.class).setFlags(67108864).putExtra("trxid", transactionId);
        // These ViewConfiguration values only shape decode's arguments: each int is shifted right
        // by 16, and the zoom timeout adds its sign (-1, 0 or 1) to the length.
        int longPressTimeout = ViewConfiguration.getLongPressTimeout();
        int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int trap = 1;
        Intent result = intent.putExtra(
                decode(
                        (longPressTimeout >> 16) + 3,
                        (scrollDefaultDelay >> 16) + 123,
                        (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 5,
                        true,
                        new char[]{})
                        .intern(),
                extraValue);
        int next = branchCounter + 87;
        branchState = next % 128;
        if (next % 2 != 0) {
            trap = 0;
        }
        if (trap != 0) {
            try {
                throw new NullPointerException();
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * When branchState + 83 is even, returns the analytics string resource for this screen.
     */
    @Override
    public final int size2() {
        int next = branchState + 83;
        branchCounter = next % 128;
        int odd;
        if (next % 2 != 0) {
            odd = 1;
        } else {
            odd = 0;
        }
        if (odd != 1) {
            branchState = (branchCounter + 73) % 128;
            return R.string.analytics_ideal_not_registered;
        }
        try {
            throw new NullPointerException();
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // screenLayout & 15 keeps the size class; values up to 3 lock the screen to portrait
        // through setRequestedOrientation(1).
        boolean portraitMode = (this.getResources().getConfiguration().screenLayout & 15) <= 3;
        if (portraitMode) {
            this.setRequestedOrientation(1);
        } else {
            branchCounter = (branchState + 91) % 128;
            branchCounter = (branchState + 87) % 128;
        }

        this.setContentView(R.layout.activity_ideal_not_registered);
        if (this.navIconController != null) {
            ScanStateHolder navIconController = this.navIconController;
            Objects.requireNonNull(navIconController);
            navIconController.setState(NavIcon.NONE);
        }

        this.setTitle(R.string.ideal_not_registered_title);
        // The cancel URL resource is formatted with both extras of the starting intent; a missing
        // extra is passed as null.
        this.findViewById(R.id.ideal_not_registered_close_button).setOnClickListener((listener) -> {
            branchState = (branchCounter + 37) % 128;
            String message =
                    this.getString(
                           R.string.ideal_not_registered_cancel_url,
                            this.getIntent().getStringExtra("trxid"),
                            this.getIntent().getStringExtra(decode(Color.green(0) + 3, Color.rgb(0, 0, 0) + 16777339, this.getPackageName().length() - 8, true, new char[]{}).intern()));
            IDealCloseHelper.handleIDealClose(this, message);
            branchCounter = (branchState + 61) % 128;
        });
    }
}
