/*
 * Binds a scrollable detail panel to a ScreenModel item in the same way as MessageDetailBinding.
 * isLoading toggles the title, the error-subtitle setter and the action button, and isVisible
 * toggles the scroll view held in slot 0. Observable slot 0 maps to bit 1 and slot 1 to bit 2;
 * setItem sets bit 4 and invalidateAll sets bit 8. executeBindings copies and clears the bits,
 * recomputes and re-registers only the branches whose masks match, and applies the results.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ScrollDetailBinding2 extends MessageDetailBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        // Located by id into slots 4 and 5 of the six slots.
        ids.put(oneapp.inbox.R.id.error_icon, 4);
        ids.put(oneapp.inbox.R.id.error_container, 5);
    }

    private final ScrollView scrollView;


    /**
     * Bit 1 means isLoading changed, 2 isVisible changed, 4 the item was replaced and 8 everything
     * was invalidated; the constructor overwrites -1 with 8.
     */
    private long dirtyFlags = -1;

    public ScrollDetailBinding2(DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private ScrollDetailBinding2(DataBindingComponent dataBindingComponent, final View root,
            final Object[] _bindings) {
        super(dataBindingComponent, root, (ImageView) _bindings[4], (LinearLayout) _bindings[5],
                (TextView) _bindings[2], (TextView) _bindings[1], (ActionButton) _bindings[3]);

        title.setTag(null);
        subtitle.setTag(null);
        ((View) actions).setTag(null);

        // Slot 0 is the scroll view whose visibility follows isVisible.
        scrollView = (ScrollView) _bindings[0];

        scrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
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
        boolean itemLoading = false;

        // Mask 13 (bits 1, 4, 8) recomputes loading and mask 14 (bits 2, 4, 8) recomputes
        // visibility.
        if ((localFieldDirtyFlags & 15L) != 0) {

            if ((localFieldDirtyFlags & 13L) != 0) {

                ObservableValue itemIsLoading = null;
                if (itemValue != null) {
                    itemIsLoading = itemValue.isLoading();
                }
                // Registers the current item's loading observable in slot 0 and replaces the
                // previous one; a null item unregisters it.
                updateLiveDataRegistration(0, itemIsLoading);

                Boolean itemIsLoading1 = null;
                if (itemIsLoading != null) {
                    itemIsLoading1 = (Boolean) itemIsLoading.value;
                }

                // Defaults to false when the item, the observable or its value is null.
                Boolean message2 = false;
                if (itemIsLoading1 != null) {
                    message2 = itemIsLoading1;
                }
                titleIsVisible = message2;

                Boolean message = false;
                if (message2 != null) {
                    // Example: loading true shows the title and hides the actions; loading false
                    // does the reverse.
                    message = !message2;
                }

                if (message != null) {
                    subtitleIsVisible = message;
                }

            }

            if ((localFieldDirtyFlags & 14L) != 0) {
                ObservableValue messagePublic = null;
                if (itemValue != null) {
                    messagePublic = itemValue.isVisible();
                }
                updateLiveDataRegistration(1, messagePublic);

                Boolean showing = null;
                if (messagePublic != null) {
                    showing = (Boolean) messagePublic.value;
                }
                // itemLoading holds the isVisible value; a null value leaves it false, so the
                // scroll view is hidden.
                if (showing != null) {
                    itemLoading = showing;
                }

            }

        }

        if ((localFieldDirtyFlags & 13L) != 0) {
            InboxBindingsKt.setVisible(title, titleIsVisible);
            // The subtitle setter gets the loading flag itself.
            InboxBindingsKt.setErrorSubtitle(subtitle, titleIsVisible);
            InboxBindingsKt.setVisible((View) actions, subtitleIsVisible);
        }

        if ((localFieldDirtyFlags & 14L) != 0) {
            InboxBindingsKt.setVisible(scrollView, itemLoading);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        if (BR.item == variableId) {
            setItem((ScreenModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setItem(final ScreenModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 4 passes both inner masks, so both observables are re-read and re-registered for
            // the new item.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Handles observable slot 1, the isVisible registration, by setting bit 2 for the _all field
     * id only.
     */
    private boolean markLoadingDirty(int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles observable slot 0, the isLoading registration, by setting bit 1 for the _all field
     * id only.
     */
    private boolean markEmptyDirty(int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index0, int localFieldId) {
        switch (index0) {
            case 0:
                return markEmptyDirty(localFieldId);
            case 1:
                return markLoadingDirty(localFieldId);
        }
        return false;
    }
}
