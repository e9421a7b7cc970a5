package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;

import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.animations.AnimatableDriversLicense;
import com.pelmelin.core.animations.AnimatableIdCard;
import com.pelmelin.core.animations.AnimatableObject;
import com.pelmelin.core.animations.AnimatablePassport;
import com.pelmelin.core.animations.InstructionView;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.nfc.R;

import nl.galtatia.nfclocation.DeviceNFCLocation;
import nl.galtatia.nfclocation.DocNFCLocation;
import nl.galtatia.nfclocation.NFCLocationManager;

/**
 * Instruction view that animates a phone touching the document at its NFC location.
 * Uses an openable passport animation for documents with NFC at the inner back middle location.
 */
public final class PassportInstructionView extends InstructionView {

    // ===================
    // Initialisation
    // ===================

    public PassportInstructionView(Context context) {
        super(context);
    }

    /**
     * 3) Initialise how the instruction should play.
     * Overrides the ${@link InstructionView#init(Context)} method to create a class representation for the animation.
     */
    @Override
    public final void init(Context context) {
        super.init(context);

        // Resolved once before the switch, because every branch, the phone scale and the device
        // remap below depend on it.
        DocNFCLocation docLoc = DocumentNfcLocator.findDocNfcLocation(context);

        // Choose the appropriate animation for the document type:
        InternalDocumentType internalDocType =
                ReadIDData.getInternalDocumentType() != null
                        ? ReadIDData.getInternalDocumentType()
                        : InternalDocumentType.PASSPORT;

        AnimatableObject animatableDocument = null;

        // internalDocType is never null here, and any type other than ID_CARD or DRIVERS_LICENSE
        // takes the passport branch, so animatableDocument is always set.
        switch (internalDocType) {
            // 3.1) Initialise an ID card instruction view when applicable.
            case ID_CARD:
                animatableDocument = new AnimatableIdCard(getContext());
                animatableDocument.setTouchPointLocation(new PassportTouchPoint(this, docLoc));
                addAnimatableObject(animatableDocument);
                break;

            // 3.2) Initialise a driver's license instruction view when applicable.
            case DRIVERS_LICENSE:
                animatableDocument = new AnimatableDriversLicense(getContext());
                animatableDocument.setTouchPointLocation(new PassportTouchPoint(this, docLoc));
                addAnimatableObject(animatableDocument);
                break;

            // 3.3) Initialise a passport instruction view.
            default:
                // 3.3.1) Initialise an openable passport animation
                //        for documents with NFC at the inner-back-middle location.
                if (docLoc == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE) {
                    animatableDocument = new OpenablePassportAnimation(getContext());
                    // Shrunk to 0.8 together with the phone at the later inner-back-middle check,
                    // so both keep the same relative size.
                    animatableDocument.setContentScaleFactor(0.8F);

                // 3.3.2) Initialise a regular passport animation for
                //        documents with NFC at locations other than the inner-back-middle location.
                } else {
                    animatableDocument = new AnimatablePassport(getContext());
                }

                animatableDocument.setTouchPointLocation(new PassportTouchPoint(this, docLoc));
                addAnimatableObject(animatableDocument);
                break;
        }

        // Applies to whichever document the switch built; the phone is aligned BOTTOM_RIGHT, so
        // the two sit at opposite canvas corners.
        animatableDocument.setCanvasAlignment(AnimatableObject.CanvasAlignment.TOP_LEFT);

        // 3.4) Initialise class representations for the animation of the phone, phone movement, phone NFC location, and the documents NFC location.
        NFCLocationManager nfcLocationManager = new NFCLocationManager(context);
        DeviceNFCLocation deviceLoc = nfcLocationManager.getDeviceNFCLocation(Build.MANUFACTURER, Build.MODEL);

        // 3.4.1) Unique logic for when the devices NFC is at the front location and the documents NFC is at the inner back location.
        if (deviceLoc == DeviceNFCLocation.FRONT_TOP_LEFT
                && docLoc == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE) {

            // Treat the device's NFC location as BACK_TOP_RIGHT.
            deviceLoc = DeviceNFCLocation.BACK_TOP_RIGHT;
        }

        // After the remap above, an inner-back-middle passport never takes the FRONT_TOP_LEFT
        // branch below, so it always gets a flipped phone and plays flipAnimation2.
        NfcPhoneAnimation animatablePhone = new NfcPhoneAnimation(getContext());
        animatablePhone.setCanvasAlignment(AnimatableObject.CanvasAlignment.BOTTOM_RIGHT);
        if (docLoc == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE) {
            animatablePhone.setContentScaleFactor(0.8F);
        }

        // 3.4.2) Use a flipped phone when the devices NFC is not at the
        // front top left location.
        if (deviceLoc != DeviceNFCLocation.FRONT_TOP_LEFT) {
            animatablePhone.flipped = true;
        }

        animatablePhone.setNFCLocation(deviceLoc);
        addAnimatableObject(animatablePhone);

        // Each set stays empty when its branch below does not apply; an empty AnimatorSet ends at
        // once, so the fixed sequence below skips it without adding time.
        AnimatorSet openAnimation = new AnimatorSet();
        AnimatorSet blinkAnimation1 = new AnimatorSet();
        blinkAnimation1.playTogether(
                animatablePhone.blinkTouchPoint(),
                animatableDocument.blinkTouchPoint()
        );
        AnimatorSet flipAnimation1 = new AnimatorSet();
        AnimatorSet flipAnimation2 = new AnimatorSet();
        AnimatorSet movePhoneAnimation = new AnimatorSet();
        movePhoneAnimation.playTogether(
                animatablePhone.moveWithTouchPointHalfwayTo(animatableDocument),
                animatableDocument.moveWithTouchPointHalfwayTo(animatablePhone)
        );

        // 3.4.3) Unique animation for when the devices NFC is at the
        //        front location and the documents NFC is not at the inner back middle location.
        if (deviceLoc == DeviceNFCLocation.FRONT_TOP_LEFT
                && docLoc != DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE) {

            // Draw the phone behind the document.
            animatablePhone.setElevation(-1.0F);

            if (internalDocType == InternalDocumentType.PASSPORT) {
                // Only passports flip here; an ID card or driver's license with a front-NFC phone
                // leaves both flip sets empty.
                flipAnimation1.play(animatableDocument.flipHorizontal(true)
                        .setDuration(3000));
            }

        // 3.4.4) Unique animation of the flipping phone.
        } else {
            flipAnimation2.play(animatablePhone.flipHorizontal(false)
                    .setDuration(3000));
        }

        // 3.4.5) In the case of an openable passport,
        //        play the open animation and keep the touch points in the center.
        if (animatableDocument instanceof OpenablePassportAnimation) {
            openAnimation.play(
                    ((OpenablePassportAnimation) animatableDocument).open()
                            .setDuration(3000)
            );
            // playTogether adds to the halfway moves already in this set rather than replacing
            // them, so all four moves run together under the 3000 ms duration set in the sequence.
            movePhoneAnimation.playTogether(
                    animatablePhone.moveWithTouchPointToCanvasCenter(0.0F),
                    animatableDocument.moveWithTouchPointToCanvasCenter(0.0F)
            );
        }

        // With an openable passport the sequence runs
        // 1000+3000+1000+3000+3000+1000+3000+300+3000+1 = 18301 ms, and flipAnimation1 stays
        // empty.
        final Animator mediumImageAnimation = animatablePhone.createMediumImageAnimation();
        mediumImageAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Replaces the tip set in start() once the medium-image step ends.
                setTopTip(R.StringRes.ag);
            }
        });

        // 3.5) Excecute the animations in order:
        instruction.playSequentially(
                // Initial delay of 1 second.
                ValueAnimator.ofInt(1).setDuration(1000),
                openAnimation,
                blinkAnimation1.setDuration(1000),
                flipAnimation1,
                flipAnimation2,
                movePhoneAnimation.setDuration(3000),
                mediumImageAnimation.setDuration(1000),
                animatablePhone.createHighlightAnimation().setDuration(3000),
                ValueAnimator.ofInt(1).setDuration(300),
                animatablePhone.createSmallImageAnimation().setDuration(3000),
                // Trailing delay of 1 millisecond.
                ValueAnimator.ofInt(1).setDuration(1));
    }

    /**
     * 5) Actions to take after animations started.
     */
    @Override
    public final void start() {
        super.start();
        // Set after super.start() as the opening tip; the medium-image listener in init replaces
        // it.
        setTopTip(R.StringRes.aN);
    }
}
