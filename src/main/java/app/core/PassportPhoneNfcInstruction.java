/*
 * Same passport-and-phone instruction as the card variant, but using an openable passport and
 * wrapping several steps in their own sets. The NFC location looked up from the device's
 * manufacturer and model decides whether the phone is flipped, where its touch point sits, and
 * which highlight sequence runs. Both objects are registered before their animators are combined
 * into the inherited `instruction` sequence. `start` sets the bottom tip text.
 */
package app.core;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;

import com.pelmelin.core.animations.AnimatableObject;
import com.pelmelin.core.animations.AnimatableOpenablePassport;

import nl.galtatia.nfclocation.DeviceNFCLocation;
import nl.galtatia.nfclocation.NFCLocationManager;

public final class PassportPhoneNfcInstruction extends BaseInstructionView {

	public PassportPhoneNfcInstruction(final Context context) {
		super(context);
	}

	@Override
	public final void init(final Context context) {
		super.init(context);

        final NFCLocationManager nlm = new NFCLocationManager(context);
        // A single lookup result is used for the flip flag, the touch point and the highlight
        // branch, so all three always agree.
        final DeviceNFCLocation nfcLocation = nlm.getDeviceNFCLocation(Build.MANUFACTURER, Build.MODEL);

		final AnimatableOpenablePassport closedPassport = new AnimatableOpenablePassport(getContext());
		closedPassport.setCanvasAlignment(AnimatableObject.CanvasAlignment.TOP_LEFT);
		closedPassport.setContentScaleFactor(0.8F);
		addAnimatableObject(closedPassport);

		final NfcPhoneAnimation nfcPhone = new NfcPhoneAnimation(getContext());
		nfcPhone.setCanvasAlignment(AnimatableObject.CanvasAlignment.BOTTOM_RIGHT);
		nfcPhone.setContentScaleFactor(0.8F);
        // `NfcPhoneAnimation.reset` mirrors the phone only when `flipped` is set, so this must
        // happen before the object is reset.
        if (nfcLocation != DeviceNFCLocation.FRONT_TOP_LEFT) {
            nfcPhone.flipped = true;
        }
        // Applies the touch-point offsets for the same location the flip and highlight decisions
        // use.
        nfcPhone.setNFCLocation(nfcLocation);
		addAnimatableObject(nfcPhone);

        final AnimatorSet openPassportAnimation = new AnimatorSet();
        // The 3000 ms duration is set on the child, so the wrapping set adds no duration of its
        // own.
        openPassportAnimation.play(closedPassport.open().setDuration(3000));

		final AnimatorSet blinkTouchPoints = new AnimatorSet();
		// Both touch points blink together for the 1000 ms set on the group.
		blinkTouchPoints.playTogether(nfcPhone.blinkTouchPoint(),
				closedPassport.blinkTouchPoint());

		final AnimatorSet flipPhone = new AnimatorSet();
        flipPhone.play(nfcPhone.flipHorizontal(false).setDuration(3000));

		// Empty step in the sequence
		final AnimatorSet emptyStep = new AnimatorSet();

		final AnimatorSet moveWithTouchPointsToCenter = new AnimatorSet();
        moveWithTouchPointsToCenter.playTogether(
                nfcPhone.moveWithTouchPointToCanvasCenter(0F),
                closedPassport.moveWithTouchPointToCanvasCenter(0F)
        );

        // FRONT_TOP_LEFT shows the medium image and holds (4000 ms). Other locations add the
        // highlight sweep, a 300 ms gap and the small image (7300 ms).
        final AnimatorSet phoneHighlight = new AnimatorSet();
        if (nfcLocation == DeviceNFCLocation.FRONT_TOP_LEFT) {
            phoneHighlight.playSequentially(
                    nfcPhone.createMediumImageAnimation().setDuration(1000),
                    ValueAnimator.ofInt(1).setDuration(3000)
            );
        } else {
            phoneHighlight.playSequentially(
                    nfcPhone.createMediumImageAnimation().setDuration(1000),
                    nfcPhone.createHighlightAnimation().setDuration(3000),
                    ValueAnimator.ofInt(1).setDuration(300),
                    nfcPhone.createSmallImageAnimation().setDuration(3000)
            );
        }
		// Apart from the empty step, a run totals 1000 + 3000 + 1000 + 3000 + 3000 + highlight + 1
		// ms. That is 15001 ms at FRONT_TOP_LEFT and 18301 ms otherwise.
		instruction.playSequentially(
                ValueAnimator.ofInt(1).setDuration(1000),
                openPassportAnimation,
                blinkTouchPoints.setDuration(1000),
                emptyStep,
                flipPhone,
                moveWithTouchPointsToCenter.setDuration(3000),
                phoneHighlight,
                ValueAnimator.ofInt(1).setDuration(1)
        );
	}
	@Override
    public final void start() {
		super.start();
		setBottomTip(com.pelmelin.nfc.R.StringRes.r);
	}
}
