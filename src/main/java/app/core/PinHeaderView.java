/*
 * A ConstraintLayout header that inflates its own children and shows a logo, a scrollable error
 * block or a message, optionally switching between them with horizontal slide-and-fade animations.
 * Children are fetched once through findCachedView and reused by the setters, the animation
 * helpers and TextSizeUpdater. animateToMessage chains animateOut, MidwayAnimation and animateIn,
 * so the visible child slides out to the left before the message slides in from the right.
 * onSizeChanged picks a text size by width and posts it to the three text views.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarerix.mobile.tpa.widget.pin.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.widget.ConstraintSet;

/**
 * Shows a logo on top, or an error or message text. The visibility setters set the initial state.
 */

public final class PinHeaderView extends ConstraintLayout {

    /**
     * Maps view id to the child found by findViewById; created lazily.
     */
    private HashMap viewCache;

    /**
     * Last applied logo width fraction; the constructor applies its initial 0.
     */
    private float logoWidthPercentage = 0.0F;

    public PinHeaderView(Context context) {
        this(context, null, 0);
    }

    public PinHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation must come before any findCachedView call, since the children exist only once
     * attached here; the movement method lets a long message scroll inside its own TextView.
     */
    public PinHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_pin_header, this, true);
        TextView message = (TextView) findCachedView(R.id.tvMessage);
        message.setMovementMethod(new ScrollingMovementMethod());
        setLogoWidth(this.logoWidthPercentage);
    }

    /**
     * Parent width minus half the view's width, used as the slide-in start and, negated, as the
     * slide-out end: a 200 px view in a 1080 px parent gives 980. Without a ViewGroup parent the
     * width term is 0.5.
     */
    private static float getTranslateX(View view) {
        ViewParent viewParent = view.getParent();
        ViewGroup parent = (ViewGroup) (viewParent instanceof ViewGroup ? viewParent : null);
        float width;
        if (parent != null) {
            width = (float) parent.getWidth();
        } else {
            width = 0.5F;
        }

        return width - (float) view.getWidth() / 2.0F;
    }

    /**
     * Returns an unstarted 250 ms animator; the view becomes visible when it starts, and onEnd, if
     * given, receives the view when it ends.
     */
    private static ViewPropertyAnimator createMoveAnimator(View view, float toX, float toAlpha, Function1<? super View, Unit> onEnd) {
        return view.animate().translationX(toX).alpha(toAlpha).setDuration(250L).withStartAction(new Runnable() {
            @Override
            public final void run() {
                view.setVisibility(View.VISIBLE);
            }
        }).withEndAction(new Runnable() {
            @Override
            public final void run() {
                if (onEnd != null) {
                    onEnd.invoke(view);
                }
            }
        });
    }

    /**
     * Starts the view transparent at the getTranslateX offset and slides it to 0 while fading it
     * to full opacity.
     */
    public static final void animateIn(PinHeaderView header, View view, Function1 onEnd) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0.0F);
        view.setTranslationX(getTranslateX(view));
        PinHeaderView.createMoveAnimator(view, 0.0F, 1.0F, onEnd).start();
    }

    /**
     * onEnd runs only after the message has finished sliding in, not after the slide-out.
     */
    public static void animateToMessage(PinHeaderView header, Function0<Unit> onEnd) {
        Function0<Unit> onMidway = EmptyAction.instance;
        header.animateOut(new MidwayAnimation(header, onMidway, onEnd));
    }

    /**
     * Clones the current constraints so only the logo's width percent changes when they are
     * reapplied.
     */
    private final void setLogoWidth(float percentage) {
        ConstraintSet constraints = new ConstraintSet();
        constraints.clone(this);
        ImageView logo = (ImageView) this.findCachedView(R.id.ivLogo);
        constraints.getConstraint(logo.getId()).layout.widthPercent = percentage;
        constraints.applyTo(this);
    }

    public final void setLogo$pinpad_release(Drawable value) {
        ((ImageView) this.findCachedView(R.id.ivLogo)).setImageDrawable(value);
    }

    public final void setLogoContentDescription$pinpad_release(CharSequence value) {
        ImageView logo = (ImageView) this.findCachedView(R.id.ivLogo);
        logo.setContentDescription(value);
    }

    /**
     * Reapplies constraints only on a changed value; the field is stored either way.
     */
    public final void setLogoWidthPercentage$pinpad_release(float value) {
        if (value != this.logoWidthPercentage) {
            this.setLogoWidth(value);
        }

        this.logoWidthPercentage = value;
    }

    public final void setErrorTitle(CharSequence value) {
        TextView errorTitle = (TextView) this.findCachedView(R.id.tvErrorTitle);
        errorTitle.setText(value);
    }

    public final void setErrorBody(CharSequence value) {
        TextView errorBody = (TextView) this.findCachedView(R.id.tvErrorBody);
        errorBody.setText(value);
    }

    public final void setMessageBody(CharSequence value) {
        TextView message = (TextView) this.findCachedView(R.id.tvMessage);
        message.setText(value);
    }

    /**
     * INVISIBLE rather than GONE keeps the child's space in the layout; the other two setShow
     * setters do the same.
     */
    public final void setShowLogo(boolean show) {
        ImageView logo = (ImageView) this.findCachedView(R.id.ivLogo);
        logo.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public final void setShowError(boolean show) {
        ScrollView errorMessage = (ScrollView) this.findCachedView(R.id.svErrorMessage);
        errorMessage.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public final void setShowMessage(boolean show) {
        TextView message = (TextView) this.findCachedView(R.id.tvMessage);
        message.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Animates out only the first VISIBLE child in the order error block, message, logo; with none
     * visible, onEnd runs at once.
     */
    final void animateOut(Function0<Unit> onEnd) {
        ScrollView errorMessage = (ScrollView) this.findCachedView(R.id.svErrorMessage);
        View visibleView;
        if (errorMessage.getVisibility() == View.VISIBLE) {
            visibleView = (View) ((ScrollView) this.findCachedView(R.id.svErrorMessage));
        } else {
            TextView message = (TextView) this.findCachedView(R.id.tvMessage);
            View candidate;
            if (message.getVisibility() == View.VISIBLE) {
                candidate = (View) ((TextView) this.findCachedView(R.id.tvMessage));
            } else {
                ImageView logo = (ImageView) this.findCachedView(R.id.ivLogo);
                if (logo.getVisibility() == View.VISIBLE) {
                    candidate = (View) ((ImageView) this.findCachedView(R.id.ivLogo));
                } else {
                    candidate = null;
                }
            }

            visibleView = candidate;
        }

        if (visibleView != null) {
            // Once slid out, the view is hidden and reset to its resting position before onEnd runs.
            final class ResetAndNotify extends Lambda implements Function1 {
                ResetAndNotify() {
                    super(1);
                }

                @Override
                public final Object invoke(Object it) {
                    // Restoring alpha and translation lets a later setShow call or animateIn show
                    // the view at its normal position.
                    View view = (View) it;
                    view.setVisibility(View.INVISIBLE);
                    view.setAlpha(1.0F);
                    view.setTranslationX(0.0F);
                    if (onEnd != null) {
                        onEnd.invoke();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Ends at the negated offset, for example -980 for a 200 px view in a 1080 px parent,
            // while fading to transparent.
            createMoveAnimator(visibleView, -getTranslateX(visibleView), 0.0F, new ResetAndNotify()).start();
        } else {
            onEnd.invoke();
        }

    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only widths strictly above this dimension count as wide; an equal width uses the narrow
        // appearance.
        int minWidth = this.getResources().getDimensionPixelSize(R.dimen.pin_header_normal_text_min_width);
        boolean wide;
        if (w > minWidth) {
            wide = true;
        } else {
            wide = false;
        }

        // The text appearance that supplies the text size depends on whether the header is wider than the threshold.
        int textAppearance;
        if (wide) {
            textAppearance = 16842817;
        } else {
            textAppearance = 16842818;
        }

        // Reads the one requested attribute from the chosen appearance; the -1 default marks it as
        // absent, which throws below.
        TypedArray attributes = this.getContext().obtainStyledAttributes((AttributeSet)null, new int[]{16842901}, textAppearance, 0);
        float textSize = attributes.getDimension(0, -1.0F);
        boolean found = textSize != -1.0F;
        if (found) {
            attributes.recycle();
            // The size is applied from a posted Runnable, on a later message-queue turn rather
            // than inside this callback, and then a layout pass is requested.
            this.post(new TextSizeUpdater(this, textSize));
            this.requestLayout();
        } else {
            throw new IllegalStateException(("could not find android.R.attr.textSize in given attribute").toString());
        }
    }

    /**
     * findViewById runs only when the cache has no non-null entry for the id; a failed lookup
     * stores null and is retried on the next call.
     */
    public final View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }

        View view = (View)viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    public static final Companion Companion = new Companion((byte)0);

    public static final class Companion {
       private Companion() {}

       public Companion(byte b) {
           this();
       }
    }
}
