/*
 * Builds a layered Android view for instruction animations: a content layout holding a back image,
 * a front image and a touch-point marker, placed on a canvas whose pixel size the caller supplies.
 * setInstructionCanvasSize turns the configured fractions of canvas width into pixel widths and
 * calls reset, which restores images, elevations, translations, rotations and scales and places
 * the content by the chosen alignment. onMeasure derives the image height from the front image's
 * aspect ratio and reruns reset when that height changes. Each animation method returns an
 * AnimatorSet that reads its start values only when it starts, so sets can be played in sequence
 * and each continues from where the previous one stopped. The setters only store values, which
 * setInstructionCanvasSize or reset read later.
 */
package com.pelmelin.core.animations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelmelin.core.R;

import app.core.ApiMarker;

/**
 * Abstract base whose init builds every child view during construction, so contentView,
 * frontImage, backImage and touchPoint exist before any subclass code runs.
 */
@ApiMarker
public abstract class AnimatableObject extends RelativeLayout {
    /**
     * Chooses where reset places the content on the canvas: CENTER leaves it centered, and the
     * corner options push it toward that corner, keeping a margin of a tenth of the canvas size on
     * each side.
     */
    @ApiMarker
    public enum  CanvasAlignment {
        CENTER,
        TOP_LEFT,
        BOTTOM_RIGHT
    }

    /**
     * Camera distance for contentView; the children get the same literal value, and a large
     * distance keeps the 3D turn in flipHorizontal from looking strongly distorted.
     */
    protected static final float CAMERA_DISTANCE = 10000;
    protected ImageView backImage;
    public RelativeLayout contentView;
    public ImageView frontImage;
    public ImageView touchPoint;
    /**
     * Multiplies both the image width and the touch point width in setInstructionCanvasSize; it is
     * 1 unless set.
     */
    private float contentScaleFactor;
    private int backImageResource;
    private int frontImageResource;
    /**
     * Canvas size in pixels, set by setInstructionCanvasSize; moves, margins and alignment offsets
     * are all measured against it.
     */
    protected float instructionCanvasHeight;
    protected float instructionCanvasWidth;
    /**
     * Main image width is a fraction of the canvas width, while the height comes later from
     * onMeasure.
     */
    public float mainImageHeight;
    public float mainImageWidth;
    private CanvasAlignment canvasAlignment;
    public float touchPointWidth;
    private int touchPointImageResource;
    /**
     * Null puts the touch point at the image center; otherwise its offsets are fractions of half
     * the image width and height.
     */
    private TouchPointLocation touchPointLocation;
    /**
     * Extra multiplier applied only to the touch point width.
     */
    private float touchPointScaleFactor;
    /**
     * Touch point width as a fraction of canvas width before scaling: 0.175 on a 1000 px canvas
     * gives 175 px.
     */
    private float initialTouchPointWidthPercentage = 0.175f;
    /**
     * Defaults to 0, which gives the front image zero width, so onMeasure skips its height
     * calculation until this is set.
     */
    private float initialImageWidthPercentage;
    /**
     * Offsets that reset adds to the content position, as fractions of the canvas width and
     * height.
     */
    private float initialTranslationXPercentage = 0;
    private float initialTranslationYPercentage = 0;
    /**
     * Set when a replace animation swaps the front image and cleared by reset; while set,
     * onMeasure does not call reset, so the swapped image stays in place.
     */
    private boolean frontImageReplaced;

    /**
     * Each constructor sets the same defaults, scale factors of 1 and centered alignment, then
     * builds the child views through init.
     */
    public AnimatableObject(Context context) {
        super(context);
        contentScaleFactor = 1;
        touchPointScaleFactor = 1;
        canvasAlignment = CanvasAlignment.CENTER;
        init(context);
    }

    public AnimatableObject(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentScaleFactor = 1;
        touchPointScaleFactor = 1;
        canvasAlignment = CanvasAlignment.CENTER;
        init(context);
    }

    public AnimatableObject(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        contentScaleFactor = 1;
        touchPointScaleFactor = 1;
        canvasAlignment = CanvasAlignment.CENTER;
        init(context);
    }

    /**
     * Margins used by the corner alignments in reset: top and bottom are each a tenth of the
     * canvas height, left and right a tenth of its width, so a 1000 px wide canvas has 100 px side
     * margins.
     */
    private float getRequiredMarginBottom() {
        return getRequiredMarginTop();
    }

    private float getRequiredMarginLeft() {
        return instructionCanvasWidth * 0.1f;
    }

    private float getRequiredMarginRight() {
        return getRequiredMarginLeft();
    }

    private float getRequiredMarginTop() {
        return instructionCanvasHeight * 0.1f;
    }

    /**
     * Moves the whole content so its touch point lands on the other object's touch point, or on
     * the midpoint of the two when halfway is true; without a contentView the returned set is
     * empty.
     */
    private AnimatorSet moveWithTouchPointTo(final AnimatableObject other, final boolean halfway) {
        AnimatorSet animation = new AnimatorSet();
        if (contentView == null) {
            return animation;
        }

        // Start values here are placeholders; onAnimationStart replaces them so that positions
        // reached by earlier animations in a sequence are used.
        final ObjectAnimator translateX = ObjectAnimator.ofFloat(contentView, TRANSLATION_X, contentView.getTranslationX());
        final ObjectAnimator translateY = ObjectAnimator.ofFloat(contentView, TRANSLATION_Y, contentView.getTranslationY());
        animation.playTogether(translateX, translateY);
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Example: own touch center 100 and the other's 300 give a midpoint of 200, a
                // shift of 100; the full move doubles it to 200, which lands exactly on 300.
                float newTouchCenterX = (getTouchCenterX() + other.getTouchCenterX()) / 2;
                float currentTouchCenterX = getTouchCenterX();
                float newTouchCenterY = (getTouchCenterY() + other.getTouchCenterY()) / 2;
                float currentTouchCenterY = getTouchCenterY();

                // Halfway moves to the midpoint of both touch points, otherwise onto the other touch point
                float translationXFactor;
                float translationYFactor;
                if (halfway) {
                    translationXFactor = 1;
                    translationYFactor = 1;
                } else {
                    translationXFactor = 2;
                    translationYFactor = 2;
                }

                float startX = contentView.getTranslationX();
                float startY = contentView.getTranslationY();
                // The shift is added to the current translation, so the move is relative to
                // wherever the content already is.
                translateX.setFloatValues(contentView.getTranslationX(), (startX + (translationXFactor * (newTouchCenterX - currentTouchCenterX))));
                translateY.setFloatValues(contentView.getTranslationY(), (startY + (translationYFactor * (newTouchCenterY - currentTouchCenterY))));
            }
        });
        return animation;
    }

    /**
     * Shrinks the touch point to nothing and back; one repeat in REVERSE mode plays the 1, 0, 1
     * sequence a second time, so it blinks twice.
     */
    public AnimatorSet blinkTouchPoint() {
        AnimatorSet animation = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(touchPoint, SCALE_X, 1, (float) 0, 1);
        scaleX.setRepeatCount(1);
        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(touchPoint, SCALE_Y, 1, (float) 0, 1);
        scaleY.setRepeatCount(1);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);
        animation.playTogether(scaleX, scaleY);
        return animation;
    }

    /**
     * The three values are spaced evenly over the duration, so with a linear interpolator alpha
     * reaches 0.9 halfway and then 1; fadeOutTouchPoint runs the same steps backwards.
     */
    public AnimatorSet fadeInTouchPoint() {
        AnimatorSet animation = new AnimatorSet();
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(touchPoint, ALPHA, (float) 0, 0.9f, 1);
        fadeIn.setInterpolator(new LinearInterpolator());
        animation.play(fadeIn);
        return animation;
    }

    public AnimatorSet fadeOutTouchPoint() {
        AnimatorSet animation = new AnimatorSet();
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(touchPoint, ALPHA, 1, 0.9f, (float) 0);
        fadeOut.setInterpolator(new LinearInterpolator());
        animation.play(fadeOut);
        return animation;
    }

    /**
     * Turns the content 180 degrees around Y and negates the front image and touch point
     * elevations; from reset's 2 and 4 they become -2 and -4, below the back image's 0, so the
     * back image draws on top once turned. forward picks the direction.
     */
    public AnimatorSet flipHorizontal(final boolean forward) {
        AnimatorSet animation = new AnimatorSet();
        if (contentView == null || frontImage == null || touchPoint == null) {
            return animation;
        }

        // Placeholder values, overwritten when the set starts.
        final ObjectAnimator elevationFront = ObjectAnimator.ofFloat(frontImage, "elevation", frontImage.getElevation());
        final ObjectAnimator elevationTouchPoint = ObjectAnimator.ofFloat(touchPoint, "elevation", touchPoint.getElevation());
        final ObjectAnimator rotationY = ObjectAnimator.ofFloat(contentView, ROTATION_Y, contentView.getRotationY());
        animation.playTogether(elevationFront, elevationTouchPoint, rotationY);
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                elevationFront.setFloatValues(frontImage.getElevation(), -frontImage.getElevation());
                elevationTouchPoint.setFloatValues(touchPoint.getElevation(), -touchPoint.getElevation());
                rotationY.setFloatValues(contentView.getRotationY(), (contentView.getRotationY() + (forward ? 180 : -180)));
            }
        });
        return animation;
    }

    /**
     * Touch point center x in this view's parent coordinates: this view's x plus the content's x
     * plus the touch point's x inside the content, plus half its width; moveWithTouchPointTo
     * compares two such values, so both objects need the same parent frame.
     */
    protected float getTouchCenterX() {
        if (contentView == null || touchPoint == null) {
            return 0;
        }

        // When flipped around the Y axis the touch point is mirrored horizontally
        if (Math.abs(contentView.getRotationY()) > 90 && Math.abs(contentView.getRotationY()) < 270) {
            // The mirrored position is measured from the content's right edge: content width 1000,
            // touch point x 600 and width 100 give 1000 - 600 - 50 = 350 inside the content.
            return (getX() + contentView.getX() + (contentView.getMeasuredWidth() - touchPoint.getX()) - touchPoint.getMeasuredWidth() / 2f);
        } else {
            return (getX() + contentView.getX() + touchPoint.getX() + touchPoint.getMeasuredWidth() / 2f);
        }
    }

    /**
     * Vertical counterpart of getTouchCenterX, mirroring through rotationX instead of rotationY.
     */
    protected float getTouchCenterY() {
        if (contentView == null || touchPoint == null) {
            return 0;
        }

        // When flipped around the X axis the touch point is mirrored vertically
        if (Math.abs(contentView.getRotationX()) > 90 && Math.abs(contentView.getRotationX()) < 270) {
            return (getY() + contentView.getY() + (contentView.getMeasuredHeight() - touchPoint.getY()) - touchPoint.getMeasuredHeight() / 2f);
        } else {
            return (getY() + contentView.getY() + touchPoint.getY() + touchPoint.getMeasuredHeight() / 2f);
        }
    }

    /**
     * Builds the tree: contentView centered in this view, then front image, back image and touch
     * point centered in it; all start with width 0 until setInstructionCanvasSize assigns widths.
     */
    public void init(Context context) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        contentView = new RelativeLayout(context);
        contentView.setLayoutParams(layoutParams);
        contentView.setCameraDistance(CAMERA_DISTANCE);

        // The front and back images share this one params object, so the width
        // setInstructionCanvasSize writes through the front image also sizes the back image.
        LayoutParams imageParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        imageParams.addRule(CENTER_IN_PARENT);

        frontImage = new ImageView(context);
        frontImage.setAdjustViewBounds(true);
        frontImage.setScaleType(ImageView.ScaleType.FIT_XY);
        frontImage.setLayoutParams(imageParams);
        frontImage.setCameraDistance(10000);
        contentView.addView(frontImage);

        backImage = new ImageView(context);
        backImage.setAdjustViewBounds(true);
        backImage.setScaleType(ImageView.ScaleType.FIT_XY);
        backImage.setLayoutParams(imageParams);
        backImage.setCameraDistance(10000);
        contentView.addView(backImage);

        LayoutParams touchPointParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        touchPointParams.addRule(CENTER_IN_PARENT);

        touchPoint = new ImageView(context);
        touchPoint.setAdjustViewBounds(true);
        touchPoint.setScaleType(ImageView.ScaleType.FIT_XY);
        touchPoint.setLayoutParams(touchPointParams);
        touchPoint.setCameraDistance(10000);
        contentView.addView(touchPoint);

        // Only stores the default marker drawable; reset applies it, and a later call to the
        // setter replaces it.
        setInitialTouchPointImageResource(R.drawable.touch_point);
        addView(contentView);
    }

    /**
     * Relative move by a fraction of the canvas width read at start: 0.25 on an 800 px canvas
     * moves 200 px right, and negative values move left.
     */
    public AnimatorSet moveHorizontal(final float distance) {
        AnimatorSet animation = new AnimatorSet();
        if (contentView == null) {
            return animation;
        }

        final ObjectAnimator translateX = ObjectAnimator.ofFloat(contentView, TRANSLATION_X, contentView.getTranslationX());
        animation.play(translateX);
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                float startX = contentView.getTranslationX();
                translateX.setFloatValues(contentView.getTranslationX(), (startX + (distance * instructionCanvasWidth)));
            }
        });
        return animation;
    }

    /**
     * Vertical counterpart of moveHorizontal, scaled by the canvas height.
     */
    public AnimatorSet moveVertical(final float distance) {
        AnimatorSet animation = new AnimatorSet();
        if (contentView == null) {
            return animation;
        }

        final ObjectAnimator translateY = ObjectAnimator.ofFloat(contentView, TRANSLATION_Y, contentView.getTranslationY());
        animation.play(translateY);
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                float startY = contentView.getTranslationY();
                translateY.setFloatValues(contentView.getTranslationY(), (startY + (distance * instructionCanvasHeight)));
            }
        });
        return animation;
    }

    public AnimatorSet moveWithTouchPointHalfwayTo(AnimatableObject other) {
        return moveWithTouchPointTo(other, true);
    }

    public AnimatorSet moveWithTouchPointTo(AnimatableObject other) {
        return moveWithTouchPointTo(other, false);
    }

    /**
     * Moves the content to an absolute position that cancels the touch point's own offset after
     * rotating it by angle. Example: offset (50, 0) and angle 90 map to (0, 50), so the unflipped
     * target is (0, -50). When the content is turned around an axis, the sign on that axis is
     * kept.
     */
    public AnimatorSet moveWithTouchPointToCanvasCenter(final float angle) {
        AnimatorSet animation = new AnimatorSet();
        if (contentView == null || touchPoint == null) {
            return animation;
        }

        final ObjectAnimator translateX = ObjectAnimator.ofFloat(contentView, TRANSLATION_X, contentView.getTranslationX());
        final ObjectAnimator translateY = ObjectAnimator.ofFloat(contentView, TRANSLATION_Y, contentView.getTranslationY());
        animation.playTogether(translateX, translateY);
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                float[] pt = {touchPoint.getTranslationX(), touchPoint.getTranslationY()};
                Matrix mtx = new Matrix();
                mtx.postRotate(angle);
                mtx.mapPoints(pt);

                translateX.setFloatValues(contentView.getTranslationX(), (Math.abs(contentView.getRotationY()) > 90 && Math.abs(contentView.getRotationY()) < 270) ? pt[0] : -pt[0]);

                translateY.setFloatValues(contentView.getTranslationY(), (Math.abs(contentView.getRotationX()) > 90 && Math.abs(contentView.getRotationX()) < 270) ? pt[1] : -pt[1]);
            }
        });
        return animation;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Skipped while the front image has no measured width, so the aspect ratio never divides
        // by zero.
        if (frontImage != null && frontImage.getMeasuredWidth() > 0) {
            // Image height follows the front image's measured aspect ratio. Example:
            // mainImageWidth 300 and a measured 600x400 image give 200. Unless a step has replaced
            // the front image, reset() reruns because the touch point and alignment offsets depend on it.
            float height = mainImageWidth * frontImage.getMeasuredHeight() / frontImage.getMeasuredWidth();
            if (height != mainImageHeight) {
                mainImageHeight = height;
                if (!frontImageReplaced) {
                    reset();
                }
            }
        }
    }

    public AnimatorSet replaceBackImageResource(int resourceId) {
        return replaceImageResource(backImage, resourceId);
    }

    /**
     * Unlike the back image variant, this one also sets frontImageReplaced when it runs.
     */
    public AnimatorSet replaceFrontImageResource(int resourceId) {
        return replaceImageResource(frontImage, resourceId);
    }

    /**
     * Swaps the drawable when the set starts rather than when it is built, so in a sequence the
     * swap happens at its turn; the single-value animator only gives the set a child to run, and a
     * null view makes the set do nothing.
     */
    protected AnimatorSet replaceImageResource(final ImageView imageView, final int resourceId) {
        AnimatorSet animation = new AnimatorSet();
        ValueAnimator fadeIn = ValueAnimator.ofInt(1);
        animation.play(fadeIn);
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (imageView != null) {
                    // The OR keeps the flag true after a front swap even if a later swap targets
                    // the back image; only reset clears it.
                    frontImageReplaced |= imageView == frontImage;
                    imageView.setImageResource(resourceId);
                }
            }
        });
        return animation;
    }

    /**
     * Restores every child to its starting state; setInstructionCanvasSize and onMeasure both call
     * it, and calling it directly replays from the start.
     */
    public void reset() {
        if (touchPoint != null) {
            touchPoint.setImageResource(touchPointImageResource);
            // Elevations stack the touch point (4) over the front image (2) over the back image
            // (0); flipHorizontal negates the first two.
            touchPoint.setElevation(4);
            // Example: image 300 by 200 with offsets 0.5 and -1 gives touch point translations of
            // 75 and -100.
            touchPoint.setTranslationX(mainImageWidth / 2 * (touchPointLocation == null ? 0 : touchPointLocation.getOffsetXPercentage()));
            touchPoint.setTranslationY(mainImageHeight / 2 * (touchPointLocation == null ? 0 : touchPointLocation.getOffsetYPercentage()));
            touchPoint.setScaleX(1);
            touchPoint.setScaleY(1);
            touchPoint.setAlpha(1);
        }

        if (frontImage != null) {
            frontImage.setImageResource(frontImageResource);
            frontImage.setElevation(2);
            frontImageReplaced = false;
        }

        if (backImage != null) {
            backImage.setImageResource(backImageResource);
            backImage.setElevation(0);
        }

        float translationX;
        float translationY;

        // Example for a 1000 px wide canvas and a 300 px image: TOP_LEFT gives -(700)/2 + 100 =
        // -250, moving the centered image's left edge from 350 to 100, the margin; BOTTOM_RIGHT
        // mirrors this to +250.
        switch (canvasAlignment) {
            case TOP_LEFT:
                translationX = -(instructionCanvasWidth - mainImageWidth) / 2 + getRequiredMarginLeft();
                translationY = -(instructionCanvasHeight - mainImageHeight) / 2 + getRequiredMarginTop();
                break;
            case BOTTOM_RIGHT:
                translationX = (instructionCanvasWidth - mainImageWidth) / 2 - getRequiredMarginRight();
                translationY = (instructionCanvasHeight - mainImageHeight) / 2 - getRequiredMarginBottom();
                break;
            default:
                translationX = 0;
                translationY = 0;
                break;
        }

        if (contentView != null) {
            // The initial offsets are added on top of the alignment: 0.1 on a 1000 px canvas
            // shifts a further 100 px.
            contentView.setTranslationX(translationX + initialTranslationXPercentage * instructionCanvasWidth);
            contentView.setTranslationY(translationY + initialTranslationYPercentage * instructionCanvasHeight);
            contentView.setRotation(0);
            contentView.setRotationY(0);
            contentView.setScaleX(1);
            contentView.setScaleY(1);
        }

        // Visibility is set to VISIBLE whatever it was before.
        this.setVisibility(VISIBLE);
    }

    /**
     * Relative rotation in the screen plane: degrees is added to the rotation at start, so two 90
     * degree sets give 180.
     */
    public AnimatorSet rotate(final float degrees) {
        AnimatorSet animation = new AnimatorSet();
        if (contentView == null) {
            return animation;
        }

        final ObjectAnimator rotation = ObjectAnimator.ofFloat(contentView, ROTATION, contentView.getRotation());
        animation.play(rotation);
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                rotation.setFloatValues(contentView.getRotation(), (contentView.getRotation() + degrees));
            }
        });
        return animation;
    }

    /**
     * Stored only; reset reads it at its next run.
     */
    public void setCanvasAlignment(CanvasAlignment canvasAlignment) {
        this.canvasAlignment = canvasAlignment;
    }

    /**
     * Read only by setInstructionCanvasSize, which ignores a repeated size, so set this before the
     * first size call for it to take effect.
     */
    public void setContentScaleFactor(float contentScaleFactor) {
        this.contentScaleFactor = contentScaleFactor;
    }

    public void setInitialBackImageResource(int resourceId) {
        this.backImageResource = resourceId;
    }

    public void setInitialFrontImageResource(int resourceId) {
        this.frontImageResource = resourceId;
    }

    /**
     * Fraction of canvas width for the main image, read only when the canvas size changes.
     */
    public void setInitialImageWidthPercentage(float percent) {
        this.initialImageWidthPercentage = percent;
    }

    public void setInitialTouchPointImageResource(int resourceId) {
        this.touchPointImageResource = resourceId;
    }

    /**
     * Like the image width fraction, read only when the canvas size changes.
     */
    public void setInitialTouchPointWidthPercentage(float percent) {
        this.initialTouchPointWidthPercentage = percent;
    }

    public void setInitialTranslationXPercentage(float percent) {
        this.initialTranslationXPercentage = percent;
    }

    public void setInitialTranslationYPercentage(float percent) {
        this.initialTranslationYPercentage = percent;
    }

    /**
     * An unchanged size does nothing, not even a reset. This view and contentView must already
     * have layout params. Example: image fraction 0.3 with scale 1 on a 1000 px canvas gives a 300
     * px image.
     */
    public void setInstructionCanvasSize(int width, int height) {
        if (width != instructionCanvasWidth || height != instructionCanvasHeight) {
            instructionCanvasWidth = width;
            instructionCanvasHeight = height;
            getLayoutParams().width = width;
            getLayoutParams().height = height;
            if (contentView != null) {
                contentView.getLayoutParams().width = width;
                contentView.getLayoutParams().height = height;
            }
            touchPointWidth = initialTouchPointWidthPercentage * contentScaleFactor * touchPointScaleFactor * instructionCanvasWidth;
            if (touchPoint != null) {
                // Layout widths are rounded to whole pixels, while the float widths feed the
                // offsets in reset.
                touchPoint.getLayoutParams().width = Math.round(touchPointWidth);
            }
            mainImageWidth = initialImageWidthPercentage * contentScaleFactor * instructionCanvasWidth;
            if (frontImage != null) {
                frontImage.getLayoutParams().width = Math.round(mainImageWidth);
            }
            reset();
        }
    }

    /**
     * Wraps two fixed fractions: 0, 0 is the image center, and 1 reaches the image edge because
     * reset scales by half the image size.
     */
    public void setTouchPointLocation(final float offsetXPercentage, final float offsetYPercentage) {
        this.touchPointLocation = new TouchPointLocation() {
            @Override
            public float getOffsetXPercentage() {
                return offsetXPercentage;
            }

            @Override
            public float getOffsetYPercentage() {
                return offsetYPercentage;
            }
        };
    }

    public void setTouchPointLocation(TouchPointLocation touchPointLocation) {
        this.touchPointLocation = touchPointLocation;
    }

    /**
     * Used only at the next canvas size change, like the content scale factor.
     */
    public void setTouchPointScaleFactor(float scaleFactor) {
        this.touchPointScaleFactor = scaleFactor;
    }

    /**
     * Absolute scale: the content animates to the given value from its current scale, so calling
     * zoom(2) twice leaves it at 2.
     */
    public AnimatorSet zoom(final float scale) {
        AnimatorSet animation = new AnimatorSet();
        if (contentView == null) {
            return animation;
        }

        final ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentView, SCALE_X, contentView.getScaleX());
        final ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentView, SCALE_Y, contentView.getScaleY());
        animation.playTogether(scaleX, scaleY);
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                scaleX.setFloatValues(contentView.getScaleX(), scale);
                scaleY.setFloatValues(contentView.getScaleY(), scale);
            }
        });
        return animation;
    }
}
