/*
 * Animates a passport that opens like a book. On top of the front and back images from the
 * superclass, init adds a page view and a back-cover view. reset stacks all of them by elevation
 * and puts the cover pivots on a shared hinge. open builds an AnimatorSet that swings the front
 * cover and page 180 degrees about that hinge, while turning the touch point the opposite way and
 * raising it to the top. close plays the same set backwards, and both depend on the pivots,
 * rotations and elevations that reset sets.
 */
package com.pelmelin.core.animations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.pelmelin.core.R;

import app.core.ApiMarker;

@ApiMarker
public class AnimatableOpenablePassport extends AnimatablePassport {

    /**
     * Created in init. It stays null if init returned early, and in that case reset does only the
     * superclass work.
     */
    public ImageView pageImage;
    protected ImageView backCoverImage;

    /**
     * Drawable ids that reset applies. Only the setInitial methods change them, so an image
     * swapped in by a replace method lasts only until the next reset.
     */
    private int pageImageResource;
    private int backCoverImageResource;

    public AnimatableOpenablePassport(Context context) {
        super(context);
    }

    public AnimatableOpenablePassport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatableOpenablePassport(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reuses open's animators and reverses them with an interpolator that maps progress p to 1 -
     * p. At p = 0 the covers sit at -180 degrees (open), and at p = 1 they sit at 0 (closed).
     * Open's end listener, which recentres the touch point pivot, is dropped.
     */
    public AnimatorSet close() {
        AnimatorSet open = open();
        // Keeps the hinge pivot from reset() while closing, so the touch point ends at its closed
        // position.
        open.removeAllListeners();
        open.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (touchPoint != null) {
                    // Example: with touchPointWidth 100, mainImageWidth 400 and translationX 150,
                    // pivotX is 50 + 200 - 150 = 100 in the touch point's own coordinates.
                    touchPoint.setPivotX(touchPointWidth / 2f + mainImageWidth / 2f - touchPoint.getTranslationX());
                    touchPoint.setPivotY(touchPointWidth / 2f + mainImageHeight / 2f - touchPoint.getTranslationY());
                }
            }
        });
        open.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                return 1.0f - input;
            }
        });
        return open;
    }

    @Override
    public void init(Context context) {
        super.init(context);

        // Without the content view or the front image there is no layout to copy, so neither extra
        // view is created.
        if (contentView == null || frontImage == null) {
            return;
        }

        pageImage = new ImageView(context);
        pageImage.setAdjustViewBounds(true);
        pageImage.setScaleType(ImageView.ScaleType.FIT_XY);
        pageImage.setLayoutParams(frontImage.getLayoutParams());
        // Child order does not set the stacking here; the elevations set in reset decide what is
        // drawn on top.
        contentView.addView(pageImage);

        backCoverImage = new ImageView(context);
        backCoverImage.setAdjustViewBounds(true);
        backCoverImage.setScaleType(ImageView.ScaleType.FIT_XY);
        backCoverImage.setLayoutParams(frontImage.getLayoutParams());
        contentView.addView(backCoverImage);

        // Repeats the front and back drawables from AnimatablePassport.init and adds the page and
        // back cover; reset is what puts them on screen.
        setInitialFrontImageResource(R.drawable.passport_front);
        setInitialPageImageResource(R.drawable.passport_page);
        setInitialBackCoverImageResource(R.drawable.passport_back_cover);
        setInitialBackImageResource(R.drawable.passport_back);
    }

    public AnimatorSet open() {
        AnimatorSet animatorSet = new AnimatorSet();

        // At the end the touch point pivot returns to its centre, touchPointWidth / 2 on both
        // axes, which replaces the hinge pivot set in reset.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (touchPoint != null) {
                    touchPoint.setPivotX(touchPointWidth / 2f);
                    touchPoint.setPivotY(touchPointWidth / 2f);
                }
            }
        });

        // The front cover and touch point swap elevations (3 to 1 and 1 to 3), so the touch point
        // ends above the opened cover. The page holds at 2.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(frontImage, ROTATION_Y, 0.0f, -180.0f),
                ObjectAnimator.ofFloat(frontImage, "elevation", 3.0f, 1.0f),
                ObjectAnimator.ofFloat(pageImage, ROTATION_Y, 0.0f, -180.0f),
                ObjectAnimator.ofFloat(pageImage, "elevation", 2.0f, 2.0f),
                ObjectAnimator.ofFloat(touchPoint, ROTATION_Y, 180.0f, 0.0f),
                ObjectAnimator.ofFloat(touchPoint, "elevation", 1.0f, 3.0f)
        );

        return animatorSet;
    }

    /**
     * Delegates without updating the stored resource, so the next reset restores the initial back
     * cover.
     */
    public AnimatorSet replaceBackCoverImageResource(@DrawableRes int backCoverImageResource) {
        return replaceImageResource(backCoverImage, backCoverImageResource);
    }

    public AnimatorSet replacePageImageResource(@DrawableRes int pageImageResource) {
        return replaceImageResource(pageImage, pageImageResource);
    }

    @Override
    public void reset() {
        super.reset();

        // Every view is needed. Before init has fully run, only the superclass reset takes effect.
        if (frontImage == null || backImage == null || pageImage == null || backCoverImage == null || touchPoint == null) {
            return;
        }

        pageImage.setImageResource(pageImageResource);
        backCoverImage.setImageResource(backCoverImageResource);

        frontImage.setElevation(3);
        pageImage.setElevation(2);
        touchPoint.setElevation(1);
        backCoverImage.setElevation(0);
        backImage.setElevation(-1);

        // A large camera distance keeps the perspective of the Y rotation mild, so turning views
        // do not appear to bulge toward the viewer.
        pageImage.setCameraDistance(10000);
        backCoverImage.setCameraDistance(10000);

        // PivotX 0 together with pivotY mainImageHeight puts the rotation axis on the left edge,
        // where the covers hinge.
        frontImage.setPivotX(0);
        pageImage.setPivotX(0);
        touchPoint.setPivotX(touchPointWidth / 2f + mainImageWidth / 2f - touchPoint.getTranslationX());
        backCoverImage.setPivotX(0);
        backImage.setPivotX(0);

        frontImage.setPivotY(mainImageHeight);
        pageImage.setPivotY(mainImageHeight);
        touchPoint.setPivotY(touchPointWidth / 2f + mainImageHeight / 2f - touchPoint.getTranslationY());
        backCoverImage.setPivotY(mainImageHeight);
        backImage.setPivotY(mainImageHeight);

        frontImage.setRotationY(0);
        pageImage.setRotationY(0);
        // The touch point starts turned 180 degrees, and open turns it back to 0.
        touchPoint.setRotationY(180);

        // Each image is shifted right by one image width.
        frontImage.setTranslationX(mainImageWidth);
        pageImage.setTranslationX(mainImageWidth);
        backCoverImage.setTranslationX(mainImageWidth);
        backImage.setTranslationX(mainImageWidth);

        frontImage.setTranslationY(0);
        pageImage.setTranslationY(0);
        backCoverImage.setTranslationY(0);
        backImage.setTranslationY(0);
    }

    public void setInitialBackCoverImageResource(@DrawableRes int backCoverImageResource) {
        this.backCoverImageResource = backCoverImageResource;
    }

    public void setInitialPageImageResource(@DrawableRes int pageImageResource) {
        this.pageImageResource = pageImageResource;
    }

}
