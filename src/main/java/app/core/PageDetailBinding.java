/*
 * Binds a ToolbarModel to a page layout with an editable title field. The title LiveData is shown
 * in the header field, and edits flow back to it through an inverse listener. The validator's
 * error item is shown on the chip, a container click calls onBackClick, and the toolbar's
 * navigation click posts ClosePage to the model's parent. Setters and observer callbacks set dirty
 * bits under the binding's lock, and executeBindings reads and clears them, updating only the
 * views whose mask matches.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.drabevik.identification.orchestrator.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.textfield.TextInputLayout;

public final class PageDetailBinding extends ToolbarBinding2 implements IndexedClickListener.Listener {
    private static final SparseIntArray idMap;
    private static ViewDataBinding.IncludedLayouts includes;

    // Bits: 1 content, 2 title error, 4 title text, 8 view model, 16 initial bind.
    private long dirtyFlags;

    /**
     * Two-way binding path: copies the header's current text into toolbarContent.title; if the
     * view model, its content or the title LiveData is null, the edit is dropped.
     */
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean z;
            ToolbarContent toolbarContent;
            String textValue = ((TextView) PageDetailBinding.this.header).getText().toString();
            ToolbarModel toolbarModel = PageDetailBinding.this.mViewModel;
            if (toolbarModel != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                toolbarContent = toolbarModel.content;
            } else {
                toolbarContent = null;
            }
            if (toolbarContent != null) {
                InputLiveData inputLiveData = toolbarContent.title;
                boolean z2 = false;
                if (inputLiveData != null) {
                    z2 = true;
                }
                if (z2) {
                    inputLiveData.setValue(textValue);
                }
            }
        }
    };

    private final View.OnClickListener clickListener;

    private ClosePageAction cachedAction;

    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        // The icon has no binding expression, so only its slot, 5 of 6, is listed here.
        sparseIntArray.put(R.id.pageDetailIcon, 5);
    }

    public PageDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includes, idMap));
    }

    private PageDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ActionButton) objArr[4], (android.widget.EditText) objArr[3], (ImageView) objArr[5], (TextInputLayout) objArr[2], (androidx.appcompat.widget.Toolbar) objArr[1]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.header.setTag(null);
        this.chip.setTag(null);
        this.toolbar.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        // Only bit 16 is set, and 16 lies in every mask checked by executeBindings, so the first
        // pass binds everything.
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Slot 2 is the title LiveData; a change sets bit 4, which only the text mask 29 includes.
     */
    private boolean onChangeTitleData(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 0 is the ToolbarContent object. A whole-object change sets bit 1, which re-reads both
     * title and error, while a change to just its title property sets bit 4, so only the text is
     * refreshed.
     */
    private boolean onChangeLiveDataState(int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i != BR.title) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    /**
     * Slot 1 is the validator's error LiveData; a change sets bit 2, which only the chip mask 27
     * includes.
     */
    private boolean onChangeDetailData(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void onItemClick(int i) {
        boolean z;
        ToolbarModel toolbarModel = this.mViewModel;
        if (toolbarModel != null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            toolbarModel.onBackClick();
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((ToolbarModel) obj);
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        ClosePageAction closePageAction;
        Item item;
        String str;
        // Snapshot and clear under the lock, so bits set while this pass runs schedule a new pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ToolbarModel toolbarModel = this.mViewModel;
        // 31 is every bit, so the content is re-read and re-registered on slot 0 for any change; a
        // null view model clears that registration.
        if ((j & 31) != 0) {
            ToolbarContent toolbarContent;
            if (toolbarModel != null) {
                toolbarContent = toolbarModel.content;
            } else {
                toolbarContent = null;
            }
            updateRegistration(0, toolbarContent);
            // 29 is initial (16), view model (8), title text (4) and content (1). For example, a
            // title LiveData change leaves only 4, so this branch runs while the error (27) and
            // action (24) branches are skipped.
            if ((j & 29) != 0) {
                InputLiveData titleData;
                if (toolbarContent != null) {
                    titleData = toolbarContent.title;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(2, titleData);
                if (titleData != null) {
                    str = titleData.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            // 27 swaps bit 4 for bit 2, so an error change refreshes the chip without re-reading
            // the title.
            if ((j & 27) != 0) {
                StringLiveDataValidator titleValidator;
                if (toolbarContent != null) {
                    titleValidator = toolbarContent.titleValidator;
                } else {
                    titleValidator = null;
                }
                LiveData errorData;
                if (titleValidator != null) {
                    errorData = titleValidator.error;
                } else {
                    errorData = null;
                }
                // Slot 1 follows the validator's current error LiveData; a null content or
                // validator clears the registration, and the chip receives a null item.
                updateLiveDataRegistration(1, errorData);
                if (errorData != null) {
                    item = (Item) errorData.getValue();
                } else {
                    item = null;
                }
            } else {
                item = null;
            }
            // 24 is view model or initial bind; the cached ClosePageAction is reused and
            // retargeted at the current view model.
            if ((j & 24) != 0 && toolbarModel != null) {
                closePageAction = this.cachedAction;
                if (closePageAction == null) {
                    closePageAction = new ClosePageAction();
                    this.cachedAction = closePageAction;
                }
                closePageAction.viewModel = toolbarModel;
            } else {
                closePageAction = null;
            }
        } else {
            str = null;
            item = null;
            closePageAction = null;
        }
        if ((16 & j) != 0) {
            this.container.setOnClickListener(this.clickListener);
            // Only the after-change callback is supplied, so each edit of the header runs
            // textListener; installing it once on the initial bind is enough, as the listener
            // never changes.
            TextViewBindingAdapter.setTextWatcher(this.header, null, null, null, this.textListener);
        }
        if ((j & 29) != 0) {
            TextViewBindingAdapter.setText(this.header, str);
        }
        if ((j & 27) != 0) {
            BindingAdapters.setChipItem(this.chip, item);
        }
        if ((j & 24) != 0) {
            androidx.appcompat.widget.Toolbar toolbar = this.toolbar;
            Intrinsics.checkNotNullParameter(toolbar, "$this$onNavigateUp");
            Intrinsics.checkNotNullParameter(closePageAction, "action");
            toolbar.setNavigationOnClickListener(new UtilKt.NavigationClickListener((Function0) closePageAction));
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2) {
        if (i == 0) {
            return onChangeLiveDataState(i2);
        }
        if (i == 1) {
            return onChangeDetailData(i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeTitleData(i2);
    }

    @Override
    public final void setViewModel(ToolbarModel toolbarModel) {
        this.mViewModel = toolbarModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Assigning 16 is enough, because 16 alone satisfies every mask.
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Navigation action that posts ClosePage, wrapped in a Consumable, to the parent coordinator's
     * events; executeBindings sets its view model before attaching it.
     */
    public static final class ClosePageAction implements Function0 {
        ToolbarModel viewModel;

        @Override
        public final Object invoke() {
            PageDetailCoordinator parent = viewModel.parent;
            PageDetailCoordinator.Events.ClosePage event = PageDetailCoordinator.Events.ClosePage.INSTANCE;
            parent.events.post(new Consumable<>(event));
            return null;
        }
    }
}
