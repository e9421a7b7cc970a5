package app.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The PIN pad (orig. com.brarerix.mobile.tpa.ui.views.PinPadView): a header, a message or an
 * error, one dot per PIN digit (filled as digits are entered) and a keyboard with the digit keys
 * (PinDigitKey), a fingerprint key and a delete key. It keeps no digits itself: it reports each key to its
 * listeners, and the bindings set back what it shows. When the number of entered digits reaches
 * the PIN length, the completed listener is told.
 */
public class PinEntryView extends LinearLayout {

    public interface OnDigitClickListener {
        void onDigitClick(int digit);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick();
    }

    public interface OnFingerprintClickListener {
        void onClick();
    }

    private final FrameLayout headerContainer;
    private final TextView defaultHeader;
    private final TextView messageView;
    private final TextView errorTitleView;
    private final TextView errorBodyView;
    private final LinearLayout dotsView;
    private final ProgressBar progressView;
    private final GridLayout keyboardView;
    private final Button fingerprintKey;

    private OnDigitClickListener onDigitClickListener;
    private OnDeleteClickListener onDeleteClickListener;
    private OnFingerprintClickListener onFingerprintClickListener;
    private PinCompletedListener pinCompletedListener;

    private int digitsLength = 5;
    private int enteredDigits;
    private boolean showError;
    private boolean showMessage;
    private boolean fingerprintEnabled;
    private boolean fingerprintActivated;

    public PinEntryView(Context context) {
        this(context, null);
    }

    public PinEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        headerContainer = new FrameLayout(context);
        defaultHeader = new TextView(context);
        defaultHeader.setGravity(Gravity.CENTER);
        headerContainer.addView(defaultHeader);
        addView(headerContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageView = addText(context);
        errorTitleView = addText(context);
        errorBodyView = addText(context);
        messageView.setId(com.brarerix.mobile.R.id.tvMessage);
        errorTitleView.setId(com.brarerix.mobile.R.id.tvErrorTitle);
        errorBodyView.setId(com.brarerix.mobile.R.id.tvErrorBody);

        dotsView = new LinearLayout(context);
        dotsView.setOrientation(HORIZONTAL);
        dotsView.setGravity(Gravity.CENTER);
        addView(dotsView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        progressView = new ProgressBar(context);
        progressView.setVisibility(GONE);
        addView(progressView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        keyboardView = new GridLayout(context);
        keyboardView.setColumnCount(3);
        LayoutInflater.from(context).inflate(com.brarerix.mobile.R.layout.tpa_pin_digit_keys, keyboardView, true);
        for (int i = 0; i < keyboardView.getChildCount(); i++) {
            final PinDigitKey key = (PinDigitKey) keyboardView.getChildAt(i);
            key.setOnClickListener(v -> {
                if (onDigitClickListener != null) {
                    onDigitClickListener.onDigitClick(key.digit);
                }
            });
        }
        fingerprintKey = new Button(context);
        fingerprintKey.setText("\u261D");
        fingerprintKey.setOnClickListener(v -> {
            if (onFingerprintClickListener != null) {
                onFingerprintClickListener.onClick();
            }
        });
        keyboardView.addView(fingerprintKey, 9);
        Button deleteKey = new Button(context);
        deleteKey.setText("\u232B");
        deleteKey.setOnClickListener(v -> {
            if (onDeleteClickListener != null) {
                onDeleteClickListener.onDeleteClick();
            }
        });
        keyboardView.addView(deleteKey);
        // three columns of equal width, each key filling its column
        for (int i = 0; i < keyboardView.getChildCount(); i++) {
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            keyboardView.getChildAt(i).setLayoutParams(params);
        }
        addView(keyboardView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        updateDots();
        updateTexts();
        updateFingerprintKey();
    }

    private TextView addText(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setVisibility(GONE);
        addView(textView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    /** The number of dots, one per PIN digit. */
    public void setDigitsLength(int digitsLength) {
        this.digitsLength = digitsLength;
        updateDots();
    }

    /** Fills that many dots; reaching the PIN length completes the PIN. */
    public void setEnteredDigits(int enteredDigits) {
        boolean completed = enteredDigits == digitsLength && this.enteredDigits != digitsLength;
        this.enteredDigits = enteredDigits;
        updateDots();
        if (completed && pinCompletedListener != null) {
            pinCompletedListener.onPinCompleted();
        }
    }

    private void updateDots() {
        dotsView.removeAllViews();
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < digitsLength; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setStroke(2, 0xFF666666);
            shape.setColor(i < enteredDigits ? 0xFF666666 : 0x00000000);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, size / 2, size / 2, size / 2);
            dotsView.addView(dot, params);
        }
    }

    public void setMessageBody(String messageBody) {
        messageView.setText(messageBody);
        updateTexts();
    }

    public void setErrorTitle(String errorTitle) {
        errorTitleView.setText(errorTitle);
        updateTexts();
    }

    public void setErrorBody(String errorBody) {
        errorBodyView.setText(errorBody);
        updateTexts();
    }

    public void setShowError(boolean showError) {
        this.showError = showError;
        updateTexts();
    }

    public void setShowMessage(boolean showMessage) {
        this.showMessage = showMessage;
        updateTexts();
    }

    /** True while the error title and body are shown instead of the message. */
    public boolean isShowingError() {
        return showError;
    }

    private void updateTexts() {
        errorTitleView.setVisibility(showError ? VISIBLE : GONE);
        errorBodyView.setVisibility(showError ? VISIBLE : GONE);
        messageView.setVisibility(!showError && showMessage ? VISIBLE : GONE);
    }

    /** Whether the pad shows it is loading (last setLoading); PinPadBinding compares against it. */
    public boolean loading;

    /** While loading, a progress indicator replaces the keyboard input. */
    public void setLoading(boolean loading) {
        this.loading = loading;
        progressView.setVisibility(loading ? VISIBLE : GONE);
    }

    public void setShowKeyboard(boolean showKeyboard) {
        keyboardView.setVisibility(showKeyboard ? VISIBLE : INVISIBLE);
    }

    /** Whether the fingerprint key is offered at all. */
    public void setFingerprintEnabled(boolean fingerprintEnabled) {
        this.fingerprintEnabled = fingerprintEnabled;
        updateFingerprintKey();
    }

    /** Whether the fingerprint key can be used now (false shows it disabled). */
    public void setFingerprintActivated(boolean fingerprintActivated) {
        this.fingerprintActivated = fingerprintActivated;
        updateFingerprintKey();
    }

    private void updateFingerprintKey() {
        fingerprintKey.setVisibility(fingerprintEnabled ? VISIBLE : INVISIBLE);
        fingerprintKey.setEnabled(fingerprintActivated);
    }

    /** Shows the given view above the PIN instead of the default header; null restores it. */
    public void setCustomHeaderView(View headerView) {
        headerContainer.removeAllViews();
        headerContainer.addView(headerView != null ? headerView : defaultHeader);
    }

    public void setOnDigitClickListener(OnDigitClickListener onDigitClickListener) {
        this.onDigitClickListener = onDigitClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public void setOnFingerprintClickListener(OnFingerprintClickListener onFingerprintClickListener) {
        this.onFingerprintClickListener = onFingerprintClickListener;
    }

    public void setPinCompletedListener(PinCompletedListener pinCompletedListener) {
        this.pinCompletedListener = pinCompletedListener;
    }

    /**
     * Shakes the pad sideways (a wrong or mismatching PIN; PinPadFragment's pin mask shake
     * event), ending where it started.
     */
    public static void shake(PinEntryView view) {
        float distance = 12f * view.getResources().getDisplayMetrics().density;
        android.animation.ObjectAnimator animator = android.animation.ObjectAnimator.ofFloat(view, View.TRANSLATION_X,
                0f, distance, -distance, distance, -distance, distance / 2f, -distance / 2f, 0f);
        animator.setDuration(400L);
        animator.start();
    }

    /**
     * The pad's content, whose texts (tvMessage, tvErrorTitle, tvErrorBody) the set-PIN binding
     * adapters (PinPadAdaptersKt) read and animate: this view.
     */
    public final PinEntryView contentView = this;

    /** True while a change of the message/error texts is being animated. */
    public boolean animating;

    private kotlin.jvm.functions.Function0<?> pendingTextChange;

    /** The pad's child view with the given id (the message and error texts). */
    public View findCachedView(int id) {
        return findViewById(id);
    }

    /** A wrong PIN: the pad shakes. */
    public static void playErrorAnimation(PinEntryView view) {
        shake(view);
    }

    /** Queues a change of the texts, applied by the next startAnimation while they are faded out. */
    public static void animateMessageChange(PinEntryView view, kotlin.jvm.functions.Function0<?> textChange) {
        view.pendingTextChange = textChange;
    }

    /** Fades the texts out, applies the queued change and fades them in again. */
    public static void startAnimation(final PinEntryView view) {
        final kotlin.jvm.functions.Function0<?> textChange = view.pendingTextChange;
        view.pendingTextChange = null;
        if (textChange == null) {
            return;
        }
        view.animating = true;
        final View[] texts = {view.messageView, view.errorTitleView, view.errorBodyView};
        for (View text : texts) {
            text.animate().alpha(0f).setDuration(150L).start();
        }
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                textChange.invoke();
                for (View text : texts) {
                    text.animate().alpha(1f).setDuration(150L).start();
                }
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.animating = false;
                    }
                }, 150L);
            }
        }, 150L);
    }
}
