/*
 * Binds a detail panel to a ScreenModel item. The item's isLoading value toggles the title, an
 * error-subtitle setter and the action button, and its isVisible value toggles statusBinding. Two
 * observable slots feed onFieldChange, which maps slot 0 to bit 1 and slot 1 to bit 2; setItem
 * sets bit 4 and invalidateAll sets bit 8. executeBindings copies and clears those bits, re-reads
 * and re-registers the observables whose bits are set, then applies the results.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class MessageDetailBinding extends MessageDetailBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        // These two views are found by id and land in slots 4 and 5 of the six-slot array.
        ids.put(oneapp.inbox.R.id.error_icon, 4);
        ids.put(oneapp.inbox.R.id.error_container, 5);
    }

    private final ToolbarBinding3 statusBinding;

    /**
     * Bit 1 means isLoading changed, 2 isVisible changed, 4 the item was replaced and 8 everything
     * was invalidated.
     */
    private long dirtyFlags = -1;

    public MessageDetailBinding(DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private MessageDetailBinding(DataBindingComponent dataBindingComponent, final View root,
            final Object[] _bindings) {
        super(dataBindingComponent, root, (ImageView) _bindings[4], (LinearLayout) _bindings[5],
                (TextView) _bindings[2], (TextView) _bindings[1], (ActionButton) _bindings[3]);

        title.setTag(null);
        subtitle.setTag(null);
        ((View) actions).setTag(null);

        // Slot 0 is kept here as statusBinding, whose visibility follows isVisible.
        statusBinding = (ToolbarBinding3) _bindings[0];
        ((View) this.statusBinding).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // Sets bit 8 directly, which has the same effect as invalidateAll here.
            dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localFieldDirtyFlags;
        synchronized (this) {
            localFieldDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScreenModel itemValue = item;

        boolean titleIsVisible = false;
        boolean subtitleIsVisible = false;
        boolean itemGroupIsVisible = false;

        // Mask 15 admits any bit. Mask 13 (bits 1, 4, 8) covers the loading value and mask 14
        // (bits 2, 4, 8) the visibility value, so a change in one observable only recomputes its
        // own branch.
        if ((localFieldDirtyFlags & 15L) != 0) {

            if ((localFieldDirtyFlags & 13L) != 0) {

                ObservableValue itemIsLoading = null;
                if (itemValue != null) {
                    itemIsLoading = itemValue.isLoading();
                }
                // Registering again on each pass moves the observer to the new item's observable
                // when the item changes; a null item unregisters slot 0.
                updateLiveDataRegistration(0, itemIsLoading);

                Boolean itemIsLoading1 = null;
                if (itemIsLoading != null) {
                    itemIsLoading1 = (Boolean) itemIsLoading.value;
                }

                // Loading defaults to false whenever the item, its observable or its value is
                // null.
                Boolean message2 = false;
                if (itemIsLoading1 != null) {
                    message2 = itemIsLoading1;
                }
                titleIsVisible = message2;

                Boolean message = false;
                if (message2 == null) {
                    message = message2;
                }
                else {
                    // subtitleIsVisible is the negation of loading. A loading value of true shows
                    // the title and hides the actions; a null item hides the title and shows the
                    // actions.
                    message = !message2.booleanValue();

                }

                if (message != null) {
                    subtitleIsVisible = message.booleanValue();
                }

            }

            if ((localFieldDirtyFlags & 14L) != 0) {
                ObservableValue messageShowingLoadingState = null;
                if (itemValue != null) {
                    messageShowingLoadingState = itemValue.isVisible();
                }
                updateLiveDataRegistration(1, messageShowingLoadingState);

                Boolean showing = null;
                if (messageShowingLoadingState != null) {
                    showing = (Boolean) messageShowingLoadingState.value;
                }
                // A null visibility value leaves statusBinding hidden.
                if (showing != null) {
                    itemGroupIsVisible = showing;
                }

            }

        }

        if ((localFieldDirtyFlags & 13L) != 0) {
            InboxBindingsKt.setVisible(title, titleIsVisible);
            // The subtitle setter receives the loading flag itself, not its negation.
            InboxBindingsKt.setErrorSubtitle(subtitle, titleIsVisible);
            InboxBindingsKt.setVisible((View) actions, subtitleIsVisible);
        }

        if ((localFieldDirtyFlags & 14L) != 0) {
            InboxBindingsKt.setVisible(statusBinding, itemGroupIsVisible);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings to consult, only this mask.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        boolean returnValue = true;
        if (BR.item == variableId) {
            // Any other variable id is rejected with false.
            setItem((ScreenModel) variable);
        } else {
            returnValue = false;
        }
        return returnValue;
    }

    @Override
    public final void setItem(final ScreenModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 4 passes both inner masks, so a new item refreshes and re-registers both
            // observables.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Handles observable slot 0 (isLoading); only the _all field id sets bit 1.
     */
    private boolean markFieldOneDirty(int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles observable slot 1 (isVisible); only the _all field id sets bit 2.
     */
    private boolean markFieldTwoDirty(int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index0, int localFieldId) {
        switch (index0) {
            case 0:
                return markFieldOneDirty(localFieldId);
            case 1:
                return markFieldTwoDirty(localFieldId);
        }
        return false;
    }
}
