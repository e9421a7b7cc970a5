/*
 * Binds a consent row layout to a ConsentViewState item and a CreditCardsConsentState, with the
 * toggle wired both ways. executeBindings reads item.isConsentChecked, observes it through local
 * slot 0 and pushes its value into the toggle. Toggling back runs checkListener, which writes the
 * new value into the same LiveData. A header click reaches onIndexSelected, which posts either the
 * state's credit cards or an empty list, depending on the consent value. Setters and observer
 * callbacks only set bits in dirtyFlags and request a rebind; executeBindings takes and clears
 * those bits under the object lock and updates just the affected views.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.collections.EmptyList;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

public final class ConsentCheckBinding extends
        app.core.ConsentLayoutBinding implements
        app.core.IndexClickListener.IndexClickCallback {
    /**
     * Never assigned, so mapBindings is given null and treats the layout as having no included
     * layouts.
     */
    private static ViewDataBinding.IncludedLayouts viewIds;
    private static final SparseIntArray sparseIds;

    static {
        // Maps the four untagged views to binding slots 3–6 by view id; slots 0–2 are found
        // through the binding tags in the layout.
        sparseIds = new SparseIntArray();
        sparseIds.put(oneapp.productshop.R.id.productshop_consent_icon, 3);
        sparseIds.put(oneapp.productshop.R.id.productshop_consent_title, 4);
        sparseIds.put(oneapp.productshop.R.id.productshop_consent_subtitle, 5);
        sparseIds.put(oneapp.productshop.R.id.productshop_consent_divider, 6);
    }

    private final View.OnClickListener clickListener;
    /**
     * Root view in slot 0, kept so its binding tag can be cleared.
     */
    private final FooterBinding2 cardsView;
    // Writes the toggle state back into the consent view state
    private androidx.databinding.InverseBindingListener checkListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the toggle's current state; the write is skipped when no item is bound or its
            // LiveData is null, so in that case toggling changes only the view.
            final boolean isSelected = actionRow.isChecked();
            final ConsentViewState item = consentItem;
            final boolean shptxt = ((item) != (null));
            if (shptxt) {
                final MutableLiveData consentCheckState = item.isConsentChecked;
                if (!((consentCheckState == null))) {
                    consentCheckState.setValue(isSelected);
                }
            }

        }
    };
    // 0x1: observed consent value changed, 0x2: item set, 0x4: state set, 0x8: full rebind
    private long dirtyFlags = -1L;

    /**
     * mapBindings collects the layout's 7 bound views into an array indexed by slot, which the
     * private constructor unpacks.
     */
    public ConsentCheckBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, ConsentCheckBinding.viewIds, ConsentCheckBinding.sparseIds));
    }

    private ConsentCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes header, 1 the toggle, 5 subtitle, 4 title, 3 icon and 6 divider; the
        // order must match ConsentLayoutBinding's constructor parameters.
        super(bindingComponent, root, (ActionButton) bindings[2], (ToggleSwitch) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (ImageView) bindings[3], (View) bindings[6]);
        // Clears the binding tags left on views that were located through them.
        this.header.setTag(null);
        this.actionRow.setTag(null);
        this.cardsView = (FooterBinding2) bindings[0];
        this.cardsView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // onIndexSelected receives 1 for header clicks and does not branch on it, since this is
        // the only listener.
        this.clickListener = new app.core.IndexClickListener(this, 1);
        synchronized (this) {
            // Replaces the -1 from the field initializer with the full-rebind bit, so the first
            // pass attaches the listeners and syncs the toggle.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps any flag a setter raises during this pass
            // for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConsentViewState item = consentItem;
        LiveData<Boolean> isitconCheckd = null;
        boolean linkedSubscription = false;

        // 0xb is 0x1 | 0x2 | 0x8: a consent value change, a new item or a full rebind; setting the
        // state alone (0x4) does not touch the toggle.
        if ((dirtyFlags & 0xbL) != 0) {
            if (item != null) {
                isitconCheckd = item.isConsentChecked;
            }
            // Points observer slot 0 at the new LiveData, or clears it when that is null; later
            // changes come back through onFieldChange(0, ...).
            updateLiveDataRegistration(0, isitconCheckd);


            if (isitconCheckd != null) {
                Object value = isitconCheckd.getValue();
                if (value == null) {
                    value = null;
                }
                final Boolean checked = (Boolean) value;
                // A null LiveData and a null value both give false, so an item whose
                // isConsentChecked is still unset shows an unchecked toggle.
                linkedSubscription = checked != null && checked;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.header.setOnClickListener(clickListener);
            final CompoundButton toggle = this.actionRow;
            if (checkListener == null) {
                toggle.setOnCheckedChangeListener(null);
            } else {
                // Listeners are attached once per full rebind; the lambda forwards every checked
                // change to checkListener.
                toggle.setOnCheckedChangeListener((button, isChecked) -> checkListener.onChange());
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            final CompoundButton toggle = this.actionRow;
            // setChecked is called only when the state differs, so syncing from LiveData does not
            // fire the change listener to write the same value back.
            if (toggle.isChecked() != linkedSubscription) {
                toggle.setChecked(linkedSubscription);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // or observed change.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the bits; 0x8 falls inside 0xb, so the listeners and the
            // toggle value are both reapplied.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(
            int variableId,
            Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell this binding has no such variable.
        if (BindingIds4.item == variableId) {
            setItem((ConsentViewState) variable);
        } else if (BindingIds4.state == variableId) {
            setState((CreditCardsConsentState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(
            ConsentViewState Item) {
        this.consentItem = Item;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read isConsentChecked from the new item and move the
            // observer to it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds4.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFlagChanged(fieldId);
        }
        return false;
    }

    private boolean onFlagChanged(int fieldId) {
        // A change on the observed LiveData arrives with the _all id and marks the consent value
        // dirty; returning true makes the framework schedule a rebind.
        if (fieldId == BindingIds4._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setState(
            CreditCardsConsentState state) {
        this.consentState = state;
        synchronized (this) {
            // 0x4 is not in 0xb, so a new state changes nothing on screen; only onIndexSelected
            // reads it, on the next header click.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds4.state);
        super.requestRebind();
    }


    @Override
    public final void onIndexSelected(
            int index) {
        // Reads consent through the state's own viewState rather than consentItem, and does
        // nothing when no state has been set.
        CreditCardsConsentState state = this.consentState;
        final boolean viewStateJavaLangObjectNull = (state) != (null);
        if (viewStateJavaLangObjectNull) {
            Object value = state.viewState.isConsentChecked.getValue();
            if (value == null) {
                value = null;
            }
            final Boolean isChecked = (Boolean) value;

            // A null value counts as not consented.
            final Boolean linkedSubscription1 = isChecked != null
                    ? isChecked
                    : Boolean.FALSE
            ;
            // Without consent no cards are passed on
            final List items = linkedSubscription1
                    ? state.creditCards
                    : EmptyList.INSTANCE;

            // postValue delivers the list to observers on the main thread later; each click posts
            // a new Consumable wrapper.
            state.viewState.selectedCards.postValue(new Consumable<>(items));
        }
    }

}
