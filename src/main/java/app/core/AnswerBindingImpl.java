/*
 * Implements the answer row binding by recording changed inputs as bits in a mask and applying
 * them in one pass when executeBindings runs. Bit 0x1 marks a new AnswerState from setAnswer, and
 * bit 0x2 marks a full invalidation from the constructor or invalidateAll. Either bit recomputes
 * every view. The mask is read and written only under the instance lock, so a setter on another
 * thread cannot lose a flag set during a pass.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oneapp.nl.enrollment.identification.R;

public final class AnswerBindingImpl extends AnswerBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ItemCard rootCard;
    private long mDirtyFlags = -1L;

    public AnswerBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
    }
    private AnswerBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The mapped array fixes which view each argument gets: slot 0 is the root card, and slots
        // 1 to 6 hold the spacer, title, icon, divider, hint and subtitle.
        super(_bindingComponent, _root, (View) _bindings[4], (TextView) _bindings[2], (TextView) _bindings[6], (ImageView) _bindings[3], (TextView) _bindings[5], (View) _bindings[1]);
        this.divider.setTag(null);
        this.rootCard = (ItemCard) _bindings[0];
        this.rootCard.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.icon.setTag(null);
        this.hint.setTag(null);
        this.spacer.setTag(null);
        // Storing this binding in the root view's tag lets the framework find it again from that
        // view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Starting with the invalidation bit makes the first pass fill every view even if
                // setAnswer is never called, using the defaults computed below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
        public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the answer variable is accepted; any other id returns false to show it was not
        // applied here.
        if (BindingIds.answer == variableId) {
            setAnswer((AnswerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAnswer(AnswerState Answer) {
        this.answer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.answer);
        // The views change only on the next scheduled pass, not inside this call.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step means a setter that runs during
            // this pass sets a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.core.AnswerState answer = this.answer;
        String titleValueOf = null;
        String subtitleString = null;
        String hintString = null;
        int dividerVisibility = 0;
        int titleVisibility = 0;
        int subtitleVisibility = 0;
        int iconVisibility = 0;
        int spacerVisibility = 0;

        // Mask 0x3 covers both bits, so a new answer and a full invalidation lead to the same
        // complete recompute.
        if ((dirtyFlags & 0x3L) != 0) {
                int answerNumber = 0;
                boolean answerSelected = false;
                boolean answerFlagged = false;
                Number answerNumberValue = null;
                int answerTextRes = 0;
                boolean answerEnabled = false;

                // With a null answer every value keeps its default: title "0", divider, spacer and
                // title visible, icon invisible, subtitle gone, and both texts set to the
                // placeholder.
                if (answer != null) {
                    answerNumber = answer.number;
                    answerSelected = answer.selected;
                    answerFlagged = answer.flagged;
                    answerNumberValue = answer.numberValue;
                    answerTextRes = answer.textRes;
                    answerEnabled = answer.enabled;
                }

                titleValueOf = String.valueOf(answerNumber);
                // 8 and 0 are View.GONE and View.VISIBLE, and 4 below is View.INVISIBLE. The icon
                // and title swap, so exactly one shows while the hidden one keeps its space.
                dividerVisibility = answerSelected ? 8 : 0;
                spacerVisibility = answerFlagged ? 8 : 0;
                iconVisibility = answerEnabled ? 0 : 4;
                titleVisibility = answerEnabled ? 4 : 0;
                // The subtitle shows only for a disabled answer that has a number value; for
                // example, enabled false with numberValue 3 gives 0, visible.
                subtitleVisibility = (answerEnabled || answerNumberValue == null) ? 8 : 0;

                // missing resources fall back to the shared placeholder text
                if (answerTextRes > 0) {
                    // Only a positive textRes is looked up; zero or a negative id takes the
                    // placeholder branch.
                    hintString = getRoot().getContext().getString(answerTextRes);
                } else {
                    hintString = this.hint.getResources().getString(R.string.placeholder);
                }
                if (answerNumberValue != null) {
                    // The number value's int part is used as a string resource id, so a fractional
                    // value is cut off before the lookup.
                    subtitleString = getRoot().getContext().getString(answerNumberValue.intValue());
                } else {
                    subtitleString = this.subtitle.getResources().getString(R.string.placeholder);
                }
        }
        // Writing under the same mask matters: without it, a pass with neither bit set would
        // overwrite the views with the default locals above.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.title, titleValueOf);
            this.title.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.subtitle, subtitleString);
            this.subtitle.setVisibility(subtitleVisibility);
            this.icon.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.hint, hintString);
            this.spacer.setVisibility(spacerVisibility);
        }
    }
}
