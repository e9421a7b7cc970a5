/*
 * Animates a view's width from an animator's integer value on every frame, optionally pinning its
 * height to a fixed value first.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class LineResizeListener
  implements ValueAnimator.AnimatorUpdateListener
{
  final View view;
  final Integer referenceHeight;
  
  public LineResizeListener(Integer referenceHeight, View view)
  {
    this.referenceHeight = referenceHeight;
    this.view = view;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator animation)
  {
    // A null reference height leaves the current height untouched.
    if (referenceHeight != null) {
      view.getLayoutParams().height = referenceHeight.intValue();
    }
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    Object animatedValue = animation.getAnimatedValue();
    // Any non-Integer animated value, such as a Float, collapses the width to 0.
    Integer width = animatedValue instanceof Integer ? (Integer)animatedValue : null;
    layoutParams.width = (width != null ? width.intValue() : 0);
    // Changing the layout params alone does not remeasure the view, so a layout pass is requested
    // each frame.
    view.requestLayout();
  }
}
