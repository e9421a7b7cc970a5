/*
 * Builds a touch-point blink animation over an ID card or passport image, depending on the
 * configured document type. `init` picks and configures the document object, registers it, and
 * fills the inherited `instruction` sequence. `start` then sets the bottom tip text.
 */
package app.core;

import android.animation.ValueAnimator;
import android.content.Context;

import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.animations.AnimatableIdCard;
import com.pelmelin.core.animations.AnimatableObject;
import com.pelmelin.core.animations.AnimatablePassport;
import com.pelmelin.core.configuration.InternalDocumentType;

public final class IdOrPassportInstruction extends BaseInstructionView {

	public IdOrPassportInstruction(final Context context) {
		super(context);
	}

	@Override
	public final void init(final Context context) {
		super.init(context);

		final AnimatableObject documentImage;

        // A null document type falls back to PASSPORT, so only an explicit ID_CARD selects the
        // card image.
        final InternalDocumentType internalDocumentType = ReadIDData.getInternalDocumentType() != null ?
                ReadIDData.getInternalDocumentType():InternalDocumentType.PASSPORT;

		// The two branches differ only in the object class, the touch-point image and its
		// location.
		if (internalDocumentType == InternalDocumentType.ID_CARD) {
			final AnimatableIdCard idCard = new AnimatableIdCard(context);
			idCard.setInitialTouchPointWidthPercentage(0.2F);
			idCard.setInitialTouchPointImageResource(com.pelmelin.nfc.R.DrawableRes.L);
			idCard.setTouchPointLocation(0.31F, -0.5F);
			documentImage = idCard;

		} else {
			final AnimatablePassport passport = new AnimatablePassport(context);
			passport.setInitialTouchPointImageResource(com.pelmelin.nfc.R.DrawableRes.J);
			passport.setInitialTouchPointWidthPercentage(0.2F);
			passport.setTouchPointLocation(0, 0.7F);
			documentImage = passport;
		}

		addAnimatableObject(documentImage);

		// `ValueAnimator.ofInt(1)` entries act as timed pauses. The touch point is hidden at once
		// (1 ms), then waits 1000 ms, then alternates fade-in and fade-out at 500 ms each with 500
		// ms gaps: three fade-ins and two fade-outs, ending visible. A final 2000 ms hold gives 1
		// + 1000 + 9 × 500 + 2000 = 7501 ms per run.
		instruction.playSequentially(
				documentImage.fadeOutTouchPoint().setDuration(1),
				ValueAnimator.ofInt(1).setDuration(1000),
				documentImage.fadeInTouchPoint().setDuration(500),
				ValueAnimator.ofInt(1).setDuration(500),
				documentImage.fadeOutTouchPoint().setDuration(500),
				ValueAnimator.ofInt(1).setDuration(500),
				documentImage.fadeInTouchPoint().setDuration(500),
				ValueAnimator.ofInt(1).setDuration(500),
				documentImage.fadeOutTouchPoint().setDuration(500),
				ValueAnimator.ofInt(1).setDuration(500),
				documentImage.fadeInTouchPoint().setDuration(500),
				ValueAnimator.ofInt(1).setDuration(2000));
	}

	@Override
	public final void start() {
		super.start();
        setBottomTip(com.pelmelin.nfc.R.StringRes.f);
	}

}
