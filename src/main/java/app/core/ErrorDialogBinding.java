/*
 * Binds the processing-error screen: it shows the texts of a ProcessingError and turns
 * continue-button and toolbar taps into a retry event or a back navigation. Setting the error item
 * sets a dirty bit and requests a rebind that refreshes the texts. The view model is only stored
 * and is read when a click arrives. Both click listeners route to onAction: id 2 for retry and id
 * 1 for dismiss.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.Toolbar;

public final class ErrorDialogBinding extends BasePortfolioBinding implements app.core.ActionClickListener3.ActionListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id are placed in binding slots 5 and 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(oneapp.mitek.optical.R.id.error_app_bar, 5);
        sViewsWithIds.put(oneapp.mitek.optical.R.id.error_image, 6);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener retryListener;
    @NonNull
    private final android.view.View.OnClickListener dismissListener;

    /**
     * Bits: 0x1 means the error item was set, 0x2 the view model was set, and 0x4 a full
     * invalidation. It starts at -1 until the constructor resets it.
     */
    private long dirtyFlags = -1;

    public ErrorDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ErrorDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (app.core.ActionButton) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (Toolbar) bindings[1]
        );

        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.continueButton.setTag(null);
        this.subtitleText.setTag(null);
        this.toolbarLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // onAction treats id 2 as retry and id 1 as dismiss.
        retryListener = new app.core.ActionClickListener3(this, 2);
        dismissListener = new app.core.ActionClickListener3(this, 1);

        synchronized (this) {
            // Bit 0x4 matches both masks in executeBindings, so the first pass sets the texts and
            // the listeners.
            dirtyFlags = 4;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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

        ProcessingError item = this.portfolioItem;

        int itemTitle = 0;
        int titleRetryButtonText = 0;
        int itemHeader = 0;
        int titleDescription = 0;
        // Mask 0x5 means the item was set or a full invalidation occurred. With no item, every
        // resource id stays 0.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            titleDescription = item.getDescription();
            titleRetryButtonText = item.getOkButtonText();
            itemHeader = item.getHeader();
            itemTitle = item.getTitle();
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The texts cross over: titleText shows the description, subtitleText shows the
            // header, and the toolbar shows the title.
            this.titleText.setText(titleDescription);
            this.continueButton.setText(titleRetryButtonText);
            this.subtitleText.setText(itemHeader);
            this.toolbarLayout.setTitle(itemTitle);
        }

        // The listener objects never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.continueButton.setOnClickListener(retryListener);
            this.toolbarLayout.setOnClickListener(dismissListener);
        }
    }

    @Override
    public final boolean onFieldChange(final int mLocalFieldId, final int fieldId) {
        // Returns false for every field, so field changes never request a rebind here.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object o) {
        switch (variableId) {
            case BindingFlags.ERROR:
                setPortfolioItem((ProcessingError) o);

                return true;
            case BindingFlags.INFO:
                setViewModel((ErrorViewModel) o);

                return true;
        }

        return false;
    }

    @Override
    public final void setPortfolioItem(@Nullable final ProcessingError portfolioItem) {
        this.portfolioItem = portfolioItem;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BindingFlags.ERROR);

        super.requestRebind();
    }

    @Override
    public final void setViewModel(final ErrorViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 0x2 matches no mask in executeBindings, because the view model is read only at
            // click time.
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(BindingFlags.INFO);

        super.requestRebind();
    }

    @Override
    public final void onAction(final int id) {
        boolean isNotNull;
        switch (id) {
            // Retry logs an event labelled with a fixed prefix followed by the retry reason's
            // error code, then dispatches TryAgainEvent. retryReason must be non-null.
            case 2: {
                ErrorViewModel viewModel = this.viewModel;
                isNotNull = viewModel != null;

                if (isNotNull) {
                    OpticalMeansAnalytics analytics = viewModel.analytics;
                    ProcessingError retryReason = viewModel.retryReason;

                    StringBuilder sb = new StringBuilder();
                    sb.append("MitekErrorRecoverable");
                    sb.append(retryReason.getErrorCode());
                    analytics.trackEvent("TryAgain", sb.toString());

                    viewModel.events.dispatch(app.core.ScanEvents2.TryAgainEvent.INSTANCE);
                }

                return;
            }
            // Dismiss navigates back with true. Nothing happens without a view model, and ids
            // other than 1 and 2 are ignored.
            case 1: {
                ErrorViewModel viewModel = this.viewModel;
                isNotNull = viewModel != null;

                if (!isNotNull) {
                    break;
                }

                viewModel.events.navigateBack(true);
            }
        }
    }
}
