/*
 * Binds a form with two text fields, iconLeft for a code and iconRight for a name, to a
 * FormPresenter set as docAction and a ChangeNameViewModel set as docState, in both directions.
 * Setters and LiveData callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads only the affected LiveData, and
 * pushes values, enabled states and validation errors into the views. Typed text flows back into
 * the presenter's LiveData through the two inverse listeners, and a primaryButton click reaches
 * onItemClick, which validates the fields and hands the result to the presenter.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.drabevik.identification.orchestrator.R;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Also serves as the click callback for primaryButton, receiving clicks from the
 * IndexedClickListener built in the constructor.
 */
public final class InputFormBinding extends DocumentPickerBaseBinding implements IndexedClickListener.Listener {
    /**
     * Created once in the constructor and attached to primaryButton only on a full rebind (bit 8).
     */
    private final View.OnClickListener clickListener;
    /**
     * Inverse binding for iconLeft: copies its current text into the presenter's code LiveData,
     * and does nothing while no presenter is bound or its code LiveData is null. Writing that
     * LiveData fires its observer in slot 3, which marks bit 3 so the text is pushed back to the
     * view on the next rebind.
     */
    private InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = ((TextView) InputFormBinding.this.iconLeft).getText().toString();
            FormPresenter formPresenter = InputFormBinding.this.docAction;
            MutableLiveData<String> mutableLiveData = null;
            if ((formPresenter != null ? 1 : 0) != 0) {
                MutableLiveData<String> codeData = formPresenter.code;
                if (codeData != null) {
                    mutableLiveData = codeData;
                }
                if ((mutableLiveData != null ? 1 : 0) != 0) {
                    mutableLiveData.setValue(text);
                }
            }
        }
    };
    /**
     * Reused across rebinds; only its viewModel reference changes when docState changes.
     */
    private InputFormBinding.BackPressAction navigateUpAction;
    /**
     * Works like codeWatcher, but for iconRight and the presenter's name LiveData (observer slot
     * 0, bit 0).
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = ((TextView) InputFormBinding.this.iconRight).getText().toString();
            FormPresenter formPresenter = InputFormBinding.this.docAction;
            MutableLiveData<String> mutableLiveData = null;
            if ((formPresenter != null ? 1 : 0) != 0) {
                MutableLiveData<String> nameData = formPresenter.name;
                if (nameData != null) {
                    mutableLiveData = nameData;
                }
                if ((mutableLiveData != null ? 1 : 0) != 0) {
                    mutableLiveData.setValue(text);
                }
            }
        }
    };
    private final LinearLayout rootLayout;
    // Bits 0-5: observed LiveData fields, 6: docAction, 7: docState, 8: full rebind
    private long dirtyFlags;
    private static ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids that carry no binding tag to their slots, 7 to 10, in the 11-entry array that
     * mapBindings fills.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Each mask below is a section's own bit plus bit 6 (a new presenter re-reads everything) plus
     * bit 8 (full rebind). For example, 321 = 256 + 64 + 1 is the name LiveData in slot 0, and 384
     * = 256 + 128 is the back-navigation action.
     */
    @Override
    protected final void executeBindings() {
        // Taking and clearing the pending bits in one locked step keeps any change marked while
        // this method runs for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0;
        }
        ChangeNameViewModel formViewModel = this.docState;
        FormPresenter formPresenter = this.docAction;
        boolean navigateUpChanged = (dirtyFlags & 384) != 0;
        InputFormBinding.BackPressAction backPressAction = null;
        String codeValue = null;
        String nameValue = null;
        StringLiveDataValidator leftValidator = null;
        Item leftValidation = null;
        boolean leftFieldEnabled = false;
        boolean rightFieldEnabled = false;
        StringLiveDataValidator rightValidator = null;
        Item rightValidation = null;
        Boolean leftEnabled = null;
        Boolean rightEnabled = null;
        // One BackPressAction is created lazily and pointed at the current view model, so the
        // toolbar listener calls into the latest docState.
        if (navigateUpChanged && formViewModel != null) {
            if (this.navigateUpAction == null) {
                this.navigateUpAction = new InputFormBinding.BackPressAction();
            }
            this.navigateUpAction.viewModel = formViewModel;
            backPressAction = this.navigateUpAction;
        }
        // 383 is every bit from 0 to 8 except bit 7, so any LiveData, presenter or full-rebind
        // change enters this block, while a docState-only change skips it.
        if ((dirtyFlags & 383) != 0) {
            if ((dirtyFlags & 321) != 0) {
                LiveData<String> event = formPresenter != null ? formPresenter.name : null;
                // updateLiveDataRegistration swaps the observer in slot 0 to the current LiveData,
                // or drops it for null, so later emissions come back through onFieldChange(0,
                // ...).
                this.updateLiveDataRegistration(0, event);
                nameValue = event != null ? event.getValue() : null;
            }
            if ((dirtyFlags & 322) != 0) {
                if (formPresenter != null) {
                    leftValidator = formPresenter.leftValidator;
                }
                // The validator's error LiveData is observed in slot 1; its current Item, possibly
                // null, goes to setValidation on labelLeft below.
                LiveData<Item> errorData = leftValidator != null ? leftValidator.error : null;
                this.updateLiveDataRegistration(1, errorData);
                leftValidation = errorData != null ? errorData.getValue() : null;
            }
            if ((dirtyFlags & 328) != 0) {
                LiveData<String> event = formPresenter != null ? formPresenter.code : null;
                this.updateLiveDataRegistration(3, event);
                codeValue = event != null ? event.getValue() : null;
            }
            if ((dirtyFlags & 336) != 0) {
                LiveData<Boolean> event = formPresenter != null ? formPresenter.leftEnabled : null;
                this.updateLiveDataRegistration(4, event);
                leftEnabled = event != null ? event.getValue() : null;
                // A null LiveData or an unset value leaves the field disabled.
                leftFieldEnabled = leftEnabled != null ? leftEnabled : false;
            }
            if ((dirtyFlags & 352) != 0) {
                LiveData<Boolean> event = formPresenter != null ? formPresenter.rightEnabled : null;
                this.updateLiveDataRegistration(5, event);
                rightEnabled = event != null ? event.getValue() : null;
                rightFieldEnabled = rightEnabled != null ? rightEnabled : false;
            }
            if ((dirtyFlags & 324) != 0) {
                if (formPresenter != null) {
                    rightValidator = formPresenter.rightValidator;
                }
                LiveData<Item> errorData = rightValidator != null ? rightValidator.error : null;
                this.updateLiveDataRegistration(2, errorData);
                rightValidation = errorData != null ? errorData.getValue() : null;
            }
        }
        // Listeners and text watchers are attached only on a full rebind (bit 8), which
        // invalidateAll sets during construction, so they are installed once rather than on every
        // pass.
        if ((dirtyFlags & 256) != 0) {
            this.primaryButton.setOnClickListener(this.clickListener);
            // The three null callbacks add no extra text hooks; only codeWatcher is notified when
            // the text changes.
            TextViewBindingAdapter.setTextWatcher(this.iconLeft, null, null, null, this.codeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.iconRight, null, null, null, this.nameWatcher);
        }
        if ((dirtyFlags & 336) != 0) {
            this.iconLeft.setEnabled(leftFieldEnabled);
        }
        if ((dirtyFlags & 328) != 0) {
            TextViewBindingAdapter.setText(this.iconLeft, codeValue);
        }
        if ((dirtyFlags & 322) != 0) {
            BindingAdapters.setValidation(this.labelLeft, leftValidation);
        }
        if ((dirtyFlags & 352) != 0) {
            this.iconRight.setEnabled(rightFieldEnabled);
        }
        if ((dirtyFlags & 321) != 0) {
            TextViewBindingAdapter.setText(this.iconRight, nameValue);
        }
        if ((dirtyFlags & 324) != 0) {
            BindingAdapters.setValidation(this.labelRight, rightValidation);
        }
        // A new navigation listener wrapping backPressAction is installed each time docState
        // changes and on a full rebind.
        if (navigateUpChanged) {
            Toolbar toolbar = this.toolbar;
            Intrinsics.checkNotNullParameter(toolbar, "$this$onNavigateUp");
            Intrinsics.checkNotNullParameter(backPressAction, "action");
            toolbar.setNavigationOnClickListener(new UtilKt.NavigationClickListener(backPressAction));
        }
    }

    /**
     * sourceId is not read, so any click that reaches here acts as the submit. Nothing happens
     * while docState is null.
     */
    @Override
    public final void onItemClick(int sourceId) {
        boolean booleanValue;
        ChangeNameViewModel formViewModel = this.docState;
        booleanValue = formViewModel != null ? true : false;
        if (booleanValue) {
            FormPresenter formPresenter = formViewModel.presenter;
            UpdatedName updatedName = formViewModel.updatedName;
            // Throws UninitializedPropertyAccessException if the view model's updatedName was
            // never set.
            if (updatedName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("updatedName");
            }
            Intrinsics.checkNotNullParameter(updatedName, "updatedName");
            // The initialized flag appends the required-field rules and their messages only on the
            // first click. Without it, each click would add another copy of the same rule to both
            // validators.
            if (!formPresenter.initialized) {
                StringLiveDataValidator leftValidator = formPresenter.leftValidator;
                int leftMessage = R.string.error_code_required;
                ValidatorBase.BlankStringPredicate leftPredicate = ValidatorBase.BlankStringPredicate.INSTANCE;
                Intrinsics.checkNotNullParameter(leftPredicate, "predicate");
                leftValidator.validationRules.add(leftPredicate);
                leftValidator.errorMessages.add(Integer.valueOf(leftMessage));
                StringLiveDataValidator rightValidator = formPresenter.rightValidator;
                int rightMessage = R.string.error_name_required;
                ValidatorBase.BlankStringPredicate rightPredicate = ValidatorBase.BlankStringPredicate.INSTANCE;
                Intrinsics.checkNotNullParameter(rightPredicate, "predicate");
                rightValidator.validationRules.add(rightPredicate);
                rightValidator.errorMessages.add(Integer.valueOf(rightMessage));
                formPresenter.initialized = true;
            }
            // Copies the current code and name into updatedName; checkNotNull throws a
            // NullPointerException if either LiveData has no value yet.
            FormField formField = updatedName.code;
            Object codeValue = formPresenter.code.getValue();
            Intrinsics.checkNotNull(codeValue);
            String code = (String) codeValue;
            Intrinsics.checkNotNullParameter(code, "<set-?>");
            formField.value = code;
            FormField formField2 = updatedName.name;
            Object nameValue = formPresenter.name.getValue();
            Intrinsics.checkNotNull(nameValue);
            String name = (String) nameValue;
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            formField2.value = name;
            // Both validators go into a fixed-size list so that ValidatorList checks both fields
            // together.
            StringLiveDataValidator[] validators = new StringLiveDataValidator[2];
            validators[0] = formPresenter.leftValidator;
            validators[1] = formPresenter.rightValidator;
            Intrinsics.checkNotNullParameter(validators, "elements");
            Intrinsics.checkNotNullParameter(validators, "$this$asList");
            List<StringLiveDataValidator> list = Arrays.asList(validators);
            Intrinsics.checkNotNullExpressionValue(list, "ArraysUtilJVM.asList(this)");
            // When validate() returns true, a NameUpdated event wrapping updatedName is posted to
            // the presenter's events and the method returns; otherwise updateName is called with
            // the same object.
            if (new ValidatorList(list).validate()) {
                FormPresenter.Action.NameUpdated action = new FormPresenter.Action.NameUpdated(updatedName);
                formPresenter.events.postValue(new Consumable<>(action));
                return;
            }
            formPresenter.updateName(updatedName);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.docState == variableId) {
            this.setDocState((ChangeNameViewModel) variable);
        } else if (BR.docAction == variableId) {
            this.setDocAction((FormPresenter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeName(fieldId);
            case 1:
                return onChangeCode(fieldId);
            case 2:
                return onChangeTitle(fieldId);
            case 3:
                return onChangeStatus(fieldId);
            case 4:
                return onChangeError(fieldId);
            case 5:
                return onChangeHint(fieldId);
            case 6:
                return onChangeState(fieldId);
        }
        return false;
    }

    @Override
    public final void setDocState(ChangeNameViewModel docState) {
        this.docState = docState;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        this.notifyPropertyChanged(BR.docState);
        super.requestRebind();
    }

    @Override
    public final void setDocAction(FormPresenter docAction) {
        // The presenter is registered as an observable in slot 6, so its property changes arrive
        // through onChangeState.
        this.updateRegistration(6, docAction);
        this.docAction = docAction;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        this.notifyPropertyChanged(BR.docAction);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        this.requestRebind();
    }

    /**
     * bindings holds the views found by mapBindings: indices 1 to 6 are tagged views and 7 to 10
     * come from viewsWithIds. The casts must match the layout.
     */
    private InputFormBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ActionButton) bindings[6], (EditText) bindings[3], (TextInputLayout) bindings[2], (ImageView) bindings[9], (ImageView) bindings[7], (ApprovalLayoutBinding) bindings[8], (EditText) bindings[5], (TextInputLayout) bindings[4], (TextView) bindings[10], (NavigationToolbar) bindings[1]);
        // Overwritten by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1;
        this.primaryButton.setTag((String) null);
        this.iconLeft.setTag((String) null);
        this.labelLeft.setTag((String) null);
        this.iconRight.setTag((String) null);
        this.labelRight.setTag((String) null);
        this.toolbar.setTag((String) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((String) null);
        // Stores this binding on the root view under the dataBinding tag, so it can be looked up
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // The id 1 given here is passed back as sourceId to onItemClick.
        this.clickListener = new IndexedClickListener((IndexedClickListener.Listener)this, 1);
        this.invalidateAll();
    }

    public InputFormBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, includes, viewsWithIds));
    }

    /**
     * Each of these single-bit handlers reacts only to BR._all and otherwise returns false, so no
     * rebind is requested.
     */
    private boolean onChangeTitle(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCode(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeName(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatus(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeError(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHint(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles presenter-level notifications. BR._all marks the whole presenter (bit 6), while a
     * change to its code or name property marks only that field's LiveData bit, bit 3 or bit 0.
     */
    private boolean onChangeState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        if (fieldId == BR.code) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        if (fieldId == BR.name) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    static {
        viewsWithIds.put(R.id.primary_image, 7);
        viewsWithIds.put(R.id.approval_view, 8);
        viewsWithIds.put(R.id.secondary_image, 9);
        viewsWithIds.put(R.id.info_text, 10);
    }

    /**
     * Run by the toolbar navigation click; posts a NavigateBack event to the view model held in
     * viewModel, which must be set before the first click.
     */
    public static final class BackPressAction implements Function0<Unit> {
        ChangeNameViewModel viewModel;

        @Override
        public final Unit invoke() {
            // setValue must run on the main thread, which is where toolbar clicks are delivered.
            this.viewModel.events.setValue(new FormEvent.NavigateBack());
            return null;
        }
    }
}
