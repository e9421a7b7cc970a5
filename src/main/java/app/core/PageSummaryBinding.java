/*
 * Binds a SummaryModel to a page with one editable value field. The field's value LiveData is
 * shown in the title view, and edits flow back through an inverse listener. The validator's error
 * item is shown on the subtitle, a header click calls onNavigateClick, and the toolbar's
 * navigation click posts BackPressed to the model's parent. Dirty bits, set by the setter and
 * observer callbacks under the binding's lock, decide which of these updates executeBindings
 * performs.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.drabevik.identification.orchestrator.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.textfield.TextInputLayout;

public final class PageSummaryBinding extends BaseDetailBinding implements IndexedClickListener.Listener {
    private static final SparseIntArray idMap;
    private static ViewDataBinding.IncludedLayouts includes;

    // Bits: 1 value text, 2 field, 4 value error, 8 model, 16 initial bind.
    private long dirtyFlags;
    private final View.OnClickListener clickListener;

    /**
     * Copies the title view's text into summaryModel.field.value whenever it changes; a null
     * model, field or value LiveData drops the edit.
     */
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean z;
            SummaryField summaryField;
            String textValue = ((TextView) PageSummaryBinding.this.title).getText().toString();
            SummaryModel summaryModel = PageSummaryBinding.this.model;
            if (summaryModel != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                summaryField = summaryModel.field;
            } else {
                summaryField = null;
            }
            if (summaryField != null) {
                InputLiveData inputLiveData = summaryField.value;
                boolean z2 = false;
                if (inputLiveData != null) {
                    z2 = true;
                }
                if (z2) {
                    inputLiveData.setValue(textValue);
                }
            }
        }
    };

    private final LinearLayout rootLayout;

    private BackPressAction cachedAction;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        // Only the icon, which has no binding expression, is listed; it lands in slot 5 of the six
        // mapped views.
        sparseIntArray.put(R.id.pageSummaryIcon, 5);
    }

    public PageSummaryBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includes, idMap));
    }

    private PageSummaryBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The AmountView in slot 3 becomes title and the TextInputLayout in slot 2 becomes
        // subtitle, following BaseDetailBinding's constructor order rather than its field order.
        super(dataBindingComponent, view, (ActionButton) objArr[4], (AmountView) objArr[3], (ImageView) objArr[5], (TextInputLayout) objArr[2], (NavigationToolbar) objArr[1]);
        this.dirtyFlags = -1L;
        this.header.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.toolbar.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        // Only bit 16 is set, and it is inside every mask in executeBindings, so the first pass
        // sets the listeners, the text, the error chip and the toolbar action.
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Slot 2 is the validator's error LiveData; a change sets bit 4, which only the error mask 30
     * includes.
     */
    private boolean onChangeTitleData(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 1 is the SummaryField. A whole-object change sets bit 2, so value and error are both
     * re-read, while a change to its value property sets bit 1, so only the text is refreshed.
     */
    private boolean onChangeDetailData(int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i != BR.value) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    /**
     * Slot 0 is the value LiveData; a change sets bit 1, which only the text mask 27 includes.
     */
    private boolean onChangeLiveDataState(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onItemClick(int i) {
        boolean z;
        SummaryModel summaryModel = this.model;
        if (summaryModel != null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            summaryModel.onNavigateClick();
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts only the viewModel id; any other variable is refused by returning false.
        if (BR.viewModel != i) {
            return false;
        }
        setModel((SummaryModel) obj);
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        Item item;
        String str;
        BackPressAction backPressAction;
        // Snapshot and clear under the lock, so bits set while this pass runs schedule a new pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SummaryModel summaryModel = this.model;
        // 31 covers every bit, so the field is re-read and slot 1 is re-registered on any change;
        // a null model clears that registration.
        if ((j & 31) != 0) {
            SummaryField summaryField;
            if (summaryModel != null) {
                summaryField = summaryModel.field;
            } else {
                summaryField = null;
            }
            updateRegistration(1, summaryField);
            // 27 is initial (16), model (8), field (2) and value (1). For example, a value
            // LiveData change sets bit 1, so only this branch and the text update run, since 1 &
            // 30 and 1 & 24 are both zero.
            if ((j & 27) != 0) {
                InputLiveData valueData;
                if (summaryField != null) {
                    valueData = summaryField.value;
                } else {
                    valueData = null;
                }
                updateLiveDataRegistration(0, valueData);
                if (valueData != null) {
                    str = valueData.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            // 30 is initial, model, error (4) and field (2), so an error change alone refreshes
            // only the subtitle chip.
            if ((j & 30) != 0) {
                StringLiveDataValidator validator;
                if (summaryField != null) {
                    validator = summaryField.validator;
                } else {
                    validator = null;
                }
                LiveData errorData;
                if (validator != null) {
                    errorData = validator.error;
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(2, errorData);
                if (errorData != null) {
                    item = (Item) errorData.getValue();
                } else {
                    item = null;
                }
            } else {
                item = null;
            }
            // The single BackPressAction is reused and pointed at the current model whenever the
            // model bit or the initial bit is set.
            if ((j & 24) != 0 && summaryModel != null) {
                backPressAction = this.cachedAction;
                if (backPressAction == null) {
                    backPressAction = new BackPressAction();
                    this.cachedAction = backPressAction;
                }
                backPressAction.viewModel = summaryModel;
            } else {
                backPressAction = null;
            }
        } else {
            item = null;
            str = null;
            backPressAction = null;
        }
        if ((16 & j) != 0) {
            this.header.setOnClickListener(this.clickListener);
            // The watcher is installed once, on the initial bind, with only its after-change
            // callback, routing each edit through textListener.
            TextViewBindingAdapter.setTextWatcher(this.title, null, null, null, this.textListener);
        }
        if ((j & 27) != 0) {
            TextViewBindingAdapter.setText(this.title, str);
        }
        if ((j & 30) != 0) {
            BindingAdapters.setChipItem(this.subtitle, item);
        }
        if ((j & 24) != 0) {
            NavigationToolbar toolbar = this.toolbar;
            Intrinsics.checkNotNullParameter(toolbar, "$this$onNavigateUp");
            Intrinsics.checkNotNullParameter(backPressAction, "action");
            toolbar.setNavigationOnClickListener(new UtilKt.NavigationClickListener((Function0) backPressAction));
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2) {
        if (i == 0) {
            return onChangeLiveDataState(i2);
        }
        if (i == 1) {
            return onChangeDetailData(i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeTitleData(i2);
    }

    @Override
    public final void setModel(SummaryModel summaryModel) {
        this.model = summaryModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // 16 alone satisfies every mask, so one full pass follows.
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Navigation action that posts a Consumable BackPressed event to the parent coordinator's
     * events; executeBindings sets its view model before installing it.
     */
    public static final class BackPressAction implements Function0 {
        SummaryModel viewModel;

        @Override
        public final Object invoke() {
            PageSummaryCoordinator parent = viewModel.parent;
            PageSummaryCoordinator.Events.BackPressed event = PageSummaryCoordinator.Events.BackPressed.INSTANCE;
            parent.events.post(new Consumable<>(event));
            return null;
        }
    }
}
