/*
 * Binds the product detail screen to a view-state holder with two LiveData sources, the overall
 * detail state and a header state, and passes a presenter down to the included error view binding.
 * setVariable and the LiveData change callbacks set dirty bits. executeBindings copies those bits,
 * re-registers both LiveData as local fields 1 and 2, and decides which of the app bar, list,
 * error scroll view, frame container and empty image is visible. When the detail state is Done, it
 * also pushes the product list into the RecyclerView's ProductDetailsAdapter. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to both included bindings, so they stay in step
 * with this one.
 */
package app.core;

import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsBinding extends ProductDetailsBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ToolbarBinding3 actionButtonInclude;
    private final NestedScrollView scrollView;
    /**
     * Dirty bits: 1 is local field 0, 2 is the detail state LiveData, 4 is the header LiveData, 8
     * is the state variable, 0x10 is the presenter and 0x20 is a full rebind. Bits 0x40 and 0x80
     * are added only inside executeBindings.
     */
    private long dirtyFlags = -1L;
    private final StatusBaseBinding productInclude2;

    static {
        // Twelve entries match the view count passed to mapBindings; only entries 0 and 6 describe
        // includes.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includes;
        
        int resId = oneapp.productshop.R.layout.productshop__product_detail_action_button;
        includes.layouts[0] = new String[] { "productshop__product_detail_action_button" };
        // The included action-button layout sits under view 0, and its binding is stored in slot
        // 7, which the constructor casts to ProductShopItemBinding.
        includes.indexes[0] = new int[] { 7 };
        includes.layoutIds[0] = new int[] { resId };
        
        int n2 = oneapp.productshop.R.layout.productshop__error_view;
        includes.layouts[6] = new String[] { "productshop__error_view" };
        // The error view include sits under view 6, and its binding is stored in slot 8.
        includes.indexes[6] = new int[] { 8 };
        includes.layoutIds[6] = new int[] { n2 };
        
        SparseIntArray array = new SparseIntArray();
        sViewsWithIds = array;
        array.put(oneapp.productshop.R.id.productshop_coordinator, 9);
        array.put(oneapp.productshop.R.id.toolbar, 10);
        array.put(oneapp.productshop.R.id.container, 11);
    }

    public ProductDetailsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ProductDetailsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view,
              (ImageView) objects[2], (AppBarLayout) objects[1], (LinearLayout) objects[11],
              (RecyclerView) objects[4], (FrameLayout) objects[5], (ProductShopItemBinding) objects[7],
              (ImageView) objects[3], (ToolbarBinding3) objects[10], (CoordinatorLayout) objects[9]);
        
        this.backgroundImage.setTag((Object) null);
        this.appBar.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.frameContainer.setTag((Object) null);
        this.actionButtonInclude = (ToolbarBinding3) objects[0];
        this.actionButtonInclude.setTag((Object) null);
        this.scrollView = (NestedScrollView) objects[6];
        this.scrollView.setTag((Object) null);
        this.productInclude2 = (StatusBaseBinding) objects[8];
        this.setContainedBinding(this.productInclude2);
        this.emptyImage.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // invalidateAll overwrites the -1 start value with 0x20 and invalidates both includes
        // before the first pass is scheduled.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int flags, int name) {
        // Field 1 is the detail state LiveData and field 2 is the header LiveData, both registered
        // in executeBindings; field 0 maps to bit 1.
        switch (flags) {
            case 2: {
                return onFieldChanged2(name);
            }
            case 1: {
                return onFieldChanged1(name);
            }
            case 0: {
                return onFieldChanged0(name);
            }
        }
        return false;
    }

    private boolean onFieldChanged2(int name) {
        if (name == BindingIds4._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged1(int name) {
        if (name == BindingIds4._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged0(int name) {
        if (name == BindingIds4._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object o) {
        if (BindingIds4.state == id) {
            // The state variable fills productDetailsViewModel, and the presenter below fills
            // viewState. Bit 8 drives the visibility logic, and bit 0x10 only reaches the error
            // include.
            this.productDetailsViewModel = (ProductDetailsViewState) o;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            this.notifyPropertyChanged(BindingIds4.state);
            super.requestRebind();
            return true;
        }
        
        if (BindingIds4.presenter != id) return false;
        this.viewState = (ProductDetailsPresenter) o;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BindingIds4.presenter);
        super.requestRebind();
        return true;
    }
    
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so updates that arrive during this
            // pass are kept for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        ProductDetailsViewState viewModel = this.productDetailsViewModel;
        ProductDetailsPresenter presenter = this.viewState;
        
        LiveData<ProductDetailState> uiLiveData = null;
        ProductDetailState detailsUiState = null;
        
        // 0x2e covers bits 2, 4, 8 and 0x20, which are all the inputs of the visibility logic.
        long packedMask = flags & 0x2eL;
        boolean isDetailsLoaded = false;
        boolean isList = false;
        LiveData<Consumable<ProductDetailHeaderState>> sectionLiveData = null;
        Consumable<ProductDetailHeaderState> sectionConsumable = null;
        ProductDetailHeaderState sectionState = null;
        boolean bl2 = false;
        boolean bl3 = false;
        
        if (packedMask != 0L) {
            if (viewModel != null) {
                uiLiveData = viewModel.uiState;
            }
            // Registering field 1 on every pass follows whichever holder is current, and
            // unregisters when the holder or its LiveData is null.
            this.updateLiveDataRegistration(1, uiLiveData);
            
            if (uiLiveData != null)
                detailsUiState = uiLiveData.getValue();
            
            // This is true only when the detail state is Error; it later shows the scroll view
            // that holds the error include.
            isDetailsLoaded = detailsUiState instanceof ProductDetailState.Error;
            bl3 = !isDetailsLoaded;
            
            // The extra bit records the branch: 0x80 when the state is not Error, so the header
            // must be read to decide the frame container, and 0x40 otherwise.
            if (packedMask != 0L)
                flags |= (bl3 ? 0x80L : 0x40L);

            // 0x2a covers bits 2, 8 and 0x20, so a header change alone does not recompute list
            // visibility.
            if ((0x2aL & flags) != 0L)
                isList = (detailsUiState instanceof ProductDetailState.Done);
            
            // 0x2c covers bits 4, 8 and 0x20, which are the inputs of the empty image.
            if ((flags & 0x2cL) != 0L) {
                if (viewModel != null) {
                    sectionLiveData = viewModel.headerState;
                }
                
                this.updateLiveDataRegistration(2, sectionLiveData);
                
                if (sectionLiveData != null)
                    sectionConsumable = sectionLiveData.getValue();
                
                if (sectionConsumable != null)
                    sectionState = sectionConsumable.content;
                
                // A null holder, LiveData, value or content all give false here.
                bl2 = sectionState instanceof ProductDetailHeaderState.Loaded;
            }
        }
        
        boolean bl4;
        // When the state is not Error, the header is read again, so the frame container decision
        // has it even when only bit 2 was dirty.
        if ((flags & 0x80L) != 0L) {
            if (viewModel != null) {
                sectionLiveData = viewModel.headerState;
            }
            
            this.updateLiveDataRegistration(2, sectionLiveData);
            
            if (sectionLiveData != null)
                sectionConsumable = sectionLiveData.getValue();
            
            if (sectionConsumable != null)
                sectionState = sectionConsumable.content;
            
            bl2 = sectionState instanceof ProductDetailHeaderState.Loaded;
            bl4 = !bl2;
        } else {
            bl4 = false;
        }
        
        final long packedMask2 = flags & 0x2eL;
        // The frame container shows only when the state is not Error and the header is not Loaded.
        // Example: state Done with a header that is not Loaded gives bl3 true and bl4 true, so the
        // frame is visible; state Error gives bl4 false whatever the header is.
        if (packedMask2 == 0L || !bl3) {
            bl4 = false;
        }
        
        if ((flags & 0x20L) != 0L) {
            ImageView image = this.backgroundImage;
            // The header image height is a percentage of the screen height. For example, a 2000 px
            // screen with a resource value of 40 gives 800 px, and integer division truncates any
            // fraction.
            int n2 = image.getResources().getInteger(oneapp.productshop.R.integer.productshop_header_image_height_percent);
            Intrinsics.checkNotNullParameter(image, "view");
            int n3 = image.getResources().getDisplayMetrics().heightPixels * n2 / 100;
            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
            layoutParams.height = n3;
        
            NestedScrollView nestedScrollView = this.scrollView;
            // The scroll view fills the viewport on phones, and the tablet resource flag turns
            // this off. Both this and the header sizing run only on a full rebind.
            nestedScrollView.setFillViewport(true ^ ((View)nestedScrollView).getResources().getBoolean(oneapp.productshop.R.bool.productshop_is_tablet));
        }
        
        if ((flags & 0x2aL) != 0L) {
            AppBarLayout appBarLayout = this.appBar;
            Intrinsics.checkNotNullParameter(appBarLayout, "view");
            // The app bar, like the list below, is visible only in the Done state.
            appBarLayout.setVisibility(isList ? View.VISIBLE : View.GONE);

            RecyclerView recyclerView = this.recyclerView;
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            // The state must be non-null whenever these bits are dirty, and that includes the
            // first full rebind.
            Intrinsics.checkNotNullParameter(detailsUiState, "state");
            
            if (detailsUiState instanceof ProductDetailState.Done) {
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                
                // A missing or foreign adapter becomes null and is rejected, so a
                // ProductDetailsAdapter must be attached before the first Done state is bound.
                if (!(adapter instanceof ProductDetailsAdapter))
                    adapter = (RecyclerView.Adapter<?>) null;
                
                ProductDetailsAdapter productDetailsAdapter = (ProductDetailsAdapter) adapter;
                if (productDetailsAdapter == null)
                    throw new IllegalArgumentException("The adapter " + recyclerView.getAdapter() + " has to use a ProductDetailsAdapter instance");
                
                List products = ((ProductDetailState.Done) detailsUiState).products;
                long uptimeMillis = SystemClock.uptimeMillis();
                char key = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 22940);
                // The product list must be non-null before it replaces the adapter's items.
                Intrinsics.checkNotNullParameter(products,
                        RequestHeaders.decodeString(-1109144227 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        new char[]{}, key,
                        new char[]{},
                        new char[]{}).intern());
                productDetailsAdapter.items = products;
                // The whole item list is swapped, and the change is then signalled through the
                // adapter's updateHelper.
                productDetailsAdapter.updateHelper.notifyChanged();
            }
            
            recyclerView = this.recyclerView;
            Intrinsics.checkNotNullParameter(recyclerView, "view");
            recyclerView.setVisibility(isList ? View.VISIBLE : View.GONE);

            NestedScrollView nestedScrollView = this.scrollView;
            Intrinsics.checkNotNullParameter(nestedScrollView, "view");
            // The scroll view holding the error include shows only for Error.
            nestedScrollView.setVisibility(isDetailsLoaded ? View.VISIBLE : View.GONE);
        }
        
        if (packedMask2 != 0L) {
            FrameLayout frameLayout = this.frameContainer;
            Intrinsics.checkNotNullParameter(frameLayout, "view");
            frameLayout.setVisibility(bl4 ? View.VISIBLE : View.GONE);
        }
        
        // 0x30 covers the presenter and a full rebind; either one hands the current presenter to
        // the included error binding.
        if ((flags & 0x30L) != 0L)
            this.productInclude2.setViewState(presenter);
        
        if ((flags & 0x2cL) != 0L)  {
            ImageView imageView = this.emptyImage;
            Intrinsics.checkNotNullParameter(imageView, "view");
            // The empty image shows only when the header state is Loaded.
            imageView.setVisibility(bl2 ? View.VISIBLE : View.GONE);
        }
        
        // Both included bindings run their own pending work at the end of every pass, whether or
        // not this binding had dirty bits.
        ViewDataBinding.executeBindingsOn(this.productInclude);
        ViewDataBinding.executeBindingsOn(this.productInclude2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 makes the next pass recompute everything, including the one-time header sizing
            // and fill-viewport setting.
            this.dirtyFlags = 0x20L;
        }
        this.productInclude.invalidateAll();
        this.productInclude2.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either include also counts, because executeBindings runs it.
        if (this.productInclude.hasPendingBindings()) {
            return true;
        }
        if (this.productInclude2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so their LiveData observation follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.productInclude.setLifecycleOwner(lifecycleOwner);
        this.productInclude2.setLifecycleOwner(lifecycleOwner);
    }
}
