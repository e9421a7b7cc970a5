/*
 * Concrete binding for the document-selection layout that wires the continue button to the view
 * model. The constructor maps the layout's views into an array, hands them to the base class and
 * calls invalidateAll. That call sets the dirty bit that makes the first executeBindings attach
 * the click listener. A click reaches onAction, which reads whatever view model is current at that
 * moment. It then records an analytics event and posts a success result.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class DocumentSelectionBinding3 extends BaseDocumentSelectionBinding implements ActionClickListener3.ActionListener {

    private static ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 holds the root
     * coordinator and slot 1 the continue button, which are found by their binding tags rather
     * than by id.
     */
    private static final SparseIntArray viewIds;
    private final CoordinatorLayout coordinator;
    private final OnClickListener clickListener;
    /**
     * Bit value 1 means the view model changed and bit value 2 means the click listener must be
     * attached; -1 starts every bit set.
     */
    private long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(oneapp.mitek.optical.R.Id2.appBar, 2);
        viewIds.put(oneapp.mitek.optical.R.Id2.toolbarLayout, 3);
        viewIds.put(oneapp.mitek.optical.R.Id2.icon, 4);
        viewIds.put(oneapp.mitek.optical.R.Id2.subtitleText, 5);
        viewIds.put(oneapp.mitek.optical.R.Id2.titleText, 6);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are copied and cleared under the lock, so a setter running on another thread
        // during binding re-marks the binding instead of losing its change.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 2, so the listener is attached once per full invalidation. A
        // later setViewModel, which sets only bit 1, leaves it alone.
        if ((dirtyFlags & 2L) != 0L) {
            this.continueButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public DocumentSelectionBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private DocumentSelectionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.appcompat.widget.Toolbar) bindings[3], (AppBarLayout) bindings[2], (TextView) bindings[6], (ActionButton) bindings[1], (ImageView) bindings[4],
                (TextView) bindings[5]);
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.coordinator.setTag((Object) null);
        this.continueButton.setTag((Object) null);
        // Registers this binding on the root so data binding can look it up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ActionClickListener3((ActionClickListener3.ActionListener)this, 1);
        invalidateAll();
    }

    @Override
    public final void onAction(int n) {
        // With no view model set, the click is ignored; n is not checked because only listener id
        // 1 exists.
        DocumentSelectionViewModel documentSelVM = this.viewModel;
        boolean convertedDocumentSelVM = false;
        convertedDocumentSelVM = documentSelVM != null;
        if (convertedDocumentSelVM) {
            documentSelVM.analytics.trackEvent("Next", "MitekSucces");
            documentSelVM.actions.events.post(new Consumable<>(IdentificationPolicy.Result.Success.instance));
        }
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        boolean a = false;
        // Returns false for any variable id other than BindingFlags.INFO, telling the caller the
        // variable does not belong to this layout.
        if (BindingFlags.INFO == n) {
            this.setViewModel((DocumentSelectionViewModel)object);
            a = true;
        }
        return a;
    }

    @Override
    public final void setViewModel(DocumentSelectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingFlags.INFO);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
