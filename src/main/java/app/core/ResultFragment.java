/*
 * Shows a result screen with two texts whose string resource ids travel in the fragment arguments,
 * and a button that finishes the host activity, as the toolbar close also does. newInstance stores
 * both ids under keys built by decryptString, and onViewCreated builds the keys again with
 * parallel calls (the first not reversed, the second reversed), so a change to one side must be
 * mirrored on the other. The static ints cursor, phase and charOffset are shared by every
 * instance; cursor and phase are updated in modulo-128 steps on several calls.
 */
package app.core;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ResultFragment extends BaseFlowFragment
{
    /**
     * cursor and phase start in 0..127 and are only ever assigned values mod 128, so both stay in
     * that range.
     */
    private static int cursor = 0;
    /**
     * Subtracted from every character after the shift in decryptString.
     */
    private static int charOffset = 127;
    private static int phase = 1;

    // Decodes an obfuscated string key: shift, rotate, then optionally reverse
    private static String decryptString(int rotation, int caesarShift, int index, boolean reverse, final char[] array) {
        if (array.length == 0) return ""; // the decompiled source keeps no encoded data
        // Only the first index characters of array are read. Each becomes array[i] + caesarShift -
        // charOffset, cut to 16 bits; a value of 10 with shift 236 gives 10 + 236 - 127 = 119.
        final char[] chars = new char[index];
        for (int i = 0; i < index; ++i) {
            chars[i] = (char)(array[i] + caesarShift);
            chars[i] -= charOffset;
        }
        // Rotates left by rotation places, which must not exceed index: with index 5 and rotation
        // 2, "abcde" becomes "cdeab".
        if (rotation > 0) {
            // Updates cursor only; the returned text does not depend on it.
            ResultFragment.cursor = (ResultFragment.phase + 19) % 128;
            final char[] rotated = new char[index];
            System.arraycopy(chars, 0, rotated, 0, index);
            System.arraycopy(rotated, 0, chars, index - rotation, rotation);
            System.arraycopy(rotated, rotation, chars, 0, index - rotation);
        }
        // Reversal comes after rotation, so "cdeab" becomes "baedc".
        if (reverse) {
            final char[] reversed = new char[index];
            int j = 0;
            while (j < index) {
                ResultFragment.phase = (ResultFragment.cursor + 61) % 128;
                reversed[j] = chars[index - j - 1];
                ++j;
            }
            return new String(reversed);
        }
        return new String(chars);
    }

    @Nonnull
    public static ResultFragment newInstance(final int firstTextRes, final int secondTextRes) {
        final Bundle arguments = new Bundle();
        // The first id goes under the key built without reversal and the second under the reversed
        // one; onViewCreated reads them back in the same order.
        arguments.putInt(decryptString(5 - KeyEvent.keyCodeFromString(""), 236 - Gravity.getAbsoluteGravity(0, 0), 4 - TextUtils.lastIndexOf("", '0', 0, 0), false, new char[0]).intern(), firstTextRes);
        final float complexToFloat = TypedValue.complexToFloat(0);
        arguments.putInt(decryptString(1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 235 - (ViewConfiguration.getTouchSlop() >> 8), 11 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), true, new char[0]).intern(), secondTextRes);
        final ResultFragment obj = new ResultFragment();
        obj.setArguments(arguments);
        final int next = ResultFragment.phase + 89;
        ResultFragment.cursor = next % 128;
        if (next % 2 == 0) {
            return obj;
        }
        // Deliberately dereferences null on this branch
        final int length = ((Object[]) null).length;
        return obj;
    }

    @Override
    public final boolean onModeSelected(final ShapeMode shapeMode, final boolean flag) {
        // Both parity branches finish the activity and return true; the counter only changes
        // cursor.
        final int next = ResultFragment.phase + 29;
        ResultFragment.cursor = next % 128;
        if (next % 2 != 0) {
            final Activity activity = this.getActivity();
            Objects.requireNonNull(activity);
            activity.finish();
            return true;
        }
        final Activity activity = this.getActivity();
        Objects.requireNonNull(activity);
        activity.finish();
        return true;
    }

    @Override
    @Nullable
    public View onCreateView(@Nonnull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        // phase and cursor are updated around the inflate; the view is built the same way either
        // way.
        ResultFragment.phase = (ResultFragment.cursor + 47) % 128;
        final View inflate = layoutInflater.inflate(R.layout.x, viewGroup, false);
        ResultFragment.cursor = (ResultFragment.phase + 29) % 128;
        return inflate;
    }

    @Override
    public void onViewCreated(@Nonnull final View view, @Nullable final Bundle bundle) {
        final TextView textView = (TextView)view.findViewById(R.id.au);
        final TextView textView2 = (TextView)view.findViewById(R.id.t);
        // The fragment must be created through newInstance, or requireNonNull throws here for
        // missing arguments.
        final Bundle bundle2 = Objects.requireNonNull(this.getArguments());
        final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Reads the first id with the non-reversed key, matching newInstance's first putInt.
        textView.setText(bundle2.getInt(decryptString((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4, 236 - KeyEvent.getDeadChar(0, 0), 5 - TextUtils.getOffsetBefore("", 0), false, new char[0]).intern()));
        textView2.setText(bundle2.getInt(decryptString(1 + Color.alpha(0), 235 + (ViewConfiguration.getEdgeSlop() >> 16), 11 + (ViewConfiguration.getFadingEdgeLength() >> 16), true, new char[0]).intern()));
        ((Button)view.findViewById(R.id.I)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // The onboarding cannot go on after this rejection: the button leaves it, as the
                // toolbar's close does (onModeSelected).
                Objects.requireNonNull(ResultFragment.this.getActivity()).finish();
            }
        });
        final int next = ResultFragment.phase + 27;
        ResultFragment.cursor = next % 128;
        if (next % 2 == 0) {
            return;
        }
        // Deliberately dereferences null on this branch
        final int length = ((Object[]) null).length;
    }
}
