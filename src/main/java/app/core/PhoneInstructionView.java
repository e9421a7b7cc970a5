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
import com.pelmelin.core.animations.AnimatablePhone;
import com.pelmelin.core.animations.InstructionView;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.nfc.R;

import nl.galtatia.nfclocation.DeviceNFCLocation;
import nl.galtatia.nfclocation.DocNFCLocation;
import nl.galtatia.nfclocation.NFCLocationManager;

/**
 * Instruction view that animates a phone moving onto the document.
 * The phone's touch point follows the device's NFC location.
 */
public final class PhoneInstructionView extends BaseInstructionView {

    // ===================
    // Initialisation
    // ===================

    public PhoneInstructionView(Context context) {
        super(context);
    }

    /**
     * 3) Initialise how the instruction should play.
     * Overrides the ${@link InstructionView#init(Context)} method to create a class representation for the animation.
     */
    @Override
    public final void init(Context context) {
        super.init(context);

        AnimatableObject animatableDocument = null;

        // Choose the appropriate animation for the document type:
        InternalDocumentType internalDocType =
                ReadIDData.getInternalDocumentType() != null
                        ? ReadIDData.getInternalDocumentType()
                        : InternalDocumentType.PASSPORT;

        switch (internalDocType) {
            // 3.1) Initialise an ID card instruction view when applicable.
            case ID_CARD:
                // ID cards and driver's licenses share the same layout values and differ only in
                // their front image.
                animatableDocument = new AnimatableIdCard(context);
                animatableDocument.setInitialFrontImageResource(R.DrawableRes.s);
                animatableDocument.setInitialBackImageResource(0);
                animatableDocument.setInitialImageWidthPercentage(0.35F);
                animatableDocument.setInitialTranslationXPercentage(0.07F);
                animatableDocument.setInitialTouchPointWidthPercentage(0.0F);
                animatableDocument.setTouchPointLocation(0.0F, -0.2F);
                addAnimatableObject(animatableDocument);
                break;

            // 3.2) Initialise a driver's license instruction view when applicable.
            case DRIVERS_LICENSE:
                animatableDocument = new AnimatableDriversLicense(context);
                animatableDocument.setInitialFrontImageResource(R.DrawableRes.q);
                animatableDocument.setInitialBackImageResource(0);
                animatableDocument.setInitialImageWidthPercentage(0.35F);
                animatableDocument.setInitialTranslationXPercentage(0.07F);
                animatableDocument.setInitialTouchPointWidthPercentage(0.0F);
                animatableDocument.setTouchPointLocation(0.0F, -0.2F);
                addAnimatableObject(animatableDocument);
                break;

            // 3.3) Initialise a passport instruction view.
            default:
                // Document and device NFC locations are looked up only for passports; ID cards and
                // driver's licenses use the fixed touch point (0, -0.2).
                DocNFCLocation docLoc = DocumentNfcLocator.findDocNfcLocation(context);
                NFCLocationManager nfcLoc = new NFCLocationManager(context);
                DeviceNFCLocation deviceLoc = nfcLoc.getDeviceNFCLocation(Build.MANUFACTURER, Build.MODEL);

                animatableDocument = new AnimatablePassport(context);

                // 3.3.1) Passport animation adjustments for documents with
                // NFC at the inner-back-middle location.
                if (docLoc == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE) {
                    // Inner-back-middle passports are drawn narrower, at 0.5 instead of 0.6, with
                    // the touch point at y = 0.65 instead of -0.20.
                    animatableDocument.setInitialImageWidthPercentage(0.5F);
                    animatableDocument.setInitialFrontImageResource(R.DrawableRes.D);
                    animatableDocument.setTouchPointLocation(0.0F, 0.65F);

                // 3.3.2) Passport animation for
                // documents with NFC at locations other than the inner-back-middle location.
                } else {
                    animatableDocument.setInitialImageWidthPercentage(0.6F);
                    animatableDocument.setInitialFrontImageResource(R.DrawableRes.C);
                    // Move the touch point horizontally
                    // for documents with NFC at the front low location.
                    animatableDocument.setTouchPointLocation(
                            docLoc == DocNFCLocation.PASSPORT_FRONT_LOW ? -0.30F : 0.0F,
                            -0.20F);
                }
                // Shared by both passport variants; 0.07 is the default that the front-low check
                // below may override, so it must be set first.
                animatableDocument.setInitialBackImageResource(0);
                animatableDocument.setInitialTouchPointWidthPercentage(0.0F);
                animatableDocument.setInitialTranslationXPercentage(0.07F);

                // 3.3.3) For documents with NFC at the front low location, the passport
                // is shifted further to the right for devices which have their NFC on the
                // back at the top or above the middle.
                if (docLoc == DocNFCLocation.PASSPORT_FRONT_LOW) {
                    // Back top and above-middle devices raise the shift from 0.07 to 0.17; other
                    // device locations keep 0.07. A null deviceLoc throws NullPointerException
                    // here.
                    switch (deviceLoc) {
                        case BACK_TOP_LEFT:
                        case BACK_TOP_MIDDLE:
                        case BACK_TOP_RIGHT:
                        case BACK_ABOVE_MIDDLE_LEFT:
                        case BACK_ABOVE_MIDDLE:
                        case BACK_ABOVE_MIDDLE_RIGHT:
                            animatableDocument.setInitialTranslationXPercentage(0.17F);
                            break;
                    }
                }
                addAnimatableObject(animatableDocument);
                break;
        }

        AnimatablePhone animatablePhone = new AnimatablePhone(context);
        animatablePhone.setInitialFrontImageResource(R.DrawableRes.E);
        animatablePhone.setInitialImageWidthPercentage(0.6F);
        animatablePhone.setInitialTranslationXPercentage(-0.07F);
        animatablePhone.setInitialTranslationYPercentage(-0.20F);
        animatablePhone.setInitialTouchPointWidthPercentage(0.0F);
        // Looked up again rather than reusing the passport branch's deviceLoc, which is not
        // resolved for ID cards and driver's licenses.
        animatablePhone.setTouchPointLocation(
                new PhoneTouchPoint(this, new NFCLocationManager(context)
                        .getDeviceNFCLocation(Build.MANUFACTURER, Build.MODEL)));
        addAnimatableObject(animatablePhone);

        // 3.4) Excecute the animations in order:
        AnimatorSet moveAnimation = animatablePhone.moveWithTouchPointTo(animatableDocument);
        // Switches from the document-type tip set in start() once the move ends.
        moveAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setBottomTip(R.StringRes.h);
            }
        });
        // The whole sequence takes 100 + 2000 + 500 + 3000 + 2000 + 1 = 7601 ms.
        instruction.playSequentially(
                // Initial delay of 100 milliseconds.
                ValueAnimator.ofInt(1).setDuration(100),
                moveAnimation.setDuration(2000),
                ValueAnimator.ofInt(1).setDuration(500),
                animatablePhone.replaceFrontImageResource(R.DrawableRes.G).setDuration(3000),
                animatablePhone.replaceFrontImageResource(R.DrawableRes.H).setDuration(2000),
                // Trailing delay of 1 millisecond.
                ValueAnimator.ofInt(1).setDuration(1));
    }

    /**
     * 5) Actions to take after animations started.
     */
    @Override
    public final void start() {
        super.start();

        // Add different bottom tips by document type
        InternalDocumentType internalDocType =
                ReadIDData.getInternalDocumentType() != null
                        ? ReadIDData.getInternalDocumentType()
                        : InternalDocumentType.PASSPORT;

        switch (internalDocType) {
            case ID_CARD:
                setBottomTip(R.StringRes.l);
                break;
            case DRIVERS_LICENSE:
                setBottomTip(R.StringRes.j);
                break;
            // Follows the fallback in init: a null type is treated as PASSPORT, and any other
            // unlisted type also gets the passport tip.
            default:
                setBottomTip(R.StringRes.n);
                break;
        }
    }
}
