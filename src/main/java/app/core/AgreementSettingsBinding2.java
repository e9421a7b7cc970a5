/*
 * Binds a settings page of three rows to three string variables, and the variables become the row
 * titles. All three rows are inclusions of the same row layout. Each setter stores its value, sets
 * a dirty bit and requests a rebind. executeBindings later takes and clears the bits, writes only
 * the titles whose bits are set, fills the fixed row texts on a full refresh, and then flushes
 * each row's own bindings. Bits 1, 2 and 4 record changes of observed fields 0 to 2; bits 8, 16
 * and 32 record the third, second and first value; bit 64 marks a full refresh.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import oneapp.agreements2.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class AgreementSettingsBinding2 extends AgreementSettingsBinding {

    /**
     * Tells mapBindings that the view at index 1 (contentLayout) holds three inclusions of the
     * settings row layout, which land at indexes 2, 3 and 4.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Views matched by id rather than by binding tag: the two separators, at indexes 5 and 6.
     */
    private static final SparseIntArray viewIds;

    private final LinearLayout contentLayout;

    // Bit flags of the bindings that still have to be executed.
    private long dirtyFlags;

    /**
     * objArr comes from mapBindings with seven slots: 0 is the root, 1 is contentLayout, 2 to 4
     * are the included rows, and 5 and 6 are the separators. The casts below must match this index
     * layout.
     */
    private AgreementSettingsBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AgreementRowBinding) objArr[4], (View) objArr[6], (AgreementRowBinding) objArr[3], (View) objArr[5], (AgreementRowBinding) objArr[2], (ApprovalLayoutBinding) objArr[0]);
        // -1 sets every bit, and invalidateAll below then replaces it with 64.
        this.dirtyFlags = -1L;
        this.footer.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        this.contentLayout = linearLayout;
        linearLayout.setTag(null);
        // Stores this binding on the root view under the data binding id, so the library can later
        // look it up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 64, so the first executeBindings pass fills the fixed row texts and all three
        // titles.
        invalidateAll();
    }

    private boolean onFieldFourChanged(int i2) {
        // Only a whole-object change (_all) of observed field 2 sets bit 4; any other property id
        // is ignored and reported as no change.
        if (i2 == BindingIds2._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldTwoChanged(int i2) {
        if (i2 == BindingIds2._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldOneChanged(int i2) {
        if (i2 == BindingIds2._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setFirstValue(String str) {
        // The value is stored before bit 32 is set under the lock, so the rebind this schedules
        // sees both. executeBindings uses this value as the second row's title.
        this.mFirstValue = str;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(BindingIds2.firstValue);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i2, Object obj) {
        if (BindingIds2.thirdValue == i2) {
            setThirdValue((String) obj);
        } else if (BindingIds2.secondValue == i2) {
            setSecondValue((String) obj);
        } else {
            if (BindingIds2.firstValue != i2) {
                return false;
            }
            setFirstValue((String) obj);
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Takes and clears the dirty bits under the lock, so a setter that runs during this
            // pass sets fresh bits and gets a later pass of its own.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.mThirdValue;
        String str2 = this.mSecondValue;
        String str3 = this.mFirstValue;
        // Only invalidateAll sets bit 64, so these resource strings, icons and action infos are
        // written once per full refresh, not on every title change.
        if ((64 & j) != 0) {
            this.firstRow.setActionInfo(null);
            this.firstRow.setSecondaryText(getRoot().getResources().getString(R.string.settingRowSubtitle));
            this.firstRow.setEnabled(true);
            this.firstRow.setIcon(null);
            this.firstRow.setDetailText(getRoot().getResources().getString(R.string.firstSettingRowDetail));
            this.secondRow.setActionInfo((Balance) null);
            this.secondRow.setSecondaryText(getRoot().getResources().getString(R.string.settingRowSubtitle));
            this.secondRow.setEnabled(true);
            this.secondRow.setIcon((Drawable) null);
            this.secondRow.setDetailText(getRoot().getResources().getString(R.string.secondSettingRowDetail));
            this.thirdRow.setActionInfo(null);
            this.thirdRow.setSecondaryText(getRoot().getResources().getString(R.string.thirdSettingRowSubtitle));
            this.thirdRow.setIcon((Drawable) null);
            this.thirdRow.setDetailText(getRoot().getResources().getString(R.string.thirdSettingRowDetail));
        }
        // 80 is 16 | 64, so the first row's title comes from the second value. Example:
        // setSecondValue alone gives j = 16, so only this title is rewritten.
        if ((j & 80) != 0) {
            this.firstRow.setTitle(str2);
        }
        // 96 is 32 | 64, so the second row shows the first value.
        if ((j & 96) != 0) {
            this.secondRow.setTitle(str3);
        }
        // 72 is 8 | 64, so the third row shows the third value.
        if ((j & 72) != 0) {
            this.thirdRow.setTitle(str);
        }
        // Runs the rows' pending bindings after their setters above, so the titles and texts reach
        // the row views in this same pass.
        ViewDataBinding.executeBindingsOn(this.thirdRow);
        ViewDataBinding.executeBindingsOn(this.secondRow);
        ViewDataBinding.executeBindingsOn(this.firstRow);
    }

    @Override
    public final boolean onFieldChange(int i2, int i3) {
        // Field ids 0, 1 and 2 map to dirty bits 1, 2 and 4; any other id is reported as no
        // change.
        if (i2 == 0) {
            return onFieldOneChanged(i3);
        }
        if (i2 == 1) {
            return onFieldTwoChanged(i3);
        }
        if (i2 == 2) {
            return onFieldFourChanged(i3);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.thirdRow.setLifecycleOwner(lifecycleOwner);
        this.secondRow.setLifecycleOwner(lifecycleOwner);
        this.firstRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setSecondValue(String str) {
        this.mSecondValue = str;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(BindingIds2.secondValue);
        super.requestRebind();
    }

    @Override
    public final void setThirdValue(String str) {
        this.mThirdValue = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingIds2.thirdValue);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending while any bit of this binding is set, or while any included row still has work.
        return this.thirdRow.hasPendingBindings() || this.secondRow.hasPendingBindings() || this.firstRow.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by bit 64. executeBindings
            // treats bit 64 as covering all three titles.
            this.dirtyFlags = 64L;
        }
        this.thirdRow.invalidateAll();
        this.secondRow.invalidateAll();
        this.firstRow.invalidateAll();
        requestRebind();
    }

    static {
        ViewDataBinding.IncludedLayouts dVar = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts = dVar;
        int i2 = R.layout.agreements2__agreement_settings_page_view;
        dVar.layouts[1] = new String[]{"agreements2__agreement_settings_page_view", "agreements2__agreement_settings_page_view", "agreements2__agreement_settings_page_view"};
        dVar.indexes[1] = new int[]{2, 3, 4};
        dVar.layoutIds[1] = new int[]{i2, i2, i2};
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.settingsSecondSeparator, 5);
        sparseIntArray.put(R.id.settingsFirstSeparator, 6);
    }

    public AgreementSettingsBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Maps the inflated view tree into the seven-slot array that the private constructor
        // unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, viewIds));
    }
}
