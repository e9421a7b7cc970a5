/*
 * Binds a scan result, read from the model's state live data, into a dialog layout. It sets the
 * error title, icon and message by error type, shows or hides panels by result kind, and passes
 * the result to list and empty-view adapters. Pending work is tracked as bits in mDirtyFlags under
 * a lock: 0x1 means the live data changed, 0x2 the model, 0x4 the state, and 0x8 a full
 * invalidate. Setters and change callbacks set these bits and request a rebind, and
 * executeBindings consumes them. Clicks on the indicator go through ScanClickListener to onClick,
 * which posts a ClickEvent to the interactor.
 */
package app.core

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.brarerix.mobile.module.bbl.R
import app.core.BblBindingAdapters.bindEmptyView
import app.core.BblBindingAdapters.bindRecyclerView

/**
 * Each slot index cast here must match the index mapBindings assigns to that view; a mismatch
 * fails with a ClassCastException.
 */
class ScanDialogBinding private constructor(r: DataBindingComponent?, view: View, vararg bindings: Any?) : BalanceBeforeLoginBinding(r, view, bindings[13] as TextView, bindings[12] as ImageView, bindings[11] as TextView, bindings[7] as TextView, bindings[5] as ImageView, bindings[8] as ApprovalLayoutBinding, bindings[6] as TextView, bindings[4] as LinearLayout, bindings[2] as PanelView, bindings[10] as TextView, bindings[1] as LinearLayout, bindings[0] as LinearLayout, bindings[3] as ListHolderView), ScanClickListener.Listener {

    /**
     * mapBindings fills 14 slots; sViewsWithIds supplies the indices of id-only views 10 to 13.
     */
    constructor(r: DataBindingComponent?, view: View) : this(r, view, *mapBindings(r, view, 14, sIncludes, sViewsWithIds))

    /**
     * Starts with every bit set, until invalidateAll below replaces it with 0x8.
     */
    private var mDirtyFlags: Long = -1L
    private val indicatorView: ActionButton
    private val clickListener: View.OnClickListener

    init {
        this.valueView.setTag(null)
        this.badgeView.setTag(null)
        this.actionBar.setTag(null)
        this.captionView.setTag(null)
        this.contentLayout.setTag(null)
        this.infoPanel.setTag(null)
        this.footerLayout.setTag(null)
        this.buttonLayout.setTag(null)
        this.indicatorView = bindings[9] as ActionButton
        this.indicatorView.setTag(null)
        this.listHolder.setTag(null)
        // Tagging the root lets the binding be found again from its view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)

        // Assigned before invalidateAll, because the 0x8 pass attaches this listener to the
        // indicator.
        clickListener = ScanClickListener(this)
        invalidateAll()
    }

    /**
     * Only slot 0, the state live data registered in executeBindings, is tracked; other slots
     * report no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        return onChangeStateLiveData(fieldId)
    }

    /**
     * Only a whole-object change (BR._all) marks the live data dirty with bit 0x1.
     */
    private fun onChangeStateLiveData(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Unknown variable ids return false, so the caller knows this binding has no such
        // variable.
        when (variableId) {
            BR.model ->
                setModel(variable as BalanceBeforeLoginState?)
            BR.state ->
                setState(variable as BalanceBeforeLoginInteractor?)
            else ->
                return false
        }
        return true
    }

    override fun setState(state: BalanceBeforeLoginInteractor?) {
        this.state = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.state)
        super.requestRebind()
    }

    override fun setModel(model: BalanceBeforeLoginState?) {
        this.model = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.model)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Snapshot and clear under the lock, so changes made during binding set fresh bits for the
        // next pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        var resourceData: BblScanResult? = null
        val model = model
        // The mask 0xb is 0x1, 0x2 and 0x8. A state-only change (flags 0x4) gives 0x4 and 0xb = 0,
        // so no view is refreshed.
        var resourceDataDirtyFlags = 0xbL and dirtyFlags
        if (resourceDataDirtyFlags != 0L) {
            val liveData = model?.state
            // Re-registers slot 0 on the current model's live data, so a replaced model stops
            // feeding this binding.
            updateLiveDataRegistration(0, liveData)
            resourceData = liveData?.value as BblScanResult?
        }
        if (resourceDataDirtyFlags != 0L) {
            val valueView: View = this.valueView
            // Title and icon follow the same mapping: canceled or unavailable maps to generic,
            // FailureException to failed, ApiFailure to service, LockoutException to lockout, and
            // anything else to generic. The resource id goes through the view's tag. For any
            // result other than a failure, the text is left as it was.
            if (valueView is TextView && resourceData is BblScanResult.FailureResult) {
                val errorCode = resourceData.error
                if (errorCode is ScanError.CanceledException || errorCode is ScanError.UnavailableException) {
                    valueView.setTag(R.string.scan_error_title)
                } else if (errorCode is ScanError.FailureException) {
                    valueView.setTag(R.string.scan_error_title_failed)
                } else if (errorCode is ApiFailure) {
                    valueView.setTag(R.string.scan_error_title_service)
                } else if (errorCode is ScanError.LockoutException) {
                    valueView.setTag(R.string.scan_error_title_lockout)
                } else {
                    valueView.setTag(R.string.scan_error_title)
                }

                valueView.setText(valueView.tag as Int)
            }

            val badgeView: View = this.badgeView
            if (badgeView is ImageView && resourceData is BblScanResult.FailureResult) {
                val errorCode = resourceData.error
                if (errorCode is ScanError.CanceledException || errorCode is ScanError.UnavailableException) {
                    badgeView.setTag(R.drawable.ic_scan_error)
                } else if (errorCode is ScanError.FailureException) {
                    badgeView.setTag(R.drawable.ic_scan_error_failed)
                } else if (errorCode is ApiFailure) {
                    badgeView.setTag(R.drawable.ic_scan_error_service)
                } else if (errorCode is ScanError.LockoutException) {
                    badgeView.setTag(R.drawable.ic_scan_error_lockout)
                } else {
                    badgeView.setTag(R.drawable.ic_scan_error)
                }

                badgeView.setImageResource(badgeView.tag as Int)
            }

            actionBar.setVisibility(if (resourceData is BblScanResult.LoadingResult) View.VISIBLE else View.GONE)

            val captionView: View = this.captionView
            if (captionView is TextView && resourceData is BblScanResult.FailureResult) {
                val errorCode = resourceData.error

                // Only lockout gets its own message; every other failure shares one.
                if (errorCode is ScanError.LockoutException) {
                    captionView.setTag(R.string.scan_error_message_lockout)
                } else {
                    captionView.setTag(R.string.scan_error_message)
                }
                captionView.setText(captionView.tag as Int)
            }

            contentLayout.setVisibility(if (resourceData is BblScanResult.FailureResult) View.VISIBLE else View.GONE)

            // Idle is matched by equality with its singleton instance.
            infoPanel.setVisibility(if (resourceData == BblScanResult.IdleResult.INSTANCE) View.VISIBLE else View.GONE)

            // Both adapters receive the raw result, which may be null.
            bindEmptyView(footerLayout, resourceData)

            bindRecyclerView(listHolder, resourceData)
        }
        // Bit 0x8 comes only from invalidateAll, so the listener is attached on the first full
        // bind and again after each later invalidate.
        if (dirtyFlags and 0x8L != 0L) {
            this.indicatorView.setOnClickListener(clickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This overwrites rather than adds bits, but 0x8 is inside the 0xb mask, so a full
            // refresh still follows.
            mDirtyFlags = 0x8
        }
        requestRebind()
    }

    override fun onClick() {
        // With no state set, the click is dropped; postValue lets this run off the main thread.
        state?.let { it.state.events.postValue(BblScanResult.ClickEvent.INSTANCE) }
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            // These indices are the slots the constructor casts as TextView, TextView, ImageView
            // and TextView.
            sViewsWithIds.put(R.id.title_text, 10)
            sViewsWithIds.put(R.id.subtitle_text, 11)
            sViewsWithIds.put(R.id.logo_image, 12)
            sViewsWithIds.put(R.id.description_text, 13)
        }
    }

}
