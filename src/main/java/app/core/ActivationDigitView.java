/*
 * Shows one activation-code digit above two colored lines and animates the main line as the digit
 * is cleared or filled. The public constructors pass a defaults mask to the private one, which
 * reads line colors from styled attributes, inflates the layout and colors both lines. setValue
 * forwards a changed value to the DigitInputView child, cancels the running animator of the other
 * kind and starts a lazily built, reused one; onMeasure clamps the width.
 */
package app.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.brarerix.sdk.android.widgets.activationcode.R;

import java.util.HashMap;

public final class ActivationDigitView
  extends RelativeLayout
{
  private final float maxWidth = getResources().getDimension(R.dimen.activation_digit_max_width);
  private final float minWidth = getResources().getDimension(R.dimen.activation_digit_min_width);
  private Animator showAnimator;
  private Animator hideAnimator;
  /**
   * Raw map from boxed view id to the child found for it; it is created on the first lookup.
   */
  private HashMap viewCache;
  
  public ActivationDigitView(Context context)
  {
    // Mask 14 sets bits 2, 4 and 8, so attrs becomes null, defStyleAttr 0 and defStyleRes the
    // default widget style.
    this(context, null, 0, 0, 14);
  }
  
  public ActivationDigitView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0, 0, 12);
  }
  
  public ActivationDigitView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    this(context, attrs, defStyleAttr, 0, 8);
  }
  
  private ActivationDigitView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr);
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ActivationDigitView, defStyleAttr, defStyleRes);
    // -16777216 is opaque black, the fallback for an unset attribute.
    int mainLineColor = array.getColor(R.styleable.ActivationDigitView_mainLineColor, -16777216);
    int secondaryLineColor = array.getColor(R.styleable.ActivationDigitView_secondaryLineColor, -16777216);
    array.recycle();
    // -2 is WRAP_CONTENT.
    setLayoutParams(new ViewGroup.LayoutParams(-2, (int)getResources().getDimension(R.dimen.activation_digit_height)));
    setClickable(false);
    LayoutInflater.from(context).inflate(R.layout.activation_digit_view, (ViewGroup)this);
    findCachedView(R.id.activation__main_line).setBackgroundColor(mainLineColor);
    findCachedView(R.id.activation__secondary_line).setBackgroundColor(secondaryLineColor);
  }
  
  // Each set bit of defaultsMask replaces the matching argument with its default value.
  public ActivationDigitView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int defaultsMask)
  {
    this(context,
        (defaultsMask & 2) != 0 ? null : attrs,
        (defaultsMask & 4) != 0 ? 0 : defStyleAttr,
        (defaultsMask & 8) != 0 ? R.style.Widget_ActivationDigitView : defStyleRes);
  }
  
  // Looks a child view up once and keeps it by id.
  private View findCachedView(int id)
  {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View)viewCache.get(id);
    // A missing id is stored as null, which reads back as null, so it is searched again on each
    // call.
    if (view == null)
    {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }
  
  public final void setValue$activation_code_release(String value)
  {
    int digitId = R.id.activation__digit;
    // value must be non-null; an equal value returns at once, so animations do not restart for a
    // repeated value.
    if (!value.equals(((DigitInputView)findCachedView(digitId)).currentValue))
    {
      ((DigitInputView)findCachedView(digitId)).setValue$activation_code_release(value);
      boolean empty = value.length() == 0;
      if (empty)
      {
        // Clearing cancels a running fill animation first so the two animators do not resize the
        // line together.
        if (hideAnimator != null && hideAnimator.isStarted()) {
          hideAnimator.cancel();
        }
        Animator animator = showAnimator;
        // Built once and reused, so the target is the line's measured height at first use, 0 if it
        // was not yet measured.
        if (animator == null)
        {
          View line = findCachedView(R.id.activation__main_line);
          ValueAnimator widthAnimator = ValueAnimator.ofInt(new int[] { 0, line.getMeasuredHeight() });
          widthAnimator.setDuration(75L);
          widthAnimator.setInterpolator(new ReverseInterpolator());
          widthAnimator.addUpdateListener(new LineHeightListener(line));
          animator = widthAnimator;
        }
        animator.start();
        showAnimator = animator;
        return;
      }
      if (showAnimator != null && showAnimator.isStarted()) {
        showAnimator.cancel();
      }
      Animator animator = hideAnimator;
      // Also built once: the line grows from 0 to the parent's measured width at that moment, or 0
      // without a View parent, with its height pinned to a dimension each frame.
      if (animator == null)
      {
        View line = findCachedView(R.id.activation__main_line);
        int lineHeight = (int)getResources().getDimension(R.dimen.activation_line_height);
        ViewParent parent = line.getParent();
        View parentView = parent instanceof View ? (View)parent : null;
        int parentWidth;
        if (parentView != null) {
          parentWidth = parentView.getMeasuredWidth();
        } else {
          parentWidth = 0;
        }
        ValueAnimator widthAnimator = ValueAnimator.ofInt(new int[] { 0, parentWidth });
        widthAnimator.setDuration(200L);
        widthAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        widthAnimator.addUpdateListener(new LineResizeListener(Integer.valueOf(lineHeight), line));
        animator = widthAnimator;
      }
      animator.start();
      hideAnimator = animator;
    }
  }
  
  // Keeps the measured width between the minimum and maximum dimensions.
  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // Only the layout width is rewritten; the measured size from super stays until a later layout
    // pass uses it.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (getMeasuredWidth() > maxWidth)
    {
      getLayoutParams().width = ((int)maxWidth);
      return;
    }
    if (getMeasuredWidth() < minWidth) {
      getLayoutParams().width = ((int)minWidth);
    }
  }
}
