/*
 * Drives an amount display from a keypad through a private digit buffer. Each key edits the
 * buffer, the display shows the new digit count, and onBufferFull reaches the subclass once five
 * digits are in. setBuffer can swap in another buffer. onActivityCreated must run before any key
 * press, because it sets the display and the listener.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

/**
 * Keypad fragment that collects digits into a buffer and reports when five digits are entered.
 */
@Deprecated
public abstract class KeypadFragment extends Fragment implements KeyboardLayout.KeyClickListener {
	
	private AmountDisplay display;
	private AsciiBuffer digitBuffer = new AsciiBuffer();
	
	public KeypadFragment() {
		
	}
	
	/**
	 * Replaces the digit buffer.
	 * 
	 * @param buffer
	 */
	public final void setBuffer(AsciiBuffer buffer) {
		digitBuffer = buffer;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		View view = getView();
		if (view != null) {
            display = view.findViewById(oneapp.ui.R.id.amount_display);
            KeyboardLayout keypad = view.findViewById(oneapp.ui.R.id.amount_keypad);
            keypad.setKeyboardNullView(oneapp.ui.R.layout.amount_keypad_null_view);
            keypad.setOnClickListener(this);
            for (FontIconView v : display.digitViews) {
				v.setVisibility(View.INVISIBLE);
			}
            // Whatever buffer is set at this point, including one passed to setBuffer earlier, is
            // refilled with '.' and emptied.
            Arrays.fill(digitBuffer.bytes, (byte) '.');
            digitBuffer.length = 0;
        }
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(oneapp.ui.R.layout.fragment_amount_keypad, container, false);
	}
	
	@SuppressLint("SwitchIntDef")
	@Override
	public final void onKeyClick(int key) {
		int digits = digitBuffer.length;
		switch (key) {
		case -1: // backspace
			AsciiBuffer b = digitBuffer;
			int len = b.length;
			if (len > 0) {
				// Writing '.' back restores the slot to its state before the digit went in. On an
				// empty buffer, backspace changes nothing but still refreshes the display.
				b.bytes[--b.length] = (byte) '.';
			}
			break;
		case -2:
			break;
		default:
			digitBuffer.append(Character.forDigit(key, 10));
		}
		AmountDisplay d = display;
		int count = digitBuffer.length;
		if (d.animated) {
			d.animateDigitCount(count, null);
		} else {
			d.setDigitCount(count);
		}
		AsciiBuffer b = digitBuffer;
		// Example: a press that takes the length from 4 to 5 fires; one that leaves it at 5 does
		// not.
		if (digits < 5 && b.length == 5) {
			onBufferFull(b);
		}
	}
	
	public abstract void onBufferFull(AsciiBuffer digits);
}
