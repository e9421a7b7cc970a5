/*
 * Vertical linear layout that treats children with the appcompat dialog panel ids specially.
 * Measuring gives the title panel its natural height and the button panel its minimum height. The
 * first content or custom panel gets the space left, then the button panel and then the content
 * grow into any surplus. Any other visible child makes the whole measure fall back to
 * LinearLayoutCompat. Layout stacks the visible children top to bottom, adding dividers and
 * margins.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.ViewCompat;
import androidx.core.view.GravityCompat;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.brarerix.mobile.R;

public class VerticalLinearLayout extends LinearLayoutCompat
{
    public VerticalLinearLayout(final Context context) {
        super(context);
    }
    
    public VerticalLinearLayout(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    /**
     * Positions children using the heights from onMeasure, so it relies on measure having run
     * first.
     */
    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        final int paddingLeft = ((View)this).getPaddingLeft();
        final int width = right - left;
        final int paddingRight = ((View)this).getPaddingRight();
        final int centerPaddingRight = ((View)this).getPaddingRight();
        final int measuredHeight = ((View)this).getMeasuredHeight();
        final int childCount = ((ViewGroup)this).getChildCount();
        final int gravity = ((LinearLayoutCompat)this).getGravity();
        int childTop;
        // The 0x70 mask keeps the vertical gravity: 80 is bottom, 16 is center, and 48 or anything
        // else starts at the top padding. For example, with bottom gravity, top 0, bottom 500,
        // measured height 300 and top padding 10, the first child starts at 210.
        switch (gravity & 0x70) {
            default: {
                childTop = ((View)this).getPaddingTop();
                break;
            }
            case 80: {
                childTop = ((View)this).getPaddingTop() + bottom - top - measuredHeight;
                break;
            }
            case 48: {
                childTop = ((View)this).getPaddingTop();
                break;
            }
            case 16: {
                childTop = ((View)this).getPaddingTop() + (bottom - top - measuredHeight) / 2;
                break;
            }
        }
        final Drawable dividerDrawable = ((LinearLayoutCompat)this).getDividerDrawable();
        final int dividerHeight;
        // Without a divider drawable, dividers take no vertical space.
        if (dividerDrawable == null) {
            dividerHeight = 0;
        }
        else {
            dividerHeight = dividerDrawable.getIntrinsicHeight();
        }
        int currentTop = childTop;
        View child;
        int childWidth;
        int childHeight;
        LinearLayoutCompat.LayoutParams layoutParams;
        int childGravity;
        int childLeft;
        int dividedTop;
        int marginTop;
        // The update step carries the running top from each laid-out child into the next one. GONE
        // or null children leave it unchanged and take no space.
        for (int i = 0; i < childCount; ++i, currentTop = childTop) {
            child = ((ViewGroup)this).getChildAt(i);
            childTop = currentTop;
            if (child != null) {
                childTop = currentTop;
                if (child.getVisibility() != View.GONE) {
                    childWidth = child.getMeasuredWidth();
                    childHeight = child.getMeasuredHeight();
                    layoutParams = (LinearLayoutCompat.LayoutParams)child.getLayoutParams();
                    childGravity = layoutParams.gravity;
                    // A negative child gravity means the child set none, so the layout's own
                    // horizontal and start/end gravity bits apply.
                    if (childGravity < 0) {
                        childGravity = (0x800007 & gravity);
                    }
                    // Start and end are turned into left and right for the current layout
                    // direction, then masked with 0x7: 5 is right, 1 is center, and anything else
                    // is left. For center with width 400, padding 16 on each side and a child 200
                    // wide, the child's left edge is (400 - 32 - 200) / 2 + 16 = 100, shifted by
                    // leftMargin minus rightMargin.
                    switch (GravityCompat.getAbsoluteGravity(childGravity, ViewCompat.getLayoutDirection((View)this)) & 0x7) {
                        default: {
                            childLeft = paddingLeft + ((ViewGroup.MarginLayoutParams)layoutParams).leftMargin;
                            break;
                        }
                        case 5: {
                            childLeft = width - paddingRight - childWidth - ((ViewGroup.MarginLayoutParams)layoutParams).rightMargin;
                            break;
                        }
                        case 1: {
                            childLeft = (width - paddingLeft - centerPaddingRight - childWidth) / 2 + paddingLeft + ((ViewGroup.MarginLayoutParams)layoutParams).leftMargin - ((ViewGroup.MarginLayoutParams)layoutParams).rightMargin;
                            break;
                        }
                    }
                    dividedTop = currentTop;
                    // The divider is added above a child only when the base class reports one
                    // before that index.
                    if (this.hasDividerBeforeChildAt(i)) {
                        dividedTop = currentTop + dividerHeight;
                    }
                    marginTop = dividedTop + ((ViewGroup.MarginLayoutParams)layoutParams).topMargin;
                    child.layout(childLeft, marginTop, childLeft + childWidth, childHeight + marginTop);
                    childTop = marginTop + (childHeight + ((ViewGroup.MarginLayoutParams)layoutParams).bottomMargin);
                }
            }
        }
    }
    
    /**
     * Measures in two passes. The first pass gives each panel its base height. The second pass
     * hands the space still free to the button panel and then to the content panel. Width is the
     * widest visible child plus padding.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int childCount = ((ViewGroup)this).getChildCount();
        View fullHeightChild = null;
        View minHeightChild = null;
        View remainderChild = null;
        // A second content or custom panel also takes the fallback branch, because only the first
        // one is kept.
        for (int i = 0; i < childCount; ++i) {
            final View child = ((ViewGroup)this).getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                final int id = child.getId();
                if (id == androidx.appcompat.R.id.topPanel) {
                    fullHeightChild = child;
                }
                else if (id == androidx.appcompat.R.id.buttonPanel) {
                    minHeightChild = child;
                }
                else if ((id == androidx.appcompat.R.id.contentPanel || id == androidx.appcompat.R.id.customPanel) && remainderChild == null) {
                    remainderChild = child;
                }
                else {
                    // Unexpected child: measure like a plain linear layout
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    return;
                }
            }
        }
        final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        final int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int usedHeight = ((View)this).getPaddingTop() + ((View)this).getPaddingBottom();
        int childState;
        if (fullHeightChild != null) {
            // A spec of 0 means unspecified with size 0, so the title panel takes whatever height
            // it asks for.
            fullHeightChild.measure(widthMeasureSpec, 0);
            usedHeight += fullHeightChild.getMeasuredHeight();
            childState = View.combineMeasuredStates(0, fullHeightChild.getMeasuredState());
        }
        else {
            childState = 0;
        }
        int minHeight;
        int extraHeight;
        if (minHeightChild != null) {
            minHeightChild.measure(widthMeasureSpec, 0);
            // Use the first non-zero minimum height down a chain of single-child groups
            View current = minHeightChild;
            while (true) {
                minHeight = ViewCompat.getMinimumHeight(current);
                if (minHeight > 0) {
                    break;
                }
                if (current instanceof ViewGroup) {
                    final ViewGroup viewGroup = (ViewGroup)current;
                    if (viewGroup.getChildCount() == 1) {
                        current = viewGroup.getChildAt(0);
                        continue;
                    }
                }
                minHeight = 0;
                break;
            }
            // Only the minimum height is counted as used for now. The rest of the button panel's
            // natural height is held back as extraHeight that it may win back later.
            extraHeight = minHeightChild.getMeasuredHeight() - minHeight;
            usedHeight += minHeight;
            childState = View.combineMeasuredStates(childState, minHeightChild.getMeasuredState());
        }
        else {
            extraHeight = 0;
            minHeight = 0;
        }
        int remainderHeight;
        if (remainderChild != null) {
            int remainderSpec;
            // If the parent's height is unspecified, the content panel is too. Otherwise it is
            // limited to the height not yet used, never below 0, in the parent's mode.
            if (heightMode == 0) {
                remainderSpec = 0;
            }
            else {
                remainderSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, heightSize - usedHeight), heightMode);
            }
            remainderChild.measure(widthMeasureSpec, remainderSpec);
            remainderHeight = remainderChild.getMeasuredHeight();
            usedHeight += remainderHeight;
            childState = View.combineMeasuredStates(childState, remainderChild.getMeasuredState());
        }
        else {
            remainderHeight = 0;
        }
        // Example with height 1000 and no padding: the title takes 100 and the buttons have a
        // minimum of 50 inside 150, so 150 is used. If the content measures 600, 750 is used and
        // 250 remains. The buttons take min(250, 100) = 100 and become exactly 150 tall, leaving
        // 150 for the content.
        int remaining = heightSize - usedHeight;
        if (minHeightChild != null) {
            final int min = Math.min(remaining, extraHeight);
            int height;
            if (min > 0) {
                remaining -= min;
                height = min + minHeight;
            }
            else {
                height = minHeight;
            }
            // 1073741824 is MeasureSpec.EXACTLY, so the button panel gets exactly its minimum plus
            // any share it won. If no space remained, it gets just the minimum.
            minHeightChild.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, 1073741824));
            usedHeight = usedHeight - minHeight + minHeightChild.getMeasuredHeight();
            childState = View.combineMeasuredStates(childState, minHeightChild.getMeasuredState());
        }
        if (remainderChild != null) {
            if (remaining > 0) {
                // Leftover space is added to the content panel's first height as the new limit.
                // usedHeight then swaps the old height for the new one.
                remainderChild.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(remaining + remainderHeight, heightMode));
                usedHeight = usedHeight - remainderHeight + remainderChild.getMeasuredHeight();
                childState = View.combineMeasuredStates(childState, remainderChild.getMeasuredState());
            }
        }
        int maxWidth = 0;
        for (int j = 0; j < childCount; ++j) {
            final View child = ((ViewGroup)this).getChildAt(j);
            int max = maxWidth;
            if (child.getVisibility() != View.GONE) {
                max = Math.max(maxWidth, child.getMeasuredWidth());
            }
            maxWidth = max;
        }
        // The width carries the children's combined measured state, while the height passes none.
        setMeasuredDimension(View.resolveSizeAndState(maxWidth + (((View)this).getPaddingLeft() + ((View)this).getPaddingRight()), widthMeasureSpec, childState), View.resolveSizeAndState(usedHeight, heightMeasureSpec, 0));
        // When the width was not exact, children whose width is -1 (MATCH_PARENT) are measured
        // again at the layout's final width. Their height is briefly set to the height already
        // measured so it stays the same, then the original value is put back.
        if (widthMode != 1073741824) {
            final int uniformWidthSpec = View.MeasureSpec.makeMeasureSpec(((View)this).getMeasuredWidth(), 1073741824);
            for (int k = 0; k < childCount; ++k) {
                final View child = ((ViewGroup)this).getChildAt(k);
                if (child.getVisibility() != View.GONE) {
                    final LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams)child.getLayoutParams();
                    if (layoutParams.width == -1) {
                        final int height = layoutParams.height;
                        layoutParams.height = child.getMeasuredHeight();
                        measureChildWithMargins(child, uniformWidthSpec, 0, heightMeasureSpec, 0);
                        layoutParams.height = height;
                    }
                }
            }
        }
    }
}
