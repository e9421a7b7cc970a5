package app.core

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition

/**
 * A LottieAnimationView that starts playing each animation as soon as it has loaded, so a call to
 * setAnimation is enough to switch what it plays. [onPlayCommand], when set, runs once, at the start
 * of the next animation that loads, and is cleared.
 */
class AutoPlayLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    var onPlayCommand: (() -> Unit)? = null

    override fun setComposition(composition: LottieComposition) {
        super.setComposition(composition)
        playAnimation()
        val command = onPlayCommand
        onPlayCommand = null
        command?.invoke()
    }
}
