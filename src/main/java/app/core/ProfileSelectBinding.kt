/*
 * Keeps a profile list, a progress bar and the list's clickability in step with a view model's
 * loading and profiles LiveData and a presenter. Setters and LiveData callbacks OR bits into a
 * shared dirty mask under the object's lock and then request a rebind. executeBindings takes and
 * clears that mask, then refreshes only the view groups whose bits are set. Registration slot 0
 * watches the loading LiveData and slot 1 the profiles LiveData, which is how onFieldChange routes
 * callbacks back.
 */
package app.core

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import oneapp.sso.R

/**
 * The bindings array has the six slots asked for by the secondary constructor, and slots 3, 4 and
 * 5 hold the views listed in sViewsWithIds.
 */
class ProfileSelectBinding private constructor(
	component: DataBindingComponent?,
	root: View,
	bindings: Array<Any?>
) : LoginProfileBinding(
	component,
	root,
	bindings[3] as ImageView,
	bindings[1] as RecyclerView,
	bindings[5] as TextView,
	bindings[4] as TextView,
	bindings[2] as ProgressBar
) {

	// Dirty bits: 0x1 isLoading, 0x2 profiles, 0x4 presenter, 0x8 viewModel, 0x10 rebind all
	private var mDirtyFlags = -0x1L
	private val container: ApprovalLayoutBinding = bindings[0] as ApprovalLayoutBinding

	init {
		container.setTag(null)
		actionButton.setTag(null)
		progressBar.setTag(null)
		setRootTag(root)
		// Replaces the initial all-ones mask with only the rebind-all bit; 0x10 lies inside both
		// 0x19 and 0x1e, so the first pass takes every branch.
		synchronized(this) {
			mDirtyFlags = 0x10L
		}
		requestRebind()
	}

	constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds))

	/**
	 * Only BR._all marks the profiles bit; any other field id is reported as unhandled.
	 */
	private fun onChangeProfiles(fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x2L
			}
			return true
		}
		return false
	}

	private fun onChangeIsLoading(fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x1L
			}
			return true
		}
		return false
	}

	/**
	 * Bit 0x4 is only in the 0x1e mask, so a new presenter rebuilds the list but leaves progress
	 * and clickability alone.
	 */
	public override fun setPresenter(presenter: LoginPresenter2?) {
		this.presenter = presenter
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x4L
		}
		notifyPropertyChanged(BR.presenter)
		super.requestRebind()
	}

	/**
	 * Bit 0x8 is in both 0x19 and 0x1e, so a new view model re-registers both LiveData and
	 * refreshes both view groups.
	 */
	public override fun setViewModel(viewModel: ProfileSelectViewModel?) {
		this.viewModel = viewModel
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x8L
		}
		notifyPropertyChanged(BR.viewModel)
		super.requestRebind()
	}

	/**
	 * Returns false for ids other than presenter and viewModel, telling the caller this layout
	 * does not own that variable.
	 */
	public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
		when (variableId) {
			BR.presenter -> setPresenter(variable as LoginPresenter2?)
			BR.viewModel -> setViewModel(variable as ProfileSelectViewModel?)
			else -> return false
		}
		return true
	}

	public override fun executeBindings() {
		// Snapshot and clear under the lock, so changes flagged during the rest of this pass set
		// fresh bits and cause another pass instead of being lost.
		var dirtyFlags = synchronized(this) {
			val pending = mDirtyFlags
			mDirtyFlags = 0L
			pending
		}
		val presenter = this.presenter
		val viewModel = this.viewModel
		var progressVisibility = 0
		var listClickable = false
		var profiles: List<Profile2>? = null
		if ((dirtyFlags and 0x1fL) != 0L) {
			if ((dirtyFlags and 0x19L) != 0L) {
				val isLoadingData = viewModel?.isLoading
				updateLiveDataRegistration(0, isLoadingData)
				// A null view model or null value counts as not loading: true gives VISIBLE and a
				// non-clickable list, while false or null gives GONE and a clickable list.
				val isLoading = isLoadingData?.value == true
				dirtyFlags = if (isLoading) {
					dirtyFlags or 0x40L or 0x100L
				} else {
					dirtyFlags or 0x20L or 0x80L
				}
				progressVisibility = if (isLoading) View.VISIBLE else View.GONE
				listClickable = !isLoading
			}
			// A loading change alone (0x1) skips this, so toggling the spinner does not rebuild
			// the list.
			if ((dirtyFlags and 0x1eL) != 0L) {
				val profilesData = viewModel?.profiles
				updateLiveDataRegistration(1, profilesData)
				profiles = profilesData?.value
			}
		}
		if ((dirtyFlags and 0x19L) != 0L) {
			actionButton.isClickable = listClickable
			progressBar.visibility = progressVisibility
		}
		if ((dirtyFlags and 0x1eL) != 0L) {
			// Each pass here installs a new layout manager and adapter whose click lambda captures
			// the presenter current at this moment.
			val profilePresenter: LoginPresenter2 = presenter!!
			val profileList: RecyclerView = actionButton
			profileList.layoutManager = LinearLayoutManager(profileList.context)
			profileList.adapter = SelectProfileAdapter { profile -> profilePresenter.onContinue(profile) }
			// Divider drawable from the theme's android:listDivider attribute
			val attributes = profileList.context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
			val divider = attributes.getDrawable(0)
			attributes.recycle()
			profileList.addItemDecoration(ProfileDividerDecoration(profileList.context, RecyclerView.VERTICAL))
			// Without a profiles value the new adapter gets no updateProfiles call.
			if (profiles != null) {
				(profileList.adapter as SelectProfileAdapter).updateProfiles(profiles)
			}
		}
	}

	/**
	 * localFieldId is the slot given to updateLiveDataRegistration: 0 for loading, 1 for profiles.
	 */
	override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		return when (localFieldId) {
			0 -> onChangeIsLoading(fieldId)
			1 -> onChangeProfiles(fieldId)
			else -> false
		}
	}

	public override fun hasPendingBindings(): Boolean  {
		synchronized(this) {
			if (this.mDirtyFlags != 0L) {
				return true
			}
		}
		return false
	}

	/**
	 * Overwrites rather than ORs, since the rebind-all bit already selects every branch.
	 */
	public override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x10L
		}
		requestRebind()
	}

	companion object {
		private val sIncludes: ViewDataBinding.IncludedLayouts? = null
		/**
		 * Maps view ids to the binding slots the constructor casts.
		 */
		private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
			put(R.id.profile_image, 3)
			put(R.id.profile_title, 4)
			put(R.id.profile_subtitle, 5)
		}
	}
}
