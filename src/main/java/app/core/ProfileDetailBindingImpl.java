/*
 * Binds a SingleProfileLoginView's loading and profile LiveData to the detail layout and forwards
 * action-button clicks to the presenter. Setters and LiveData callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings then consumes the bits and updates only the views whose
 * inputs changed. The bits are 1 for loading, 2 for profile, 4 for presenter, 8 for view model and
 * 16 for a full invalidation.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;

public final class ProfileDetailBindingImpl extends ProfileDetailBinding implements ContinueClickListener.ContinueListener {
	private static final SparseIntArray sViewsWithIds;
	private static ViewDataBinding.IncludedLayouts sIncludes;

	static {
		SparseIntArray ids = new SparseIntArray();
		sViewsWithIds = ids;
		// Maps these view ids to binding slots 4–7; slots 0–3 are filled from the layout itself.
		ids.put(oneapp.sso.R.ViewIds.detail_icon, 4);
		ids.put(oneapp.sso.R.ViewIds.detail_email, 5);
		ids.put(oneapp.sso.R.ViewIds.detail_status, 6);
		ids.put(oneapp.sso.R.ViewIds.detail_avatar, 7);
	}

	private final View.OnClickListener mCallback;
	private final ApprovalLayoutBinding mRootView;
	private long mDirtyFlags;

	public ProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private ProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots in use: 1 is the name, 2 the action button, 3 the progress bar, 4 the icon, 5 the
		// email, 6 the status and 7 the avatar.
		super(bindingComponent, root, (ImageView) bindings[7], (ActionButton) bindings[2], (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (ProgressBar) bindings[3]);
		this.mDirtyFlags = -1L;
		ApprovalLayoutBinding rootView = (ApprovalLayoutBinding) bindings[0];
		this.mRootView = rootView;
		((View) rootView).setTag(null);
		this.profileHeader.setTag(null);
		this.name.setTag(null);
		this.progressBar.setTag(null);
		// Tags the root so the library can find this binding from the view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		this.mCallback = new ContinueClickListener(this);

		synchronized (this) {
			// Bit 16 marks everything dirty, so the first executeBindings refreshes every view.
			this.mDirtyFlags = 16L;
		}

		requestRebind();
	}

	private boolean onChangeLoadingState(int fieldId) {
		// Only whole-value changes (BR._all) mark the loading bit; other field ids are reported as
		// unhandled.
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}

			return true;
		}
		return false;
	}

	private boolean onChangeProfileState(int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 2L;
			}

			return true;
		}
		return false;
	}

	@Override
	public final void setViewModel(SingleProfileLoginView viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 8L;
		}

		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		if (BR.presenter == variableId) {
			this.setPresenter((LoginPresenter2) value);
			return true;
		} else if (BR.viewModel == variableId) {
			this.setViewModel((SingleProfileLoginView) value);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are snapshotted and cleared under the lock, so changes that arrive during
			// binding set fresh bits and schedule another pass.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		SingleProfileLoginView viewModel = this.viewModel;
		String profileName = null;
		String buttonText = null;
		boolean clickable = false;
		int progressVisibility = 0;
		// Mask 27 = 16|8|2|1. Mask 25 (16|8|1) covers inputs that affect loading, and mask 26
		// (16|8|2) covers inputs that affect the profile.
		if ((27L & dirtyFlags) != 0L) {
			if ((dirtyFlags & 25L) != 0L) {
				LiveData loadingData;
				if (viewModel != null) {
					loadingData = viewModel.loading;
				} else {
					loadingData = null;
				}

				// Re-registers slot 0 on the current LiveData, so its later changes reach
				// onFieldChange with localFieldId 0; a null source drops the observer.
				this.updateLiveDataRegistration(0, loadingData);
				Boolean loadingValue;
				if (loadingData != null) {
					Object value = loadingData.getValue();
					if (value == null) {
						value = null;
					}

					loadingValue = (Boolean) value;
				} else {
					loadingValue = null;
				}

				boolean loading;
				// A missing or null loading value counts as not loading.
				if (loadingValue == null) {
					loading = false;
				} else {
					loading = loadingValue;
				}

				if ((dirtyFlags & 25L) != 0L) {
					long branchFlags;
					if (loading) {
						dirtyFlags |= 64L | 256L;
						branchFlags = 1024L;
					} else {
						dirtyFlags |= 32L | 128L;
						branchFlags = 512L;
					}

					dirtyFlags |= branchFlags;
				}

				if (loading) {
					// While loading, the progress bar shows (0 is View.VISIBLE), the button says
					// "loading" and cannot be clicked; otherwise the bar is 8 (View.GONE) and the
					// button offers continue.
					progressVisibility = 0;
				} else {
					progressVisibility = 8;
				}

				buttonText = this.profileHeader.getResources().getString(loading ? oneapp.sso.R.StringIds.button_loading : oneapp.sso.R.StringIds.button_continue);
				clickable = !loading;
			}

			if ((dirtyFlags & 26L) != 0L) {
				LiveData profileData;
				if (viewModel != null) {
					profileData = viewModel.profile;
				} else {
					profileData = null;
				}

				this.updateLiveDataRegistration(1, profileData);
				Profile2 profile;
				if (profileData != null) {
					Object value = profileData.getValue();
					if (value == null) {
						value = null;
					}

					profile = (Profile2) value;
				} else {
					profile = null;
				}

				if (profile != null) {
					profileName = profile.name;
				}
			}
		}

		if ((25L & dirtyFlags) != 0L) {
			BindingAdapters3.setText(this.profileHeader, buttonText);
			View header = this.profileHeader;
			header.setOnClickListener(this.mCallback);
			header.setClickable(clickable);
			this.progressBar.setVisibility(progressVisibility);
		}

		if ((dirtyFlags & 26L) != 0L) {
			BindingAdapters3.setText(this.name, profileName);
		}
	}

	@Override
	public final void setPresenter(LoginPresenter2 presenter) {
		this.presenter = presenter;
		synchronized (this) {
			this.mDirtyFlags |= 4L;
		}

		notifyPropertyChanged(BR.presenter);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId) {
		if (localFieldId != 0) {
			// Local field 0 is the loading LiveData and 1 the profile LiveData, matching the
			// registration slots in executeBindings; any other id is unhandled.
			return localFieldId == 1 && this.onChangeProfileState(fieldId);
		} else {
			return this.onChangeLoadingState(fieldId);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags == 0L) {
				return false;
			}
		}

		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Replaces the flags rather than OR-ing, since bit 16 already forces every view to
			// refresh.
			this.mDirtyFlags = 16L;
		}

		this.requestRebind();
	}

	@Override
	public final void onContinue() {
		LoginPresenter2 presenter = this.presenter;
		SingleProfileLoginView viewModel = this.viewModel;
		int present;
		if (presenter != null) {
			present = 1;
		} else {
			present = 0;
		}

		if (present != 0) {
			if (viewModel != null) {
				present = 1;
			} else {
				present = 0;
			}

			if (present != 0) {
				LiveData profileData = viewModel.profile;
				if (profileData != null) {
					present = 1;
				} else {
					present = 0;
				}

				if (present != 0) {
					Object value = profileData.getValue();
					if (value == null) {
						value = null;
					}

					Profile2 profile = (Profile2) value;
					presenter.onContinue(profile);
				}
			}
		}
	}
}
