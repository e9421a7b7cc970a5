/*
 * Binds the find-address screen: it maps the inflated views into fields, watches the user object
 * and two of its LiveData flags, and pushes their values into view visibility, the switch state
 * and the two child bindings. Setters and observer callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them, updates
 * only the views whose bits are set, and then flushes the child bindings. Clicks and switch
 * toggles flow the other way, into the view model held in mViewModel. The toolbar's up button
 * posts an event through a lazily created NavigationCallback.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.drabevik.identification.orchestrator.R;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.SwitchCompat;

public final class FindAddressFormsBinding extends FindAddressBaseBinding implements IndexedClickListener.Listener, CheckedChangeListener.Callback
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;
    /**
     * This is the view at slot 2, which hosts the two included layouts; this binding only clears
     * its tag.
     */
    private final ToolbarBinding3 mPostalAddressForm;
    private final Toolbar mToolbar;
    private final OnClickListener mClickListener;
    private final OnCheckedChangeListener mCheckedListener;
    private final LinearLayout mContainer;
    // 0x40 requests a full rebind, 0x10 marks the user and 0x20 the view model as changed.
    private long mDirtyFlags;
    /**
     * Created on the first rebind that has a view model and then reused, so later rebinds only
     * re-point it at the current view model.
     */
    private NavigationCallback mNavigationCallback;
    
    public FindAddressFormsBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings walks the view tree and returns a 17-slot array, filled according to the
        // include table and the id table in the static block; the private constructor then unpacks
        // that array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, FindAddressFormsBinding.sIncludes, FindAddressFormsBinding.sViewIds));
    }
    
    private FindAddressFormsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (TextView)array[16], (TextView)array[13], (ActionButton)array[8], (TextView)array[12], (TextView)array[4], (ViewGroupHelper)array[6], (ImageView)array[14], (ImageView)array[11], (ViewGroupHelper)array[3], (TextView)array[7], (SwitchCompat)array[5], (TextView)array[15], (IdentityCheckBinding)array[9], (ScreenBinding)array[10]);
        // This value is replaced by the assignment in invalidateAll at the end of this
        // constructor.
        this.mDirtyFlags = -1L;
        ((View)this.mAddressSearchForm).setTag((Object)null);
        ((View)this.mSummaryView).setTag((Object)null);
        ((View)this.mHomeAddressForm).setTag((Object)null);
        ((View)this.mPostalForm).setTag((Object)null);
        ((View)this.mErrorView).setTag((Object)null);
        ((View)this.mCheckBox).setTag((Object)null);
        final LinearLayout mContainer = (LinearLayout)array[0];
        (this.mContainer = mContainer).setTag((Object)null);
        final Toolbar mToolbar = (Toolbar)array[1];
        ((View)(this.mToolbar = mToolbar)).setTag((Object)null);
        final ToolbarBinding3 mPostalAddressForm = (ToolbarBinding3)array[2];
        ((View)(this.mPostalAddressForm = mPostalAddressForm)).setTag((Object)null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Both listeners call back into this object, so onItemClick and onToggled use whatever
        // mViewModel holds at click time, not at bind time.
        this.mClickListener = (OnClickListener)new IndexedClickListener(this, 2);
        this.mCheckedListener = (OnCheckedChangeListener)new CheckedChangeListener(this);
        // Sets the full-rebind bit, so the first executeBindings attaches the listeners and fills
        // every view.
        this.invalidateAll();
    }
    
    /**
     * Reacts only to a whole-object change (BR._all) on its slot and returns false for any
     * specific property id, which tells the runtime that no rebind is needed; the sibling helpers
     * differ only in the bit they set.
     */
    private boolean setFieldDirtyA(final int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    
    private boolean setFieldDirtyB(final int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }
    
    private boolean setFieldDirtyC(final int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }
    
    private boolean setFieldDirtyD(final int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }
    
    private boolean setFieldDirtyE(final int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }
    
    @Override
    public final void onItemClick(final int n) {
        final AddressHolder mViewModel = this.mViewModel;
        final boolean b = mViewModel != null;
        if (b) {
            mViewModel.formViewModel.updateUser(mViewModel.updatedUser);
        }
    }
    
    @Override
    public final void setUser(final AddressFormViewModel mUser) {
        // Registering slot 4 lets a later whole-object change on the user set bit 0x10 through
        // onFieldChange, and registering a new user drops the observer on the previous one.
        this.updateRegistration(4, mUser);
        this.mUser = mUser;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.user);
        // requestRebind schedules executeBindings rather than running it immediately, so several
        // setter calls collapse into one pass.
        super.requestRebind();
    }
    
    @Override
    public final void onToggled(final boolean b) {
        final AddressHolder mViewModel = this.mViewModel;
        final boolean b2 = mViewModel != null;
        if (b2) {
            // Stores the inverse of the switch state: checking the switch writes false into
            // checkedState, and unchecking it writes true.
            mViewModel.formViewModel.checkedState.setValue(b ^ true);
        }
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true only for the viewModel and user ids, which tells the runtime whether the
        // variable belongs to this layout.
        if (BR.viewModel == n) {
            this.setViewModel((AddressHolder)o);
        }
        else {
            if (BR.user != n) {
                return false;
            }
            this.setUser((AddressFormViewModel)o);
        }
        return true;
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Taking the snapshot and clearing the field under the lock means any change that arrives
        // during the pass sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AddressHolder mViewModel = this.mViewModel;
        final AddressFormViewModel mUser = this.mUser;
        NavigationCallback mNavigationCallback = null;
        // Mask 0x60 covers the view-model and full-rebind bits. With a null view model the local
        // callback stays null, and the toolbar listener set below then wraps null.
        if ((mDirtyFlags & 0x60L) != 0x0L && mViewModel != null) {
            mNavigationCallback = this.mNavigationCallback;
            if (mNavigationCallback == null) {
                mNavigationCallback = new NavigationCallback();
                this.mNavigationCallback = mNavigationCallback;
            }
            mNavigationCallback.viewModel = mViewModel;
        }
        int visibility = 0;
        int summaryVisibility = 0;
        int postalFormVisibility = 0;
        boolean checked = false;
        // Mask 0x5C combines the checked-LiveData, toggle-LiveData, user and full-rebind bits;
        // each inner block then tests its own subset.
        if ((0x5CL & mDirtyFlags) != 0x0L) {
            if ((mDirtyFlags & 0x50L) != 0x0L) {
                boolean isPostal;
                if (mUser != null) {
                    isPostal = mUser.isPostal;
                }
                else {
                    isPostal = false;
                }
                // For a postal user, the summary and the home address form get 0 (View.VISIBLE)
                // and the postal form gets 8 (View.GONE); a null user counts as not postal and
                // gets the opposite values. The high bits OR'd in here change only the local copy.
                if (isPostal) {
                    mDirtyFlags = (mDirtyFlags | 0x400L | 0x1000L);
                }
                else {
                    mDirtyFlags = (mDirtyFlags | 0x200L | 0x800L);
                }
                if (isPostal) {
                    summaryVisibility = 0;
                }
                else {
                    summaryVisibility = 8;
                }
                if (isPostal) {
                    postalFormVisibility = 8;
                }
                else {
                    postalFormVisibility = 0;
                }
            }
            if ((mDirtyFlags & 0x54L) != 0x0L) {
                LiveData checkedLiveData = null;
                if (mUser != null) {
                    checkedLiveData = mUser.checkedLiveData;
                }
                // Re-registering slot 2 follows the user's current LiveData, so replacing the user
                // moves the observer, and a null user clears the registration.
                this.updateLiveDataRegistration(2, checkedLiveData);
                Boolean data = null;
                if (checkedLiveData != null) {
                    Object value = checkedLiveData.getValue();
                    if (value == null) {
                        value = null;
                    }
                    data = (Boolean)value;
                }
                // A null LiveData or a null value leaves checked false.
                if (data != null) {
                    checked = data;
                }
            }
            if ((mDirtyFlags & 0x58L) != 0x0L) {
                LiveData toggleLiveData = null;
                if (mUser != null) {
                    toggleLiveData = mUser.toggleLiveData;
                }
                this.updateLiveDataRegistration(3, toggleLiveData);
                Boolean toggleValue = null;
                if (toggleLiveData != null) {
                    Object value = toggleLiveData.getValue();
                    if (value == null) {
                        value = null;
                    }
                    toggleValue = (Boolean)value;
                }
                // For example, a null toggle value gives toggled false, so the error view and the
                // home form root get 8 and are hidden; only an explicit true shows them.
                final boolean toggled = toggleValue != null && toggleValue;
                if (toggled) {
                    mDirtyFlags = (mDirtyFlags | 0x100L);
                }
                else {
                    mDirtyFlags = (mDirtyFlags | 0x80L);
                }
                if (toggled) {
                    visibility = 0;
                }
                else {
                    visibility = 8;
                }
            }
        }
        // The listeners are attached only on a full rebind because they call into this object and
        // never need replacing.
        if ((mDirtyFlags & 0x40L) != 0x0L) {
            ((View)this.mAddressSearchForm).setOnClickListener(this.mClickListener);
            ((CompoundButton)this.mCheckBox).setOnCheckedChangeListener(this.mCheckedListener);
        }
        if ((mDirtyFlags & 0x50L) != 0x0L) {
            ((View)this.mSummaryView).setVisibility(summaryVisibility);
            ((View)this.mHomeAddressForm).setVisibility(summaryVisibility);
            ((View)this.mPostalForm).setVisibility(postalFormVisibility);
            // Both child bindings receive the user whenever the user or full-rebind bit is set,
            // including when the user is null.
            this.mPostalFormBinding.bindModel(mUser);
            this.mHomeFormBinding.bindState(mUser);
        }
        if ((mDirtyFlags & 0x58L) != 0x0L) {
            ((View)this.mErrorView).setVisibility(visibility);
            this.mHomeFormBinding.getRoot().setVisibility(visibility);
        }
        if ((mDirtyFlags & 0x54L) != 0x0L) {
            final CompoundButton mCheckBox = this.mCheckBox;
            // Comparing first skips setChecked when the state already matches, so a rebind that
            // changes nothing does not drive the checked listener.
            if (mCheckBox.isChecked() != checked) {
                mCheckBox.setChecked(checked);
            }
        }
        if ((mDirtyFlags & 0x60L) != 0x0L) {
            this.mPostalFormBinding.bindState(mViewModel);
            this.mHomeFormBinding.bindState(mViewModel);
            final Toolbar mToolbar = this.mToolbar;
            // A new listener wrapping the cached callback is installed on every view-model or full
            // rebind.
            mToolbar.setNavigationOnClickListener(new UtilKt.NavigationClickListener(mNavigationCallback));
        }
        // The children are flushed last and without any condition, so their own pending changes
        // run even when this pass had none.
        ViewDataBinding.executeBindingsOn(this.mPostalFormBinding);
        ViewDataBinding.executeBindingsOn(this.mHomeFormBinding);
    }
    
    @Override
    public final boolean onFieldChange(final int n, final int n2) {
        // Maps each observed slot to its dirty bit: slot 0 to 0x1, slot 1 to 0x2, slot 2 (checked
        // LiveData) to 0x4, slot 3 (toggle LiveData) to 0x8 and slot 4 (user) to 0x10; an unknown
        // slot returns false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.setFieldDirtyA(n2);
            }
            case 1: {
                return this.setFieldDirtyC(n2);
            }
            case 2: {
                return this.setFieldDirtyE(n2);
            }
            case 3: {
                return this.setFieldDirtyD(n2);
            }
            case 4: {
                return this.setFieldDirtyB(n2);
            }
        }
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The child bindings receive the same owner, so their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.mPostalFormBinding.setLifecycleOwner(lifecycleOwner);
        this.mHomeFormBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final void setViewModel(final AddressHolder mViewModel) {
        // Unlike the user, the view model is not registered as an observable slot, so only this
        // setter marks it dirty, through bit 0x20.
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding counts as pending when this binding or either child binding still has bits
        // to flush.
        return this.mPostalFormBinding.hasPendingBindings() || this.mHomeFormBinding.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 64 instead of OR-ing discards any other bits, which loses nothing because
            // every mask tested in executeBindings includes 0x40.
            this.mDirtyFlags = 64L;
        }
        this.mPostalFormBinding.invalidateAll();
        this.mHomeFormBinding.invalidateAll();
        this.requestRebind();
    }
    
    static {
        // The view at slot 2 hosts two include tags, whose bindings are placed at slots 9 and 10
        // of the 17-slot array.
        final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes = includes;
        final int homeAddressLayout = R.layout.homeAddressFormLayout;
        final int postalAddressLayout = R.layout.postalAddressFormLayout;
        includes.layouts[2] = new String[] { "identification_orchestrator__find_address__home_address_form", "identification_orchestrator__find_address__postal_address_form" };
        includes.indexes[2] = new int[] { 9, 10 };
        includes.layoutIds[2] = new int[] { homeAddressLayout, postalAddressLayout };
        // Views referenced only by id, with no expressions, are mapped to slots 11 through 16 so
        // the constructor can cast them.
        final SparseIntArray viewIds = new SparseIntArray();
        sViewIds = viewIds;
        viewIds.put(R.id.findAddressIconEnd, 11);
        viewIds.put(R.id.findAddressSubtitle, 12);
        viewIds.put(R.id.findAddressHeader, 13);
        viewIds.put(R.id.findAddressIcon, 14);
        viewIds.put(R.id.findAddressFooter, 15);
        viewIds.put(R.id.findAddressTitle, 16);
    }
    
    // Posts an empty event to the view model when the toolbar's up button is pressed.
    public static final class NavigationCallback implements Function0
    {
        /**
         * Assigned in executeBindings before the callback is handed to the toolbar; invoke reads
         * it without a null check.
         */
        AddressHolder viewModel;
        
        @Override
        public final Object invoke() {
            this.viewModel.eventChannel.setValue(new Event.EmptyEvent((byte)0));
            // Returns null because Function0 must return an Object.
            return null;
        }
    }
}
