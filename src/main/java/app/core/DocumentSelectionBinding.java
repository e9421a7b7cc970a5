/*
 * Binds the document-selection layout, a radio group of documents with select and submit buttons,
 * to a DocumentViewModel and a DocumentGroup. The two setters set separate dirty bits and request
 * a rebind. executeBindings snapshots and clears the bits under the lock and installs click
 * listeners built from three reusable handlers when the view model changed. It rebuilds the texts,
 * radio options and navigation icon when the group changed. In DEFAULT, onDocumentMissing switches
 * to ADDITIONAL, and in ADDITIONAL it ends the flow with a failure. Navigating up from ADDITIONAL
 * returns to DEFAULT, and from DEFAULT it ends the flow.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.drabevik.identification.nfc.R;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentSelectionBinding extends MrzHostBinding {
    /**
     * Maps the ids of views without binding expressions (app bar, image, title) to bindings-array
     * slots 6, 7 and 8.
     */
    private static final SparseIntArray sViewsWithIds;
    private static ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Each handler is created lazily once and re-pointed at the latest view model on every rebind
     * that touches listeners.
     */
    private DocumentSelectHandler selectHandler;
    private SubmitHandler submitHandler;
    private DocumentGroupHandler groupHandler;
    /**
     * Bit 1 means the view model changed, bit 2 means the document group changed and bit 4 means a
     * full rebind is pending. All three are read and cleared together under this object's lock.
     */
    private long dirtyFlags;
    private final CoordinatorLayout rootLayout;

    public DocumentSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, the five bound views at 1 to 5, and the three mapped views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }

    private DocumentSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((AppBarLayout) bindings[6]), ((TextView) bindings[8]),
              ((ActionButton) bindings[4]), ((ActionButton) bindings[5]), ((RadioGroup) bindings[3]),
              ((ImageView) bindings[7]), ((TextView) bindings[2]), ((NavigationToolbar) bindings[1]));
        dirtyFlags = -1L;
        this.selectButton.setTag(null);
        this.submitButton.setTag(null);
        this.radioGroup.setTag(null);
        this.subtitle.setTag(null);
        this.toolbar.setTag(null);
        this.rootLayout = ((CoordinatorLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Only the full-rebind bit remains, so the first pass satisfies both masks below.
            dirtyFlags = 4;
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
        // viewModel and presenter are inherited fields written by setView and setPresenter.
        DocumentViewModel viewModel = this.viewModel;
        DocumentGroup presenter = this.presenter;
        SubmitHandler submitHandler = null;
        DocumentSelectHandler documentSelectHandler = null;
        DocumentGroupHandler documentGroupHandler = null;

        // Mask 5 matches a view-model change or a full rebind. For example, setPresenter alone
        // gives 2, and 2 & 5 is 0, so the listeners are left alone. setView alone gives 1, which
        // passes this check but fails the mask 6 check below.
        long documentSelectionHandlers = (dirtyFlags & 5);
        if (documentSelectionHandlers != 0) {
            // With a null view model the handlers stay null and the not-null checks below throw,
            // so the view model must be set before any pass that has these bits.
            if (viewModel != null) {
                if (this.submitHandler == null) {
                    this.submitHandler = new SubmitHandler();
                }
                submitHandler = this.submitHandler;
                submitHandler.viewModel = viewModel;
                if (this.selectHandler == null) {
                    this.selectHandler = new DocumentSelectHandler();
                }
                documentSelectHandler = this.selectHandler;
                documentSelectHandler.viewModel = viewModel;
                if (this.groupHandler == null) {
                    this.groupHandler = new DocumentGroupHandler();
                }
                documentGroupHandler = this.groupHandler;
                documentGroupHandler.viewModel = viewModel;
            }
        }
        if (documentSelectionHandlers != 0) {
            Intrinsics.checkNotNullParameter(this.selectButton, "button");
            Intrinsics.checkNotNullParameter(this.radioGroup, "radioGroup");
            Intrinsics.checkNotNullParameter(documentSelectHandler, "action");
            // Each listener receives the radio group so it can read the selection when tapped
            // rather than when bound.
            this.selectButton.setOnClickListener(
                    new DocumentSelectClickListener(documentSelectHandler, this.radioGroup));
            Intrinsics.checkNotNullParameter(this.submitButton, "button");
            Intrinsics.checkNotNullParameter(this.radioGroup, "radioGroup");
            Intrinsics.checkNotNullParameter(submitHandler, "action");
            this.submitButton.setOnClickListener(new DocumentSubmitClickListener(this.radioGroup, submitHandler));
            Intrinsics.checkNotNullParameter(this.toolbar, "view");
            Intrinsics.checkNotNullParameter(this.radioGroup, "radioGroup");
            Intrinsics.checkNotNullParameter(documentGroupHandler, "action");
            this.toolbar.setNavigationOnClickListener(
                    new DocumentNavigationClickListener(this.radioGroup, documentGroupHandler));
        }
        // Mask 6 matches a group change or a full rebind. presenter must be non-null here, or the
        // check throws.
        if ((dirtyFlags & 6) != 0) {
            Intrinsics.checkNotNullParameter(this.submitButton, "view");
            Intrinsics.checkNotNullParameter(presenter, "documentGroup");
            int submitText;
            // Any group other than DEFAULT, ADDITIONAL included, gets the additional text,
            // subtitle and icon.
            if (presenter == DocumentGroup.DEFAULT) {
                submitText = R.string.selection_button_default;
            } else {
                submitText = R.string.selection_button_additional;
            }
            this.submitButton.setText(submitText);

            Intrinsics.checkNotNullParameter(this.radioGroup, "view");
            Intrinsics.checkNotNullParameter(presenter, "documentGroup");
            // The factory builds each radio option from a document name and its position in the
            // list.
            DocumentOptionFactory optionFactory = new DocumentOptionFactory(this.radioGroup);
            Iterable documents;
            if (presenter == DocumentGroup.DEFAULT) {
                documents = DocumentCatalog.defaultDocuments();
            } else {
                documents = DocumentCatalog.additionalDocuments();
            }
            // The old options are removed first, so a group switch replaces the list instead of
            // appending to it.
            this.radioGroup.removeAllViews();
            int index = 0;
            for (Object document : documents) {
                // the option index must not wrap around
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                // The option index is the document's position in the catalog list, starting at 0.
                this.radioGroup.addView(optionFactory.createOption(((Document) document).getDocumentName(), index));
                index++;
            }

            Intrinsics.checkNotNullParameter(this.subtitle, "view");
            Intrinsics.checkNotNullParameter(presenter, "documentGroup");
            int subtitleText;
            if (presenter == DocumentGroup.DEFAULT) {
                subtitleText = R.string.selection_subtitle_default;
            } else {
                subtitleText = R.string.selection_subtitle_additional;
            }
            this.subtitle.setText(subtitleText);

            Intrinsics.checkNotNullParameter(this.toolbar, "view");
            Intrinsics.checkNotNullParameter(presenter, "documentGroup");
            // The drawable is resolved against the toolbar's own context, so it follows that
            // view's theme.
            Context context = this.toolbar.getContext();
            Drawable navigationIcon;
            if (presenter == DocumentGroup.DEFAULT) {
                Intrinsics.checkNotNullExpressionValue(context, "context");
                navigationIcon = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.navigation_icon_default);
            } else {
                Intrinsics.checkNotNullExpressionValue(context, "context");
                navigationIcon = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.navigation_icon_additional);
            }
            this.toolbar.setNavigationIcon(navigationIcon);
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
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int position, Object viewData) {
        boolean definedEntries = true;
        // NfcConstants.TIMEOUT_D selects the view model and NfcConstants.TIMEOUT_A selects the
        // document group. Any other id returns false.
        if (NfcConstants.TIMEOUT_D == position) {
            setView((DocumentViewModel) viewData);
        } else if (NfcConstants.TIMEOUT_A == position) {
            setPresenter((DocumentGroup) viewData);
        } else {
            definedEntries = false;
        }
        return definedEntries;
    }

    @Override
    public final boolean onFieldChange(int i, int i1) {
        return false;
    }

    @Override
    public final void setView(DocumentViewModel DocumentViewModel) {
        this.viewModel = DocumentViewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(NfcConstants.TIMEOUT_D);
        super.requestRebind();
    }

    @Override
    public final void setPresenter(DocumentGroup DocumentGroup) {
        this.presenter = DocumentGroup;
        synchronized (this) {
            // A group change sets bit 2, which the mask 6 branch picks up to rebuild the texts and
            // options.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(NfcConstants.TIMEOUT_A);
        super.requestRebind();
    }

    /**
     * Select-button handler: it records the chosen document with the tracker, then posts an
     * OpenDocument destination for it.
     */
    public static final class DocumentSelectHandler implements SelectDocumentAction {
        DocumentViewModel viewModel;

        @Override
        public final void onDocumentSelected(Document selectedDocument) {
            DocumentViewModel viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(selectedDocument, "selectedDocument");
            viewModel.tracker.trackDocumentSelected(selectedDocument);
            DocumentSelectionNavigation navigation = viewModel.navigation;
            Intrinsics.checkNotNullParameter(selectedDocument, "selectedDocument");
            DocumentSelectionNavigation.Destination.OpenDocument destination =
                    new DocumentSelectionNavigation.Destination.OpenDocument(selectedDocument);
            navigation.destination.setValue(new Consumable<>(destination));
        }
    }

    /**
     * Handles the case where no listed document fits. In ADDITIONAL it reports a
     * NoMatchingDocument failure on the flow. In DEFAULT it switches to the ADDITIONAL group and
     * tracks that the group was shown.
     */
    public static final class SubmitHandler implements NoDocumentsAction {
        DocumentViewModel viewModel;

        @Override
        public final void onDocumentMissing(DocumentGroup documentGroup) {
            DocumentViewModel viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(documentGroup, "documentGroup");
            // ADDITIONAL is the last group, so a miss there ends the selection flow instead of
            // navigating.
            if (documentGroup == DocumentGroup.ADDITIONAL) {
                viewModel.tracker.trackAdditionalDocumentMissing();
                FlowCoordinator flow = viewModel.flow;
                NfcError.NoMatchingDocument error = NfcError.NoMatchingDocument.INSTANCE;
                Intrinsics.checkNotNullParameter(error, "error");
                flow.result.setValue(new Consumable<>(new FlowResult.DocumentSelection.Failed(error)));
                return;
            }
            viewModel.tracker.trackDefaultDocumentMissing();
            DocumentSelectionNavigation navigation = viewModel.navigation;
            DocumentSelectionNavigation.Destination.ShowGroup destination =
                    new DocumentSelectionNavigation.Destination.ShowGroup(DocumentGroup.ADDITIONAL);
            navigation.destination.setValue(new Consumable<>(destination));
            // The shown event is tracked only after the destination has been posted.
            viewModel.tracker.trackAdditionalDocumentsShown();
        }
    }

    /**
     * Up-navigation handler: from ADDITIONAL it goes back to the DEFAULT group, and from any other
     * group it ends the selection with NavigatedUp.
     */
    public static final class DocumentGroupHandler implements NavigateUpAction {
        DocumentViewModel viewModel;

        @Override
        public final void onNavigateUpPressed(DocumentGroup documentGroup) {
            DocumentViewModel viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(documentGroup, "documentGroup");
            if (documentGroup == DocumentGroup.ADDITIONAL) {
                DocumentSelectionNavigation navigation = viewModel.navigation;
                DocumentSelectionNavigation.Destination.ShowGroup destination =
                        new DocumentSelectionNavigation.Destination.ShowGroup(DocumentGroup.DEFAULT);
                navigation.destination.setValue(new Consumable<>(destination));
                return;
            }
            viewModel.flow.result.setValue(new Consumable<>(FlowResult.DocumentSelection.NavigatedUp.INSTANCE));
        }
    }

    static {
        // Filled at class load, before any constructor calls mapBindings with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.document_selection_app_bar, 6);
        sViewsWithIds.put(R.id.document_selection_image, 7);
        sViewsWithIds.put(R.id.document_selection_title, 8);
    }
}
