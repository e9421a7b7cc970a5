/*
 * Binds an emotion card layout to an EmotionCardModel and forwards taps on the card root to the
 * model's events. mapBindings finds the views once and hands them to the base class: the icon,
 * title and description are found by their ids, and the other two come from the mapped positions.
 * dirtyFlags tracks pending work, with value 1 marking a new model and value 2 marking that the
 * click listener must be attached, and executeBindings reads and clears the flags under the lock
 * before acting. A click reaches onCardClicked through CardClickListener and posts an event if a
 * model is set.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import kotlin.Unit;

public final class EmotionCardBinding extends BaseEmotionCardBinding implements CardClickListener.OnCardClickCallback {
    private static ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickListener;
    private final ApprovalLayoutBinding cardLayout;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(oneapp.feedback.R.id.emotion_card_icon, 2);
        sViewsWithIds.put(oneapp.feedback.R.id.emotion_card_title, 3);
        sViewsWithIds.put(oneapp.feedback.R.id.emotion_card_description, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned exactly 2 rather than OR-ed, which drops a pending model
            // flag; executeBindings reads only the value 2, so that loses nothing.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public EmotionCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // 5 is the number of views to map; positions 2 to 4 are filled through sViewsWithIds, and,
        // going by the casts below, 0 holds the included card layout and 1 the action button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private EmotionCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ActionButton) objArr[1], (TextView) objArr[4], (ImageView) objArr[2], (TextView) objArr[3]);
        // -1 sets every bit, but the invalidateAll call at the end of this constructor overwrites
        // it with 2 before any binding runs.
        this.dirtyFlags = -1L;
        ((View) this.root).setTag(null);
        ApprovalLayoutBinding approvalLayoutBinding = (ApprovalLayoutBinding) objArr[0];
        this.cardLayout = approvalLayoutBinding;
        ((View) approvalLayoutBinding).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new CardClickListener(this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any variable id other than data returns false, so the caller learns the value was not
        // taken.
        if (BR.data != i) {
            return false;
        }
        this.data = (EmotionCardModel) obj;
        synchronized (this) {
            // The model flag is raised, but executeBindings never reads it; the new model matters
            // only when a later click reads this.data directly.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listener is attached only while flag 2 is pending, which follows invalidateAll, so
        // it is set once per full invalidation.
        if ((j & 2) != 0) {
            ((View) this.root).setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void onCardClicked() {
        EmotionCardModel model = this.data;
        boolean z;
        // A click with no bound model is ignored; otherwise postValue lets the event be raised
        // from any thread.
        if (model != null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            model.events.cardClicked.postValue(new Consumable<>(Unit.INSTANCE));
        }
    }
}
