/*
 * Builds an animated instruction showing how to hold the selected document against a phone,
 * choosing the document figure, its images and its motions from the configured internal document
 * type, with passport used when none is set. init creates the document and phone figures, prepares
 * their animator sets and chains them in order into the inherited instruction set. start shows the
 * first tip text, which the zoom step later replaces. Both methods read the document type on their
 * own, so they agree only while that type is unchanged between the calls.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;

import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.animations.AnimatableDriversLicense;
import com.pelmelin.core.animations.AnimatableIdCard;
import com.pelmelin.core.animations.AnimatableObject;
import com.pelmelin.core.animations.AnimatableOpenablePassport;
import com.pelmelin.core.animations.AnimatablePhone;
import com.pelmelin.core.animations.InstructionView;
import com.pelmelin.core.configuration.InternalDocumentType;

public final class DocumentInstructionView extends InstructionView {

    public DocumentInstructionView(Context context) {
        super(context);
    }

    @Override
    public final void init(Context context) {
        super.init(context);
        // A null type falls back to passport, so the switch and the later equality checks always
        // have a value.
        InternalDocumentType documentType = ReadIDData.getInternalDocumentType() != null ? ReadIDData.getInternalDocumentType() : InternalDocumentType.PASSPORT;
        AnimatableObject animatableObject;
        switch (documentType) {
            case ID_CARD:
            case CNIS:

                animatableObject = new AnimatableIdCard(context);
                animatableObject.setTouchPointScaleFactor(0f);
                animatableObject.setTouchPointLocation(0f, 0.5f);
                addAnimatableObject(animatableObject);
                break;
            case DRIVERS_LICENSE:
            case DRIVERS_LICENSE_FRA:
                animatableObject = new AnimatableDriversLicense(context);
                animatableObject.setTouchPointScaleFactor(0f);
                animatableObject.setTouchPointLocation(0f, 0.65f);
                addAnimatableObject(animatableObject);
                break;
            // Any type not listed above, including passport, gets the openable passport figure,
            // and the cast further down depends on this.
            default:
                animatableObject = new AnimatableOpenablePassport(context);
                animatableObject.setContentScaleFactor(0.8f);
                animatableObject.setTouchPointScaleFactor(0f);
                animatableObject.setTouchPointLocation(-0.4f, 0f);
                addAnimatableObject(animatableObject);
                break;
        }

        animatableObject.setCanvasAlignment(AnimatableObject.CanvasAlignment.TOP_LEFT);

        AnimatableObject animatablePhone = new AnimatablePhone(context);
        // This starting image is swapped twice later in the sequence, first for the front drawable
        // and then for the back drawable.
        animatablePhone.setInitialFrontImageResource(com.pelmelin.mrz.R.DrawableRes.h);
        animatablePhone.setCanvasAlignment(AnimatableObject.CanvasAlignment.BOTTOM_RIGHT);
        animatablePhone.setTouchPointScaleFactor(0f);
        animatablePhone.setTouchPointLocation(-0.5f, 0f);
        addAnimatableObject(animatablePhone);

        // prepare animations

        AnimatorSet move = new AnimatorSet();

        // Only the passport, ID card and driver's license types fill these two sets below; for
        // CNIS, the French driver's license and any other type, both sets stay empty.
        AnimatorSet document = new AnimatorSet();

        if (documentType == InternalDocumentType.PASSPORT) {
            // The cast holds because passport always takes the default branch of the first switch,
            // which builds an openable passport.
            document.play(((AnimatableOpenablePassport) animatableObject).open());

            // For the passport, the rotation by -90 runs at the same time as the move instead of
            // after it.
            move.playTogether(animatableObject.moveWithTouchPointToCanvasCenter(-90f), animatableObject.rotate(-90f));
        } else if (documentType == InternalDocumentType.ID_CARD) {
            document.play(animatableObject.flipHorizontal(false));

            move.play(animatableObject.moveWithTouchPointToCanvasCenter(0f));
        } else if (documentType == InternalDocumentType.DRIVERS_LICENSE) {

            // The driver's license has no document step, only this move.
            move.play(animatableObject.moveWithTouchPointToCanvasCenter(0));
        }

        AnimatorSet phone = new AnimatorSet();
        phone.playTogether(
                animatablePhone.rotate(-90),
                animatablePhone.moveWithTouchPointToCanvasCenter(-90f));

        // Passport zooms to 0.8 and every other type to 0.85.
        float scale = 0.85f;
        if (documentType == InternalDocumentType.PASSPORT) {
            scale = 0.8f;
        }

        Animator zoomAnimator = animatableObject.zoom(scale);
        // The tip changes at the moment the zoom begins, replacing the tip set in start.
        zoomAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setTopTip(com.pelmelin.mrz.R.StringRes.z);
            }
        });

        // These defaults apply to passport and to any type the switch below does not list.
        int frontDrawable = com.pelmelin.mrz.R.DrawableRes.j;
        int backDrawable = com.pelmelin.mrz.R.DrawableRes.o;
        switch (documentType) {
            case ID_CARD:
            case CNIS:
                frontDrawable = com.pelmelin.mrz.R.DrawableRes.i;
                backDrawable = com.pelmelin.mrz.R.DrawableRes.n;
                break;
            case DRIVERS_LICENSE:
            case DRIVERS_LICENSE_FRA:
                frontDrawable = com.pelmelin.mrz.R.DrawableRes.g;
                backDrawable = com.pelmelin.mrz.R.DrawableRes.f;
                break;
        }

        // Each setDuration on a set applies to all its children. The steps run one after another:
        // a 100 ms pause, 3000 document, 3000 move, a 1000 pause, 500 front image, 3000 phone, the
        // zoom, 3000 back image and a 1 ms end. With the 1000 ms passport zoom this sums to 14601
        // ms, and otherwise to 15601 ms.
        AnimatorSet instruction = super.instruction;
        instruction.playSequentially(
                ValueAnimator.ofInt(1).setDuration(100),
                document.setDuration(3000),
                move.setDuration(3000),
                ValueAnimator.ofInt(1).setDuration(1000),
                animatablePhone.replaceFrontImageResource(frontDrawable).setDuration(500),
                phone.setDuration(3000),
                zoomAnimator.setDuration(documentType == InternalDocumentType.PASSPORT ? 1000 : 2000),
                animatablePhone.replaceFrontImageResource(backDrawable).setDuration(3000),
                ValueAnimator.ofInt(1).setDuration(1));
    }

    @Override
    public final void start() {
        // The base start runs first, then the tip for the current type is shown until the zoom
        // step replaces it.
        super.start();
        InternalDocumentType documentType = ReadIDData.getInternalDocumentType() != null ? ReadIDData.getInternalDocumentType() : InternalDocumentType.PASSPORT;
        switch (documentType) {
            case ID_CARD:
            case CNIS:

                setTopTip(com.pelmelin.mrz.R.StringRes.F);
                break;
            case DRIVERS_LICENSE:
            case DRIVERS_LICENSE_FRA:
                setTopTip(com.pelmelin.mrz.R.StringRes.D);
                break;
            // Passport and any unlisted type share this tip.
            default:
                setTopTip(com.pelmelin.mrz.R.StringRes.I);
                break;
        }
    }
}
