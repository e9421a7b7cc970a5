/*
 * Binds a product action screen: three string-resource ids held in LiveData on the product data
 * become the action button label, title and subtitle, and a state LiveData switches between a
 * progress bar and the action button. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-registers the LiveData it reads and updates only the views whose bits are set. Clicks on the
 * error view and the action button go through IndexClickListener back to onIndexSelected, which
 * acts on the separately set action state.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

public final class ActionBinding extends AbstractProductActionBinding implements IndexClickListener.IndexClickCallback {
    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have ids but no binding expressions, mapped to their slots in the array
     * built by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created with index 2 and attached to the error view, so its clicks reach onIndexSelected(2).
     */
    private final View.OnClickListener mCallback353;
    /**
     * Created with index 1 and attached to the action button, so its clicks reach
     * onIndexSelected(1).
     */
    private final View.OnClickListener mCallback354;
    private final FooterBinding2 mboundView0;
    private final ProgressBar mboundView3;
    // 1, 2, 4, 8: label, title, subtitle and state live data; 16: product data; 32: action state; 64: rebind all
    private long mDirtyFlags = -1;

    public ActionBinding(DataBindingComponent component, View root) {
        // Nine slots, indices 0 to 8: slots 0 to 5 come from tagged views and slots 6 to 8 from
        // sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    private ActionBinding(DataBindingComponent component, View root, Object[] objArr) {
        // The slot order must match the superclass parameters: buttons from slots 4 and 5, toolbar
        // bindings from 8 and 6, image from 7, texts from 2 and 1.
        super(component, root, (ActionButton) objArr[4], (ActionButton) objArr[5], (ToolbarBinding3) objArr[8], (ToolbarBinding3) objArr[6], (ImageView) objArr[7], (TextView) objArr[2], (TextView) objArr[1]);
        this.mboundView0 = (FooterBinding2) objArr[0];
        // Clearing the tag removes the marker the layout used to locate the view, so the view's
        // own tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView3 = (ProgressBar) objArr[3];
        this.mboundView3.setTag(null);
        this.errorView.setTag(null);
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Registering this binding on the root view lets the data binding library find it from the
        // view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback353 = new IndexClickListener(this, 2);
        this.mCallback354 = new IndexClickListener(this, 1);
        synchronized (this) {
            // Bit 64 is in every mask executeBindings checks, so the first pass reads all LiveData
            // and attaches the click listeners.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These three views have no expressions, so they are looked up by id and placed in slots
        // 6, 7 and 8.
        sparseIntArray.put(oneapp.productshop.R.id.toolbar, 6);
        sViewsWithIds.put(oneapp.productshop.R.id.image, 7);
        sViewsWithIds.put(oneapp.productshop.R.id.container, 8);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 64, which every mask in
            // executeBindings contains anyway.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits are checked; any non-zero value means a rebind is still
            // due.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean valueSet = true;
        if (BindingIds4.productData == variableId) {
            setProductData((ProductDetailsData) variable);
        } else if (BindingIds4.actionState == variableId) {
            setActionState((ProductActionData) variable);
        } else {
            // Returning false tells the caller this binding has no variable with that id.
            valueSet = false;
        }
        return valueSet;
    }

    @Override
    public final void setProductData(ProductDetailsData productData) {
        // Stored in productState, the object executeBindings reads its four LiveData from.
        this.productState = productData;
        synchronized (this) {
            // Bit 16 is part of masks 81, 82, 84 and 88, so a new product object makes every
            // LiveData branch re-read and re-register.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BindingIds4.productData);
        super.requestRebind();
    }

    @Override
    public final void setActionState(ProductActionData actionState) {
        // Stored in productData, which only onIndexSelected reads; bit 32 is in no mask below, so
        // setting it alone changes no view.
        this.productData = actionState;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BindingIds4.actionState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductDetailsData productState = this.productState;
        int labelSrc = 0;
        int titleSrc = 0;
        int subtitleSrc = 0;
        boolean isLoading = false;
        boolean isNotLoading = false;

        // Mask 95 is 1 + 2 + 4 + 8 + 16 + 64, so the LiveData reads are skipped when only bit 32
        // is pending.
        if ((95 & dirtyFlags) != 0) {
            if ((81 & dirtyFlags) != 0) {
                LiveData label = productState != null ? productState.label : null;
                // Registers the label LiveData as local field 0; with a null productState it
                // passes null, so field 0 then watches nothing.
                updateLiveDataRegistration(0, label);
                Integer labelValue = null;
                if (label != null) {
                    Object data = label.getValue();
                    if (data == null) {
                        data = null;
                    }
                    labelValue = (Integer) data;
                }
                // A missing LiveData or value leaves labelSrc at its default of 0.
                if (labelValue != null) {
                    labelSrc = labelValue.intValue();
                }
            }
            if ((82 & dirtyFlags) != 0) {
                LiveData title = productState != null ? productState.title : null;
                updateLiveDataRegistration(1, title);
                Integer titleValue = null;
                if (title != null) {
                    Object data = title.getValue();
                    if (data == null) {
                        data = null;
                    }
                    titleValue = (Integer) data;
                }
                if (titleValue != null) {
                    titleSrc = titleValue.intValue();
                }
            }
            if ((84 & dirtyFlags) != 0) {
                LiveData subtitle = productState != null ? productState.subtitle : null;
                updateLiveDataRegistration(2, subtitle);
                Integer subtitleValue = null;
                if (subtitle != null) {
                    Object data = subtitle.getValue();
                    if (data == null) {
                        data = null;
                    }
                    subtitleValue = (Integer) data;
                }
                if (subtitleValue != null) {
                    subtitleSrc = subtitleValue.intValue();
                }
            }
            if ((88 & dirtyFlags) != 0) {
                LiveData state = productState != null ? productState.state : null;
                // Local field 3; changes to this LiveData come back through onFieldChange(3, ...)
                // as bit 8.
                updateLiveDataRegistration(3, state);
                Psd2ConsentMissingState realState = null;
                if (state != null) {
                    Object data = state.getValue();
                    if (data == null) {
                        data = null;
                    }
                    realState = (Psd2ConsentMissingState) data;
                }
                // Only a Loading value counts; a null state or any other value makes isNotLoading
                // true.
                isLoading = realState instanceof Psd2ConsentMissingState.Loading;
                isNotLoading = !isLoading;
            }
        }
        if ((88 & dirtyFlags) != 0) {
            View progressView = this.mboundView3;
            Intrinsics.checkParameterIsNotNull(progressView, "view");
            int progressVisibility;
            if (isLoading) {
                // 0 is View.VISIBLE and 8 below is View.GONE: when loading, the progress bar shows
                // and the action button hides, and otherwise the reverse, so exactly one is
                // visible after this block.
                progressVisibility = 0;
            } else {
                progressVisibility = 8;
            }
            progressView.setVisibility(progressVisibility);
            View actionView = this.actionButton;
            Intrinsics.checkParameterIsNotNull(actionView, "view");
            int actionVisibility;
            if (isNotLoading) {
                actionVisibility = 0;
            } else {
                actionVisibility = 8;
            }
            actionView.setVisibility(actionVisibility);
        }
        if ((64 & dirtyFlags) != 0) {
            // Listeners are attached only on a full rebind, bit 64, which the constructor and
            // invalidateAll set.
            this.errorView.setOnClickListener(this.mCallback353);
            this.actionButton.setOnClickListener(this.mCallback354);
        }
        // Mask 81 is 1 + 16 + 64, the same bits that computed labelSrc above, so the text is never
        // set from an unread value.
        if ((81 & dirtyFlags) != 0) {
            ActionButton actionButton2 = this.actionButton;
            Intrinsics.checkParameterIsNotNull(actionButton2, "textView");
            actionButton2.setText(actionButton2.getContext().getString(labelSrc));
        }
        if ((82 & dirtyFlags) != 0) {
            TextView titleTextView = this.titleView;
            Intrinsics.checkParameterIsNotNull(titleTextView, "textView");
            titleTextView.setText(titleTextView.getContext().getString(titleSrc));
        }
        if ((dirtyFlags & 84) != 0) {
            TextView subtitleTextView = this.subtitleView;
            Intrinsics.checkParameterIsNotNull(subtitleTextView, "textView");
            subtitleTextView.setText(subtitleTextView.getContext().getString(subtitleSrc));
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int state) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeProgress(state);
                }
                return onChangeError(state);
            }
            return onChangeLabel(state);
        }
        return onChangeState(state);
    }

    private boolean onChangeState(int fieldId) {
        // Only the BindingIds4._all property id marks a change; any other id is ignored.
        if (fieldId != BindingIds4._all) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is the bit in mask 81, which rereads the LiveData registered as field 0 and
            // rewrites the action button text.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLabel(int fieldId) {
        if (fieldId != BindingIds4._all) {
            return false;
        }
        synchronized (this) {
            // Bit 2 falls under mask 82, so field 1 changes rewrite the title view.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeError(int fieldId) {
        if (fieldId != BindingIds4._all) {
            return false;
        }
        synchronized (this) {
            // Bit 4 falls under mask 84, so field 2 changes rewrite the subtitle view.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeProgress(int fieldId) {
        if (fieldId != BindingIds4._all) {
            return false;
        }
        synchronized (this) {
            // Bit 8 falls under mask 88, so field 3 changes redo the progress bar and action
            // button visibility.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    // 1: action button, 2: error view
    @Override
    public final void onIndexSelected(int listener) {
        // With no action state set, both cases do nothing; any index other than 1 or 2 also does
        // nothing.
        if (listener != 1) {
            if (listener == 2) {
                ProductActionData actionState = this.productData;
                if (actionState != null) {
                    ProductDetailsData details = actionState.details;
                    Psd2ConsentMissingState.Dismissed dismissed = Psd2ConsentMissingState.Dismissed.INSTANCE;
                    // Sets the details state to Dismissed; LiveData.setValue must run on the main
                    // thread, where view clicks are delivered.
                    details.state.setValue(dismissed);
                    return;
                }
            }
        } else {
            ProductActionData actionState = this.productData;
            if (actionState != null) {
                // The action state is itself the coroutine scope, so the launched ActionCoroutine
                // runs in that scope with default start and no extra context.
                kotlinx.coroutines.BuildersKt.launch(actionState, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProductActionData.ActionCoroutine(actionState, null));
            }
        }
    }
}
