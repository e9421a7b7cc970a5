/*
 * Binds a survey header from a SurveyQuestion view model. It sets the title from the question's
 * title resource and styles the toolbar with one of two theme attributes, depending on whether the
 * question is a SurveyQuestion.Variant. Bit 0x1 marks a new view model and bit 0x2 a full
 * invalidation, and both lead to the same complete update. Views that are only referenced are
 * mapped by id.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oneapp.nl.enrollment.identification.R;

public final class SurveyCardBindingImpl extends AbstractHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views have ids but no expressions. Their slots 3 to 5 are passed to the
        // parent as the header image, the content list and the action button.
        sViewsWithIds.put(R.id.header_image, 3);
        sViewsWithIds.put(R.id.content_panel, 4);
        sViewsWithIds.put(R.id.action_button, 5);
    }
    // views
    private final CoordinatorLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SurveyCardBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }
    private SurveyCardBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slots 1 and 2 hold the toolbar and the title, the two views with expressions, whose tags
        // are cleared below.
        super(_bindingComponent, _root, (RecyclerView) _bindings[4], (ActionButton) _bindings[5], (ImageView) _bindings[3], (TextView) _bindings[2], (Toolbar) _bindings[1]);
        this.rootLayout = (CoordinatorLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.closeButton.setTag(null);
        // Storing this binding in the root view's tag lets the framework find it again from that
        // view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // The invalidation bit makes sure the first pass runs even before setViewModel is
                // called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // No observable field is registered, so only setViewModel or invalidateAll schedule a
        // pass.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
        public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            // The value is cast to SurveyQuestion; an object of another type throws
            // ClassCastException here.
            setViewModel((app.core.SurveyQuestion) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SurveyQuestion ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.core.SurveyQuestion viewModel = this.viewModel;
        String titleTextTitle = null;
        int titleTextTitleResource = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                titleTextTitleResource = viewModel.titleRes;
            }


                // The string is resolved through the root view's context, so it follows that
                // context's configuration.
                titleTextTitle = getRoot().getContext().getString(titleTextTitleResource);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextTitle);
            Toolbar closeButton = this.closeButton;
            // Both checks throw on null, so the view model must be set before this pass runs.
            Intrinsics.checkNotNullParameter(closeButton, "view");
            Intrinsics.checkNotNullParameter(viewModel, "survey");
            // A Variant gets the variant appearance and the method returns at once, so the default
            // appearance is never applied over it. Because this return ends executeBindings, any
            // other view update must stay above this block.
            if (viewModel instanceof SurveyQuestion.Variant) {
                ViewAppearance.apply(closeButton, R.attr.variantAppearance);
                return;
            }
            ViewAppearance.apply(closeButton, R.attr.defaultAppearance);
        }
    }
}
