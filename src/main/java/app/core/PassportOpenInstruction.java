/*
 * Animates a passport being opened and then closed next to a closed copy. A centred closed
 * passport and a left-offset openable passport are both registered with hidden touch points. When
 * opening ends, the back cover image is replaced and the closed copy is raised. The two then slide
 * apart while the open one closes. The `instruction` start listener lowers the closed copy again
 * so every replay starts from the same stacking.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;

import com.pelmelin.core.animations.AnimatableObject;
import com.pelmelin.core.animations.AnimatableOpenablePassport;
import com.pelmelin.core.animations.AnimatablePassport;

public final class PassportOpenInstruction extends BaseInstructionView {

	public PassportOpenInstruction(Context context) {
		super(context);
	}

	@Override
	public final void init(Context context) {
		super.init(context);

		final AnimatablePassport closedPassport = new AnimatablePassport(getContext());
		closedPassport.setCanvasAlignment(AnimatableObject.CanvasAlignment.CENTER);
		closedPassport.setContentScaleFactor(0.8F);
		// A scale factor of 0 keeps the touch point from showing.
		closedPassport.setTouchPointScaleFactor(0);
		addAnimatableObject(closedPassport);

		final AnimatableOpenablePassport openPassport = new AnimatableOpenablePassport(getContext());
		openPassport.setCanvasAlignment(AnimatableObject.CanvasAlignment.CENTER);
		openPassport.setInitialFrontImageResource(com.pelmelin.nfc.R.DrawableRes.y);
		openPassport.setInitialPageImageResource(com.pelmelin.nfc.R.DrawableRes.v);
		openPassport.setInitialBackCoverImageResource(com.pelmelin.nfc.R.DrawableRes.x);
		openPassport.setInitialBackImageResource(com.pelmelin.nfc.R.DrawableRes.y);
		// The openable passport starts shifted left by 32% so the open spread sits beside the
		// closed copy.
		openPassport.setInitialTranslationXPercentage(-0.32F);
		openPassport.setContentScaleFactor(0.8F);
		openPassport.setTouchPointScaleFactor(0);
		addAnimatableObject(openPassport);

		final Animator openPassportAnimation = openPassport.open();
		openPassportAnimation.addListener(new AnimatorListenerAdapter() {
			public void onAnimationEnd(Animator animation) {
				// The returned replacement animator is started directly, outside the main
				// sequence.
				openPassport.replaceBackCoverImageResource(com.pelmelin.nfc.R.DrawableRes.v).start();
				// Elevation 1 puts the closed copy in front for the close-and-move step.
				closedPassport.setElevation(1F);
			}
		});

		final AnimatorSet closeAndMove = new AnimatorSet();
		// The open passport closes while the two move 0.2 apart in opposite directions.
		closeAndMove.playTogether(openPassport.close(),
				openPassport.moveHorizontal(-0.2F),
				closedPassport.moveHorizontal(0.2F));

		instruction.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				// Resets the elevation raised at the end of the opening, so looping does not leave
				// the closed copy on top.
				closedPassport.setElevation(0F);
			}
		});

		// One run lasts 1000 + 3000 + 3000 + 1000 = 8000 ms.
		instruction.playSequentially(
				ValueAnimator.ofInt(1).setDuration(1000),
				openPassportAnimation.setDuration(3000),
				closeAndMove.setDuration(3000),
				ValueAnimator.ofInt(1).setDuration(1000));
	}

	@Override
	public final void start() {
		super.start();
		setBottomTip(com.pelmelin.nfc.R.StringRes.m);
	}

}
