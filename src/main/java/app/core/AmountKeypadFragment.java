/*
 * Keeps a digit buffer in step with a keypad and an amount display. Each key press edits the
 * buffer, the display then shows the new digit count, and subclasses get onBufferFull when the
 * fifth digit arrives. onActivityCreated must run before any key press, because it sets display
 * and registers this fragment as the key listener.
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
public abstract class AmountKeypadFragment extends Fragment implements KeyboardLayout.KeyClickListener {
	public AmountDisplay display;
	public AsciiBuffer digitBuffer = new AsciiBuffer();

	public AmountKeypadFragment() {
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
			for (FontIconView v : display.digitViews)
				v.setVisibility(View.INVISIBLE);
			// Every slot is refilled with '.' and the length is reset, so slots past the length
			// hold the same filler that backspace writes back.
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
		final int digits = digitBuffer.length;
		switch (key) {
		case -1: // backspace
			AsciiBuffer b = digitBuffer;
			final int len = b.length;
			if (len > 0) {
				b.bytes[--b.length] = (byte) '.';
			}
			break;
		case -2:
			break;
		default:
			// Key 7 becomes '7'; Character.forDigit gives the null character for any key outside 0
			// to 9.
			digitBuffer.append(Character.forDigit(key, 10));
		}
		AmountDisplay d = display;
		final int count = digitBuffer.length;
		if (d.animated) {
			d.animateDigitCount(count, null);
		} else {
			d.setDigitCount(count);
		}
		AsciiBuffer b = digitBuffer;
		// digits holds the length from before this press, so the callback fires only when this
		// press moved it from below five to exactly five, and not again on later presses.
		if (digits < 5 && b.length == 5) {
			onBufferFull(b);
		}
	}

	abstract public void onBufferFull(AsciiBuffer digits);
}
