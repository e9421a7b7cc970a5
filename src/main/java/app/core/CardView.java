/*
 * Builds a rounded card container whose look and sizing are handed off to the shared static IMPL
 * delegate, chosen once per process by API level. Each card gives IMPL its own OverlayHost,
 * cardDelegate, through which IMPL reads the two flag fields, stores the background and pushes
 * minimum size and shadow padding back into the view. The constructor reads styled attributes into
 * contentPadding, the flags and the minimums, then calls IMPL.initialize; the setters later
 * forward to IMPL, so contentPadding and the flags must be set before IMPL is called.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    /**
     * Single theme attribute read only when no card background color is styled; index 0 of the
     * resulting TypedArray is this entry.
     */
    private static final int[] THEME_ATTRS = {16842801};
    public static CardViewDelegate IMPL;
    /**
     * Per-card callback object handed to every IMPL call; it keeps the background drawable IMPL
     * installs and lets IMPL reach this view's padding and minimum size.
     */
    public final OverlayHost cardDelegate = new OverlayHost() {
        private Drawable background;

        @Override
        public View getView() {
            return CardView.this;
        }

        @Override
        public Drawable getBackground() {
            return this.background;
        }

        @Override
        public void setBackground(Drawable drawable) {
            this.background = drawable;
            CardView.this.setBackgroundDrawable(drawable);
        }

        // Raises the minimum size only past the user's own minWidth and minHeight, and calls super
        // so the overrides below do not overwrite those stored user values.
        @Override
        public void setSize(int i, int i2) {
            if (i > CardView.this.minWidth) {
                CardView.super.setMinimumWidth(i);
            }
            if (i2 > CardView.this.minHeight) {
                CardView.super.setMinimumHeight(i2);
            }
        }

        // Records the shadow inset in shadowBounds and applies it plus contentPadding through
        // super, since this class's own setPadding does nothing; shadow left 4 and content left 8
        // give a real left padding of 12.
        @Override
        public void setPadding(int i, int i2, int i3, int i4) {
            CardView.this.shadowBounds.set(i, i2, i3, i4);
            CardView.super.setPadding(i + CardView.this.contentPadding.left, i2 + CardView.this.contentPadding.top, i3 + CardView.this.contentPadding.right, i4 + CardView.this.contentPadding.bottom);
        }

        // IMPL reads the preventCornerOverlap flag through this method.
        @Override
        public boolean isVisible() {
            return CardView.this.preventCornerOverlap;
        }

        // IMPL reads the useCompatPadding flag through this method.
        @Override
        public boolean isEnabled() {
            return CardView.this.useCompatPadding;
        }
    };
    /**
     * User content padding, added on top of the shadow inset whenever the delegate sets padding.
     */
    final Rect contentPadding = new Rect();
    public boolean preventCornerOverlap;
    public boolean useCompatPadding;
    /**
     * User minimums, used as the floor in the delegate's setSize.
     */
    int minHeight;
    int minWidth;
    final Rect shadowBounds = new Rect();

    // Pick the delegate implementation for the running API level.
    static {
        // API 21 and up uses ElevationDelegateImpl, 17 to 20 uses CardViewApi17, and older levels
        // use RoundRectDrawableDelegate. initStatic() runs once, after the choice is made.
        if (Build.VERSION.SDK_INT >= 21) {
            IMPL = new ElevationDelegateImpl();
        } else if (Build.VERSION.SDK_INT >= 17) {
            IMPL = new CardViewApi17();
        } else {
            IMPL = new RoundRectDrawableDelegate();
        }
        IMPL.initStatic();
    }

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, CardViewResources.Attributes.attrTheme);
    }

    public CardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ColorStateList valueOf;
        float f;
        // The attribute array must be recycled, which is done before IMPL.initialize runs.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, CardViewResources.Styleable.styleableAttrs, i, CardViewResources.Styles.styleDefault);
        if (obtainStyledAttributes.hasValue(CardViewResources.Styleable.styleableHeight)) {
            valueOf = obtainStyledAttributes.getColorStateList(CardViewResources.Styleable.styleableHeight);
        } else {
            // Without a styled color, the theme color's brightness picks the default: HSV value
            // above 0.5, as for white (1.0), gives colorSurface; a dark color such as black (0.0)
            // gives colorSecondary.
            TypedArray obtainStyledAttributes2 = getContext().obtainStyledAttributes(THEME_ATTRS);
            int color = obtainStyledAttributes2.getColor(0, 0);
            obtainStyledAttributes2.recycle();
            float[] fArr = new float[3];
            Color.colorToHSV(color, fArr);
            valueOf = ColorStateList.valueOf(fArr[2] > 0.5f ? getResources().getColor(CardViewResources.Colors.colorSurface) : getResources().getColor(CardViewResources.Colors.colorSecondary));
        }
        float dimension = obtainStyledAttributes.getDimension(CardViewResources.Styleable.styleableWidth, 0.0f);
        float dimension2 = obtainStyledAttributes.getDimension(CardViewResources.Styleable.styleablePadding, 0.0f);
        float dimension3 = obtainStyledAttributes.getDimension(CardViewResources.Styleable.styleableMargin, 0.0f);
        this.useCompatPadding = obtainStyledAttributes.getBoolean(CardViewResources.Styleable.styleableRadius, false);
        this.preventCornerOverlap = obtainStyledAttributes.getBoolean(CardViewResources.Styleable.styleableGravity, true);
        // Shared fallback for each side of the content padding that is not styled on its own.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(CardViewResources.Styleable.styleableColor, 0);
        this.contentPadding.left = obtainStyledAttributes.getDimensionPixelSize(CardViewResources.Styleable.styleableShadow, dimensionPixelSize);
        this.contentPadding.top = obtainStyledAttributes.getDimensionPixelSize(CardViewResources.Styleable.styleableStroke, dimensionPixelSize);
        this.contentPadding.right = obtainStyledAttributes.getDimensionPixelSize(CardViewResources.Styleable.styleableScale, dimensionPixelSize);
        this.contentPadding.bottom = obtainStyledAttributes.getDimensionPixelSize(CardViewResources.Styleable.styleableAlpha, dimensionPixelSize);
        // The last value passed to initialize is the larger of dimension2 and dimension3; 3 and 5
        // give 5.
        if (dimension2 > dimension3) {
            f = dimension2;
        } else {
            f = dimension3;
        }
        this.minWidth = obtainStyledAttributes.getDimensionPixelSize(CardViewResources.Styleable.styleableOffset, 0);
        this.minHeight = obtainStyledAttributes.getDimensionPixelSize(CardViewResources.Styleable.styleableIndex, 0);
        obtainStyledAttributes.recycle();
        // Called last, so the padding and flags IMPL may read through cardDelegate are already
        // filled in.
        IMPL.initialize(this.cardDelegate, context, valueOf, dimension, dimension2, f);
    }

    public float getRadius() {
        return IMPL.getRadius(this.cardDelegate);
    }

    public ColorStateList getCardBackgroundColor() {
        return IMPL.getBackgroundColor(this.cardDelegate);
    }

    public int getContentPaddingBottom() {
        return this.contentPadding.bottom;
    }

    public int getContentPaddingLeft() {
        return this.contentPadding.left;
    }

    public int getContentPaddingRight() {
        return this.contentPadding.right;
    }

    public int getContentPaddingTop() {
        return this.contentPadding.top;
    }

    @Override
    public void onMeasure(int i, int i2) {
        int i3;
        int i4;
        // With ElevationDelegateImpl measurement is left to FrameLayout; other delegates get each
        // bounded spec raised to the delegate minimum.
        if (!(IMPL instanceof ElevationDelegateImpl)) {
            int mode = View.MeasureSpec.getMode(i);
            // Integer.MIN_VALUE is AT_MOST and 1073741824 is EXACTLY; UNSPECIFIED specs pass
            // through unchanged. A minimum width of 20.3 rounds up to 21, so a spec size of 15
            // becomes 21 in the same mode.
            if (mode == Integer.MIN_VALUE || mode == 1073741824) {
                i4 = View.MeasureSpec.makeMeasureSpec(
                        Math.max((int) Math.ceil(IMPL.getMinWidth(this.cardDelegate)), View.MeasureSpec.getSize(i)),
                        mode);
            } else {
                i4 = i;
            }
            int mode2 = View.MeasureSpec.getMode(i2);
            if (mode2 == Integer.MIN_VALUE || mode2 == 1073741824) {
                i3 = View.MeasureSpec.makeMeasureSpec(
                        Math.max((int) Math.ceil(IMPL.getMinHeight(this.cardDelegate)), View.MeasureSpec.getSize(i2)),
                        mode2);
            } else {
                i3 = i2;
            }
            super.onMeasure(i4, i3);
        } else {
            super.onMeasure(i, i2);
        }
    }

    public void setCardBackgroundColor(int i) {
        IMPL.setBackgroundColor(this.cardDelegate, ColorStateList.valueOf(i));
    }

    public void setCardBackgroundColor(ColorStateList colorStateList) {
        IMPL.setBackgroundColor(this.cardDelegate, colorStateList);
    }

    public void setCardElevation(float f) {
        IMPL.setElevation(this.cardDelegate, f);
    }

    /**
     * The padding is stored before updatePadding so the delegate uses the new values.
     */
    public void setContentPadding(int i, int i2, int i3, int i4) {
        this.contentPadding.set(i, i2, i3, i4);
        IMPL.updatePadding(this.cardDelegate);
    }

    public void setMaxCardElevation(float f) {
        IMPL.setMaxElevation(this.cardDelegate, f);
    }

    @Override
    public void setMinimumHeight(int i) {
        // Stored so the delegate's setSize never shrinks below this user minimum.
        this.minHeight = i;
        super.setMinimumHeight(i);
    }

    @Override
    public void setMinimumWidth(int i) {
        this.minWidth = i;
        super.setMinimumWidth(i);
    }

    // Ignored; padding is applied through setContentPadding.
    @Override
    public void setPadding(int i, int i2, int i3, int i4) {
    }

    /**
     * Relative padding is dropped too; the delegate's call to super.setPadding is the only way
     * real padding changes.
     */
    @Override
    public void setPaddingRelative(int i, int i2, int i3, int i4) {
    }

    public void setPreventCornerOverlap(boolean z) {
        // IMPL is notified only on an actual change, and after the field is updated, because it
        // reads the flag back through isVisible.
        if (z != this.preventCornerOverlap) {
            this.preventCornerOverlap = z;
            IMPL.onPreventCornerOverlapChanged(this.cardDelegate);
        }
    }

    public void setRadius(float f) {
        IMPL.setRadius(this.cardDelegate, f);
    }

    public void setUseCompatPadding(boolean z) {
        // Same pattern: the field is updated first since IMPL reads it back through isEnabled, and
        // unchanged values cause no call.
        if (this.useCompatPadding != z) {
            this.useCompatPadding = z;
            IMPL.onCompatPaddingChanged(this.cardDelegate);
        }
    }
}
