/*
 * Builds an instruction animation in which a document image moves one way over a background image
 * and then back. The document picture and its width and vertical offset depend on the document
 * type from ReadIDData, with passport used when none is set. The background's shift and scale and
 * the travel distance depend on the same type. For passports they also depend on the chip location
 * that DocumentNfcLocator reports. init assembles both objects and the timed sequence, and start
 * adds a tip text.
 */
package app.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;

import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.animations.AnimatableObject;
import com.pelmelin.core.animations.AnimatableSimpleObject;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.nfc.R;

import nl.galtatia.nfclocation.DocNFCLocation;

/**
 * Animation of a document moving up and down over an instruction image.
 */
public final class PassportInstructionView2 extends BaseInstructionView {

    /**
     * Instruction view with animation of the document.
     */
    public PassportInstructionView2(Context context) {
        super(context);
    }

    /**
     * Load animation of the document.
     */
    @Override
    public void init(Context context) {
        super.init(context);

        AnimatableObject backgroundObject = new AnimatableSimpleObject(context);
        backgroundObject.setInitialFrontImageResource(R.drawable.instruction_background);
        // Sizes and offsets here are fractions, such as 0.20, not whole percentages.
        backgroundObject.setInitialImageWidthPercentage(0.20f);

        AnimatableObject passportObject;
        InternalDocumentType internalDocumentType = ReadIDData.getInternalDocumentType()!=null?ReadIDData.getInternalDocumentType():InternalDocumentType.PASSPORT;

        // ID cards and driving licences keep this 0.46 travel, so each leg moves the document 0.46
        // one way and then 0.46 back. The passport branch replaces it.
        float animationTravelDistance = 0.46f;
        switch (internalDocumentType) {
            case ID_CARD:
                passportObject = new AnimatableSimpleObject(context);
                // ID cards and driving licences share every value except the picture: width 0.21,
                // offset -0.28, background shift 0.02 at scale 1.0.
                passportObject.setInitialFrontImageResource(R.drawable.id_card);
                passportObject.setInitialImageWidthPercentage(0.21f);
                passportObject.setInitialTranslationYPercentage(-0.28f);
                backgroundObject.setInitialTranslationXPercentage(0.02f);
                backgroundObject.setContentScaleFactor(1.0f);
                break;
            case DRIVERS_LICENSE:
                passportObject = new AnimatableSimpleObject(context);
                passportObject.setInitialFrontImageResource(R.drawable.drivers_license);
                passportObject.setInitialImageWidthPercentage(0.21f);
                passportObject.setInitialTranslationYPercentage(-0.28f);
                backgroundObject.setInitialTranslationXPercentage(0.02f);
                backgroundObject.setContentScaleFactor(1.0f);
                break;
            default:
                // The chip location is only looked up for passports, because other types never use
                // it.
                DocNFCLocation loc = DocumentNfcLocator.findDocNfcLocation(context);
                // A chip at PASSPORT_INNER_BACK_MIDDLE shows the inner back page, wider (0.28) and
                // less offset (-0.1). Any other location shows the plain passport at 0.20 and
                // -0.18.
                if(loc == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE)
                {
                    passportObject = new AnimatableSimpleObject(context);
                    passportObject.setInitialFrontImageResource(R.drawable.passport_inner_back);
                    passportObject.setInitialImageWidthPercentage(0.28f);
                    passportObject.setInitialTranslationYPercentage(-0.1f);
                }
                else
                {
                    passportObject = new AnimatableSimpleObject(context);
                    passportObject.setInitialFrontImageResource(R.drawable.passport);
                    passportObject.setInitialImageWidthPercentage(0.20f);
                    passportObject.setInitialTranslationYPercentage(-0.18f);
                }
                if(loc == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE)
                {
                    // For the inner-back case the background shifts further (0.09), shrinks to
                    // 0.75 and the travel drops to 0.28. Other passports use 0.01, 1.0 and 0.38.
                    backgroundObject.setInitialTranslationXPercentage(0.09f);
                    backgroundObject.setContentScaleFactor(0.75f);
                    animationTravelDistance = 0.28f;
                }
                else
                {
                    backgroundObject.setInitialTranslationXPercentage(0.01f);
                    backgroundObject.setContentScaleFactor(1.0f);
                    animationTravelDistance = 0.38f;
                }
                break;
        }

        // Add elements to the animation
        addAnimatableObject(passportObject);
        addAnimatableObject(backgroundObject);
        
        // Initial delay
        instruction.playSequentially(new Animator[]{ValueAnimator.ofInt(1)
                .setDuration(100),
                passportObject.moveVertical(animationTravelDistance).setDuration(7_000),
                passportObject.moveVertical(-animationTravelDistance).setDuration(7_000),
                ValueAnimator.ofInt(1)
                        .setDuration(1)});
    }

    /**
     * Start instruction animation.
     */
    @Override
    public void start() {
        // The base start runs before the tip is set.
        super.start();
        // The NFC tip text is set each time the animation starts.
        setBottomTip(R.string.nfc_instruction_tip);
    }
}
