/*
 * Abstract binding base for an extended product info section. It exposes the divider, badge, icon,
 * price block, footer and an included text-content binding. It also declares setters for the info
 * item and the product view state, which subclasses implement and push down to that included
 * binding.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProductExtendedBaseBinding extends ViewDataBinding {

    @NonNull
    public final ProductDetailsTextBinding mExtraInfoBinding;
    @NonNull
    public final LinearLayout mContainer;
    @NonNull
    public final View mDivider;
    @NonNull
    public final View mFooter;
    @NonNull
    public final ToolbarBinding3 mPriceBinding;
    @NonNull
    public final ActionView mBadge;
    @NonNull
    public final ImageView mIcon;
    @Nullable
    protected ProductDetailsSectionItem.InfoItem mInfo;
    @Nullable
    protected ProductDetailsViewState mProduct;

    protected ProductExtendedBaseBinding(@Nullable final Object o, @NonNull final View view, @NonNull final View mDivider, @NonNull final ActionView mBadge, @NonNull final ImageView mIcon, @NonNull final ToolbarBinding3 mPriceBinding, @NonNull final ProductDetailsTextBinding mExtraInfoBinding, @NonNull final LinearLayout mContainer, @NonNull final View mFooter) {
        // The local field count of one matches the single observed field, field 0, that a subclass
        // handles in onFieldChange.
        super(o, view, 1);
        this.mDivider = mDivider;
        this.mBadge = mBadge;
        this.mIcon = mIcon;
        this.mPriceBinding = mPriceBinding;
        this.mExtraInfoBinding = mExtraInfoBinding;
        // Links the included binding to this one, so the child's rebind requests are routed
        // through this parent instead of being scheduled on their own.
        this.setContainedBinding(this.mExtraInfoBinding);
        this.mContainer = mContainer;
        this.mFooter = mFooter;
    }

    @Nullable
    public final ProductDetailsSectionItem.InfoItem getInfo() {
        return this.mInfo;
    }

    public abstract void setInfo(@Nullable final ProductDetailsSectionItem.InfoItem p0);

    public abstract void setProduct(@Nullable final ProductDetailsViewState p0);
}
