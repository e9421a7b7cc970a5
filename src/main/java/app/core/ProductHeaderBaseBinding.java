/*
 * Declares the abstract data binding for a product header row. It keeps final references to the
 * row's views: two button sub-bindings, a toolbar sub-binding, a linear container, an image, a
 * label and a view stub proxy. It also holds two nullable bound variables, which subclasses set
 * through the two abstract setters and read when they bind.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.ViewStubProxy;

/**
 * Base for header rows bound to a Product and its expandable row item (ExpandableDetailsItem); the details part sits behind
 * mStubHolder.
 */
public abstract class ProductHeaderBaseBinding extends ViewDataBinding {

    @NonNull
    public final ButtonBinding mLeftBlock;
    @NonNull
    public final LinearLayout mContainer;
    @NonNull
    public final ViewStubProxy mStubHolder;
    @NonNull
    public final ToolbarBinding3 mInfoBlock;
    @NonNull
    public final ImageView mImageView;
    @NonNull
    public final TextView mLabel;
    @NonNull
    public final ButtonBinding mRightBlock;
    /**
     * Written by setDetails in a subclass and read during executeBindings; null is allowed.
     */
    @Nullable
    protected ExpandableDetailsItem mDetails;
    @Nullable
    protected ProductDetailsViewState mProduct;

    protected ProductHeaderBaseBinding(@Nullable final Object o, @NonNull final View view, @NonNull final ButtonBinding mLeftBlock, @NonNull final LinearLayout mContainer, @NonNull final ViewStubProxy mStubHolder, @NonNull final ToolbarBinding3 mInfoBlock, @NonNull final ImageView mImageView, @NonNull final TextView mLabel, @NonNull final ButtonBinding mRightBlock) {
        // The 0 is the local field count passed to ViewDataBinding, so this base registers no
        // observable fields to watch.
        super(o, view, 0);
        this.mLeftBlock = mLeftBlock;
        this.mContainer = mContainer;
        this.mStubHolder = mStubHolder;
        this.mInfoBlock = mInfoBlock;
        this.mImageView = mImageView;
        this.mLabel = mLabel;
        this.mRightBlock = mRightBlock;
    }

    public abstract void setDetails(@Nullable final ExpandableDetailsItem p0);

    public abstract void setProduct(@Nullable final ProductDetailsViewState p0);
}
