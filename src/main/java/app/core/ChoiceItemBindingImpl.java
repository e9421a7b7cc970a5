/*
 * Binds a choice row and handles its taps. Setters record dirty bits: 0x1 for the LiveData or a
 * change it reports, 0x2 for the item, 0x4 for the selection, and 0x8 for a full invalidation.
 * executeBindings then updates only the views those bits affect. The radio button is checked when
 * the row's answer is the same object the LiveData holds. A tap on the action card posts the row's
 * answer into the item's selected-answer LiveData.
 */
package app.core;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import oneapp.nl.enrollment.identification.R;

public final class ChoiceItemBindingImpl extends ChoiceItemBinding implements OnClickPositionListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The divider has an id but no expressions, so it is mapped by id into slot 3; slots 0 to
        // 2 hold the card, the radio button and the title.
        sViewsWithIds.put(R.id.divider, 3);
    }
    private long mDirtyFlags = -1L;

    private final View.OnClickListener mCallback;

    public ChoiceItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }
    private ChoiceItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, (TextView) _bindings[2], (View) _bindings[3], (ItemCard) _bindings[0], (RadioButton) _bindings[1]);
        this.title.setTag(null);
        this.actionButton.setTag(null);
        this.radioButton.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The callback is built with this binding as its PositionClickCallback and id 1, and it is
        // attached to the card only during a full invalidation pass.
        this.mCallback = new OnClickPositionListener(this, 1);
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Only local field 0 is watched, which is the LiveData registered in setLiveData; reports
        // for any other id are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onFieldChange(fieldId);
    }
    private boolean onFieldChange(int fieldId) {
        // A change reported for the whole object sets the LiveData bit, so the radio state is
        // recomputed on the next pass.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
        public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Three variable ids are accepted; any other id returns false.
        if (BindingIds.liveData == variableId) {
            setLiveData((LiveData) variable);
        }
        else if (BindingIds.item == variableId) {
            setItem((SurveyView) variable);
        }
        else if (BindingIds.selection == variableId) {
            setSelection((SurveyAnswer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelection(SurveyAnswer Selection) {
        this.selection = Selection;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.selection);
        super.requestRebind();
    }
    public void setLiveData(LiveData LiveData) {
        // Registering under local field 0 replaces any earlier LiveData observation, so only the
        // latest LiveData drives rebinds.
        updateLiveDataRegistration(0, LiveData);
        this.liveData = LiveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.liveData);
        super.requestRebind();
    }
    public void setItem(SurveyView Item) {
        this.item = Item;
        synchronized(this) {
            // This bit schedules a pass, but no view depends on it; the item is read only when the
            // card is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the mask under the lock keeps bits set by a concurrent setter
            // for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData liveData = this.liveData;
        app.core.SurveyAnswer selection = this.selection;

        boolean selectionEqualsLiveData = false;
        int titleResource = 0;

        // 0xd combines 0x1, 0x4 and 0x8. The radio state depends on both the LiveData and the
        // selection, so a change to either, or a full invalidation, recomputes it.
        if ((dirtyFlags & 0xdL) != 0) {
                Object liveDataGetValue = null;
                if (liveData != null) {
                    Object data = liveData.getValue();
                    if (data != null) {
                        liveDataGetValue = data;
                    }
                }
                // The comparison is by reference, not equals. A null selection matches a missing
                // LiveData or a null value and so checks the button.
                selectionEqualsLiveData = (selection == liveDataGetValue);

                // The title depends only on the selection, so 0xc, the selection and invalidation
                // bits, limits the resource read to those cases.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (selection != null) {
                        titleResource = selection.textRes;
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.title.setText(titleResource);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is set only when 0x8 is present, which the constructor guarantees for
            // the first pass; after that the same callback stays on the card.
            this.actionButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButton radioButton = this.radioButton;
            // setChecked is skipped when the button already has the wanted state, which avoids a
            // redundant update.
            if (radioButton.isChecked() != selectionEqualsLiveData) {
                radioButton.setChecked(selectionEqualsLiveData);
            }
        }
    }

    @Override
    public final void onItemClicked(int position) {
        app.core.SurveyView item = this.item;
        app.core.SurveyAnswer selection = this.selection;
        // A click before any item is set does nothing.
        if (item != null) {
            double degreesValue = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int degreesSign = (degreesValue > 0.0 ? 1 : degreesValue == 0.0 ? 0 : -1) + 3;
            int scrollBarOffset = 122 - (ViewConfiguration.getScrollBarSize() >> 8);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The selection must be non-null here; a null selection makes this check throw before
            // anything is posted.
            Intrinsics.checkNotNullParameter(selection,
                    SurveyView.decode(degreesSign, scrollBarOffset, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 5, true,
                    new char[]{}).intern());
            // postValue hands the answer to the LiveData's observers later on the main thread, so
            // this works from any thread but observers see the value afterwards.
            item.mutableSelectedAnswer.postValue(selection);
        }
    }
}
