/*
 * Binds the document-selection screen: one radio button per option in the view model's state, the
 * progress flag, and clicks turned into analytics events, navigation and state updates. Each
 * setter and each LiveData change sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then clears the bits and refreshes only the matching parts. The three nested listener classes
 * are cached, re-pointed at the current info object on each pass and captured by view lambdas.
 * Checking a radio button writes the chosen type back into the view model's mutable state.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.widget.Toolbar;

public final class DocumentSelectionBinding2 extends DocumentSelectBindingBase implements app.core.ActionClickListener3.ActionListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id are placed in binding slots 6 to 9. Slots 0 to 5 are the views whose tags
     * the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
                sViewsWithIds.put(oneapp.mitek.optical.R.id.id_document_app_bar, 6);
                sViewsWithIds.put(oneapp.mitek.optical.R.id.id_document_icon, 7);
                sViewsWithIds.put(oneapp.mitek.optical.R.id.id_document_description, 8);
                sViewsWithIds.put(oneapp.mitek.optical.R.id.id_document_title, 9);
            }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // variables
    private long mDirtyFlags = -1;
    /**
     * Cached across rebinds; only its value field is re-pointed when the info bits are dirty.
     */
    @Nullable
    private app.core.DocumentSelectionBinding2.ContinueAction mIdDocInfoContinueAction;
    @Nullable
    private app.core.DocumentSelectionBinding2.SelectedTypeListener mIdDocInfoDocTypeListener;
    @Nullable
    private app.core.DocumentSelectionBinding2.PassportOrIdListener mIdDocInfoPassportListener;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback1;

    public DocumentSelectionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 10 views: tagged views at their own index and the sViewsWithIds
        // entries at their mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DocumentSelectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[9]
            , (app.core.ActionButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (app.core.ProgressIndicator) bindings[3]
            , (app.core.ActionButton) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the layout tags used to find these views, now that each one is held in a field.
        this.continueButton.setTag(null);
        this.optionGroup.setTag(null);
        this.toolbar.setTag(null);
        this.progressView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new app.core.ActionClickListener3(this, 1);
        // Marks everything dirty so the first executeBindings pass wires every listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Bit 0x8 alone matches every mask tested in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId) {
        // Slot 0 is the state LiveData registered in executeBindings. Changes in any other slot
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged(fieldId);
        }
        return false;
    }
    private boolean onSelectedChanged(int fieldId) {
        // Only a change with the SELECTED field id marks the state dirty. Returning true tells the
        // framework that a rebind is needed.
        if (fieldId == BindingFlags.SELECTED) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case BindingFlags.INFO :
                setIdDocInfo((app.core.IdDocumentInfo) variable);
                return true;
            case BindingFlags.VIEW_MODEL :
                setIdViewModel((app.core.IdDocumentViewModel) variable);
                return true;
        }
        return false;
    }
    @Override
    public void setIdDocInfo(@Nullable app.core.IdDocumentInfo IdDocInfo) {
        // Bit 0x4 refreshes the three info-based listeners on the next pass.
        this.idDocInfo = IdDocInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingFlags.INFO);
        super.requestRebind();
    }
    @Override
    public void setIdViewModel(@Nullable app.core.IdDocumentViewModel IdViewModel) {
        // Bit 0x2 makes the next pass re-read the state LiveData and refresh the options and
        // progress.
        this.idViewModel = IdViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingFlags.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. Bits set while the pass runs are kept
            // for another pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData androidxCoreLivedataLiveDataIdDocumentViewModelIdDocumentStateViewModelState = null;
        app.core.IdDocumentViewModel viewModel = this.idViewModel;
        app.core.IdDocumentViewModel.IdDocumentState viewModelStateValue = null;
        boolean stateShowProgress = false;
        app.core.IdDocumentInfo IdDocInfo = this.idDocInfo;

        // Mask 0xb (state change, view model set or full invalidation) covers everything derived
        // from the view model's state.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                androidxCoreLivedataLiveDataIdDocumentViewModelIdDocumentStateViewModelState = viewModel.state;
            }

            // Registering slot 0, or clearing it with null, sends later LiveData updates through
            // onFieldChange. Replacing the view model drops the old registration.
            this.updateLiveDataRegistration(0, androidxCoreLivedataLiveDataIdDocumentViewModelIdDocumentStateViewModelState);

            if (androidxCoreLivedataLiveDataIdDocumentViewModelIdDocumentStateViewModelState != null) {
                Object stateValue = androidxCoreLivedataLiveDataIdDocumentViewModelIdDocumentStateViewModelState.getValue();
                if (stateValue == null) {
                    stateValue = null;
                }
                viewModelStateValue = (app.core.IdDocumentViewModel.IdDocumentState) stateValue;
            }
            if (viewModelStateValue != null) {
                stateShowProgress = viewModelStateValue.showProgress;
            }
        }

        final app.core.DocumentSelectionBinding2.ContinueAction IdDocInfoContinueAction;
        final app.core.DocumentSelectionBinding2.SelectedTypeListener IdDocInfoDocTypeListener;
        final app.core.DocumentSelectionBinding2.PassportOrIdListener IdDocInfoPassportListener;
        // Mask 0xc means the info was set or a full invalidation occurred. With no info, all three
        // listeners stay null and the view lambdas do nothing.
        if ((dirtyFlags & 0xcL) != 0 && IdDocInfo != null) {
            if (mIdDocInfoContinueAction == null) {
                mIdDocInfoContinueAction = new ContinueAction();
            }
            mIdDocInfoContinueAction.value = IdDocInfo;
            IdDocInfoContinueAction = mIdDocInfoContinueAction;

            if (mIdDocInfoDocTypeListener == null) {
                mIdDocInfoDocTypeListener = new SelectedTypeListener();
            }
            mIdDocInfoDocTypeListener.value = IdDocInfo;
            IdDocInfoDocTypeListener = mIdDocInfoDocTypeListener;

            if (mIdDocInfoPassportListener == null) {
                mIdDocInfoPassportListener = new PassportOrIdListener();
            }
            mIdDocInfoPassportListener.value = IdDocInfo;
            IdDocInfoPassportListener = mIdDocInfoPassportListener;
        } else {
            IdDocInfoContinueAction = null;
            IdDocInfoDocTypeListener = null;
            IdDocInfoPassportListener = null;
        }
        // Each pass with dirty info bits replaces the view listeners, which capture the listener
        // locals resolved above.
        if ((dirtyFlags & 0xcL) != 0) {
            final RadioGroup radioGroup = this.optionGroup;
            // The radio buttons carry the text resource of their document type as id.
            this.continueButton.setOnClickListener(view -> {
                // With no button checked the id is -1, so no type matches. The null type then
                // reaches PassportOrIdListener, which updates the state instead of dispatching.
                final int checkedId = radioGroup.getCheckedRadioButtonId();
                OpticalMeansConfig.DocumentType selected = null;
                // There is no break, so the last match wins. A type matches when its text resource
                // equals the button id assigned during the option rebuild.
                for (OpticalMeansConfig.DocumentType type : OpticalMeansConfig.DocumentType.values()) {
                    if (type.getText() == checkedId) {
                        selected = type;
                    }
                }
                if (IdDocInfoPassportListener != null) { IdDocInfoPassportListener.onDocumentSelected(selected); }
            });
            // Every check change passes the matching type, or null, to SelectedTypeListener, which
            // keeps the state's selectedOption in step.
            this.optionGroup.setOnCheckedChangeListener((group, checkedId) -> {
                OpticalMeansConfig.DocumentType selected = null;
                for (OpticalMeansConfig.DocumentType type : OpticalMeansConfig.DocumentType.values()) {
                    if (type.getText() == checkedId) {
                        selected = type;
                    }
                }
                if (IdDocInfoDocTypeListener != null) { IdDocInfoDocTypeListener.onDocumentSelected(selected); }
            });
            // Toolbar navigation runs ContinueAction, which navigates back with the info's
            // passportSelected value.
            this.toolbar.setNavigationOnClickListener(view -> { if (IdDocInfoContinueAction != null) { IdDocInfoContinueAction.invoke(); } });
        }
        if ((dirtyFlags & 0xbL) != 0) {
            final RadioGroup radioGroup = this.optionGroup;
            // Collects the ids of the buttons now shown, in order, to compare with the state's
            // option list.
            final List<Integer> currentOptions = new ArrayList<>();
            for (int index = 0; index < radioGroup.getChildCount(); index++) {
                currentOptions.add(radioGroup.getChildAt(index).getId());
            }
            List<Integer> stateOptions = null;
            if (viewModelStateValue != null) {
                stateOptions = viewModelStateValue.options;
            }
            // Rebuild the options only when they differ from the shown ones.
            if (!Intrinsics.areEqual(currentOptions, stateOptions)) {
                radioGroup.removeAllViews();
                if (viewModelStateValue != null && viewModelStateValue.options != null) {
                    for (Integer option : viewModelStateValue.options) {
                        final int optionId = option.intValue();
                        // Each button's id is its text resource id, which both view listeners
                        // match against DocumentType.getText().
                        final OptionRadioButton button = new OptionRadioButton(radioGroup.getContext());
                        button.setText(button.getResources().getText(optionId));
                        button.setId(optionId);
                        final Integer stateSelectedOption = viewModelStateValue.selectedOption;
                        // A button is checked only when its id equals selectedOption. When the
                        // options are unchanged this step is skipped, so the existing check marks
                        // stay.
                        button.setChecked(stateSelectedOption != null && optionId == stateSelectedOption.intValue());
                        // Only the start padding comes from a dimension resource; the other three
                        // sides keep the button's defaults.
                        button.setPadding(
                                (int) button.getResources().getDimension(oneapp.mitek.optical.R.Dimen.d),
                                button.getPaddingTop(), button.getPaddingRight(), button.getPaddingBottom());
                        radioGroup.addView(button);
                    }
                }
            }
            // Progress shows only when showProgress is true. It stays false when the view model,
            // its LiveData or its value is null.
            this.progressView.setVisibility(stateShowProgress ? View.VISIBLE : View.GONE);
        }
        // Only a full invalidation sets the nextButton listener, because mCallback1 never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.nextButton.setOnClickListener(this.mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onAction(int callbackArg_0) {
        // Clicks before an info object is set are ignored. Otherwise the click logs the
        // no-document event and navigates to the NoPassportId destination.
        app.core.IdDocumentInfo IdDocInfo = this.idDocInfo;

        if (IdDocInfo != null) {
            IdDocInfo.analytics.trackEvent("continue.noPassportOrID", "MitekIdDocumentInfo");
            IdDocInfo.navigator.navigate(Destinations.NoPassportId.INSTANCE);
        }
    }

    /**
     * Run by toolbar navigation. Its value is always assigned before use, because the action only
     * reaches a listener when an info object exists.
     */
    public static final class ContinueAction implements Function0 {
        app.core.IdDocumentInfo value;

        @Override
        public final Object invoke() {
            app.core.IdDocumentInfo value = this.value;

            value.events.navigateBack(value.passportSelected);
            return null;
        }
    }

    /**
     * Handles continueButton clicks with the type matched from the checked radio button.
     */
    public static final class PassportOrIdListener implements SelectDocumentsAction {
        app.core.IdDocumentInfo value;

        @Override
        public final void onDocumentSelected(OpticalMeansConfig.DocumentType docType) {
            app.core.IdDocumentInfo value = this.value;

            // With no selection nothing is dispatched. Instead the current state, or a fresh
            // default one when none is set, is copied with its boolean argument true and written
            // back to mutableState.
            if (docType == null) {
                IdDocumentViewModel viewModel1 = value.idViewModel;
                Object androidxCoreLivedataLiveData = viewModel1.mutableState.getValue();
                if (androidxCoreLivedataLiveData == null) {
                    androidxCoreLivedataLiveData = null;
                }
                IdDocumentViewModel.IdDocumentState viewModel = (IdDocumentViewModel.IdDocumentState) androidxCoreLivedataLiveData;
                if (viewModel == null) {
                    viewModel = new IdDocumentViewModel.IdDocumentState((byte) 0);
                }
                viewModel1.mutableState.setValue(IdDocumentViewModel.IdDocumentState.copy(viewModel, null, null, true, 3));
                return;
            }

            // Passport and ID card each log their own continue event. Any other type is dispatched
            // without an analytics event.
            switch (docType) {
                case PASSPORT:
                    value.analytics.trackEvent("continue.PASSPORT", "MitekIdDocumentInfo");
                    break;
                case ID_CARD:
                    value.analytics.trackEvent("continue.IDCARD", "MitekIdDocumentInfo");
                    break;
            }

            value.events.dispatch(new app.core.ScanEvents2.DocumentSelected(docType));
        }
    }

    /**
     * Handles radio check changes by writing the checked type's text id into the state's
     * selectedOption.
     */
    public static final class SelectedTypeListener implements SelectDocumentsAction {
        app.core.IdDocumentInfo value;

        @Override
        public final void onDocumentSelected(OpticalMeansConfig.DocumentType docType) {
            app.core.IdDocumentViewModel value = this.value.idViewModel;
            Object androidxCoreLivedataLiveData = value.mutableState.getValue();
            if (androidxCoreLivedataLiveData == null) {
                androidxCoreLivedataLiveData = null;
            }
            IdDocumentViewModel.IdDocumentState viewModel = (IdDocumentViewModel.IdDocumentState) androidxCoreLivedataLiveData;
            // A missing state value is replaced by a fresh default state before the comparison.
            if (viewModel == null) {
                viewModel = new IdDocumentViewModel.IdDocumentState((byte) 0);
            }
            // Writes only when the selected text id differs. Checking a button whose id already
            // equals selectedOption leaves the state untouched, so no redundant state value is
            // posted.
            if (!Intrinsics.areEqual(docType != null ? Integer.valueOf(docType.getText()) : null, viewModel.selectedOption)) {
                value.mutableState.setValue(IdDocumentViewModel.IdDocumentState.copy(viewModel, null, docType != null ? Integer.valueOf(docType.getText()) : null, false, 1));
            }
        }
    }
}
