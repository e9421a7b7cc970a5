/*
 * Binds a notice screen to an ItemModel4: the caption, the title on the primary action, the icon,
 * the subtitle, the button-bar drawable, and the secondary action's visibility and margin.
 * setViewModel and invalidateAll OR bit 0x1 or 0x2 into dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and, when either is set, recomputes
 * every view from the model in one pass. No model field is observed, so later changes inside the
 * model reach the views only after setViewModel or invalidateAll.
 */
package app.core

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import oneapp.nl.enrollment.identification.R

class SummaryBinding2 private constructor(
        r: DataBindingComponent?,
        view: View,
        os: Array<Any?>
) : IdentificationStepBinding(
        r, view, os[5] as ActionButton?, os[6] as ActionButton?, os[4] as TextView?, os[2] as ImageView?,
        os[3] as TextView?, os[7] as AppBarLayout?, os[8] as LinearLayout?, os[1] as AppToolbar?
) {

    /**
     * mapBindings gathers 9 views, with appBar and contentLayout placed at slots 7 and 8 through
     * viewIdIndexes. The private constructor then passes each slot to IdentificationStepBinding by
     * position.
     */
    constructor(r: DataBindingComponent?, view: View) :
            this(r, view, ViewDataBinding.mapBindings(r, view, 9, includedLayouts, viewIdIndexes))

    // Bits of the bindings that still have to run
    private var dirtyFlags = -1L
    private val rootLayout: CoordinatorLayout

    companion object {
        private var includedLayouts: ViewDataBinding.IncludedLayouts? = null
        private val viewIdIndexes = SparseIntArray().apply {
            put(R.id.appBar, 7)
            put(R.id.contentLayout, 8)
        }
    }

    /**
     * Only BindingIds6.notice is accepted; it carries the ItemModel4 and returns true, and any
     * other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = when (variableId) {
        BindingIds6.notice -> {
            setViewModel(value as ItemModel4?)
            true
        }
        else -> false
    }

    /**
     * Bit 0x1 means a model was set and 0x2 a full rebind. The other bits are set only inside this
     * method to record the choices it makes.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = viewModel
        var actionBottomMargin = 0f
        var viewModelCurrentActionNamePrimary: String? = null
        var buttonAttr = 0
        var currentBalanceVisibility2 = 0
        var viewModelNoticeIconId = 0
        var z6sub = 0
        var viewModelNoticeTitleId = 0
        var currentCaptionViewVisivility = 0
        var zBonusLabelRes = false
        // With a null model every id stays 0 and noticeType stays null.
        if (dirtyFlags and 0x3L != 0L) {
            var currentStringValue: Number? = null
            var currentStringId = 0
            var noticeType: NoticeType? = null
            if (viewModel != null) {
                currentStringId = viewModel.captionId
                viewModelNoticeTitleId = viewModel.titleId
                noticeType = viewModel.noticeType
                viewModelNoticeIconId = viewModel.iconId
                buttonAttr = viewModel.buttonAttr
                currentStringValue = viewModel.subtitleId
            }
            viewModelCurrentActionNamePrimary = root.context.getString(currentStringId)
            // Subtitle cases: a null subtitleId hides the subtitle (8); 0 or less shows it with
            // R.string.subtitleDefault; a positive id, such as a string resource id, shows that
            // string.
            val subtitleVisible = currentStringValue != null
            z6sub = currentStringValue?.toInt() ?: 0

            if (subtitleVisible) {
                dirtyFlags = dirtyFlags or 0x80L
            } else {
                dirtyFlags = dirtyFlags or 0x40L
            }

            // A null notice type counts as ordinal 0.
            val viewModelNoticeTypeOrdinal = noticeType?.ordinal ?: 0

            if (subtitleVisible) {
                currentBalanceVisibility2 = 0
            } else {
                currentBalanceVisibility2 = 8
            }

            zBonusLabelRes = z6sub > 0
            // Ordinal 0 shows the secondary action and gives the primary action the stacked bottom
            // margin. Any other ordinal hides the secondary action (8) and uses the single margin.
            val zNoticeVisible = viewModelNoticeTypeOrdinal == 0

            // Bit 0x8 selects the subtitle text taken from the model
            if (zBonusLabelRes) {
                dirtyFlags = dirtyFlags or 0x8L
            } else {
                dirtyFlags = dirtyFlags or 0x4L
            }

            if (zNoticeVisible) {
                // These bits only record the branch; 0x8 is the only choice bit tested later.
                dirtyFlags = dirtyFlags or 0x20L or 0x200L
            } else {
                dirtyFlags = dirtyFlags or 0x10L or 0x100L
            }

            if (zNoticeVisible) {
                currentCaptionViewVisivility = 0
            } else {
                currentCaptionViewVisivility = 8
            }

            val marginDimenId = if (zNoticeVisible) R.dimen.actionMarginStacked else R.dimen.actionMarginSingle
            // getDimension returns pixels as a float, and toInt below truncates it.
            actionBottomMargin = primaryAction.resources.getDimension(marginDimenId)
        }

        var viewModelCurrentActionNameSecondary: String? = null

        if (dirtyFlags and 0x8L != 0L) {
            viewModelCurrentActionNameSecondary = root.context.getString(z6sub)
        }

        // 0x8 is set only inside the 0x3 block, so outside it no text was loaded and the value is
        // cleared. Inside it, the default string is used whenever the id is not positive.
        if (dirtyFlags and 0x3L != 0L) {
            if (!zBonusLabelRes) {
                viewModelCurrentActionNameSecondary = subtitle.resources.getString(R.string.subtitleDefault)
            }
        } else {
            viewModelCurrentActionNameSecondary = null
        }

        // All views are rewritten together; none has a finer bit of its own.
        if (dirtyFlags and 0x3L != 0L) {

            primaryAction.setText(viewModelNoticeTitleId)

            (primaryAction.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = actionBottomMargin.toInt()

            secondaryAction.visibility = currentCaptionViewVisivility

            TextViewBindingAdapter.setText(subtitle, viewModelCurrentActionNameSecondary)

            subtitle.visibility = currentBalanceVisibility2

            // Receives the icon resource id, which is 0 when there is no model.
            DataBindingsAdapter.onErrorMsg(icon, viewModelNoticeIconId)

            TextViewBindingAdapter.setText(caption, viewModelCurrentActionNamePrimary)

            ToolbarKt2.setAttrAsDrawable(buttonBar, buttonAttr)
        }
    }

    /**
     * Runs after dirtyFlags is initialized, so -1 is replaced by 0x2 and the first rebind loads
     * every view. Before that it clears the view tags and stores this binding on the root under
     * the dataBinding id.
     */
    init {
        primaryAction.setTag(null)
        this.rootLayout = os[0] as CoordinatorLayout
        (rootLayout as View).setTag(null)
        secondaryAction.setTag(null)
        subtitle.setTag(null)
        icon.setTag(null)
        caption.setTag(null)
        buttonBar.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Nothing is observed, so no field change is ever reported.
     */
    override fun onFieldChange(row: Int, column: Int): Boolean = false

    /**
     * Bit 0x1 matches the 0x3 mask, so the next pass recomputes every view from the new model.
     */
    override fun setViewModel(viewModel: ItemModel4?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(BindingIds6.notice)
        super.requestRebind()
    }

    /**
     * True until executeBindings clears the bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Replaces the flags with 0x2, so the next pass redraws every view even when the model is
     * unchanged.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }
}
