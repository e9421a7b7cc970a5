/*
 * Binds the scan instruction screen for a chosen document type. It picks the passport or ID-card
 * animation, shows the guide image and hint only for ID cards, and wires the toolbar back button
 * and the action button. Setting scanInfo or docType sets a dirty bit and requests a rebind;
 * executeBindings clears the bits and updates only the matching parts. The action button reports
 * completion with the scan data, while toolbar navigation goes back through a cached
 * ScanRetryAction.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.functions.Function0;
import kotlin.NoWhenBranchMatchedException;
import androidx.appcompat.widget.Toolbar;

public final class DocumentTypeBinding extends ScanInfoBindingBase implements ActionClickListener3.ActionListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id are placed in binding slots 6 to 13; the remaining slots hold the tagged
     * views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(oneapp.mitek.optical.R.id.scan_info_app_bar, 6);
        sViewsWithIds.put(oneapp.mitek.optical.R.id.scan_info_label, 7);
        sViewsWithIds.put(oneapp.mitek.optical.R.id.scan_info_preview, 8);
        sViewsWithIds.put(oneapp.mitek.optical.R.id.scan_info_title, 9);
        sViewsWithIds.put(oneapp.mitek.optical.R.id.scan_info_icon, 10);
        sViewsWithIds.put(oneapp.mitek.optical.R.id.scan_info_description, 11);
        sViewsWithIds.put(oneapp.mitek.optical.R.id.scan_info_frame, 12);
        sViewsWithIds.put(oneapp.mitek.optical.R.id.scan_info_subtitle, 13);
    }

    private final CoordinatorLayout rootLayout;
    private final View.OnClickListener clickListener;

    /**
     * Bits: 0x1 means scanInfo was set, 0x2 docType was set, and 0x4 a full invalidation. It
     * starts at -1, so every bit counts as dirty until the constructor resets it.
     */
    private long dirtyFlags = -1;
    /**
     * Reused across rebinds; only its scanInfo field is updated.
     */
    private ScanRetryAction actionCache;

    /**
     * Maps 14 views from the root before delegating to the private constructor.
     */
    public DocumentTypeBinding(@NonNull final DataBindingComponent root, @NonNull final View root1) {
        this(root, root1,
                ViewDataBinding.mapBindings(root, root1, 14, sIncludes, sViewsWithIds));
    }

    private DocumentTypeBinding(final DataBindingComponent root, final View root1, final Object[] bindings) {
        super(root, root1, (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[12],
                (ImageView) bindings[3], (AnimationView) bindings[2], (TextView) bindings[9],
                (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[4], (ActionButton) bindings[5],
                (TextView) bindings[7], (Toolbar) bindings[1], (AppBarLayout) bindings[6]);

        // Clears the layout tags used to find these views, now that each one is held in a field.
        this.guideImage.setTag(null);
        this.animationView.setTag(null);
        this.hintView.setTag(null);
        this.actionButton.setTag(null);
        this.toolbar.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        root1.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.clickListener = new ActionClickListener3(this, 1);

        synchronized (this) {
            // Bit 0x4 alone matches every mask in executeBindings, so the first pass sets all
            // visuals and listeners.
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
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ScanViewModel2 scanViewModel = this.scanInfo;
        OpticalMeansConfig.DocumentType documentType2 = this.docType;

        final ScanRetryAction action;
        // Mask 0x5 means scanInfo was set or a full invalidation occurred. With no scanInfo the
        // action stays null and toolbar navigation does nothing.
        if ((dirtyFlags & 0x5L) == 0 || scanViewModel == null) {
            action = null;
        } else {
            if (actionCache == null) {
                action = new ScanRetryAction();
                actionCache = action;
            } else {
                action = actionCache;
            }

            action.scanInfo = scanViewModel;
        }

        // True only for ID_CARD. For example, PASSPORT hides both guideImage and hintView and
        // loads the passport animation.
        final boolean isIdCard = (dirtyFlags & 0x6L) != 0 &&
                documentType2 == OpticalMeansConfig.DocumentType.ID_CARD;

        if ((dirtyFlags & 0x6L) != 0) {
            final View view = this.guideImage;
            view.setVisibility(isIdCard ? View.VISIBLE : View.GONE);

            AnimationView animationView = this.animationView;
            final int animation;
            // docType must be non-null when this runs, because a null enum cannot be switched on.
            // Any type other than these two throws NoWhenBranchMatchedException.
            switch (documentType2) {
                case PASSPORT:
                    animation = oneapp.mitek.optical.R.raw.passport_animation;
                    break;
                case ID_CARD:
                    animation = oneapp.mitek.optical.R.raw.id_card_animation;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            animationView.setAnimation(animation);

            final View view2 = this.hintView;
            view2.setVisibility(isIdCard ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener object never changes, so it is set only on a full invalidation.
            this.actionButton.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Each pass with dirty scanInfo bits replaces the listener, which captures that pass's
            // action.
            this.toolbar.setNavigationOnClickListener(navigationView -> {
                if (action != null) {
                    action.invoke();
                }
            });
        }
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object o) {
        switch (variableId) {
            case BindingFlags.INFO:
                setScanInfo((ScanViewModel2) o);

                return true;
            case BindingFlags.DOC_TYPE:
                setDocType((OpticalMeansConfig.DocumentType) o);

                return true;
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int state) {
        // No observable fields are registered because the base reserves 0 slots, so this always
        // returns false.
        return false;
    }

    @Override
    public final void setDocType(@Nullable final OpticalMeansConfig.DocumentType docType) {
        this.docType = docType;

        synchronized (this) {
            // Bit 0x2 refreshes the guide image, the animation and the hint.
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(BindingFlags.DOC_TYPE);

        super.requestRebind();
    }

    @Override
    public final void setScanInfo(@Nullable final ScanViewModel2 scanInfo) {
        this.scanInfo = scanInfo;

        synchronized (this) {
            // Bit 0x1 refreshes the toolbar back action.
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BindingFlags.INFO);

        super.requestRebind();
    }

    @Override
    public final void onAction(final int id) {
        // The default label shares case 1, so every id logs the continue event and dispatches
        // ScanCompleted with the current scan data. Nothing happens without scanInfo.
        switch (id) {
            default:
            case 1: {
                final ScanViewModel2 scanInfo = this.scanInfo;
                if (scanInfo != null) {
                    scanInfo.analytics.trackEvent("continue", "MitekScanInfo");

                    scanInfo.events.dispatch(new ScanEvents2.ScanCompleted(scanInfo.data));
                }
            }
        }
    }

    /**
     * Toolbar back action that navigates back with false. Its scanInfo is assigned before the
     * action is handed to any listener.
     */
    public static final class ScanRetryAction implements Function0 {
        ScanViewModel2 scanInfo;

        @Override
        public final Object invoke() {
            ScanViewModel2 scanViewModel = this.scanInfo;
            scanViewModel.events.navigateBack(false);
            return null;
        }
    }
}
