/*
 * A twelve-key keypad that inflates its key slots from a layout resource and sizes them from its
 * own width. After each layout pass that changed the bounds, onLayout runs relayout, which
 * compares the view width to the display width and calls layoutKeys. layoutKeys toggles the three
 * wide-group views, sets each slot's size through sizeKey and resets KeyView text size, which
 * rebuilds each key's text. Clicks reach callers as key codes through the KeyClickListener
 * overload of setOnClickListener.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import oneapp.ui.R;

public class KeyboardLayout extends RelativeLayout {
	public interface KeyClickListener {
		void onKeyClick(final int keyCode);
	}

	/**
	 * Filled in readAttributes, index i holding the view with id keySlot i.
	 */
	private final View[] keys;

	/**
	 * Kept as a field so the same Runnable instance is posted each time.
	 */
	private final Runnable relayoutTask = new Runnable() {
		@Override
		public final void run() {
			relayout();
		}
	};

	private boolean showText = true;

	public KeyboardLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		keys = new View[12];
		readAttributes(context, attrs);
	}

	public KeyboardLayout(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		keys = new View[12];
		readAttributes(context, attrs);
	}

	private void readAttributes(final Context context, final AttributeSet attrs) {
		// showText defaults to true when the attribute is absent.
		final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.KeyboardLayout);
		try {
			showText = array.getBoolean(R.styleable.KeyboardLayout_showText, true);
		} finally {
			array.recycle();
		}
		// Inflated with this as parent, so the slots become children of this layout and can be
		// found by id.
		final View child = LayoutInflater.from(context).inflate(R.layout.keyboard_layout, this);
		keys[0] = child.findViewById(R.id.keySlot0);
		keys[1] = child.findViewById(R.id.keySlot1);
		keys[2] = child.findViewById(R.id.keySlot2);
		keys[3] = child.findViewById(R.id.keySlot3);
		keys[4] = child.findViewById(R.id.keySlot4);
		keys[5] = child.findViewById(R.id.keySlot5);
		keys[6] = child.findViewById(R.id.keySlot6);
		keys[7] = child.findViewById(R.id.keySlot7);
		keys[8] = child.findViewById(R.id.keySlot8);
		keys[9] = child.findViewById(R.id.keySlot9);
		keys[10] = child.findViewById(R.id.keySlot10);
		keys[11] = child.findViewById(R.id.keySlot11);
		setBackgroundResource(R.drawable.keyboard_background);
	}

	private void layoutKeys(final View[] keys, final boolean narrowerThanScreen) {
		final int wMod = getWidth() % 3;
		final int hMod = getHeight() % 2;

		// Example: width 301 gives keyWidth 100, width remainder 1 and keyHeight 50; keys 0, 3, 6
		// and 9 then get 101 pixels of width.
		final int keyWidth = getWidth() / 3;
		final int keyHeight = keyWidth / 2;
		setGroupVisible(narrowerThanScreen, R.id.wideGroupFirst, R.id.wideGroupSecond, R.id.wideGroupThird);

		for(int i = 0, len = keys.length; i < len; ++i) {
			final View keyView = keys[i];
			sizeKey(keyView, i, keyWidth, keyHeight, wMod, hMod);
			if(keyView instanceof KeyView) {
				final KeyView keyText = (KeyView) keyView;
				// Blanks the label before setTextSize below, which is the call that rebuilds the
				// key text from it.
				if(!showText) {
					keyText.label = " ";
				}
				// Text size is keyHeight / 1.6, e.g. 31.25 px for a 50 px key height.
				keyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyHeight / 1.6f);
			}
		}

		invalidate();
	}

	// Spreads the width and height left over by the integer division over some of the keys.
	private static void sizeKey(final View keyView, final int i, final int keyWidth, final int keyHeight, final int widthRemainder, final int heightRemainder) {
		final LayoutParams keyParams = (LayoutParams) keyView.getLayoutParams();
		keyParams.width = keyWidth;
		keyParams.height = keyHeight;
		// The first widthRemainder keys of each row get one extra pixel of width. Keys 9 to 11 lose
		// height when the view height is odd.
		if(widthRemainder > 0 && i % 3 < widthRemainder) {
			keyParams.width = keyWidth + 1;
		}
		if(heightRemainder > 0 && i > 8) {
			// With an odd height the remainder is 1 and Math.round(1.5f) is 2, so these keys lose
			// two pixels.
			keyParams.height -= Math.round(heightRemainder + 0.5f);
		}
	}

	private void setGroupVisible(final boolean visible, final int... ids) {
		// Reads exactly the first three ids passed in.
		for(int i = 0; i < 3; ++i) {
			findViewById(ids[i]).setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	private void relayout() {
		final View[] keys = this.keys;
		final int w = getResources().getDisplayMetrics().widthPixels;
		// True when the display is wider than this view, and then the wide groups are shown.
		final boolean narrowerThanScreen = w > getWidth();
		layoutKeys(keys, narrowerThanScreen);
	}

	@Override
	protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
		super.onLayout(changed, l, t, r, b);
		// Keys are resized only when the bounds changed, not on every layout pass.
		if(!changed) {
			return;
		}

		if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// On API 17 and below the relayout is posted to run after this layout pass instead of
			// inside it.
			post(relayoutTask);
		}
		else {
			relayout();
		}
	}


	public void setKeyboardNullView(final int viewId) {
		// Inflates the stub with the given layout once; a ViewStub leaves the view tree when
		// inflated, so later calls find no stub and do nothing.
		if((ViewStub) findViewById(R.id.keyboardNullViewStub) != null)
		{
			((ViewStub) findViewById(R.id.keyboardNullViewStub)).setLayoutResource(viewId);
			((ViewStub) findViewById(R.id.keyboardNullViewStub)).inflate();
		}
	}

	/**
	 * An overload taking KeyClickListener, not an override of View.setOnClickListener.
	 */
	public void setOnClickListener(final KeyClickListener listener) {
		View[] keys = this.keys;
		for(final View keyView : keys) {
			keyView.setOnClickListener(new OnClickListener() {
				@Override
				public final void onClick(final View v) {
					// Slots that are not KeyViews ignore clicks; a KeyView without a keyCode
					// attribute reports -2.
					if(v instanceof KeyView) {
						listener.onKeyClick(((KeyView) v).keyCode);
					}
				}
			});
		}
	}
}
