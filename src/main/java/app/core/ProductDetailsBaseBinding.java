/*
 * Declares the views and bound objects shared by product detail layout bindings: a header image,
 * an app bar, a list, a frame container, an empty-state image, a coordinator and two included
 * bindings. It also holds the presenter and view-state objects that a subclass reads when binding.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ProductDetailsBaseBinding extends ViewDataBinding {
    public final ImageView backgroundImage;
    public final AppBarLayout appBar;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final FrameLayout frameContainer;
    public final ProductShopItemBinding productInclude;
    public final ImageView emptyImage;
    public final ToolbarBinding3 toolbarInclude;
    public final CoordinatorLayout coordinator;
    protected ProductDetailsPresenter viewState;
    protected ProductDetailsViewState productDetailsViewModel;

    protected ProductDetailsBaseBinding(Object object, View view, ImageView backgroundImage, AppBarLayout appBar, LinearLayout container, RecyclerView recyclerView, FrameLayout frameContainer, ProductShopItemBinding productShopItemBinding, ImageView emptyImage, ToolbarBinding3 toolbarInclude, CoordinatorLayout coordinator) {
        // Three local observable field slots, indexed 0 to 2, are reserved for the subclass's
        // LiveData registrations.
        super(object, view, 3);
        this.backgroundImage = backgroundImage;
        this.appBar = appBar;
        this.container = container;
        this.recyclerView = recyclerView;
        this.frameContainer = frameContainer;
        this.productInclude = productShopItemBinding;
        // Registering the included product binding as contained routes its rebind requests through
        // this binding. The subclass still executes and invalidates it explicitly.
        this.setContainedBinding(productShopItemBinding);
        this.emptyImage = emptyImage;
        this.toolbarInclude = toolbarInclude;
        this.coordinator = coordinator;
    }
}
