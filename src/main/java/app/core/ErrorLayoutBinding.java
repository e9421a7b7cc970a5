/*
 * Binds an error screen that has a toolbar, a title, a message and three buttons. The constructor
 * gives the retry, action and dismiss buttons listeners with positions 1, 2 and 3 and asks for a
 * first rebind. executeBindings attaches those listeners on a full rebind. It rewrites the visible
 * texts whenever the error type changes or a full rebind runs, and it looks the views up by id
 * under the root. onItemClicked sends each click to the presenter as it is at click time: retry
 * calls it directly, while action and dismiss record analytics for the presenter's own error type
 * and then post a navigation result. In the dirty flags, bit 0x1 means errorType changed, 0x2
 * means presenter changed and 0x4 means a full rebind.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Error screen binding with retry, action and dismiss buttons. Its texts come from the IdnvErrorType.
 */
public final class ErrorLayoutBinding extends ErrorLayoutBaseBinding implements OnClickPositionListener.PositionClickCallback
{
    private static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the image, title and message ids to slots 4, 5 and 6 of the array that mapBindings
     * returns; the other slots are found through layout tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final OnClickListener actionListener;
    private final ContentLayout mboundView0;
    private long mDirtyFlags;
    private final OnClickListener dismissListener;
    private final OnClickListener retryListener;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(com.brarerix.mobile.R.id.idnv_error_image, 4);
        ErrorLayoutBinding.sViewsWithIds.put(com.brarerix.mobile.R.id.errorTitle, 5);
        ErrorLayoutBinding.sViewsWithIds.put(com.brarerix.mobile.R.id.errorMessage, 6);
    }
    
    public ErrorLayoutBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, ErrorLayoutBinding.sIncludes, ErrorLayoutBinding.sViewsWithIds));
    }
    
    private ErrorLayoutBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The superclass receives the views by slot: 6 and 5 are text views, 4 is the image, 3 and
        // 2 are buttons, and 1 is the toolbar.
        super(dataBindingComponent, view, (TextView)array[6], (ImageView)array[4], (ActionButton)array[3], (ActionButton)array[2], (TextView)array[5], (AppToolbar)array[1]);
        this.mDirtyFlags = -1L;
        this.dismissButton.setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.retryButton.setTag((Object)null);
        (this.mboundView0 = (ContentLayout)array[0]).setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        // These positions are the values onItemClicked switches on: 1 is retry, 2 is action and 3
        // is dismiss.
        this.retryListener = new OnClickPositionListener(this, 1);
        this.actionListener = new OnClickPositionListener(this, 2);
        this.dismissListener = new OnClickPositionListener(this, 3);
        synchronized (this) {
            // Starting with only 0x4 makes the first executeBindings attach the listeners and fill
            // the texts (0x4 is part of the 0x5 mask).
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Variable id 93 sets the error type and id 80 sets the presenter. Any other id returns
        // false.
        if (93 == n) {
            this.setErrorType((IdnvErrorType)o);
        }
        else {
            if (80 != n) {
                return false;
            }
            this.setPresenter((IdnvErrorPresenter)o);
        }
        return true;
    }
    
    @Override
    public final boolean onFieldChange(final int n, final int n2) {
        return false;
    }
    
    @Override
    public final void setErrorType(final IdnvErrorType errorType) {
        this.errorType = errorType;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(93);
        super.requestRebind();
    }
    
    @Override
    public final void setPresenter(final IdnvErrorPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // A presenter change updates no view. onItemClicked reads the presenter field on each
            // click, so this bit only marks that the binding is pending.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(80);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final IdnvErrorType errorType = this.errorType;
        // Listeners are attached only on the full-rebind bit, so setting the error type or the
        // presenter later leaves them untouched.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.dismissButton.setOnClickListener(this.dismissListener);
            this.actionButton.setOnClickListener(this.actionListener);
            this.retryButton.setOnClickListener(this.retryListener);
        }
        // Mask 0x5 combines the error-type bit with the full-rebind bit. For example, flags 0x2
        // (presenter only) give 0x2 & 0x5 = 0, and the texts are left as they were.
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            final View mboundView0 = this.mboundView0;
            // fills the texts of the error layout for the current error type
            if (errorType != null) {
                // The switch map turns the enum ordinal into a case number. Only cases 1 and 2 set
                // texts; for any other value, or a null errorType, the screen keeps its current
                // texts.
                final int mapped = ErrorLayoutSwitchMaps.errorTypeOrdinals[errorType.ordinal()];
                if (mapped == 1) {
                    ((AppToolbar) mboundView0.findViewById(com.brarerix.mobile.R.id.errorToolbar)).setTitle(com.brarerix.mobile.R.string.idnv_error_toolbar);
                    ((TextView) mboundView0.findViewById(com.brarerix.mobile.R.id.errorTitle)).setText(com.brarerix.mobile.R.string.idnv_error_first_title);
                    ((TextView) mboundView0.findViewById(com.brarerix.mobile.R.id.errorMessage)).setText(com.brarerix.mobile.R.string.idnv_error_first_message);
                    ((ActionButton) mboundView0.findViewById(com.brarerix.mobile.R.id.errorPrimaryButton)).setText(com.brarerix.mobile.R.string.idnv_error_first_primary);
                    ((ActionButton) mboundView0.findViewById(com.brarerix.mobile.R.id.errorSecondaryButton)).setText(com.brarerix.mobile.R.string.idnv_error_first_secondary);
                }
                else if (mapped == 2) {
                    ((AppToolbar) mboundView0.findViewById(com.brarerix.mobile.R.id.errorToolbar)).setTitle(com.brarerix.mobile.R.string.idnv_error_toolbar);
                    ((TextView) mboundView0.findViewById(com.brarerix.mobile.R.id.errorTitle)).setText(com.brarerix.mobile.R.string.idnv_error_second_title);
                    ((TextView) mboundView0.findViewById(com.brarerix.mobile.R.id.errorMessage)).setText(com.brarerix.mobile.R.string.idnv_error_second_message);
                    ((ActionButton) mboundView0.findViewById(com.brarerix.mobile.R.id.errorPrimaryButton)).setText(com.brarerix.mobile.R.string.idnv_error_second_primary);
                    ((ActionButton) mboundView0.findViewById(com.brarerix.mobile.R.id.errorSecondaryButton)).setText(com.brarerix.mobile.R.string.idnv_error_second_secondary);
                }
            }
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void onItemClicked(final int n) {
        // A position other than 1, 2 or 3 does nothing.
        switch (n) {
            case 3: {
                final IdnvErrorPresenter presenter = this.presenter;
                if (presenter != null) {
                    final IdnvErrorType errorType = presenter.errorType;
                    // The analytics choice uses the presenter's own errorType, not the errorType
                    // field of this binding, so the two can differ. A mapped value other than 1 or
                    // 2 throws NoWhenBranchMatchedException.
                    final int n2 = ErrorPresenterSwitchMaps.dismissOrdinals[errorType.ordinal()];
                    if (n2 != 1) {
                        if (n2 != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        presenter.analytics.trackDismissForSecondType();
                        final kotlin.Unit ignored = kotlin.Unit.INSTANCE;
                    }
                    else {
                        presenter.analytics.trackDismissForFirstType();
                        final kotlin.Unit ignored = kotlin.Unit.INSTANCE;
                    }
                    // The Dismiss result is posted after the analytics call in both branches.
                    presenter.navigator.results.post(((IdnvErrorNavigation.Result.Dismiss) null).value);
                    break;
                }
                break;
            }
            case 2: {
                final IdnvErrorPresenter presenter2 = this.presenter;
                if (presenter2 != null) {
                    final IdnvErrorType errorType2 = presenter2.errorType;
                    // This mirrors the dismiss case with the action switch map: case 1 records the
                    // first-type action and case 2 the second-type action, and any other value
                    // throws.
                    final int n3 = ErrorPresenterSwitchMaps.actionOrdinals[errorType2.ordinal()];
                    if (n3 != 1) {
                        if (n3 != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        presenter2.analytics.trackActionForSecondType();
                        final kotlin.Unit ignored = kotlin.Unit.INSTANCE;
                    }
                    else {
                        presenter2.analytics.trackActionForFirstType();
                        final kotlin.Unit ignored = kotlin.Unit.INSTANCE;
                    }
                    presenter2.navigator.results.post(((IdnvErrorNavigation.Result.Action) null).value);
                    break;
                }
                break;
            }
            case 1: {
                final IdnvErrorPresenter presenter3 = this.presenter;
                if (presenter3 != null) {
                    // Retry only delegates to the presenter and records no analytics here.
                    presenter3.retry();
                    break;
                }
                break;
            }
        }
    }
}
