/*
 * Binds a personal-details form to an AddressViewModel form state and a PostalCodeViewModel, in
 * both directions. setFormState, setViewModel, the LiveData observers (through onFieldChange) and
 * invalidateAll each OR a bit into dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the binding's lock, registers the four LiveData fields, and pushes their
 * text and the extra-field visibility into the views. On a full rebind it also attaches the text
 * watchers and the header click listener. The watchers write typed text back into the matching
 * LiveData, and a header click runs onPositionClicked, which checks the fields in order and
 * launches a SubmitAction only when all checks pass.
 */
package app.core

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import oneapp.nl.enrollment.identification.R
import java.util.Locale

class IdentificationFormBinding private constructor(
    r: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FormFieldsBinding(
    r, view, os[10] as TextView?, os[11] as TextView?, os[3] as EditText?, os[6] as ActionButton?,
    os[12] as TextView?, os[4] as EditText?, os[5] as EditText?, os[1] as TextView?, os[2] as EditText?,
    os[8] as ImageView?, os[9] as TextView?, os[7] as AppToolbar?
), ClickListener.PositionCallback {

    /**
     * mapBindings collects 13 views from the inflated layout, placing the ones listed in
     * viewIdIndexes at slots 7 to 12. The private constructor then casts each slot to its view
     * type and hands it to FormFieldsBinding by position.
     */
    constructor(r: DataBindingComponent?, view: View) :
        this(r, view, ViewDataBinding.mapBindings(r, view, 13, includedLayouts, viewIdIndexes))

    // Bits of the bindings that still have to run
    private var dirtyFlags = -1L
    /**
     * Root view of the layout, kept only so init can clear its tag.
     */
    private val rootLayout: CoordinatorLayout

    /**
     * Called for a LiveData registered through updateLiveDataRegistration; index is its
     * registration slot in executeBindings (0 lastName, 1 phone, 2 firstName, 3 email). The
     * matching handler marks that field dirty; an unknown slot returns false, which reports that
     * nothing changed.
     */
    override fun onFieldChange(index: Int, value: Int): Boolean = when (index) {
        0 -> onFieldChangeOne(value)
        1 -> onFieldChangeTwo(value)
        2 -> onFieldChangeThree(value)
        3 -> onFieldChangeFour(value)
        else -> false
    }

    /**
     * Inverse half of the two-way text binding: on each edit it copies the input's text into the
     * form state's firstName LiveData. It does nothing while formState or that LiveData is null.
     */
    private val firstTextListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = firstNameInput.text.toString()
            val formState = formState
            formState?.firstName?.value = textString
        }
    }

    /**
     * Same pattern, copying lastNameInput into lastName.
     */
    private val thirdTextListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = lastNameInput.text.toString()
            val formState = formState
            formState?.lastName?.value = textString
        }
    }

    /**
     * Same pattern, copying emailInput into email.
     */
    private val secondTextListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = emailInput.text.toString()
            val formState = formState
            formState?.email?.value = textString
        }
    }

    /**
     * Same pattern, copying phoneInput into phone.
     */
    private val fourthTextListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = phoneInput.text.toString()
            val formState = formState
            formState?.phone?.value = textString
        }
    }

    /**
     * Set once in init and attached to header in executeBindings on a full rebind.
     */
    private val clickListener: View.OnClickListener

    companion object {
        /**
         * Passed to mapBindings as is; nothing here assigns it, so it stays null.
         */
        private var includedLayouts: ViewDataBinding.IncludedLayouts? = null
        /**
         * Slot numbers must agree with the casts in the constructor, which read views back by
         * these same positions.
         */
        private val viewIdIndexes = SparseIntArray().apply {
            put(R.id.toolbar, 7)
            put(R.id.headerImage, 8)
            put(R.id.titleText, 9)
            put(R.id.introText, 10)
            put(R.id.infoText, 11)
            put(R.id.hintText, 12)
        }
    }

    /**
     * Returns null when the LiveData itself is null or holds null; a non-String value makes the
     * cast throw ClassCastException.
     */
    private fun LiveData<*>?.currentText(): String? {
        return if (this == null) null
        else this.value as String?
    }

    /**
     * Returns true only for the two variable ids this binding has; any other id returns false and
     * changes nothing.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = when (variableId) {
        BindingIds6.viewModel -> {
            setViewModel(value as PostalCodeViewModel?)
            true
        }
        BindingIds6.formState -> {
            setFormState(value as AddressViewModel?)
            true
        }
        else -> false
    }

    /**
     * Slot 0 (lastName) changed: bit 0x1 makes the next executeBindings reload and rewrite only
     * the last-name text. The lock is the same one executeBindings holds while it reads and clears
     * the flags.
     */
    private fun onFieldChangeOne(localFieldId: Int): Boolean = when (localFieldId) {
        BindingIds6._all -> {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            true
        }
        else -> false
    }

    /**
     * Slot 3 (email) changed: marks bit 0x8, so only the email text is reloaded and rewritten.
     */
    private fun onFieldChangeFour(localFieldId: Int): Boolean = when (localFieldId) {
        BindingIds6._all -> {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            true
        }
        else -> false
    }

    /**
     * Slot 2 (firstName) changed: marks bit 0x4, so only the first-name text is reloaded and
     * rewritten.
     */
    private fun onFieldChangeThree(localFieldId: Int): Boolean = when (localFieldId) {
        BindingIds6._all -> {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            true
        }
        else -> false
    }

    /**
     * Slot 1 (phone) changed: marks bit 0x2, so only the phone text is reloaded and rewritten.
     */
    private fun onFieldChangeTwo(localFieldId: Int): Boolean = when (localFieldId) {
        BindingIds6._all -> {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            true
        }
        else -> false
    }

    /**
     * Copies and zeroes the dirty bits under the lock, so changes that arrive during the run are
     * kept for the next pass. Bits: 0x1 lastName, 0x2 phone, 0x4 firstName and 0x8 email for
     * LiveData changes, 0x10 view model set, 0x20 form state set, 0x40 full rebind. Example: a new
     * form state sets 0x20, which matches 0x60 and every 0x6x mask, so visibility and all four
     * fields are reloaded and rewritten. A phone edit sets only 0x2, so only the phone text is
     * rewritten.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var currentStateVisibility = 0
        var field2LiveData: LiveData<*>? = null
        var currentField1Text: String? = null
        var currentField2Text: String? = null
        var currentField3Text: String? = null
        var currentField4Text: String? = null
        val formState = formState
        // 0x6f covers every bit that needs the form state. 0x10 alone is not in it, so setting
        // only the view model reloads and rewrites nothing here.
        if (dirtyFlags and 0x6fL != 0L) {

            var field1LiveData: LiveData<*>? = null

            if (dirtyFlags and 0x60L != 0L) {

                // A null form state counts as hidden.
                val stateVisibility: Boolean = if (formState != null) {
                    formState.extraFieldsVisible
                } else {
                    false
                }

                // 0x100 and 0x80 record which branch was taken; no later test in this method reads
                // them.
                if (stateVisibility) {
                    dirtyFlags = dirtyFlags or 0x100L
                } else {
                    dirtyFlags = dirtyFlags or 0x80L
                }

                // 0 and 8 are View.VISIBLE and View.GONE.
                currentStateVisibility = if (stateVisibility) 0 else 8
            }

            if (dirtyFlags and 0x61L != 0L) {

                field1LiveData = formState?.lastName

                // Points observation slot 0 at the current lastName LiveData, or drops it when
                // that is null, so later changes come back through onFieldChange as bit 0x1.
                updateLiveDataRegistration(0, field1LiveData)

                currentField1Text = field1LiveData.currentText()

            }

            if (dirtyFlags and 0x62L != 0L) {

                field2LiveData = formState?.phone

                updateLiveDataRegistration(1, field2LiveData)

                currentField2Text = field2LiveData.currentText()

            }

            if (dirtyFlags and 0x64L != 0L) {

                val field3LiveData = formState?.firstName

                updateLiveDataRegistration(2, field3LiveData)

                currentField3Text = field3LiveData.currentText()

            }
            if (dirtyFlags and 0x68L != 0L) {

                val field4LiveData = formState?.email

                updateLiveDataRegistration(3, field4LiveData)

                currentField4Text = field4LiveData.currentText()

            }
        }
        // Each setText runs only when its own field bit, 0x20 or 0x40 is set, using the same masks
        // that loaded the values above.
        if (dirtyFlags and 0x64L != 0L) {
            TextViewBindingAdapter.setText(firstNameInput, currentField3Text)
        }
        // Listeners are attached once, on the first full binding
        if (dirtyFlags and 0x40L != 0L) {
            // Null before, on and after callbacks leave only the inverse listener, which fires
            // after each text change.
            TextViewBindingAdapter.setTextWatcher(firstNameInput, null, null, null, firstTextListener)
            // Header clicks go to clickListener, which init builds with this binding as its
            // callback and the id 1.
            header.setOnClickListener(clickListener)
            TextViewBindingAdapter.setTextWatcher(lastNameInput, null, null, null, thirdTextListener)
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, secondTextListener)

            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, fourthTextListener)
        }
        if (dirtyFlags and 0x61L != 0L) {
            TextViewBindingAdapter.setText(lastNameInput, currentField1Text)
        }
        if (dirtyFlags and 0x68L != 0L) {
            TextViewBindingAdapter.setText(emailInput, currentField4Text)
        }
        if (dirtyFlags and 0x60L != 0L) {
            // Both views follow formState.extraFieldsVisible.
            emailLabel.visibility = currentStateVisibility
            phoneInput.visibility = currentStateVisibility

        }
        if (dirtyFlags and 0x62L != 0L) {
            TextViewBindingAdapter.setText(phoneInput, currentField2Text)
        }
    }

    /**
     * True while any bit is set, including a lone 0x10, which executeBindings turns into no view
     * update.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Replaces the flags with 0x40 instead of OR-ing. Every mask in executeBindings includes 0x40,
     * so the next pass rebinds all fields and re-attaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * Only onPositionClicked reads the view model, at click time, so its bit 0x10 needs no view
     * rewrite.
     */
    override fun setViewModel(viewModel: PostalCodeViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(BindingIds6.viewModel)
        super.requestRebind()
    }

    /**
     * Bit 0x20 makes the next pass re-register all four LiveData of the new state and recompute
     * visibility.
     */
    override fun setFormState(formState: AddressViewModel?) {
        this.formState = formState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(BindingIds6.formState)
        super.requestRebind()
    }


    /**
     * Runs after the property initializers, so it replaces the initial -1 with 0x40 and requests
     * the first full binding. Before that it clears the tags that mapBindings matched the views
     * by, and it stores this binding on the root under the library's dataBinding id.
     */
    init {
        (this.firstNameInput as View).setTag(null)
        (this.header as View).setTag(null)
        (this.lastNameInput as View).setTag(null)
        (this.emailInput as View).setTag(null)
        (this.emailLabel as View).setTag(null)
        (this.phoneInput as View).setTag(null)
        this.rootLayout = os[0] as CoordinatorLayout
        (rootLayout as View).setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        clickListener = ClickListener(this, 1)
        synchronized(this) {
            dirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * Runs on a header click and does nothing unless the view model, the form state and all four
     * of its LiveData are non-null. The checks run in order, and the first failure reports an
     * error, posts one Consumable event and returns, so a click posts at most one missing-field
     * event.
     */
    override fun onPositionClicked(position: Int) {
        val viewModel = this.viewModel
        if (viewModel != null) {

            val formState = this.formState
            if (formState != null) {

                val emailLiveData = formState.phone
                if (emailLiveData != null) {

                    val firstNameLiveData = formState.firstName
                    if (firstNameLiveData != null) {

                        val lastNameLiveData = formState.lastName
                        if (lastNameLiveData != null) {

                            val areaCodeLiveData = formState.email
                            if (areaCodeLiveData != null) {

                                // Values go by role: address comes from phone, postalCode from
                                // firstName, houseNumber from lastName and region from email.
                                val address = emailLiveData.currentText()
                                val postalCode = firstNameLiveData.currentText()
                                val houseNumber = lastNameLiveData.currentText()
                                val region = areaCodeLiveData.currentText()

                                // Called before any check, so it runs on every click that gets
                                // this far.
                                viewModel.errors.onSubmitClicked()
                                // address is required only when the view model's checkFormat is
                                // true.
                                if (viewModel.checkFormat) {
                                    if (address.isNullOrEmpty()) {
                                        viewModel.errors.onRequiredFieldMissing()
                                        viewModel.events.addressMissing.post(Consumable(Unit))
                                        return
                                    }
                                }
                                if (postalCode.isNullOrEmpty()) {
                                    viewModel.errors.onRequiredFieldMissing()
                                    viewModel.events.postalCodeMissing.post(Consumable(Unit))
                                    return
                                }
                                // An empty house number and an empty region both post the same
                                // houseNumberMissing event.
                                if (houseNumber.isNullOrEmpty() || region.isNullOrEmpty()) {
                                    viewModel.errors.onRequiredFieldMissing()
                                    viewModel.events.houseNumberMissing.post(Consumable(Unit))
                                    return
                                }
                                // With checkFormat on, the normalized address must match
                                // PostalCodeViewModel.pattern first. Because && short-circuits, a
                                // mismatch posts addressInvalid and the postal code and house
                                // number validators are never called. checkNotNull cannot fail
                                // here, since a null address has already returned above when
                                // checkFormat is true.
                                val isPostalCodeValid = if (viewModel.checkFormat) {
                                    val normalizedPostalCode = PostalCodeViewModel.normalize(checkNotNull(address))
                                    PostalCodeViewModel.pattern.matches(normalizedPostalCode).also {

                                        if (!it) {
                                            viewModel.errors.onFormatInvalid()
                                            viewModel.events.addressInvalid.post(Consumable(Unit))
                                        }
                                    } && viewModel.isPostalCodeValid(postalCode) && viewModel.isHouseNumberValid(houseNumber, region)
                                } else {
                                    viewModel.isPostalCodeValid(postalCode) && viewModel.isHouseNumberValid(houseNumber, region)
                                }

                                // A false result from either validator stops here, and this method
                                // posts no event for it.
                                if (isPostalCodeValid) {
                                    // Example: with region "12" and a house number that
                                    // HouseNumberFormatter formats as X, the result is "12-X".
                                    val fullHouseNumber = "$region-${HouseNumberFormatter.format(houseNumber)}"
                                    // Locale.ENGLISH keeps uppercasing independent of the device
                                    // locale. The result is null when address is null, which can
                                    // happen only when checkFormat is off.
                                    val houseNumberAddition = address?.toUpperCase(Locale.ENGLISH)?.let { PostalCodeViewModel.normalize(it) }
                                    // Starts the submission on the view model's scope, with
                                    // validator and error providers built from its providers. The
                                    // postal code is uppercased and normalized, and the last
                                    // argument is null.
                                    viewModel.launchExclusive(
                                        viewModel.scope,
                                        PostalCodeViewModel.ValidatorProvider(viewModel.providers),
                                        PostalCodeViewModel.ErrorProvider(viewModel.providers),
                                        app.core.SubmitAction(
                                            houseNumberAddition,
                                            PostalCodeViewModel.normalize(postalCode.toUpperCase(Locale.ENGLISH)),
                                            fullHouseNumber,
                                            null
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }



}
