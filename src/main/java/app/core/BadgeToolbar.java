/*
 * Draws a count badge over a toolbar's navigation button. The badge is an ImageView child holding
 * a BadgeDrawable, and onMeasure and onLayout give it the navigation button's exact measured size
 * and bounds, which are read from the parent Toolbar by reflection and cached. setBadgeCount
 * creates the badge lazily and setBadgeEnabled toggles it; both go through updateBadgeVisibility,
 * which shows the badge only when it is enabled and the count is positive. If the navigation
 * button cannot be found during measure or layout, the badge view is removed and dropped, to be
 * rebuilt by the next positive count.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import java.lang.reflect.Field;

import androidx.appcompat.widget.Toolbar;
import oneapp.ui.R;

@Deprecated
public class BadgeToolbar extends Toolbar
{
   /**
    * Last count passed to setBadgeCount, kept even when no badge view exists, so a later
    * setBadgeEnabled still sees it.
    */
   private int badgeCount;
   private boolean badgeEnabled;
   private BadgeDrawable badgeDrawable;
   /**
    * Pop-in animation built together with the badge view; it runs each time the badge turns from
    * hidden to shown.
    */
   private ObjectAnimator badgeAnimator;
   private ImageView badgeView;
   /**
    * Cached result of findNavButtonView, cleared by setNavigationIcon so the next measure or
    * layout looks the button up again.
    */
   private View navButtonView;

   public BadgeToolbar(Context context)
   {
      super(context);
   }

   public BadgeToolbar(Context context, AttributeSet attrs)
   {
      super(context, attrs);
   }

   public BadgeToolbar(Context context, AttributeSet attrs, int defStyleAttr)
   {
      super(context, attrs, defStyleAttr);
   }

   private View findNavButtonView()
   {
      View v;
      try
      {
         // Reads the parent Toolbar's private navigation button field; any exception, including a
         // missing field, leaves the result null and callers then drop the badge.
         Field navButton = getClass().getSuperclass().getDeclaredField("mNavButtonView");
         navButton.setAccessible(true);
         v = this.navButtonView = (View)navButton.get(this);
      }
      catch (Exception exception)
      {
         v = null;
      }
      return v;
   }

   private void updateBadgeVisibility()
   {
      if (badgeView != null)
      {
         // Example: count 3 with the badge disabled stays hidden; a later setBadgeEnabled(true)
         // finds it invisible, shows it and starts the scale animation. Only the hidden-to-shown
         // change animates, so repeated calls while already visible do nothing.
         final boolean isEnabled = badgeEnabled && badgeCount > 0;
         final boolean isVisible = badgeView.getVisibility() == View.VISIBLE;
         if (isVisible && !isEnabled)
         {
            badgeView.setVisibility(View.INVISIBLE);
         }
         else if (!isVisible && isEnabled)
         {
            badgeView.setVisibility(View.VISIBLE);
            badgeAnimator.start();
         }
      }
   }

   @Override
   public void onLayout(boolean changed, int l, int t, int r, int b)
   {
      super.onLayout(changed, l, t, r, b);
      if (badgeView != null)
      {
         View navButton = navButtonView != null ? navButtonView : findNavButtonView();
         if (navButton != null)
         {
            int left = navButton.getLeft();
            int top = navButton.getTop();
            int right = navButton.getRight();
            int bottom = navButton.getBottom();
            badgeView.layout(left, top, right, bottom);
         }
         else
         {
            // The badge cannot be placed without the button, so it is detached; with badgeView
            // null, visibility updates do nothing until setBadgeCount builds a new one.
            removeView(badgeView);
            badgeView = null;
         }
      }
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
   {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      if (badgeView != null)
      {
         View navButton = navButtonView != null ? navButtonView : findNavButtonView();
         if (navButton != null)
         {
            int width = navButton.getMeasuredWidth();
            int height = navButton.getMeasuredHeight();
            // Measured exactly to the button's size so the badge covers the same area the layout
            // pass assigns it.
            int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            badgeView.measure(widthSpec, heightSpec);
         }
         else
         {
            removeView(badgeView);
            badgeView = null;
         }
      }
   }

   public void setBadgeCount(int count)
   {
      badgeCount = count;
      // A zero or negative count skips creation and leaves the drawable's count as it was;
      // updateBadgeVisibility then hides the badge.
      if (count > 0)
      {
         final Drawable navIcon = getNavigationIcon();
         if (navIcon == null)
         {
            // Without a navigation icon there is nothing to attach the badge to
            return;
         }
         if (badgeView == null)
         {
            badgeView = new FontIconView(getContext(), null, R.attr.toolbarBadgeStyle);
            // Starts invisible so the first update that enables it takes the show-and-animate
            // path.
            badgeView.setVisibility(INVISIBLE);
            // Not clickable or focusable, so it does not take clicks or focus meant for the
            // navigation button.
            badgeView.setClickable(false);
            badgeView.setFocusable(false);
            addView(badgeView);

            badgeDrawable = new BadgeDrawable(getContext());
            badgeView.setImageDrawable(badgeDrawable);

            // Scales both axes from 0 to full size over the platform's short animation time; the
            // overshoot interpolator carries it briefly past full size before it settles.
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0, 1F);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0, 1F);
            badgeAnimator = ObjectAnimator.ofPropertyValuesHolder(badgeView, scaleX, scaleY);
            badgeAnimator.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
            badgeAnimator.setInterpolator(new OvershootInterpolator());
         }
         badgeDrawable.setCount(count);
      }
      updateBadgeVisibility();
   }

   public void setBadgeEnabled(boolean enabled)
   {
      badgeEnabled = enabled;
      updateBadgeVisibility();
   }

   @Override
   public void setNavigationIcon(int resId)
   {
      super.setNavigationIcon(resId);
      navButtonView = null;
   }

   @Override
   public void setNavigationIcon(Drawable icon)
   {
      super.setNavigationIcon(icon);
      navButtonView = null;
   }
}
