/*
 * A RatingBar whose width is measured from a bitmap held by ProgressDrawableHelper. The helper is
 * created and initialised in the three-argument constructor, which both shorter constructors
 * reach, and onMeasure then widens the view to fit one bitmap per star.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.RatingBar;
import androidx.appcompat.widget.ThemeUtils;

public class BitmapRatingBar extends RatingBar {
    private final ProgressDrawableHelper helper;

    public BitmapRatingBar(Context context) {
        this(context, null);
    }

    public BitmapRatingBar(Context context, AttributeSet attributeSet) {
        // Defaults the style attribute to AppCompat's ratingBarStyle, so themed values apply when
        // no style is given.
        this(context, attributeSet, androidx.appcompat.R.attr.ratingBarStyle);
    }

    public BitmapRatingBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Verifies that the context uses an AppCompat theme before the helper reads styled
        // attributes.
        ThemeUtils.checkAppCompatTheme(this, getContext());
        ProgressDrawableHelper progressDrawableHelper = new ProgressDrawableHelper(this);
        this.helper = progressDrawableHelper;
        progressDrawableHelper.init(attributeSet, i);
    }

    @Override // android.widget.RatingBar, android.widget.AbsSeekBar, android.widget.ProgressBar, android.view.View
    protected synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Bitmap bitmap = this.helper.getBitmap();
        if (bitmap != null) {
            // For example, a 20px-wide bitmap with 5 stars requests 100px, which
            // resolveSizeAndState fits to the width spec. Height stays as super.onMeasure set it,
            // and with no bitmap the default measurement stands.
            setMeasuredDimension(resolveSizeAndState(bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }
}
