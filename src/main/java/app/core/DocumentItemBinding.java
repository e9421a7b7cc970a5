/*
 * Binds the NFC scan-success layout to a DocumentItemViewModel and turns user taps into results on
 * the view model's flow. Setting the item sets a dirty bit and requests a rebind. executeBindings
 * then clears the bits under the lock and, depending on which bits were set, wires the action
 * button to a shared click forwarder and the toolbar's up arrow to a BackClickAction that points
 * at the current item. Both handlers publish a Consumable FlowResult.ScanSuccess value.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drabevik.identification.nfc.R;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentItemBinding extends DocumentItemBaseBinding implements ClickForwarder.ClickHandler {
    /**
     * Maps the ids of views that carry no binding expressions to their slots in the bindings array
     * (image 3, detail 4, title 5), matching the casts in the private constructor.
     */
    private static final SparseIntArray viewIdMap;
    private static ViewDataBinding.IncludedLayouts includedLayouts;
    private final View.OnClickListener backClickListener;
    /**
     * Bit 1 means the item changed and bit 2 means a full rebind is pending. Both bits are read
     * and cleared together under this object's lock.
     */
    private long dirtyFlags;
    private BackClickAction backAction;
    private final ToolbarBinding3 rootLayout;

    public DocumentItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private DocumentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((ActionButton) bindings[2]), ((TextView) bindings[5]),
              ((ImageView) bindings[3]), ((TextView) bindings[4]), ((NavigationToolbar) bindings[1]));
        dirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.toolbar.setTag(null);
        this.rootLayout = ((ToolbarBinding3) bindings[0]);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // One listener serves the action button for the binding's lifetime. It calls back into
        // onAction, which reads the item at tap time rather than the item that was bound last.
        backClickListener = new ClickForwarder(this, 1);
        // Leaves only the full-rebind bit set, so the first executeBindings wires both the button
        // and the toolbar.
        synchronized (this) {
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
        DocumentItemViewModel item = this.viewModel;
        BackClickAction backClickAction = null;

        // Mask 3 covers both bits. For example, setItem alone gives 1 and invalidateAll gives 2,
        // and either one rebuilds the toolbar handler.
        long descendantProcessed = (dirtyFlags & 3);
        if (descendantProcessed != 0) {
            // A single BackClickAction is kept and re-pointed at the new item instead of being
            // allocated on each rebind. If item is null here, backClickAction stays null and the
            // checkNotNullParameter call below throws, so the item must be set before this branch
            // runs.
            if (item != null) {
                if (this.backAction == null) {
                    this.backAction = new BackClickAction();
                }
                backClickAction = this.backAction;
                backClickAction.item = item;
            }
        }
        // Only a full rebind attaches the button listener, because the listener object never
        // changes.
        if ((dirtyFlags & 2) != 0) {
            this.actionButton.setOnClickListener(this.backClickListener);
        }
        if (descendantProcessed != 0) {
            Intrinsics.checkNotNullParameter(this.toolbar, "$this$onNavigateUp");
            Intrinsics.checkNotNullParameter(backClickAction, "action");
            this.toolbar.setNavigationOnClickListener(new UtilKt.NavigationClickListener(backClickAction));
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
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int position, Object viewData) {
        boolean handled = true;
        // Only the variable id NfcConstants.TIMEOUT_D is accepted. Any other id returns false so
        // the caller knows the variable was not handled.
        if (NfcConstants.TIMEOUT_D == position) {
            setItem((DocumentItemViewModel) viewData);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean onFieldChange(int i, int i1) {
        return false;
    }

    @Override
    public final void setItem(DocumentItemViewModel DocumentItemViewModel) {
        this.viewModel = DocumentItemViewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Observers of this binding are notified at once, but the views change only when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(NfcConstants.TIMEOUT_D);
        super.requestRebind();
    }

    @Override
    public final void onAction(int id) {
        DocumentItemViewModel item = this.viewModel;
        // A tap that arrives before any item is set is ignored.
        boolean itemNotNull = item != null;
        if (itemNotNull) {
            item.flow.result.setValue(new Consumable<>(FlowResult.ScanSuccess.PrimaryButtonPressed.INSTANCE));
        }
    }

    /**
     * Function0 wrapper that the toolbar listener invokes on navigate up. Its item is assigned in
     * executeBindings before the listener is installed. invoke returns null because it has no
     * result to give.
     */
    public static final class BackClickAction implements kotlin.jvm.functions.Function0 {
        DocumentItemViewModel item;

        @Override
        public final Object invoke() {
            item.flow.result.setValue(new Consumable<>(FlowResult.ScanSuccess.NavigatedUp.INSTANCE));
            return null;
        }
    }

    static {
        // Filled once at class load, before any instance maps its bindings with it.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scan_success_image, 3);
        viewIdMap.put(R.id.scan_success_detail, 4);
        viewIdMap.put(R.id.scan_success_title, 5);
    }
}
