/*
 * Shows a scan-assist overlay made of three stacked children: a still document picture, a looping
 * scan-line Lottie animation and a card-drop Lottie animation. Setting state moves a private stage
 * through INIT, BUSY and DONE, and each stage change loads a new scan-line animation. Most stage
 * advances wait for the next repeat of the scan line, through one pending command kept in an
 * AtomicReference; they run at once when the system animator scale is off. Reaching DONE hands the
 * scan line a command that plays the card drop, and the end of the card drop hides the view and
 * calls onCompleteListener.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.BitmapFactory
import android.provider.Settings
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.core.ScanIdState.*
import com.airbnb.lottie.LottieAnimationView
import com.brarerix.mobile.module.idnfcmeans.R

import java.util.concurrent.atomic.AtomicReference

class ScanIdAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each constant holds the asset path that onStageChanged loads into the scan-line view when
     * the stage becomes that constant.
     */
    private enum class AnimationStage(val animationFilename: String) {
        INIT("lottie/id_scan_assist_init.json"),
        BUSY("lottie/id_scan_assist_busy.json"),
        DONE("lottie/id_scan_assist_done.json")
    }

    /**
     * Starts at DONE so that SCANNING's switch to INIT counts as a change and loads the
     * animation.
     */
    private var stage = AnimationStage.DONE
        set(value) {
            // Setting the same stage again does nothing, so the scan-line animation is not
            // reloaded.
            if (field != value) {
                field = value
                onStageChanged(value)
            }
        }
    private val documentImageView: AppCompatImageView
    private val scanLineAnimationView: AutoPlayLottieAnimationView
    private val documentAnimationView: LottieAnimationView
    /**
     * Holds at most one pending pair of a condition and a command; a newer set replaces an older
     * one before it runs.
     */
    private val onAnimationLoopCommand = AtomicReference<Pair<() -> Boolean, () -> Unit>?>()

    var documentType = DocumentType3.PASSPORT
        set(value) {
            // Choosing the same type again skips decoding the picture a second time.
            if (field != value) {
                field = value
                val documentAssetFilePath = ScanIdAnimationAssets.getDocumentAssetFilePath(field)
                val documentImagePath = ScanIdAnimationAssets.INSTANCE.getDocumentImagePath(field)
                setImageBitmapFromAsset(documentImageView, documentImagePath)
                documentAnimationView.imageAssetsFolder = documentAssetFilePath
                // The card-drop animation is loaded again after its image folder changes, using
                // the same file as init.
                documentAnimationView.setAnimation("lottie/id_scan_assist_card_drop.json")
            }
        }

    var state = IDLE
        set(value) {
            if (field != value) {
                field = value
                when (value) {
                    IDLE -> {
                        hideView()
                    }
                    SEARCHING -> {
                        hideAll()
                    }
                    SCANNING -> {
                        // The previous stage is DONE or BUSY here, so INIT always counts as a
                        // change and loads the init animation; BUSY then waits for its first loop.
                        stage = AnimationStage.INIT
                        afterAnimation(stage) { this.stage = AnimationStage.BUSY }
                    }
                    FINISHED -> {
                        // From SCANNING the stage is INIT, so afterAnimation first jumps to BUSY.
                        // DONE then follows after the next loop.
                        afterAnimation(AnimationStage.BUSY) { stage = AnimationStage.DONE }
                    }
                }
                // SEARCHING stops the animations but still leaves this view visible; only IDLE hides
                // it.
                if (value != IDLE) {
                    visibility = View.VISIBLE
                }
            }
        }

    /**
     * Runs after the card drop ends, once the view is already hidden.
     */
    var onCompleteListener: Runnable? = null

    init {
        visibility = View.INVISIBLE
        // The document picture and the card-drop view share these params, so both fill the same
        // square of scan_id_document_size, centred, below the top margin.
        val params = generateDefaultLayoutParams() as LayoutParams
        val size = resources.getDimensionPixelSize(R.dimen.scan_id_document_size)
        val topMargin = resources.getDimensionPixelOffset(R.dimen.scan_id_document_top_margin)
        params.width = size
        params.height = size
        params.topMargin = topMargin
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        val documentAssetFilePath = ScanIdAnimationAssets.getDocumentAssetFilePath(documentType)
        val documentImagePath = ScanIdAnimationAssets.INSTANCE.getDocumentImagePath(documentType)
        documentImageView = AppCompatImageView(context)
        addView(documentImageView)
        documentImageView.visibility = View.VISIBLE
        documentImageView.layoutParams = params
        setImageBitmapFromAsset(documentImageView, documentImagePath)
        scanLineAnimationView = AutoPlayLottieAnimationView(context)
        addView(scanLineAnimationView)
        scanLineAnimationView.visibility = View.INVISIBLE
        // -1 is MATCH_PARENT, so the scan line fills the whole frame.
        scanLineAnimationView.layoutParams = generateLayoutParams(
            LayoutParams(-1, -1))

        // -1 makes the scan line repeat forever; each repeat calls onAnimationLoop, which is what
        // runs deferred stage changes.
        scanLineAnimationView.repeatCount = -1
        scanLineAnimationView.scaleType = ImageView.ScaleType.CENTER_CROP
        scanLineAnimationView
            .addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animator: Animator) {
                    onAnimationLoop()
                }
            })
        documentAnimationView = LottieAnimationView(context)
        addView(documentAnimationView)
        documentAnimationView.visibility = View.INVISIBLE
        documentAnimationView.layoutParams = params
        documentAnimationView.imageAssetsFolder = documentAssetFilePath
        documentAnimationView.setAnimation("lottie/id_scan_assist_card_drop.json")
    }

    private fun afterAnimation(
        expectedStage: AnimationStage,
        command: () -> Unit
    ) {
        // Jump straight to expectedStage when arriving from elsewhere, such as FINISHED from IDLE
        // while stage is still DONE.
        if (stage != expectedStage) {
            stage = expectedStage
            // Moves the newly loaded animation to its last frame.
            scanLineAnimationView.progress = 1.0f
        }
        // The default of 0 counts a missing setting as animations off. Any scale at or below 0.01
        // also runs the command now instead of waiting for a loop.
        val areAnimationsOn = Settings.Global.getFloat(
            context.contentResolver,
            "animator_duration_scale",
            0.0f) > 0.01f
        when {
            areAnimationsOn -> {
                // The condition is checked at the loop, so if the stage has moved away from
                // expectedStage by then, the command is dropped.
                onAnimationLoopCommand.set({ stage == expectedStage } to command)
            }
            else -> command()
        }
    }

    private fun onAnimationLoop() {
        // getAndSet(null) takes and clears the pair in one step, so each command runs at most
        // once.
        onAnimationLoopCommand.getAndSet(null)?.let {
            val (checkCondition, command) = it
            if (checkCondition()) {
                command()
            }
        }
    }

    private fun onStageChanged(newStage: AnimationStage) {
        // Every stage starts from the picture plus the scan line, with the card-drop view hidden.
        documentImageView.visibility = View.VISIBLE
        documentAnimationView.visibility = View.INVISIBLE
        scanLineAnimationView.visibility = View.VISIBLE
        if (newStage == AnimationStage.DONE) {
            // Only DONE gives the scan line a command that starts the card drop.
            scanLineAnimationView.onPlayCommand = { startDocumentDropAnimation() }
        }
        scanLineAnimationView.setAnimation(context.assets.open(newStage.animationFilename), null)
    }

    private fun startDocumentDropAnimation() {
        documentImageView.visibility = View.INVISIBLE
        documentAnimationView.visibility = View.VISIBLE
        // Play right away, or flag the animation to start once the view is shown
        if (documentAnimationView.isShown) {
            documentAnimationView.playAnimation()
        } else {
            documentAnimationView.playAnimation()
        }
        // The listener removes itself on end, so repeated drops do not pile up listeners.
        documentAnimationView.addAnimatorListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animation.removeListener(this)
                    hideView()
                    hideAll()
                    onCompleteListener?.run()
                }
            })
    }

    private fun hideView() {
        visibility = View.INVISIBLE
    }

    private fun hideAll() {
        // Stops both animations and hides the scan line, but leaves the picture and card-drop
        // visibility as they are.
        scanLineAnimationView.cancelAnimation()
        documentAnimationView.cancelAnimation()
        scanLineAnimationView.visibility = View.INVISIBLE
    }

    private fun setImageBitmapFromAsset(
        imageView: ImageView,
        filename: String
    ) {
        // use closes the asset stream after decoding.
        imageView.context.assets.open(filename)
            .use { inputStream ->
                imageView.setImageBitmap(
                    BitmapFactory.decodeStream(inputStream))
            }
    }
}
