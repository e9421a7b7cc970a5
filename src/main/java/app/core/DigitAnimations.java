/*
 * Builds entry animations for a digit's TextView: one slides it vertically from an offset back to
 * rest, the other fades its text color in from transparent. Both choose their interpolator by the
 * reverse flag and return the animator unstarted with the caller's duration.
 */
package app.core;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.brarerix.sdk.android.widgets.activationcode.R;

public final class DigitAnimations
{
  public static final Animator getTranslatorDigitYAnimator(final TextView view, boolean reverse, long duration)
  {
    Resources resources = view.getResources();
    int offsetId;
    // reverse selects the reverse offset dimension and a ReverseInterpolator; otherwise the normal
    // offset with accelerate-decelerate easing.
    if (reverse) {
      offsetId = R.dimen.activation_digit_offset_reverse;
    } else {
      offsetId = R.dimen.activation_digit_offset;
    }
    final ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(view, "translationY", new float[] { resources.getDimension(offsetId), 0.0F });
    moveAnimator.setDuration(duration);
    AccelerateDecelerateInterpolator interpolator;
    if (reverse) {
      interpolator = new ReverseInterpolator();
    } else {
      interpolator = new AccelerateDecelerateInterpolator();
    }
    moveAnimator.setInterpolator(interpolator);
    moveAnimator.addListener(new Animator.AnimatorListener()
    {
      @Override
      public final void onAnimationCancel(Animator animation)
      {
        // A cancel snaps the view back to its resting position instead of leaving it part-way
        // along the offset.
        view.setTranslationY(0.0F);
      }
      
      @Override
      public final void onAnimationEnd(Animator animation)
      {
        // The listener removes itself after the first end, so a reused animator no longer resets
        // translation on a later cancel.
        moveAnimator.removeListener(this);
      }
      
      @Override
      public final void onAnimationRepeat(Animator animation) {}
      
      @Override
      public final void onAnimationStart(Animator animation) {}
    });
    return moveAnimator;
  }
  
  public static final Animator getFadeInDigitAnimator(final TextView textView, boolean reverse, long duration)
  {
    // The color is captured once, at creation; every frame and the final reset derive from it, so
    // a color set on the view meanwhile is overwritten.
    final int textColor = textView.getCurrentTextColor();
    PropertyValuesHolder alphaAnimator = PropertyValuesHolder.ofInt("alpha", new int[] { 0, 255 });
    ValueAnimator animator = new ValueAnimator();
    animator.setDuration(duration);
    AccelerateDecelerateInterpolator interpolator;
    if (reverse) {
      interpolator = new ReverseInterpolator();
    } else {
      interpolator = new AccelerateDecelerateInterpolator();
    }
    animator.setInterpolator(interpolator);
    animator.setValues(new PropertyValuesHolder[] { alphaAnimator });
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
    {
      @Override
      public final void onAnimationUpdate(ValueAnimator animation)
      {
        Object animatedValue = animation.getAnimatedValue("alpha");
        Integer alpha = animatedValue instanceof Integer ? (Integer)animatedValue : null;
        int alphaValue;
        if (alpha != null) {
          alphaValue = alpha.intValue();
        } else {
          // Without an integer alpha value the frame falls back to fully opaque.
          alphaValue = 255;
        }
        // Only the alpha channel changes: with textColor 0x80FF0000 and alpha 64 the frame color
        // is 0x40FF0000.
        int color = ColorUtils.setAlphaComponent(textColor, alphaValue);
        textView.setTextColor(color);
      }
    });
    animator.addListener(new Animator.AnimatorListener()
    {
      @Override
      public final void onAnimationCancel(Animator animation)
      {
        textView.setTextColor(textColor);
      }
      
      @Override
      public final void onAnimationEnd(Animator animation)
      {
        // End and cancel both restore the captured color with its own alpha, replacing the last
        // animated alpha.
        textView.setTextColor(textColor);
      }
      
      @Override
      public final void onAnimationRepeat(Animator animation) {}
      
      @Override
      public final void onAnimationStart(Animator animation) {}
    });
    return animator;
  }
}
