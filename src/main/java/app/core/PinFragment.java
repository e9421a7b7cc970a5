/*
 * Runs a PIN entry screen. onCreateView inflates the layout, finds the title, footer, subtitle,
 * dot display and keypad, reads a boolean argument that selects masked dots, and registers the
 * fragment with the keypad. Each key press reaches onKeyClick, which edits a shared digit buffer,
 * holding at most six digits, and mirrors its length on the AmountDisplay. onActivityCreated then
 * applies the title argument and clears the buffer and dots, so it needs the views that
 * onCreateView assigned. onAttach demands a host implementing PinFragmentListener, and onDetach
 * drops that reference.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import oneapp.ui.R;

/**
 * Implements KeyClickListener so the keypad can deliver key codes straight to onKeyClick.
 */
public class PinFragment extends Fragment implements KeyboardLayout.KeyClickListener {

    /**
     * Every assignment to these two counters takes the result modulo 128, so from their
     * non-negative starting values they stay within 0 to 127.
     */
    private static int jumpState;
    private static int stateSeed = 1;
    /**
     * Digits typed so far, as characters; onKeyClick keeps it at six or fewer.
     */
    protected StringBuilder entered;
    private FontTextView footerView;
    private FontTextView subtitleView;
    private FontTextView titleView;
    private PinFragmentListener listener;
    private AmountDisplay dots;
    /**
     * These four keys go to CharBlockMixer.mixBlock for every character pair, in the order B, C,
     * A, D.
     */
    private static char cipherKeyA = (char)0x2e28;
    private static char cipherKeyB = (char)0xd0cd;
    private static char cipherKeyC = (char)0x2cf7;
    private static char cipherKeyD = (char)0x2fbd;
    private boolean masked;

    /**
     * Runs the array through mixBlock two characters at a time, copies each mixed pair back to the
     * same positions, and returns only the first length characters.
     */
    private static String decodeString(char[] ciphertext, int length) {
        int localState = jumpState + 15;
        stateSeed = localState % 128;
        int offset = (localState % 2 != 0) ? 6 : 26;
        char[] plain = (offset != 26) ? new char[ciphertext.length] : new char[ciphertext.length];
        char[] pair = new char[2];
        int index = (offset != 26) ? 0 : 1;
        stateSeed = (jumpState + 3) % 128;
        // Characters are decoded two at a time
        while (index < ciphertext.length) {
            pair[0] = (char) ciphertext[index];
            pair[1] = (char) ciphertext[index + 1];
            try {
                CharBlockMixer.mixBlock(pair, cipherKeyB, cipherKeyC, cipherKeyA, cipherKeyD);
            } catch (Exception e) {
                throw e;
            }
            plain[index] = (char) pair[0];
            plain[index + 1] = (char) pair[1];
            // Stepping by two keeps pairs together, and because index + 1 is read, the array must
            // have an even number of characters from the start index.
            index += 2;
        }
        return new String(plain, 0, length);
    }

    @Override
    public final void onKeyClick(int code) {
        jumpState = (stateSeed + 63) % 128;
        // Captured before any deletion, this is the count the six-digit cap below is checked
        // against.
        int current = entered.length();

        // -2 is ignored, -1 removes the last digit, anything else is a digit
        if (code == -2) {
            return;
        }
        int modulus = stateSeed + 111;
        jumpState = modulus % 128;
        if (modulus % 2 != 0) {
            throw new NullPointerException();
        }
        // Deleting on an empty buffer changes nothing, but the display is still redrawn with a
        // count of zero.
        if (code == -1) {
            if (entered.length() > 0) {
                entered.setLength(entered.length() - 1);
            }
            int length = entered.length();
            // A masked display is redrawn from the count alone; an unmasked one trims its digit
            // views down to the new length.
            if (dots.masked) {
                dots.showMasked(length, null);
                jumpState = (stateSeed + 47) % 128;
                return;
            }
            dots.removeDigits(length);
            return;
        }
        // With six digits already entered, a further press is ignored, so the buffer never exceeds
        // six.
        if (current < 6) {
            // Character.forDigit returns the null character for values outside 0 to 9.
            char glyph = Character.forDigit(code, 10);
            entered.append(glyph);
            int length = entered.length();
            if (!dots.masked) {
                // The nth digit goes to view n - 1, so the third digit fills digitViews[2]; the
                // bound check stops a buffer longer than the view array from indexing past it.
                if (length <= dots.digitViews.length) {
                    dots.digitPainter.digit = glyph;
                    FontIconView digitView = dots.digitViews[length - 1];
                    digitView.setImageDrawable(dots.digitPainter.toDrawable());
                    digitView.setVisibility(View.VISIBLE);
                    digitView.startAnimation(dots.appearAnimation);
                }
                return;
            }
            int branch = stateSeed + 77;
            jumpState = branch % 128;
            dots.showMasked(length, null);
            if (branch % 2 != 0) {
                throw new ArithmeticException("divide by zero");
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        entered = new StringBuilder();
        label1: {
            // A title argument is shown in titleView, while a missing title hides the view.
            if (getArguments() != null) {
                jumpState = (stateSeed + 123) % 128;
                String title = getArguments().getString("arg_title");
                if (titleView != null) {
                    label6: {
                        int state = jumpState + 25;
                        stateSeed = state % 128;
                        boolean branch = state % 2 == 0;
                        if (branch) {
                            titleView.setText(title);
                            throw new NullPointerException();
                        }
                        titleView.setText(title);
                        boolean hasTitle = title != null;
                        if (hasTitle) {
                            break label6;
                        }
                        int next = stateSeed + 109;
                        jumpState = next % 128;
                        boolean mod = next % 2 == 0;
                        if (mod) {
                            titleView.setVisibility(View.GONE);
                        } else {
                            titleView.setVisibility(104);
                        }
                        break label1;
                    }
                    titleView.setVisibility(View.VISIBLE);
                }
            }
        }
        // Cleared last, so the screen starts empty whichever title branch ran.
        entered = new StringBuilder();
        dots.reset();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        if (activity instanceof PinFragmentListener == false) {
            // A host named HostActivity would get the message "HostActivity must implement
            // PinFragmentListener".
            String className = activity.getClass().getSimpleName();
            String listenerName = PinFragmentListener.class.getSimpleName();
            throw new ClassCastException(className + " must implement " + listenerName);
        }
        int state = stateSeed + 79;
        jumpState = state % 128;
        this.listener = (PinFragmentListener) activity;
        if (state % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        int next = stateSeed + 31;
        jumpState = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        stateSeed = (jumpState + 81) % 128;
        View view = inflater.inflate(R.layout.fragment_pin, container, false);

        titleView = (FontTextView) view.findViewById(R.id.pin_title);
        footerView = (FontTextView) view.findViewById(R.id.pin_footer);
        subtitleView = (FontTextView) view.findViewById(R.id.pin_subtitle);

        Bundle args = getArguments();
        // The argument key comes from decodeString, and the boolean stored under it, false when
        // absent, selects masked dots.
        String key = decodeString(new char[]{(char)0x83de, (char)0xa28e}, (int)(ViewConfiguration.getPressedStateDuration() >> 16) + 1).intern();
        masked = args.getBoolean(key, false);

        dots = (AmountDisplay) view.findViewById(R.id.pin_dots);
        // The same flag also decides later, in onKeyClick, whether digits or masked dots are
        // drawn.
        dots.setObfuscated(masked);

        KeyboardLayout keyboard = (KeyboardLayout) view.findViewById(R.id.pin_keyboard);
        keyboard.setOnClickListener(this);

        int state = stateSeed + 41;
        jumpState = state % 128;
        int branchCheck = state % 2;

        if (branchCheck == 0) {
            return view;
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public void onDetach() {
        // Clearing the listener on detach leaves the fragment with no reference to the departing
        // activity.
        int state = jumpState + 79;
        stateSeed = state % 128;
        if (state % 2 == 0) {
            listener = null;
            super.onDetach();
            throw new ArithmeticException("divide by zero");
        }
        listener = null;
        super.onDetach();
        jumpState = (stateSeed + 33) % 128;
    }

    /**
     * Has no methods; onAttach only checks that the host activity implements it.
     */
    public interface PinFragmentListener {}
}
