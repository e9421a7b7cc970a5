/*
 * Base fragment for PIN entry screens that links an on-screen keypad to an AbstractPinPresenter
 * and shows the entry as a row of PIN tiles. Key presses go from the keyboard listener set in
 * attachPresenter into the presenter's first or second PIN buffer, chosen by the presenter's
 * state. The view is then told how many tiles to mark, and reaching the buffer's capacity also
 * passes a ProcessPinAction to the tiles. The error methods shake the tiles and reset the message
 * texts, and the loading methods lock and unlock the keyboard. Every view lookup goes through a
 * cache that onDestroyView empties, and pausing the fragment resets the presenter.
 */
package app.core;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import java.util.AbstractMap;
import java.util.HashMap;

import oneapp.mobilepayments.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public abstract class AbstractPinFragment<T extends AbstractPinContract.View2, U extends AbstractPinPresenter<T>> extends RxFragment<T, U> implements AbstractPinContract.View2 {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Base start offset in milliseconds for the tile shake; shakePinTitles multiplies it by the
     * system animator duration scale.
     */
    private static final float PIN_ITEM_SHAKE_DELAY_IN_MILLIS = 200.0f;
    // views looked up by id, cached until the view is destroyed
    private HashMap views;

    @Override
    public void clearViews() {
        // The map is null until findView first runs, so there is nothing to clear before then.
        AbstractMap map = this.views;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public final void attachPresenter(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        // The listener below fetches the presenter on every key press instead of capturing it, so
        // it acts on whatever presenter getPresenter returns at click time.
        super.attachPresenter(rootView);
        ((PinKeyboardView) findView(R.id.mp__pin_keyboard)).setKeyboardListener(new PinKeyboardView.OnClickListener() {
            @Override
            public final void onDeleteClick() {
                AbstractPinPresenter presenter = (AbstractPinPresenter) AbstractPinFragment.this.getPresenter();
                AsciiBuffer pin;
                // Deletion edits the buffer the presenter is filling: the first PIN while asking
                // for it the first time, otherwise the second PIN.
                if (presenter.state == AbstractPinPresenter.PinState.ASKING_FOR_PIN_FIRST_TIME) {
                    pin = presenter.firstPin;
                } else {
                    pin = presenter.secondPin;
                }
                int length = pin.length;
                // On an empty buffer nothing is removed, but the tiles are still refreshed with 0
                // marked.
                if (length > 0) {
                    byte[] bytes = pin.bytes;
                    // Shrinking length first makes bytes[length] the slot of the last digit; e.g.
                    // length 4 becomes 3, and index 3 is overwritten.
                    length--;
                    pin.length = length;
                    // blank out the removed digit
                    bytes[length] = (byte) 46;
                }
                Object view = presenter.view;
                if (view != null) {
                    ((AbstractPinContract.View2) view).showNumberOfPinTilesMarked(pin.length, null);
                    return;
                }
                // Reached only when the presenter has no view attached.
                throw new IllegalStateException("Presenter cannot be accessed when in detached state");
            }

            @Override
            public final void onDigitClick(int number) {
                AbstractPinPresenter presenter = (AbstractPinPresenter) AbstractPinFragment.this.getPresenter();
                AsciiBuffer pin;
                if (presenter.state == AbstractPinPresenter.PinState.ASKING_FOR_PIN_FIRST_TIME) {
                    pin = presenter.firstPin;
                } else {
                    pin = presenter.secondPin;
                }
                // Character.forDigit turns 0 to 9 into the characters '0' to '9'; e.g. 7 becomes
                // '7'.
                pin.append(Character.forDigit(number, 10));
                // E.g. with a capacity of 4, the fourth digit completes the PIN, and only then is
                // a ProcessPinAction given to the tiles instead of null.
                boolean complete = pin.length == pin.capacity;
                if (complete) {
                    Object view = presenter.view;
                    if (view != null) {
                        ((AbstractPinContract.View2) view).showNumberOfPinTilesMarked(pin.length, new ProcessPinAction(presenter));
                        return;
                    }
                    throw new IllegalStateException("Presenter cannot be accessed when in detached state");
                }
                Object view = presenter.view;
                if (view != null) {
                    ((AbstractPinContract.View2) view).showNumberOfPinTilesMarked(pin.length, null);
                    // An incomplete PIN shows the title matching the current step: the first PIN
                    // or the repeated PIN.
                    if (presenter.state == AbstractPinPresenter.PinState.ASKING_FOR_PIN_FIRST_TIME) {
                        Object currentView = presenter.view;
                        if (currentView != null) {
                            ((AbstractPinContract.View2) currentView).showTitleForFirstPin();
                            return;
                        }
                        throw new IllegalStateException("Presenter cannot be accessed when in detached state");
                    }
                    Object currentView = presenter.view;
                    if (currentView != null) {
                        ((AbstractPinContract.View2) currentView).showTitleForSecondPin();
                        return;
                    }
                    throw new IllegalStateException("Presenter cannot be accessed when in detached state");
                }
                throw new IllegalStateException("Presenter cannot be accessed when in detached state");
            }
        });
    }

    private void shakePinTitles() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Reads the animator duration scale from system settings, defaulting to 1.0; e.g. a scale
        // of 0.5 gives a 100 ms start offset, and 0 starts the shake at once.
        float scale = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
        Animation animShake = AnimationUtils.loadAnimation(requireContext(), R.anim.mp__shake);
        Intrinsics.checkNotNullExpressionValue(animShake, "animShake");
        animShake.setStartOffset((long) (PIN_ITEM_SHAKE_DELAY_IN_MILLIS * scale));
        ((PinDotsView) findView(R.id.mp__pin_tiles)).startAnimation(animShake);
    }

    @Override
    public void showErrorMessagePinDoesNotMatch() {
        shakePinTitles();
        // Both message views lose any earlier text; this method and showErrorMessagePinIsNotSecure
        // differ only in the error they answer.
        TextView mp__pin_message_heading = (TextView) findView(R.id.mp__pin_message_heading);
        Intrinsics.checkNotNullExpressionValue(mp__pin_message_heading, "mp__pin_message_heading");
        mp__pin_message_heading.setText("");
        TextView mp__pin_message_body = (TextView) findView(R.id.mp__pin_message_body);
        Intrinsics.checkNotNullExpressionValue(mp__pin_message_body, "mp__pin_message_body");
        mp__pin_message_body.setText("");
    }

    @Override
    public void showErrorMessagePinIsNotSecure() {
        shakePinTitles();
        TextView mp__pin_message_heading = (TextView) findView(R.id.mp__pin_message_heading);
        Intrinsics.checkNotNullExpressionValue(mp__pin_message_heading, "mp__pin_message_heading");
        mp__pin_message_heading.setText("");
        TextView mp__pin_message_body = (TextView) findView(R.id.mp__pin_message_body);
        Intrinsics.checkNotNullExpressionValue(mp__pin_message_body, "mp__pin_message_body");
        mp__pin_message_body.setText("");
    }

    /**
     * Empties the PIN tiles for a new entry; with shake the tiles shake first, as after a wrong
     * entry.
     */
    public void clearPin(boolean shake) {
        // With shake set, the shake starts with its start offset before the tiles are emptied;
        // marking zero tiles passes no callback, so no PIN processing is triggered.
        if (shake) {
            shakePinTitles();
        }
        ((PinDotsView) findView(R.id.mp__pin_tiles)).markTiles(0, null);
    }

    /** Shows the screen's title in the host activity's toolbar. */
    public void setScreenTitle(int titleRes) {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // getActivity returns null while the fragment is not attached, and the title is then left
        // as it is.
        if (activity != null) {
            activity.setTitle(titleRes);
        }
    }

    /**
     * Puts the input back in its normal look (a shake still running after an error is stopped);
     * the digits already entered stay marked.
     */
    public void resetPinInput() {
        View tiles = findView(R.id.mp__pin_tiles);
        // findView returns null when the fragment has no view, and the call is skipped then.
        if (tiles != null) {
            tiles.clearAnimation();
        }
    }

    /** While the PIN is being processed the keyboard takes no input. */
    @Override
    public void showLoadingIndicator() {
        View keyboard = findView(R.id.mp__pin_keyboard);
        // The keyboard is disabled rather than hidden; the call is skipped when the fragment has
        // no view.
        if (keyboard != null) {
            keyboard.setEnabled(false);
        }
    }

    /** Processing ended: the keyboard takes input again. */
    @Override
    public void hideLoadingIndicator() {
        View keyboard = findView(R.id.mp__pin_keyboard);
        if (keyboard != null) {
            keyboard.setEnabled(true);
        }
    }

    /** Asking for the repeated PIN: the input is shown in its normal look. */
    @Override
    public void showTitleForSecondPin() {
        // Delegating to resetPinInput stops any shake left over from a mismatch or insecure-PIN
        // error.
        resetPinInput();
    }

    /**
     * The presenter calls this through the view interface; the callback goes to
     * PinDotsView.markTiles unchanged, and null means nothing more is to be done.
     */
    @Override
    public final void showNumberOfPinTilesMarked(int numberOfPinTitleMarked, Function0<Unit> onLastDigitEntered) {
        ((PinDotsView) findView(R.id.mp__pin_tiles)).markTiles(numberOfPinTitleMarked, onLastDigitEntered);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after the view is destroyed keeps findView from returning views of
        // the old hierarchy once a new one is created.
        clearViews();
    }

    @Override
    public View findView(int id) {
        // A cache hit returns the stored view. A miss searches the fragment's view and stores the
        // result, and a stored null counts as a miss and is searched again. With no fragment view,
        // null is returned and nothing is stored.
        if (this.views == null) {
            this.views = new HashMap<>();
        }
        View found = (View) this.views.get(Integer.valueOf(id));
        View viewR = found;
        if (found == null) {
            View fragmentView = getView();
            if (fragmentView == null) {
                return null;
            }
            viewR = fragmentView.findViewById(id);
            this.views.put(Integer.valueOf(id), viewR);
        }
        return viewR;
    }

    @Override
    public void onPause() {
        // The presenter is reset on every pause, after the superclass has handled the pause.
        super.onPause();
        ((AbstractPinPresenter) getPresenter()).reset();
    }

    /**
     * Holder with no members beyond its two constructors; the byte constructor only delegates to
     * the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
