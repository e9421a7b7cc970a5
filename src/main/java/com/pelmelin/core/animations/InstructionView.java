/*
 * Hosts an instruction animation. It inflates a layout with a top tip, a bottom tip and a canvas
 * for AnimatableObject views, and holds one AnimatorSet, instruction, which this class only starts
 * and cancels. The view listens to that set itself and forwards its end to an
 * OnCompletionListener. start resets every animatable child before running the set, and skips the
 * set when system animations are off. Tip text comes from string resources, where a placeholder
 * token becomes an inline symbol image.
 */
package com.pelmelin.core.animations;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.pelmelin.core.R;
import com.pelmelin.core.ReadIDData;

import app.core.AspectRatioAnimationLayout;
import app.core.DrawableLoader;
import app.core.ApiMarker;

@ApiMarker
public abstract class InstructionView extends RelativeLayout implements
        Animator.AnimatorListener {

    private static final String E_PASSPORT_SYMBOL_PLACEHOLDER = "#ePassportSymbolPlaceholder#";

    private TextView tvTopTip;
    private TextView tvBottomTip;
    private AspectRatioAnimationLayout instructionViewCanvas;
    /**
     * Created once per view and reused by each start and stop.
     */
    public final AnimatorSet instruction = new AnimatorSet();
    private OnCompletionListener onCompletionListener;

    public InstructionView(Context context) {
        super(context);
        init(context);
    }

    public InstructionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InstructionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * A plain string is set as it is. Otherwise the placeholder splits the string and the symbol
     * goes between the segments. Either way the view is made visible, since init leaves it GONE.
     */
    private void setText(final TextView textView, @StringRes int textRes) {

        Context context = getContext();
        if (context == null) {
            return;
        }

        final String text = context.getString(textRes);

        if (!text.contains(E_PASSPORT_SYMBOL_PLACEHOLDER)) {
            textView.setText(text);
        } else {
            SpannableStringBuilder finalString = new SpannableStringBuilder();

            Drawable ePassportSymbol = DrawableLoader.getDrawable(context, R.drawable.e_passport_symbol);
            if (ePassportSymbol != null) {
                final int lineHeight = textView.getLineHeight();
                // The width is scaled to keep the drawable's aspect at line height. Example: a 60
                // x 40 drawable with lineHeight 30 gives round(1.5 * 30) = 45, so the symbol is 45
                // by 30 pixels.
                int ePassportSymbolDimension = Math.round((float) ePassportSymbol.getIntrinsicWidth() / (float) ePassportSymbol.getIntrinsicHeight() * lineHeight);
                ePassportSymbol.setBounds(0, 0, ePassportSymbolDimension, lineHeight);
                // Each segment except the last is followed by a space, and the ImageSpan draws the symbol over
                // that space. If the symbol fails to load, finalString stays empty and the view
                // shows no text.
                String[] substrings = text.split(E_PASSPORT_SYMBOL_PLACEHOLDER, -1);
                // The -1 limit keeps trailing empty segments, so a placeholder at the very end
                // still gets its symbol. "Tap #ePassportSymbolPlaceholder#" splits into "Tap " and
                // "", which gives "Tap " followed by one spanned space.
                for (int i = 0; i < substrings.length; i++) {
                    finalString.append(substrings[i]);
                    if (i < substrings.length - 1) {
                        finalString.append(" ");
                        finalString.setSpan(new ImageSpan(ePassportSymbol), finalString.length() - 1, finalString.length(), 0);
                    }
                }
            }

            textView.setText(finalString);
        }
        textView.setVisibility(VISIBLE);
    }

    /**
     * Without a canvas the object gets only the new id and the hidden state, and is never added.
     */
    public void addAnimatableObject(AnimatableObject animatableObject) {
        animatableObject.setId(generateViewId());
        animatableObject.setVisibility(INVISIBLE);
        if (instructionViewCanvas != null) {
            instructionViewCanvas.addView(animatableObject, new RelativeLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Runs from every constructor. Registering this view as the set's listener is what routes the
     * end of instruction to onAnimationEnd.
     */
    @SuppressLint("RestrictedApi")
    public void init(Context context) {

        instruction.addListener(this);

        inflate(context, R.layout.instruction_view, this);

        instructionViewCanvas = findViewById(R.id.instruction_view_canvas);

        tvTopTip = findViewById(R.id.tv_top_tip);
        tvTopTip.setTextColor(ReadIDData.getResourcesConfiguration().getTextColor(context));
        tvTopTip.setVisibility(GONE);

        tvBottomTip = findViewById(R.id.tv_bottom_tip);
        tvBottomTip.setTextColor(ReadIDData.getResourcesConfiguration().getTextColor(context));
        tvBottomTip.setVisibility(GONE);
    }

    /**
     * Also runs after stop, because cancelling a running AnimatorSet ends it too. The completion
     * listener therefore fires for a cancelled instruction as well.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(this);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    public void setBottomTip(@StringRes int textRes) {

        if (tvBottomTip != null) {
            setText(tvBottomTip, textRes);
        }
    }

    public void setOnCompletionListener(final OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    public void setTopTip(@StringRes int textRes) {

        if (tvTopTip != null) {
            setText(tvTopTip, textRes);
        }
    }

    /**
     * Resetting first puts each animatable child back in its starting pose, so a repeated start
     * replays from the beginning and not from the last frame.
     */
    public void start() {

        Context context = getContext();
        if (context == null) {
            return;
        }

        if (instructionViewCanvas != null) {
            for (int i = 0; i < instructionViewCanvas.getChildCount(); i++) {
                View view = instructionViewCanvas.getChildAt(i);
                if (view instanceof AnimatableObject) {
                    AnimatableObject animatableObject = (AnimatableObject) view;
                    animatableObject.reset();
                }
            }
        }

        // The default -1 means the setting is missing. That case and any positive scale start the
        // set. Any other value, such as 0 when animations are off, skips it, which leaves the
        // children in their reset pose and never calls the completion listener.
        float animationsDuration = Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, -1);
        if (animationsDuration == -1 || animationsDuration > 0) {
            instruction.start();
        }
    }

    /**
     * Cancelling leaves the children in whatever pose they reached until the next start resets
     * them.
     */
    public void stop() {
        instruction.cancel();
    }

    /**
     * Receives the view whose instruction ended, whether it finished or was cancelled.
     */
    @ApiMarker
    public interface OnCompletionListener {
        void onCompletion(InstructionView instructionView);
    }
}
