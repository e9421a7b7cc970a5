/*
 * Shows a passport being opened and a phone being brought to it, then highlights where the phone's
 * NFC antenna is. The device's NFC location, looked up from its manufacturer and model, decides
 * two things: whether the phone is drawn flipped, and which highlight sequence runs. Both objects
 * are registered before their animators are combined into the inherited `instruction` sequence.
 */
package app.core;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;

import com.pelmelin.core.animations.AnimatableObject;

import nl.galtatia.nfclocation.DeviceNFCLocation;
import nl.galtatia.nfclocation.NFCLocationManager;

public final class NfcCardPhoneInstruction extends BaseInstructionView {

	public NfcCardPhoneInstruction(final Context context) {
		super(context);
	}

	@Override
	public final void init(final Context context) {
		super.init(context);

        final NFCLocationManager nlm = new NFCLocationManager(context);
        // The same manufacturer/model lookup is also done inside `NfcPhoneAnimation.init` to place
        // the phone's touch point.
        final DeviceNFCLocation nfcLocation = nlm.getDeviceNFCLocation(Build.MANUFACTURER, Build.MODEL);

		final OpenablePassportAnimation closedPassport = new OpenablePassportAnimation(getContext());
		closedPassport.setCanvasAlignment(AnimatableObject.CanvasAlignment.TOP_LEFT);
		closedPassport.setContentScaleFactor(0.8F);
		closedPassport.setTouchPointLocation(2F, 0F);
		addAnimatableObject(closedPassport);

		final NfcPhoneAnimation nfcPhone = new NfcPhoneAnimation(getContext());
		nfcPhone.setCanvasAlignment(AnimatableObject.CanvasAlignment.BOTTOM_RIGHT);
		nfcPhone.setContentScaleFactor(0.8F);
        // Any location other than FRONT_TOP_LEFT sets `flipped`, which `NfcPhoneAnimation.reset`
        // reads to mirror the phone. It must therefore be set before the object is reset or shown.
        if (nfcLocation != DeviceNFCLocation.FRONT_TOP_LEFT) {
            nfcPhone.flipped = true;
        }
		addAnimatableObject(nfcPhone);

		// Both touch points blink at the same time, so one duration set on the group governs both.
		final AnimatorSet blinkTouchPoints = new AnimatorSet();
        blinkTouchPoints.playTogether(nfcPhone.blinkTouchPoint(),
				closedPassport.blinkTouchPoint());

		// Both objects move together so their touch points meet at the canvas centre.
		final AnimatorSet moveWithTouchPointsToCenter = new AnimatorSet();
        moveWithTouchPointsToCenter.playTogether(
                nfcPhone.moveWithTouchPointToCanvasCenter(0F),
                closedPassport.moveWithTouchPointToCanvasCenter(0F)
        );

        final AnimatorSet phoneHighlight = new AnimatorSet();
        // The front location only shows the medium image and holds 3000 ms (4000 ms total). Back
        // locations add the highlight sweep, a 300 ms pause and the small image (7300 ms total).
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
		// Total run: 1000 + 3000 + 1000 + 3000 + 3000 + highlight + 1 ms. That is 15001 ms for
		// FRONT_TOP_LEFT and 18301 ms otherwise.
		instruction.playSequentially(
                ValueAnimator.ofInt(1).setDuration(1000),
                closedPassport.open().setDuration(3000),
                blinkTouchPoints.setDuration(1000),
                nfcPhone.flipHorizontal(false).setDuration(3000),
                moveWithTouchPointsToCenter.setDuration(3000),
                phoneHighlight,
                ValueAnimator.ofInt(1).setDuration(1)
        );
	}
	@Override
    public final void start() {
		super.start();
        setBottomTip(com.pelmelin.nfc.R.StringRes.o);
	}
}
