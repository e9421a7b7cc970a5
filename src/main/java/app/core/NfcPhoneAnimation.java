/*
 * Phone animation that adds NFC-specific layers on top of the inherited phone images. `init`
 * creates a highlight bar, a dimmer shadow bar and two extra images inside `contentView`, then
 * places the touch point from the device's NFC location. `onMeasure` sizes the bars from the
 * measured main image. `reset` restores every layer to hidden start values and mirrors the phone
 * when `flipped` is set. The `create...Animation` methods return animators whose listeners toggle
 * layer visibility. Instruction views sequence these animators. All of them tolerate the layers
 * being null when `init` bailed out early.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.animations.AnimatablePhone;
import com.pelmelin.core.animations.TouchPointLocation;

import nl.galtatia.nfclocation.DeviceNFCLocation;
import nl.galtatia.nfclocation.NFCLocationManager;

public final class NfcPhoneAnimation extends AnimatablePhone {
    /**
     * Bar that sweeps across the phone; it sits above `shadowView` by elevation.
     */
    protected View highlightView;
    /**
     * Same-coloured bar at 0.6 alpha behind the highlight.
     */
    protected View shadowView;
    protected ImageView mediumImage;
    protected ImageView smallImage;
    /**
     * Package-private; instruction views set it before the object is reset, and only `reset` reads
     * it.
     */
    boolean flipped = false;

    public NfcPhoneAnimation(final Context context) {
        super(context);
    }

    @Override
    public final void init(final Context context) {
        super.init(context);

        // Later steps copy `frontImage` layout params and add children to `contentView`, so
        // without either the extra layers are skipped entirely.
        if (contentView == null || frontImage == null) {
            return;
        }

        setInitialFrontImageResource(com.pelmelin.nfc.R.DrawableRes.I);
        setInitialBackImageResource(com.pelmelin.nfc.R.DrawableRes.F);

        highlightView = new View(context);
        // Full-size params are placeholders; `onMeasure` overwrites the width and height.
        final RelativeLayout.LayoutParams highlightParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        highlightParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        highlightView.setLayoutParams(highlightParams);
        ((ViewGroup) contentView).addView(highlightView);

        shadowView = new View(context);
        final RelativeLayout.LayoutParams shadowParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        shadowParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        shadowView.setLayoutParams(shadowParams);
        ((ViewGroup) contentView).addView(shadowView);

        // Both bars take the configured progress bar colour, and the shadow is made fainter
        // through alpha rather than a separate colour.
        final int progressBarColor = ReadIDData.getResourcesConfiguration().getProgressBarColor(context);
        highlightView.setBackgroundColor(progressBarColor);
        shadowView.setBackgroundColor(progressBarColor);
        shadowView.setAlpha(0.6F);

        mediumImage = new ImageView(context);
        mediumImage.setAdjustViewBounds(true);
        mediumImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Sharing the front image's layout params makes both extra images occupy the same box as
        // the phone face.
        mediumImage.setLayoutParams(frontImage.getLayoutParams());
        mediumImage.setImageResource(com.pelmelin.nfc.R.DrawableRes.K);
        ((ViewGroup) contentView).addView(mediumImage);

        smallImage = new ImageView(context);
        smallImage.setAdjustViewBounds(true);
        smallImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        smallImage.setLayoutParams(frontImage.getLayoutParams());
        smallImage.setImageResource(com.pelmelin.nfc.R.DrawableRes.t);
        ((ViewGroup) contentView).addView(smallImage);

        final NFCLocationManager nlm = new NFCLocationManager(context);
        // The touch point is derived here from the manufacturer/model lookup, see
        // `setNFCLocation`.
        setNFCLocation(nlm.getDeviceNFCLocation(Build.MANUFACTURER, Build.MODEL));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (highlightView == null || shadowView == null) {
            return;
        }

        // The bars are 75% of the main image width and 2% of its height. For example, 400×800
        // gives 300×16 px; `reset` then scales the height by 2.
        final int width = (int) (mainImageWidth * 0.75F);
        final int height = (int) (mainImageHeight * 0.02F);
        highlightView.getLayoutParams().width = width;
        highlightView.getLayoutParams().height = height;
        shadowView.getLayoutParams().width = width;
        shadowView.getLayoutParams().height = height;
    }

    public final Animator createHighlightAnimation() {
        // The end value 0 is fixed, but the start value depends on the measured width and is
        // filled in when the animation starts.
        final ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(highlightView, View.TRANSLATION_X, 0);
        translationAnimator.setStartDelay(1);

        final AnimatorSet highlightAnimation = new AnimatorSet();
        // The linear interpolator applies to both the scale and the translation, so the sweep
        // moves at constant speed.
        highlightAnimation.setInterpolator(new LinearInterpolator());
        highlightAnimation.playTogether(
                ObjectAnimator.ofFloat(highlightView, View.SCALE_X, 0, 1),
                translationAnimator
        );

        highlightAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(final Animator animation) {
                if (highlightView != null && shadowView != null) {
                    // Starts half the bar width to the left while scaleX grows from 0 to 1. A 300
                    // px bar slides from −150 to 0.
                    translationAnimator.setFloatValues(-0.5F * highlightView.getLayoutParams().width, 0);
                    // The bars are visible only while this animation runs; both end and cancel
                    // hide them again.
                    highlightView.setVisibility(View.VISIBLE);
                    shadowView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                if (highlightView != null && shadowView != null) {
                    highlightView.setVisibility(View.INVISIBLE);
                    shadowView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(final Animator animation) {
                if (highlightView != null && shadowView != null) {
                    highlightView.setVisibility(View.INVISIBLE);
                    shadowView.setVisibility(View.INVISIBLE);
                }
            }
        });

        return highlightAnimation;
    }

    public final Animator createMediumImageAnimation() {
        final AnimatorSet mediumImageAnimation = new AnimatorSet();
        // The one-value animator only gives the set a duration; the caller's `setDuration` decides
        // how long the image is shown.
        mediumImageAnimation.play(ValueAnimator.ofInt(1));

        mediumImageAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (mediumImage != null) {
                    mediumImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mediumImage != null) {
                    mediumImage.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (mediumImage != null) {
                    mediumImage.setVisibility(View.INVISIBLE);
                }
            }
        });

        return mediumImageAnimation;
    }

    public final AnimatorSet createSmallImageAnimation() {
        // Visibility is set on each update while running. Nothing here hides the image again;
        // `reset` does that.
        final ValueAnimator smallImageValueAnimator = ValueAnimator.ofInt(0);
        smallImageValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation.isRunning() && smallImage != null) {
                    smallImage.setVisibility(View.VISIBLE);
                }
            }
        });

        final AnimatorSet smallImageAnimation = new AnimatorSet();
        smallImageAnimation.play(smallImageValueAnimator);

        return smallImageAnimation;
    }

    @Override
    public final void reset() {
        super.reset();

        // Any null layer means `init` returned early, so there is nothing to restore.
        if (contentView == null || frontImage == null || touchPoint == null ||
                highlightView == null || shadowView == null || mediumImage == null || smallImage == null) {
            return;
        }

        highlightView.setTranslationX(0);
        highlightView.setScaleX(0);
        // scaleX 0 lets the highlight animation grow it from nothing. scaleY 2 doubles the 2% bar
        // height for both bars.
        highlightView.setScaleY(2);
        highlightView.setVisibility(INVISIBLE);

        shadowView.setVisibility(INVISIBLE);
        shadowView.setScaleY(2);

        // The highlight is drawn over the shadow by elevation.
        highlightView.setElevation(2);
        shadowView.setElevation(1);

        mediumImage.setVisibility(View.INVISIBLE);
        mediumImage.setScaleX(0.5F);
        mediumImage.setScaleY(0.5F);
        // The medium image starts one main-image width to the right, at the touch point's vertical
        // offset.
        mediumImage.setTranslationX(mainImageWidth);
        mediumImage.setTranslationY(touchPoint.getTranslationY());

        smallImage.setElevation(2);
        smallImage.setVisibility(View.INVISIBLE);
        smallImage.setScaleX(0.35F);
        smallImage.setScaleY(0.35F);

        if (flipped) {
            // Mirroring is applied on each reset, and the front image is dropped below the touch
            // point by elevation.
            contentView.setRotationY(180);
            frontImage.setElevation(-1);
            touchPoint.setElevation(1);
        }
    }

    public final void setNFCLocation(final DeviceNFCLocation location) {
        // Offsets are fractions resolved by the inherited touch-point placement. Locations not
        // listed in a switch yield 0.
        setTouchPointLocation(new TouchPointLocation() {
            @Override
            public float getOffsetXPercentage() {
                switch (location){
                    // FRONT_TOP_LEFT and the right-hand back locations share −0.4, and the
                    // left-hand back locations use +0.4, because the phone is mirrored when
                    // flipped.
                    case FRONT_TOP_LEFT:
                        return -0.4F;
                    case BACK_TOP_MIDDLE:
                    case BACK_ABOVE_MIDDLE:
                    case BACK_BOTTOM_MIDDLE:
                        return 0.0F;
                    case BACK_TOP_LEFT:
                    case BACK_ABOVE_MIDDLE_LEFT:
                    case BACK_MIDDLE_LEFT:
                    case BACK_BOTTOM_LEFT:
                        return 0.4F;
                    case BACK_TOP_RIGHT:
                    case BACK_ABOVE_MIDDLE_RIGHT:
                    case BACK_MIDDLE_RIGHT:
                    case BACK_BOTTOM_RIGHT:
                        return -0.4F;
                }
                return 0.0F;
            }

            @Override
            public float getOffsetYPercentage() {
                // Examples: BACK_BOTTOM_LEFT gives (0.4, 0.6), and BACK_MIDDLE_LEFT gives (0.4,
                // 0.0), since it is absent from this switch.
                switch (location){
                    case FRONT_TOP_LEFT:
                    case BACK_TOP_LEFT:
                    case BACK_TOP_MIDDLE:
                    case BACK_TOP_RIGHT:
                        return -0.86F;
                    case BACK_ABOVE_MIDDLE:
                    case BACK_ABOVE_MIDDLE_LEFT:
                    case BACK_ABOVE_MIDDLE_RIGHT:
                        return -0.65F;
                    case BACK_BOTTOM_MIDDLE:
                    case BACK_BOTTOM_LEFT:
                    case BACK_BOTTOM_RIGHT:
                        return 0.6F;
                }
                return 0.0F;
            }
        });
    }
}
