/*
 * Paints a FrameLayout's padding as a colored frame around its content and can add one-pixel
 * accent lines and a bottom drawable at the content edges. initAttributes reads the colors and
 * per-edge styles from the theme and records whether the screen is large; onDraw then fills each
 * non-empty padding side and draws the extras for edges whose style is 1. The setPadding override
 * keeps drawing off while all padding is zero, and setTileBottomVisible changes the vertical
 * padding through applyPadding, which goes through that override.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import oneapp.ui.R;

/**
 * FrameLayout that fills its padding with the tile color and can draw accent lines
 * and a drawable along the edges of the content area.
 */
public class TileLayout extends FrameLayout {
	/**
	 * Padding styles.
	 */
	public enum Position {
		/**
		 * No padding on any side.
		 */
		NONE,
		/**
		 * Vertical padding above the content only.
		 */
		TOP,
		/**
		 * Vertical padding below the content only.
		 */
		BOTTOM,
		/**
		 * No vertical padding.
		 */
		MIDDLE,
		/**
		 * Vertical padding above and below the content.
		 */
		SINGLE
	}

	/**
	 * True only for screen size classes above LARGE; then the top padding gets a plain tileColor
	 * strip instead of the three-part one.
	 */
	private boolean isLargeScreen;

	private int tileColor;

	/**
	 * Edge styles; only the value 1 turns on an edge's accent line or, for the bottom, the
	 * drawable.
	 */
	private int bottomStyle;
	private int topStyle;
	private int leftStyle;
	private int rightStyle;

	/**
	 * An accent color of 0 suppresses the line even when the style is 1.
	 */
	private int leftAccentColor;
	private int rightAccentColor;

	/**
	 * Top strip colors for screens that are not large: primary for the 16dp end blocks, secondary
	 * between them.
	 */
	private int topPrimaryColor;
	private int topSecondaryColor;
	private int topAccentColor;

	private Drawable bottomDrawable;

	/**
	 * One paint is reused for every fill, its color set before each rectangle.
	 */
	private Paint paint;

	public TileLayout(final Context context) {
		super(context);
		initAttributes(context, null);
	}

	public TileLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
	}

	public TileLayout(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(context, attrs);
	}

	private static void applyPadding(final Context context, final View view, final Position position) {
		final Resources resources = context.getResources();

		final int padding = resources.getDimensionPixelSize(R.dimen.tile_vertical_padding);

		switch(position) {
			case SINGLE:
				// Horizontal padding is kept in every case but NONE, which clears all four sides.
				view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), padding);
				break;

			case TOP:
				view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), 0);
				break;

			case MIDDLE:
				view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), 0);
				break;

			case BOTTOM:
				view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), padding);
				break;

			case NONE:
				view.setPadding(0, 0, 0, 0);
				break;
		}
	}

	/**
	 * Initialize view attributes based on the input attributes.
	 *
	 * @param context Used to access attribute resources.
	 * @param attrs   Input attributes defining this view.
	 */
	private void initAttributes(final Context context, final AttributeSet attrs) {
		final ContextHolder contextHolder = new ContextHolder(getContext());
		final Configuration configuration = contextHolder.context.getResources().getConfiguration();
		final int screenLayout = configuration.screenLayout;
		isLargeScreen = (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) > Configuration.SCREENLAYOUT_SIZE_LARGE;

		paint = new Paint();
		paint.setStyle(Paint.Style.FILL);

		final Resources.Theme theme = context.getTheme();

		final TypedArray array = theme.obtainStyledAttributes(attrs, R.styleable.TileLayout, R.attr.tileLayoutStyle, R.style.TileLayoutDefault);

		try {
			tileColor = array.getColor(R.styleable.TileLayout_tileColor, 0);

			bottomDrawable = array.getDrawable(R.styleable.TileLayout_bottomDrawable);

			bottomStyle = array.getInt(R.styleable.TileLayout_bottomStyle, 0);
			leftAccentColor = array.getColor(R.styleable.TileLayout_leftAccentColor, 0);
			leftStyle = array.getInt(R.styleable.TileLayout_leftStyle, 0);
			rightAccentColor = array.getColor(R.styleable.TileLayout_rightAccentColor, 0);
			rightStyle = array.getInt(R.styleable.TileLayout_rightStyle, 0);

			topAccentColor = array.getColor(R.styleable.TileLayout_topAccentColor, 0);
			topSecondaryColor = array.getColor(R.styleable.TileLayout_topSecondaryColor, 0);
			// Unlike the other colors, the primary top color defaults to opaque white.
			topPrimaryColor = array.getColor(R.styleable.TileLayout_topPrimaryColor, 0xffffffff);
			topStyle = array.getInt(R.styleable.TileLayout_topStyle, 0);
		}
		finally {
			array.recycle();
		}

		// Draws nothing while all padding is zero, since onDraw paints only inside the padding.
		setWillNotDraw((getPaddingLeft() == 0) && (getPaddingRight() == 0) && (getPaddingTop() == 0) && (getPaddingBottom() == 0));
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		super.onDraw(canvas);

		final int width = getWidth();
		final int height = getHeight();

		// With leftStyle 1 the content edge moves one pixel left onto the left accent line, so the
		// top accent and bottom drawable also cover it; e.g. left padding 10 gives contentLeft 9.
		// rightStyle 1 likewise puts contentRight one past rightEdge.
		final int contentLeft = getPaddingLeft() - (leftStyle == 1 ? 1 : 0);
		final int rightEdge = width - getPaddingRight();
		final int contentRight = rightEdge + (rightStyle == 1 ? 1 : 0);
		final int contentBottom = height - getPaddingBottom();

		// 16dp in pixels, e.g. 32 px at density 2.
		final float accent = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());

		// Each side is filled before its accent line so the line stays on top.
		if(getPaddingLeft() > 0) {
			paint.setColor(tileColor);
			canvas.drawRect(0, 0, getPaddingLeft(), height, paint);

			if((leftStyle == 1) && (leftAccentColor != 0)) {
				paint.setColor(leftAccentColor);
				// The left accent is the last pixel column of the left padding, from the top
				// padding down to contentBottom.
				canvas.drawRect(getPaddingLeft() - 1, getPaddingTop(), getPaddingLeft(), contentBottom, paint);
			}
		}

		if(getPaddingRight() > 0) {
			paint.setColor(tileColor);
			canvas.drawRect(rightEdge, 0, width, height, paint);

			if((rightStyle == 1) && (rightAccentColor != 0)) {
				paint.setColor(rightAccentColor);
				// The right accent is the first pixel column of the right padding.
				canvas.drawRect(rightEdge, getPaddingTop(), rightEdge + 1, contentBottom, paint);
			}
		}

		if(getPaddingTop() > 0) {
			if(!isLargeScreen) {
				paint.setColor(topPrimaryColor);
				// Example: width 400 and accent 32 give end blocks from 0 to 32 and 368 to 400,
				// with the secondary fill from 32 to 368.
				canvas.drawRect(0, 0, accent, getPaddingTop(), paint);

				canvas.drawRect(width - accent, 0, width, getPaddingTop(), paint);

				paint.setColor(topSecondaryColor);
				canvas.drawRect(accent, 0, width - accent, getPaddingTop(), paint);
			}
			else {
				paint.setColor(tileColor);
				canvas.drawRect(0, 0, width, getPaddingTop(), paint);
			}

			if((topStyle == 1) && (topAccentColor != 0)) {
				paint.setColor(topAccentColor);
				// The top accent is the last pixel row of the top padding, spanning contentLeft to
				// contentRight.
				canvas.drawRect(contentLeft, getPaddingTop() - 1, contentRight, getPaddingTop(), paint);
			}
		}

		if(getPaddingBottom() > 0) {
			paint.setColor(tileColor);
			canvas.drawRect(0, contentBottom, width, height, paint);

			if((bottomStyle == 1) && (bottomDrawable != null)) {
				// The drawable is stretched over the bottom padding between contentLeft and
				// contentRight.
				bottomDrawable.setBounds(contentLeft, contentBottom, contentRight, height);
				bottomDrawable.draw(canvas);
			}
		}
	}

	@Override
	public void setPadding(final int left, final int top, final int right, final int bottom) {
		super.setPadding(left, top, right, bottom);
		// Recomputed from the new values so drawing turns on as soon as any side has padding.
		setWillNotDraw((left == 0) && (top == 0) && (right == 0) && (bottom == 0));
	}

	/**
	 * <p/>
	 * Switches the vertical padding between the {@link Position#BOTTOM} and {@link Position#MIDDLE} styles.
	 *
	 * @param visible Whether to keep the bottom padding.
	 */
	public void setTileBottomVisible(boolean visible) {
		if(visible) {
			// Both styles clear the top padding and keep the horizontal padding; only BOTTOM sets
			// the bottom padding.
			applyPadding(getContext(), this, Position.BOTTOM);
		}
		else {
			applyPadding(getContext(), this, Position.MIDDLE);
		}
		// Repaints so the padding areas are drawn at their new sizes.
		invalidate();
	}
}
