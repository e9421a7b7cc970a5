/*
 * Binds the MRZ scan-completed layout and turns taps on the primary button and the toolbar into
 * ScanCompletedEvent actions on the state holder's scan flow. Two ClickForwarder listeners carry
 * ids 2 and 1 into onAction, which reads the current state and posts a Consumable value. Setting
 * the state only sets a dirty bit and requests a rebind. executeBindings wires the listeners only
 * on a full rebind, because clicks look up the state when they happen.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.drabevik.identification.nfc.R;
import androidx.databinding.DataBindingComponent;

public final class WelcomeBinding extends WelcomeBaseBinding implements ClickForwarder.ClickHandler {
    /**
     * Maps the app bar, image, subtitle and title ids to bindings-array slots 3 to 6. Slots 0 to 2
     * hold the root, the toolbar and the primary button.
     */
    private static final SparseIntArray viewIdMap;
    private static ViewDataBinding.IncludedLayouts includedLayouts;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;
    /**
     * Bit 1 means the state changed and bit 2 means a full rebind is pending.
     */
    private long dirtyFlags;
    private final CoordinatorLayout rootLayout;

    public WelcomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private WelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((AppBarLayout) bindings[3]), ((TextView) bindings[6]),
              ((ActionButton) bindings[2]), ((ImageView) bindings[4]), ((TextView) bindings[5]),
              ((NavigationToolbar) bindings[1]));
        dirtyFlags = -1L;
        this.rootLayout = ((CoordinatorLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 2 marks the primary button and id 1 marks the toolbar. onAction branches on these
        // values, so the two must stay in step.
        primaryClickListener = new ClickForwarder(this, 2);
        secondaryClickListener = new ClickForwarder(this, 1);
        synchronized (this) {
            // Leaves only the full-rebind bit, so the first pass attaches both listeners.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 alone, from setState, changes no views, because the listeners read the state on
        // each tap.
        if ((dirtyFlags & 2) != 0) {
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            // The listener is set on the toolbar view itself, so a tap anywhere on it counts, not
            // only a tap on a navigation icon.
            this.toolbar.setOnClickListener(this.secondaryClickListener);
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int position, Object viewData) {
        boolean defined = true;
        // Only NfcConstants.TIMEOUT_D is accepted; any other id returns false.
        if (NfcConstants.TIMEOUT_D == position) {
            setState((DocumentStateHolder) viewData);
        } else {
            defined = false;
        }
        return defined;
    }

    @Override
    public final boolean onFieldChange(int i, int i1) {
        return false;
    }

    @Override
    public final void setState(DocumentStateHolder DocumentStateHolder) {
        this.state = DocumentStateHolder;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(NfcConstants.TIMEOUT_D);
        super.requestRebind();
    }

    @Override
    public final void onAction(int id) {
        // A tap before any state is set is ignored in either branch, and ids other than 1 and 2 do
        // nothing.
        if (id == 1) {
            DocumentStateHolder DocumentStateHolder = this.state;
            boolean DocumentStateHolderJavaLangObjectNull = DocumentStateHolder != null;
            if (DocumentStateHolderJavaLangObjectNull) {
                DocumentStateHolder.scanFlow.result.setValue(
                        new Consumable<>(ScanCompletedEvent.Action.ToolbarPressed.INSTANCE));
            }
        } else if (id == 2) {
            DocumentStateHolder DocumentStateHolder = this.state;
            boolean DocumentStateHolderJavaLangObjectNull = DocumentStateHolder != null;
            if (DocumentStateHolderJavaLangObjectNull) {
                DocumentStateHolder.scanFlow.result.setValue(
                        new Consumable<>(ScanCompletedEvent.Action.PrimaryButtonPressed.INSTANCE));
            }
        }
    }

    static {
        // Filled at class load, before any constructor maps bindings with it.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scan_completed_app_bar, 3);
        viewIdMap.put(R.id.scan_completed_image, 4);
        viewIdMap.put(R.id.scan_completed_subtitle, 5);
        viewIdMap.put(R.id.scan_completed_title, 6);
    }
}
