/*
 * Defines an open-passport animation: init sets the page and back-cover images, open turns the
 * front cover and first page together, and reset returns the views to their closed pose.
 */
package app.core;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.RelativeLayout;

import com.pelmelin.core.animations.AnimatableOpenablePassport;
import com.pelmelin.nfc.R;

public final class OpenablePassportAnimation extends AnimatableOpenablePassport {

  public OpenablePassportAnimation(Context context) {
    super(context);
  }

  @Override
  public void init(Context context) {
    super.init(context);

    setInitialPageImageResource(R.DrawableRes.A);
    setInitialBackCoverImageResource(R.DrawableRes.w);
  }

  @Override
  public AnimatorSet open() {
    AnimatorSet animatorSet = new AnimatorSet();
    // Both views turn from 0 to -180 degrees about Y. The cover's elevation falls from 3 to 1
    // while the page holds 2, so the page ends above the cover.
    animatorSet.playTogether(ObjectAnimator.ofFloat(this.frontImage, RelativeLayout.ROTATION_Y, 0f, -180f),
        ObjectAnimator.ofFloat(this.frontImage, "elevation", 3f, 1f),

        ObjectAnimator.ofFloat(this.pageImage, RelativeLayout.ROTATION_Y, 0f, -180f),
        ObjectAnimator.ofFloat(this.pageImage, "elevation", 2f, 2f));
    return animatorSet;
  }

  @Override
  public void reset() {
    super.reset();

    // Restores cover 3 above page 2 and zero rotations. The touch-point pivot is set to half of
    // touchPointWidth on both axes, so a width of 48 gives a pivot of (24, 24).
    if (frontImage != null && pageImage != null && touchPoint != null) {
      frontImage.setElevation(3f);
      pageImage.setElevation(2f);

      touchPoint.setPivotX(touchPointWidth / 2f);
      touchPoint.setPivotY(touchPointWidth / 2f);

      frontImage.setRotationY(0f);
      pageImage.setRotationY(0f);
      touchPoint.setRotationY(0f);
    }
  }
}
