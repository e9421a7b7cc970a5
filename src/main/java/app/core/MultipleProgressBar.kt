package app.core

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import kotlin.math.abs
import oneapp.agreementswidgets.R

/**
 * A progress bar View consisting of multiple progresses,
 * The progresses can have a linear horizontal alignment,
 * each with a color.
 *
 * They must be added in the order of occurrence so that the display respects the order of occurrence.
 * In addition, there can be a separating line between each progress.
 */
@SuppressLint("RtlHardcoded")
class MultipleProgressBar : LinearLayout {

    private var progressList: MutableList<Progress> = ArrayList()
    private var progressViewLinearLayouts: MutableList<LinearLayout>

    private var progressBarMaxValue = 0f
    private var progressBarGravity = 0
    private var progressBarRadius = 0
    private var withAnimation = false
    private var animationDuration = 0L
    private var progressTotals: MutableList<Float> = ArrayList()


    constructor(context: Context) : super(context) {

        progressViewLinearLayouts = arrayListOf()

        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        progressViewLinearLayouts = arrayListOf()

        init(context, attrs)
    }

    /**
     * Adds a hidden separator line to the progress layout at the specified index,
     * if this progress and the previous one are both non-zero, differ from each other
     * and the difference does not cover the whole progress bar.
     *
     * With a horizontal right gravity the separator is added before the nested progress,
     * otherwise it is added after it.
     *
     * @param index The index of the progress in the progressList field.
     */
    private fun addSeparatorView(index: Int) {
        val shouldAdd = if (progressList.isNotEmpty() && progressList.size > 1 && index > 0){
            // Both values are running totals, so their difference is this progress's own size. A
            // zero difference means this progress is empty, and a zero previous total means every
            // earlier progress is empty.
            val absoluteProgress = abs(progressTotals[index] - progressTotals[index-1])

            (!(progressBarMaxValue == absoluteProgress ||
                    absoluteProgress == 0f ||
                        progressTotals[index] == 0f ||
                    progressTotals[index-1] == 0f))
        } else {
            false
        }

        if (shouldAdd){
            val progressSeparator = LinearLayout(context)
            // Get the color of the theme dynamically
            val colorAttr = R.attr.seperatorColor
            val typedValue = TypedValue()
            // If the theme lacks the attribute, data stays 0, which draws as transparent.
            context.theme.resolveAttribute(colorAttr, typedValue, true)
            progressSeparator.setBackgroundColor(typedValue.data)
            progressSeparator.layoutParams = LayoutParams(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SEPARATOR_WIDTH, resources.displayMetrics).toInt(),
                LayoutParams.MATCH_PARENT
            )
            // Hidden so it takes no width until loadSeparators shows it after the animation.
            progressSeparator.visibility = LinearLayout.GONE

            if ((Gravity.isHorizontal(progressBarGravity) && (progressBarGravity.and(Gravity.HORIZONTAL_GRAVITY_MASK)) == Gravity.RIGHT) &&
                progressViewLinearLayouts[index].childCount == 0){
                progressViewLinearLayouts[index].addView(progressSeparator)
            } else if ((!Gravity.isHorizontal(progressBarGravity) || (progressBarGravity.and(Gravity.HORIZONTAL_GRAVITY_MASK)) != Gravity.RIGHT) &&
                progressViewLinearLayouts[index].childCount == 1) {
                progressViewLinearLayouts[index].addView(progressSeparator)
            }
        }
    }

    /**
     * Load the appearance parameters as defined in the resource file, via the AttributeSet attribute.
     * Then initialize the default dimensions and colors for the progress bar,
     * if an animation is defined, it is first applied to the progress bar and the separator lines.
     *
     * @param context The context.
     * @param attrs The AttributeSet attribute.
     */
    @SuppressLint("CustomViewStyleable")
    private fun init(context: Context, attrs: AttributeSet?){

        progressList = mutableListOf()
        progressViewLinearLayouts = mutableListOf()

        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.MultipleProgressBar
            )

        progressBarRadius  =
            typedArray.getDimensionPixelSize(
                R.styleable.MultipleProgressBar_progressBarRadius,
                0,
            )

        val backgroundColor  =
            typedArray.getColor(
                R.styleable.MultipleProgressBar_progressBarColor,
                Color.WHITE
            )

        setLayoutGradientDrawable(
            this,
            backgroundColor,
            withoutCorner = false,
            isLastProcess = false
        )

        withAnimation =
            typedArray.getBoolean(
                R.styleable.MultipleProgressBar_withAnimation,
                false
            )

        if (withAnimation) {

            animationDuration = typedArray.getInteger(
                R.styleable.MultipleProgressBar_animationDuration,
                1000
            ).toLong()

            if (progressViewLinearLayouts.isNotEmpty()){
                loadProgressViewLinearLayoutsWithAnimation(animationDuration)
                loadSeparators(animationDuration)
            }
        }

        progressBarMaxValue =
            typedArray.getFloat(
                R.styleable.MultipleProgressBar_progressBarMaxValue,
                0f
            )

        // A weightSum of 0 makes LinearLayout use the sum of its children's weights instead.
        weightSum = progressBarMaxValue

        // Must come after the last read from typedArray, since a recycled array cannot be read
        // again.
        typedArray.recycle()
    }

    /**
     * The method that will apply animations on the progressViewLinearLayouts of the progress.
     *
     * @param duration The animation duration.
     */
    private fun loadProgressViewLinearLayoutsWithAnimation(duration: Long) {
        if (progressViewLinearLayouts?.isEmpty() == false) {
            // Widths are read when the runnable runs, not at call time.
            postDelayed({
                val animators = AnimatorSet()
                val animationList = mutableListOf<ObjectAnimator>()

                progressViewLinearLayouts.forEach {
                    // scaleX grows about the view's centre, so starting half a width toward the
                    // gravity side makes the bar appear to grow out of that edge. With left
                    // gravity the centre starts at -width/2, so the zero-width bar sits on the
                    // left edge.
                    val translationAnimation =
                        ObjectAnimator.ofFloat(it, "translationX",
                            (if (isRightGravity()) it.width.div(2) else -it.width.div(2)).toFloat(), 0f)
                    val scaleAnimation =
                        ObjectAnimator.ofFloat(it, "scaleX", 0f, 1f)
                    animationList.add(translationAnimation)
                    animationList.add(scaleAnimation)
                }
                if (animationList.isNotEmpty()){
                    animators.playTogether(*animationList.toTypedArray())
                    animators.duration = duration
                    animators.start()
                }
            }, DEFAULT_ANIMATION_DELAY)
        }
    }

    /**
     * Display the lines between the different progress,
     * once the animation duration and the default delay have passed.
     *
     * @param duration The animation duration.
     */
    private fun loadSeparators(duration: Long) {
        if (progressViewLinearLayouts?.isEmpty() == false) {
            // Runs once the animation delay plus its duration have passed, so separators appear
            // only after the bars finish growing.
            postDelayed({
                progressViewLinearLayouts.forEach {
                    if (it.childCount > 0){
                        for (i in 0 until it.childCount){
                            val child = it.getChildAt(i)
                            if (child != null && child.visibility == LinearLayout.GONE){
                                child.visibility = LinearLayout.VISIBLE
                            }
                        }
                    }
                }
            }, duration + DEFAULT_ANIMATION_DELAY)
        }
    }

    /**
     * Set up a gradient style background for any view item, such as the progress bar,
     * the different progress of the progress bar, if any is defined.
     *
     * @param layout The LinearLayout to which the gradient will be assigned to its background.
     * @param color The color of the background.
     * @param withoutCorner Indicates whether the corners on one side of the View are left square,
     * the other side keeping the radius.
     * @param isLastProcess Indicates whether the View is the last progress, which keeps all its corners rounded.
     */
    private fun setLayoutGradientDrawable(
        layout: LinearLayout,
        color: Int,
        withoutCorner: Boolean,
        isLastProcess: Boolean
    ) {
        val shape = GradientDrawable()
        with(shape) {
            this.shape = GradientDrawable.RECTANGLE
            setColor(color)
            val radius = progressBarRadius.toFloat()
            // The corners run top-left, top-right, bottom-right, bottom-left, each as an x,y pair.
            // Square corners face the edge where the next progress starts: left corners for right
            // gravity, right corners otherwise.
            cornerRadii =
                when {
                    (withoutCorner &&
                            !isLastProcess) -> {
                        if (Gravity.isHorizontal(progressBarGravity) &&
                            (progressBarGravity.and(Gravity.HORIZONTAL_GRAVITY_MASK)) == Gravity.RIGHT){
                            floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)
                        } else {
                            floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius)
                        }
                    }
                    else -> floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
                }
            layout.background = shape
        }
    }

    /**
     * Tests if the current Gravity is stacked from right to left.
     */
    private fun isRightGravity(): Boolean {
        return Gravity.isHorizontal(progressBarGravity) &&
                ((progressBarGravity.and(Gravity.HORIZONTAL_GRAVITY_MASK)) == Gravity.RIGHT)
    }

    /**
     * Set a specific Gravity for the ProgressBar view.
     *
     * @param gravity The gravity to be specified to this progress bar.
     */
    override fun setGravity(gravity: Int) {
        super.setGravity(gravity)
        // Kept so that corner shapes, separator placement and the animation direction follow the
        // same gravity.
        progressBarGravity = gravity
    }

    /**
     * Defines the whole construction of the progress bar, from the list passed as a panel to the method.
     *
     * This represents the dynamic mode so that the progress bar can be constructed by an extern.
     *
     * @param progressItemList contains all the different colors
     * that will be represented in the progress bar and their progress number.
     * @param isRightToLeft indicates whether the added progresses should appear,
     * from left to right with respect to the order established in the list,
     * or from right to left.
     * */
    fun setMultipleProgressBar(progressItemList: List<Progress>, isRightToLeft: Boolean) {
        // An empty list leaves the current bar and its state unchanged.
        if (progressItemList.isNotEmpty()) {
            removeAllViews()
            progressViewLinearLayouts.clear()
            progressList.clear()
            progressList = progressItemList.toMutableList()

            /**
             * The sum of the sizes of all the progresses.
             * */
            var general = 0f
            progressList.forEach {
                general += it.progressNumber
            }

            /**
             *  A non-zero progress smaller than one hundredth of the sum is enlarged to it,
             *  then the running total of each progress is kept, which gives the weightSum of the bar.
             *  */
            val maxProgressPercentage = 100f
            var percentageDimension = 0f
            var oneHundredthDimensionalValue = 0f
            // The hundredth is taken from the original sum, so enlarging a small progress never
            // changes it. For 50, 0.2 and 49.8 the sum is 100 and the hundredth is 1, so 0.2
            // becomes 1 and the running totals are 50, 51 and 100.8.
            progressTotals.clear()
            progressList.forEachIndexed { index, progress ->
                oneHundredthDimensionalValue = general / maxProgressPercentage
                var absoluteProgress = progress.progressNumber
                if (absoluteProgress < oneHundredthDimensionalValue && absoluteProgress != 0f){
                    absoluteProgress = oneHundredthDimensionalValue
                }
                percentageDimension += absoluteProgress
                // From here on, progressTotals holds the running total up to this progress, not
                // its own size. The last entry always equals progressBarMaxValue.
                progressTotals.add(percentageDimension)
            }

            progressBarMaxValue = percentageDimension
            weightSum = percentageDimension

            // Stored without calling super.setGravity, so this view's own gravity keeps its
            // earlier value. Only the child layouts get it, when it is applied to them later.
            progressBarGravity = if (isRightToLeft) Gravity.RIGHT else Gravity.LEFT

            setLayoutGradientDrawable(
                this,
                progressItemList.last().color,
                withoutCorner = false,
                isLastProcess = false
            )

            removeAllViews()
            addView(context)
            if (withAnimation) loadProgressViewLinearLayoutsWithAnimation(animationDuration)
            loadSeparators(if (withAnimation) animationDuration else 0L)
        }

    }

    /**
     * Add child views to the whole progress bar.
     * These child views represent the different progresses available on the display.
     * A LinearLayout is created for each progress that has none yet,
     * each one containing the previous one, and a separator is added if necessary
     * (see the addSeparatorView method for the modus operandi).
     * The outermost one is added to this progress bar.
     * Then the gravity, background, weight and weightSum of each progress layout are applied.
     *
     * @param context The context.
     */
    private fun addView(context: Context) {
        if (progressList.isNotEmpty()) {
            removeAllViews()
            orientation = HORIZONTAL
            var oldProgressViewLinearLayoutInstance = if (progressViewLinearLayouts.isEmpty()) null else progressViewLinearLayouts.last()

            val progressViewLinearLayoutListSize = progressViewLinearLayouts.size
            val progressListSize = progressList.size

            // Each new layout wraps the one built before it, so only the outermost reaches this
            // view. The part of a layout not covered by its child is what shows its own color.
            for (index in progressViewLinearLayoutListSize until progressListSize){
                progressViewLinearLayouts.add(LinearLayout(context))
                progressViewLinearLayouts[index].orientation = HORIZONTAL

                /**
                 * The new progress layout wraps the previous one,
                 * the separator being placed according to the selected Gravity (see addSeparatorView).
                 * */
                if (oldProgressViewLinearLayoutInstance != null &&
                    progressViewLinearLayouts[index].childCount == 0) {

                    // With right gravity the separator goes in at child index 0, before the nested
                    // layout. Otherwise it goes after it. Either way it sits on the boundary
                    // between the two progresses, and addSeparatorView relies on these child
                    // counts.
                    if (Gravity.isHorizontal(progressBarGravity) &&
                        (progressBarGravity.and(Gravity.HORIZONTAL_GRAVITY_MASK)) == Gravity.RIGHT){

                        addSeparatorView(index)
                        progressViewLinearLayouts[index].
                        addView(oldProgressViewLinearLayoutInstance)
                    }
                    else {
                        progressViewLinearLayouts[index].
                        addView(oldProgressViewLinearLayoutInstance)
                        addSeparatorView(index)
                    }
                }
                oldProgressViewLinearLayoutInstance = progressViewLinearLayouts[index]
            }
            // Only the outermost layout is added here, since the others already hang inside it.
            oldProgressViewLinearLayoutInstance?.let { addView(it) }
        }

        if (progressViewLinearLayouts.isNotEmpty() && progressList.isNotEmpty()){
            progressViewLinearLayouts.forEachIndexed { index, linearLayout ->
                linearLayout.gravity = progressBarGravity
                // The loop adds exactly one layout per progress, so both lists have the same size
                // and this index is always valid.
                val progressItem = progressList[index]
                val isTheLastIndex = index == progressViewLinearLayouts.size - 1
                val backgroundColor = progressItem.color

                setLayoutGradientDrawable(
                    linearLayout,
                    backgroundColor,
                    withoutCorner = true,
                    isLastProcess = (isTheLastIndex ||
                            (progressBarMaxValue == progressTotals[index])
                            )
                )

                // Each layout gets its running total as weight and as weightSum, so the nested
                // previous layout fills total[i-1]/total[i] of it. With 50, 51 and 100.8, the
                // outermost takes 100.8 of the bar's 100.8, the middle one 51/100.8 of that, and
                // the innermost 50/51 of the middle one.
                val params = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT,
                    progressTotals[index]
                )
                linearLayout.layoutParams = params
                linearLayout.weightSum = progressTotals[index]
            }

        }
    }

    companion object{
        const val DEFAULT_ANIMATION_DELAY = 100L
        private const val SEPARATOR_WIDTH = 4f
    }
}
