/*
 * A base for a view group that fades itself in and out using the support-library property
 * animator. It also tracks the content height and resolves a themed context for popups. The
 * constructor picks a context from the popup theme. animateVisibility cancels any running fade and
 * registers the new one with the shared listener. That listener records the running animation and
 * its target visibility, and applies that visibility only when the animation ends without being
 * cancelled. Touch and hover handling swallow every event, so nothing falls through to views
 * behind the container.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.ActionBarPolicy;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.AppCompatAccess;

abstract class AnimatedContainer extends ViewGroup {

    /**
     * One reusable listener is shared by every animation this container starts.
     */
    protected final AnimationListener animationListener;
    /**
     * Uses the action bar popup theme when one is set, otherwise the plain context.
     */
    protected final Context themedContext;
    /**
     * Subclasses can use these fields. The controller may be null, and isExpanded and
     * onConfigurationChanged check for that.
     */
    protected ActionMenuView animator;
    protected ViewPropertyAnimatorCompat currentAnimation;
    protected AppCompatAccess.ActionMenuPresenterFace controller;
    protected int contentHeight;

    AnimatedContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        animationListener = new AnimationListener();

        final TypedValue typedValue = new TypedValue();
        // A resolved attribute with resource id 0 names no theme, so it is treated the same as a
        // missing attribute.
        if (context.getTheme().resolveAttribute(androidx.appcompat.R.attr.actionBarPopupTheme, typedValue, true)
                && 0 != typedValue.resourceId) {
            themedContext = new ContextThemeWrapper(context, typedValue.resourceId);
        } else {
            themedContext = context;
        }
    }

    /**
     * Lays out a child at x, placed vertically inside the available height, and returns how far
     * the caller should move x for the next child. For example, with centerY 10, availableHeight
     * 48 and a child 24 high, top is 10 + 12 = 22. With x 5 and left-to-right layout, the child
     * spans 5 to 29 and the method returns 24. With rtl it spans x-24 to x and returns -24.
     */
    protected static int layoutChild(
            View child, int x, int centerY, int availableHeight, boolean rtl) {
        final int width = child.getMeasuredWidth();
        final int height = child.getMeasuredHeight();
        final int top = centerY + (availableHeight - height) / 2;
        final int distanceMoved;
        if (rtl) {
            child.layout(x - width, top, x, top + height);
            distanceMoved = -width;
        } else {
            child.layout(x, top, x + width, top + height);
            distanceMoved = width;
        }
        return distanceMoved;
    }

    public boolean isExpanded() {
        final AppCompatAccess.ActionMenuPresenterFace controller = this.controller;
        return null != controller && controller.isOverflowMenuShowing();
    }

    /**
     * A fade-in starts from alpha 0 only if the view was not already visible, so a visible view
     * does not flicker. A fade-out always runs from the current alpha.
     */
    public ViewPropertyAnimatorCompat animateVisibility(int visibility, long duration) {
        // Cancelling marks the old listener run as cancelled, so the old target visibility is not
        // applied when it stops.
        if (null != currentAnimation) {
            currentAnimation.cancel();
        }

        if (View.VISIBLE == visibility) {
            if (View.VISIBLE != getVisibility()) {
                setAlpha(0.0f);
            }
            final ViewPropertyAnimatorCompat animator = ViewCompat.animate(this)
                    .alpha(1.0f);
            animator.setDuration(duration);
            animator.setListener(animationListener.setAnimation(animator, visibility));
            return animator;
        } else {
            final ViewPropertyAnimatorCompat animator = ViewCompat.animate(this)
                    .alpha(0.0f);
            animator.setDuration(duration);
            animator.setListener(animationListener.setAnimation(animator, visibility));
            return animator;
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        final TypedArray typedArray = getContext().obtainStyledAttributes(
                null, androidx.appcompat.R.styleable.ActionBar, androidx.appcompat.R.attr.actionBarStyle, 0);
        // Ensure content height is updated after configuration change
        setContentHeight(typedArray.getLayoutDimension(androidx.appcompat.R.styleable.ActionBar_height, 0));
        // The typed array must be recycled after its values are read.
        typedArray.recycle();

        if (controller != null) {
            // max action buttons for the new configuration (unless set), and the menu laid out again
            controller.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        // Once a hover-enter goes unhandled, skip the rest of that hover
        // sequence; the event is always reported as consumed
        final int action = event.getActionMasked();
        if (MotionEvent.ACTION_HOVER_ENTER == action) {
            hoverIntercepted = false;
        }
        if (!hoverIntercepted) {
            final boolean consumed = super.onHoverEvent(event);
            if (MotionEvent.ACTION_HOVER_ENTER == action && !consumed) {
                hoverIntercepted = true;
            }
        }
        if (MotionEvent.ACTION_HOVER_EXIT == action ||
                MotionEvent.ACTION_CANCEL == action) {
            hoverIntercepted = false;
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once a down event goes unhandled, skip the rest of that gesture;
        // the event is always reported as consumed
        final int action = event.getActionMasked();
        if (MotionEvent.ACTION_DOWN == action) {
            touchIntercepted = false;
        }
        if (!touchIntercepted) {
            final boolean consumed = super.onTouchEvent(event);
            if (MotionEvent.ACTION_DOWN == action && !consumed) {
                touchIntercepted = true;
            }
        }
        if (MotionEvent.ACTION_UP == action ||
                MotionEvent.ACTION_CANCEL == action) {
            touchIntercepted = false;
        }
        return true;
    }

    /**
     * These flags are reset on each down or hover-enter event and cleared again on up, exit or
     * cancel events.
     */
    private boolean touchIntercepted;
    private boolean hoverIntercepted;

    public void setContentHeight(int contentHeight) {
        this.contentHeight = contentHeight;
        // The new height only takes effect after a new layout pass.
        requestLayout();
    }

    @Override
    public void setVisibility(int visibility) {
        // Setting the visibility the view already has does nothing and leaves a running fade
        // alone.
        if (visibility != getVisibility()) {
            if (null != currentAnimation) {
                currentAnimation.cancel();
            }
            super.setVisibility(visibility);
        }
    }

    protected final class AnimationListener implements ViewPropertyAnimatorListener {

        /**
         * Reset in onAnimationStart, so one cancelled run does not block the end of the next
         * animation.
         */
        private boolean cancelled = false;

        int targetVisibility;

        @Override
        public final void onAnimationCancel(View view) {
            cancelled = true;
        }

        @Override
        public final void onAnimationEnd(View view) {
            if (cancelled) {
                return;
            }
            currentAnimation = null;
            // Bypass the overridden setVisibility so no running animation is cancelled
            AnimatedContainer.super.setVisibility(targetVisibility);
        }

        @Override
        public final void onAnimationStart(View view) {
            // The view is made visible while any animation runs, even a fade-out, so the alpha
            // change can be seen. The real target is applied in onAnimationEnd.
            AnimatedContainer.super.setVisibility(View.VISIBLE);
            cancelled = false;
        }

        /**
         * Returns this so the call can be passed straight to setListener. It also stores the
         * animation so a later animateVisibility or setVisibility call can cancel it.
         */
        public final AnimationListener setAnimation(ViewPropertyAnimatorCompat animation,
                                                    int visibility) {
            currentAnimation = animation;
            targetVisibility = visibility;
            return this;
        }

    }

}
