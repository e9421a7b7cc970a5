/*
 * Binds the document details layout to a DocumentViewModel2, a DocumentFormState and an isEnabled
 * flag. Setters and observed changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes those bits, clears them, and updates only the groups of views whose
 * bits are set. The form state is observed in slot 1 and its documentDetails LiveData in slot 0,
 * so a new details value refreshes the texts and section visibility without any setter call.
 * Button clicks arrive as numbered callbacks from IndexedClickListener, and onItemClick turns each
 * number into a view model action, mostly by posting to the form state's actions LiveData.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.drabevik.identification.orchestrator.R;

import androidx.appcompat.widget.Toolbar;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implementing IndexedClickListener.Listener lets every IndexedClickListener built in the
 * constructor report back to onItemClick with its own index.
 */
public final class DocumentDetailsBindingImpl extends DocumentDetailsBindingBase implements IndexedClickListener.Listener {

    private static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no binding expression to their slot in the array
     * that mapBindings returns. Those slots are 23 to 44. Slots 0 to 22 are filled by mapBindings
     * from the binding tags of the bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each callback field holds an IndexedClickListener made in the constructor with an index from
     * 1 to 7. They are attached to buttons only on a full-invalidation pass.
     */
    private final View.OnClickListener mCallbackOne;
    private final View.OnClickListener mCallbackTwo;
    private final View.OnClickListener mCallbackThree;
    private final View.OnClickListener mCallbackFour;
    private final View.OnClickListener mCallbackFive;
    private final View.OnClickListener mCallbackSix;
    private final View.OnClickListener mCallbackSeven;
    /**
     * Accessed under synchronized (this) everywhere except the first assignment in the
     * constructor. The bit meanings are listed above executeBindings.
     */
    private long mDirtyFlags;
    /**
     * Created lazily on the first pass that binds the view model and reused afterwards. Only its
     * mViewModel field is refreshed on later passes.
     */
    private DismissAction mNavigateUpHandler;
    /**
     * These three views are held only by this class and have no field in the base class. They come
     * from array slots 10, 0 and 21.
     */
    private final ViewGroupHelper placeOfBirthContainer;
    private final LinearLayout rootLayout;
    private final ViewGroupHelper issuePlaceContainer;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.footerLayout, 23);
        // Each number is the array slot the private constructor reads back for that id. For
        // example, footerLayout lands in slot 23 and is cast there to FooterBinding2.
        sViewsWithIds.put(R.id.statusIcon, 24);
        sViewsWithIds.put(R.id.headerText, 25);
        sViewsWithIds.put(R.id.documentLabelText, 26);
        sViewsWithIds.put(R.id.fieldLabelTwo, 27);
        sViewsWithIds.put(R.id.dividerThree, 28);
        sViewsWithIds.put(R.id.issueDateValue, 29);
        sViewsWithIds.put(R.id.dividerFive, 30);
        sViewsWithIds.put(R.id.secondaryLabel, 31);
        sViewsWithIds.put(R.id.dividerTwo, 32);
        sViewsWithIds.put(R.id.fieldValueTwo, 33);
        sViewsWithIds.put(R.id.dividerEight, 34);
        sViewsWithIds.put(R.id.fieldLabel, 35);
        sViewsWithIds.put(R.id.dividerSeven, 36);
        sViewsWithIds.put(R.id.placeOfBirthLabel, 37);
        sViewsWithIds.put(R.id.dividerOne, 38);
        sViewsWithIds.put(R.id.secondaryValue, 39);
        sViewsWithIds.put(R.id.dividerSix, 40);
        sViewsWithIds.put(R.id.fieldValueOne, 41);
        sViewsWithIds.put(R.id.hintText, 42);
        sViewsWithIds.put(R.id.dividerFour, 43);
        sViewsWithIds.put(R.id.issueDateLabel, 44);
    }

    public DocumentDetailsBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings walks the root view and returns an array of 45 entries, slots 0 to 44, which
        // the private constructor then unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 45, DocumentDetailsBindingImpl.sIncludes, DocumentDetailsBindingImpl.sViewsWithIds));
    }

    private DocumentDetailsBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Each slot is cast into the base constructor's parameter at the same position. For
        // example, slot 25 becomes headerText, slot 1 becomes toolbar and slot 23 becomes
        // footerLayout. A wrong index either fails the cast or wires a field to the wrong view.
        super(dataBindingComponent, view, (TextView) array[25], (TextView) array[9], (ActionButton) array[22], (TextView) array[19], (ActionButton) array[20], (ViewGroupHelper) array[18], (TextView) array[5], (View) array[38], (View) array[43], (View) array[32], (View) array[30], (View) array[40], (View) array[28], (View) array[36], (View) array[34], (TextView) array[4], (TextView) array[24], (TextView) array[42], (TextView) array[26], (TextView) array[11], (ActionButton) array[12], (TextView) array[13], (ActionButton) array[14], (TextView) array[37], (TextView) array[44], (TextView) array[31], (TextView) array[29], (TextView) array[39], (TextView) array[41], (TextView) array[27], (TextView) array[35], (TextView) array[33], (TextView) array[15], (TextView) array[2], (ActionButton) array[3], (TextView) array[8], (TextView) array[6], (ActionButton) array[7], (TextView) array[16], (ActionButton) array[17], (FooterBinding2) array[23], (Toolbar) array[1]);
        // Every bit is set while the constructor runs. The value is narrowed to 0x10 below, before
        // the first rebind is requested.
        this.mDirtyFlags = -1L;
        (this.rootLayout = (LinearLayout) array[0]).setTag((Object) null);
        (this.placeOfBirthContainer = (ViewGroupHelper) array[10]).setTag((Object) null);
        (this.issuePlaceContainer = (ViewGroupHelper) array[21]).setTag((Object) null);
        // Once mapBindings has located the bound views, their binding tags are cleared.
        this.issuePlaceLabel.setTag((Object) null);
        this.editExpiryButton.setTag((Object) null);
        this.documentTypeText.setTag((Object) null);
        this.editDocumentButton.setTag((Object) null);
        this.statusContainer.setTag((Object) null);
        this.documentNumberText.setTag((Object) null);
        this.numberText.setTag((Object) null);
        this.editNameText.setTag((Object) null);
        this.editIssueDateButton2.setTag((Object) null);
        this.placeOfBirthValue.setTag((Object) null);
        this.editFieldButton.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.placeOfBirthText.setTag((Object) null);
        this.editPlaceOfBirthButton.setTag((Object) null);
        this.issuePlaceText.setTag((Object) null);
        this.nameValue.setTag((Object) null);
        this.editIssueDateButton.setTag((Object) null);
        this.issueDateText.setTag((Object) null);
        this.editNameButton.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(view) return it
        // later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // The index given to each listener is the case number onItemClick switches on. For
        // example, index 7 launches the fetch and index 1 posts Dismiss.
        this.mCallbackSix = new IndexedClickListener(this, 6);
        this.mCallbackTwo = new IndexedClickListener(this, 2);
        this.mCallbackSeven = new IndexedClickListener(this, 7);
        this.mCallbackThree = new IndexedClickListener(this, 3);
        this.mCallbackFour = new IndexedClickListener(this, 4);
        this.mCallbackFive = new IndexedClickListener(this, 5);
        this.mCallbackOne = new IndexedClickListener(this, 1);
        synchronized (this) {
            // 0x10 is the only bit that attaches the button click listeners, and it also falls
            // inside every other mask in executeBindings, so the first pass binds everything.
            // requestRebind schedules that pass rather than running it inside the constructor.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    /**
     * Local field 1 is the form state given to updateLiveDataRegistration(1, …) in setFormState. Only BR._all
     * counts as a change, and it sets 0x2, which the 0x13 mask in b() picks up.
     */
    private boolean onChangeViewModelField(final int n) {
        // Any other property id returns false and leaves the dirty flags untouched, so it causes
        // no rebind.
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0 is the details LiveData given to updateLiveDataRegistration(0, …) in b(). A BR._all change sets
     * 0x1, so the details texts and visibility are rebound.
     */
    private boolean onChangeEventField(final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(final int n) {
        // These flags only record whether a view model is present. Each case returns without
        // acting when viewModel is null, so a click that comes before setViewModel is ignored.
        boolean fetchEnabled = true;
        boolean placeOfBirthEnabled = true;
        boolean issueDateEnabled = true;
        boolean issuePlaceEnabled = true;
        boolean confirmEnabled = true;
        boolean backEnabled = true;
        boolean dismissEnabled = true;
        switch (n) {
            case 1:
                final DocumentViewModel2 mViewModel = this.viewModel;
                if (mViewModel != null) {
                    dismissEnabled = true;
                } else {
                    dismissEnabled = false;
                }
                if (dismissEnabled) {
                    // LiveData.postValue hands the value to the main thread. If several values are
                    // posted before delivery, observers see only the last one.
                    mViewModel.formState.actions.postValue(new Consumable<>(DocumentFormState.IdentificationStateAction.Dismiss.INSTANCE));
                    return;
                }
                break;
            case 2:
                final DocumentViewModel2 mViewModel2 = this.viewModel;
                if (mViewModel2 != null) {
                    placeOfBirthEnabled = true;
                } else {
                    placeOfBirthEnabled = false;
                }
                if (placeOfBirthEnabled) {
                    // The click event is reported before the value is read, so it is recorded even
                    // when the null check below throws.
                    mViewModel2.clickEvents.placeOfBirthClicked();
                    final DocumentFormState formState2 = mViewModel2.formState;
                    // The value is read from the current data at click time. A null place of birth
                    // throws IllegalStateException out of the click handler and nothing is posted.
                    final String placeOfBirth = mViewModel2.currentData().personalDetails.placeOfBirth.value;
                    if (placeOfBirth == null) {
                        throw new IllegalStateException("Required value was null.".toString());
                    }
                    formState2.actions.postValue(new Consumable<>(new DocumentFormState.IdentificationStateAction.PlaceOfBirth(placeOfBirth)));
                    return;
                }
                break;
            case 3:
                final DocumentViewModel2 mViewModel3 = this.viewModel;
                if (mViewModel3 != null) {
                    issueDateEnabled = true;
                } else {
                    issueDateEnabled = false;
                }
                if (issueDateEnabled) {
                    // Same pattern as case 2, using the document's date of issue.
                    mViewModel3.clickEvents.issueDateClicked();
                    final DocumentFormState formState3 = mViewModel3.formState;
                    final String issueDate = mViewModel3.currentData().document.dateOfIssue.value;
                    if (issueDate == null) {
                        throw new IllegalStateException("Required value was null.".toString());
                    }
                    formState3.actions.postValue(new Consumable<>(new DocumentFormState.IdentificationStateAction.IssueDate(issueDate)));
                    return;
                }
                break;
            case 4:
                final DocumentViewModel2 mViewModel4 = this.viewModel;
                if (mViewModel4 != null) {
                    issuePlaceEnabled = true;
                } else {
                    issuePlaceEnabled = false;
                }
                if (issuePlaceEnabled) {
                    // Same pattern as case 2, using the document's place of issue.
                    mViewModel4.clickEvents.issuePlaceClicked();
                    final DocumentFormState formState4 = mViewModel4.formState;
                    final String issuePlace = mViewModel4.currentData().document.placeOfIssue.value;
                    if (issuePlace == null) {
                        throw new IllegalStateException("Required value was null.".toString());
                    }
                    formState4.actions.postValue(new Consumable<>(new DocumentFormState.IdentificationStateAction.IssuePlace(issuePlace)));
                    return;
                }
                break;
            case 5:
                final DocumentViewModel2 mViewModel5 = this.viewModel;
                if (mViewModel5 != null) {
                    confirmEnabled = true;
                } else {
                    confirmEnabled = false;
                }
                if (confirmEnabled) {
                    mViewModel5.formState.actions.postValue(new Consumable<>(DocumentFormState.IdentificationStateAction.Confirm.INSTANCE));
                    return;
                }
                break;
            case 6:
                final DocumentViewModel2 mViewModel6 = this.viewModel;
                if (mViewModel6 != null) {
                    backEnabled = true;
                } else {
                    backEnabled = false;
                }
                if (backEnabled) {
                    mViewModel6.formState.actions.postValue(new Consumable<>(DocumentFormState.IdentificationStateAction.Back.INSTANCE));
                    return;
                }
                break;
            case 7:
                final DocumentViewModel2 mViewModel7 = this.viewModel;
                if (mViewModel7 == null) {
                    fetchEnabled = false;
                }
                if (fetchEnabled) {
                    // The view model acts as the CoroutineScope, so the fetch runs inside that
                    // scope. EmptyCoroutineContext adds nothing to the scope's own context, and
                    // CoroutineStart.DEFAULT schedules the coroutine at once. onItemClick returns
                    // without waiting for it.
                    BuildersKt.launch(mViewModel7, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DocumentViewModel2.FetchDataCoroutine(mViewModel7, null));
                    return;
                }
                break;
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Routes by BR id and returns false for any id this layout does not bind. A value of the
        // wrong type fails its cast with ClassCastException.
        if (BR.viewModel == n) {
            this.setViewModel((DocumentViewModel2) o);
        } else if (BR.formState == n) {
            this.setFormState((DocumentFormState) o);
        } else {
            if (BR.isEnabled != n) {
                return false;
            }
            this.setIsEnabled((Boolean) o);
        }
        return true;
    }

    // Dirty bits: 0x1 details data, 0x2 form state, 0x4 view model, 0x8 isEnabled, 0x10 full invalidation.
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets bits for the next pass instead of having them wiped.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DocumentViewModel2 mViewModel = this.viewModel;
        final DocumentFormState mFormState = this.formState;
        final Boolean mIsEnabled = this.isEnabled;
        DismissAction mNavigateUpHandler = null;
        // 0x14 is the view model bit or the full-invalidation bit. When viewModel is null the
        // handler stays null, and the toolbar below gets a listener built from null.
        if ((mDirtyFlags & 0x14L) != 0x0L && mViewModel != null) {
            mNavigateUpHandler = this.mNavigateUpHandler;
            if (mNavigateUpHandler == null) {
                mNavigateUpHandler = new DismissAction();
                this.mNavigateUpHandler = mNavigateUpHandler;
            }
            mNavigateUpHandler.mViewModel = mViewModel;
            if (mViewModel == null) {
                mNavigateUpHandler = null;
            }
        }
        int placeOfBirthVisibility = 0;
        int issuePlaceVisibility = 0;
        boolean detailsHasExpiry = false;
        String detailsNameText = null;
        String detailsNameValue = null;
        String detailsDocumentType = null;
        String detailsPlaceOfBirth = null;
        String detailsIssuePlaceLabel = null;
        String detailsNumber = null;
        String detailsPlaceOfBirthValue = null;
        String detailsDocumentNumber = null;
        String detailsIssueDate = null;
        String detailsIssuePlace = null;
        // 0x13 covers the details data, the form state and full invalidation. For example, a new
        // details value goes through onChangeEventField, which sets 0x1. That runs this block and
        // the text block, while the isEnabled and click-listener blocks are skipped.
        if ((mDirtyFlags & 0x13L) != 0x0L) {
            LiveData documentDetailsData = null;
            if (mFormState != null) {
                documentDetailsData = mFormState.documentDetails;
            }
            // Registering slot 0 with the current LiveData moves the observer off any earlier form
            // state's details LiveData. Passing null, when there is no form state, drops the
            // observation.
            this.updateLiveDataRegistration(0, documentDetailsData);
            DocumentDetails documentDetails;
            if (documentDetailsData != null) {
                Object value = documentDetailsData.getValue();
                if (value == null) {
                    value = null;
                }
                documentDetails = (DocumentDetails) value;
            } else {
                documentDetails = null;
            }
            boolean hasPlaceOfBirth = false;
            boolean hasIssuePlace = false;
            // With no details value, every string stays null and all three flags stay false. The
            // texts are then cleared, both containers become GONE, and the status shows
            // verified_status.
            if (documentDetails != null) {
                hasPlaceOfBirth = documentDetails.hasPlaceOfBirth;
                detailsNameText = documentDetails.nameText;
                detailsNameValue = documentDetails.nameValue;
                detailsDocumentType = documentDetails.documentType;
                detailsPlaceOfBirth = documentDetails.placeOfBirth;
                detailsIssuePlaceLabel = documentDetails.issuePlaceLabel;
                detailsNumber = documentDetails.number;
                detailsPlaceOfBirthValue = documentDetails.placeOfBirthValue;
                detailsDocumentNumber = documentDetails.documentNumber;
                detailsIssueDate = documentDetails.issueDate;
                hasIssuePlace = documentDetails.hasIssuePlace;
                detailsIssuePlace = documentDetails.issuePlace;
                detailsHasExpiry = documentDetails.hasExpiry;
            }
            if ((mDirtyFlags & 0x13L) != 0x0L) {
                if (hasPlaceOfBirth) {
                    mDirtyFlags |= 0x400L;
                } else {
                    mDirtyFlags |= 0x200L;
                }
            }
            if ((mDirtyFlags & 0x13L) != 0x0L) {
                if (hasIssuePlace) {
                    mDirtyFlags |= 0x40L;
                } else {
                    mDirtyFlags |= 0x20L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. A section whose flag is false is removed from
            // the layout, not just hidden.
            if (hasPlaceOfBirth) {
                placeOfBirthVisibility = 0;
            } else {
                placeOfBirthVisibility = 8;
            }
            if (hasIssuePlace) {
                issuePlaceVisibility = 0;
            } else {
                issuePlaceVisibility = 8;
            }
        }
        int statusContainerVisibility = 0;
        if ((mDirtyFlags & 0x18L) != 0x0L) {
            boolean enabled;
            // A null isEnabled counts as false. The status container is shown when the flag is
            // false and hidden with GONE when it is true.
            if (mIsEnabled == null) {
                enabled = false;
            } else {
                enabled = mIsEnabled;
            }
            if ((mDirtyFlags & 0x18L) != 0x0L) {
                if (enabled) {
                    mDirtyFlags |= 0x100L;
                } else {
                    mDirtyFlags |= 0x80L;
                }
            }
            if (enabled) {
                statusContainerVisibility = 8;
            } else {
                statusContainerVisibility = 0;
            }
        }
        // TextViewBindingAdapter.setText skips a text that equals the current one, whereas
        // editNameText is set directly and so is reset on every pass.
        if ((mDirtyFlags & 0x13L) != 0x0L) {
            this.placeOfBirthContainer.setVisibility(placeOfBirthVisibility);
            this.issuePlaceContainer.setVisibility(issuePlaceVisibility);
            TextViewBindingAdapter.setText(this.issuePlaceLabel, detailsIssuePlaceLabel);
            TextViewBindingAdapter.setText(this.documentTypeText, detailsDocumentType);
            TextViewBindingAdapter.setText(this.documentNumberText, detailsDocumentNumber);
            TextViewBindingAdapter.setText(this.numberText, detailsNumber);
            this.editNameText.setText(detailsNameText);
            TextViewBindingAdapter.setText(this.placeOfBirthValue, detailsPlaceOfBirthValue);
            final TextView statusText = this.statusText;
            // For example, hasExpiry true shows pending_status, and false (or no details at all)
            // shows verified_status.
            if (detailsHasExpiry) {
                statusText.setText(R.string.pending_status);
            } else {
                statusText.setText(R.string.verified_status);
            }
            TextViewBindingAdapter.setText(this.placeOfBirthText, detailsPlaceOfBirth);
            TextViewBindingAdapter.setText(this.issuePlaceText, detailsIssuePlace);
            TextViewBindingAdapter.setText(this.nameValue, detailsNameValue);
            TextViewBindingAdapter.setText(this.issueDateText, detailsIssueDate);
        }
        // Setters never set 0x10, so these listeners are attached only on the constructor's first
        // pass and after invalidateAll. Callback numbers by button: expiry 7, document 6, issue
        // date 2 gets 3, field 4, place of birth 1, issue date 2, name 5.
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            this.editExpiryButton.setOnClickListener(this.mCallbackSeven);
            this.editDocumentButton.setOnClickListener(this.mCallbackSix);
            this.editIssueDateButton2.setOnClickListener(this.mCallbackThree);
            this.editFieldButton.setOnClickListener(this.mCallbackFour);
            this.editPlaceOfBirthButton.setOnClickListener(this.mCallbackOne);
            this.editIssueDateButton.setOnClickListener(this.mCallbackTwo);
            this.editNameButton.setOnClickListener(this.mCallbackFive);
        }
        if ((mDirtyFlags & 0x18L) != 0x0L) {
            this.statusContainer.setVisibility(statusContainerVisibility);
        }
        if ((mDirtyFlags & 0x14L) != 0x0L) {
            // A new listener is built on every pass that rebinds the view model. It wraps the
            // single shared DismissAction.
            this.toolbar.setNavigationOnClickListener(new UtilKt.NavigationClickListener(mNavigateUpHandler));
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2) {
        // n is the observable slot: 0 is the details LiveData and 1 is the form state. Any other
        // slot is ignored.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeEventField(n2);
            }
            case 1: {
                return this.onChangeViewModelField(n2);
            }
        }
    }

    @Override
    public final void setIsEnabled(final Boolean mIsEnabled) {
        // Each setter follows the same order: store the value, set its bit under the lock, notify
        // observers of the property, then schedule a rebind.
        this.isEnabled = mIsEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(final DocumentViewModel2 mViewModel) {
        this.viewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setFormState(final DocumentFormState mFormState) {
        // updateRegistration moves slot 1 from the previous form state to the new one before the
        // field is replaced. The 0x2 bit then makes the next pass re-register slot 0 with the new
        // form state's details LiveData.
        this.updateRegistration(1, mFormState);
        this.formState = mFormState;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.formState);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is still waiting for executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the bits instead of OR-ing them in. Nothing is lost,
            // because 0x10 lies within every mask checked in executeBindings (0x10, 0x13, 0x14 and
            // 0x18).
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    /**
     * The Function0 handed to the toolbar's navigation listener. invoke posts NavigateUp to the
     * view model navigator's events. It reads mViewModel, which executeBindings sets, so invoking
     * it before any view model has been bound throws NullPointerException.
     */
    public static final class DismissAction implements Function0
    {
        DocumentViewModel2 mViewModel;

        @Override
        public final Object invoke() {
            final OrchestratorNavigator navigator = this.mViewModel.navigator;
            navigator.events.postValue(new Consumable<>(OrchestratorAction.NavigateUp.INSTANCE));
            return null;
        }
    }
}
