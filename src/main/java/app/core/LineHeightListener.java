/*
 * Update listener that sets a view's layout height to each animated integer value, using 0 when
 * the value is not an Integer, and requests a layout so the change is applied.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class LineHeightListener
  implements ValueAnimator.AnimatorUpdateListener
{
  final View view;
  
  public LineHeightListener(View view)
  {
    this.view = view;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator animation)
  {
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    Object animatedValue = animation.getAnimatedValue();
    Integer height = animatedValue instanceof Integer ? (Integer)animatedValue : null;
    layoutParams.height = (height != null ? height.intValue() : 0);
    view.requestLayout();
  }
}
