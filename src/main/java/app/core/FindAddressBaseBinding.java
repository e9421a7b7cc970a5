/*
 * Declares the view references and the two bindable variables for the find-address screen layout,
 * and leaves the binding logic to a concrete subclass. The constructor stores each view the
 * subclass passes in and registers the two child bindings as contained in this one. The static
 * inflate method builds an instance from the layout through the data-binding runtime. Callers
 * supply the user and the view model through the abstract setters, which the subclass turns into
 * rebinds.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drabevik.identification.orchestrator.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.widget.SwitchCompat;

public abstract class FindAddressBaseBinding extends ViewDataBinding
{
    public final ActionButton mAddressSearchForm;
    public final SwitchCompat mCheckBox;
    public final TextView mErrorView;
    public final TextView mFooterView;
    public final TextView mHeaderView;
    public final ImageView mIconEnd;
    public final ImageView mIconView;
    public final ScreenBinding mHomeFormBinding;
    public final ViewGroupHelper mHomeAddressForm;
    public final ViewGroupHelper mPostalForm;
    public final IdentityCheckBinding mPostalFormBinding;
    public final TextView mSubtitleView;
    public final TextView mSummaryView;
    public final TextView mTitleView;
    protected AddressFormViewModel mUser;
    protected AddressHolder mViewModel;
    
    /**
     * The third argument to super is the number of observable slots the subclass may register, so
     * the subclass's slot indexes run from 0 to 4.
     */
    protected FindAddressBaseBinding(final Object o, final View view, final TextView mTitleView, final TextView mHeaderView, final ActionButton mAddressSearchForm, final TextView mSubtitleView, final TextView mSummaryView, final ViewGroupHelper mHomeAddressForm, final ImageView mIconView, final ImageView mIconEnd, final ViewGroupHelper mPostalForm, final TextView mErrorView, final SwitchCompat mCheckBox, final TextView mFooterView, final IdentityCheckBinding mPostalFormBinding, final ScreenBinding mHomeFormBinding) {
        super(o, view, 5);
        this.mTitleView = mTitleView;
        this.mHeaderView = mHeaderView;
        this.mAddressSearchForm = mAddressSearchForm;
        this.mSubtitleView = mSubtitleView;
        this.mSummaryView = mSummaryView;
        this.mHomeAddressForm = mHomeAddressForm;
        this.mIconView = mIconView;
        this.mIconEnd = mIconEnd;
        this.mPostalForm = mPostalForm;
        this.mErrorView = mErrorView;
        this.mCheckBox = mCheckBox;
        this.mFooterView = mFooterView;
        // Each child binding is stored and registered as contained in one step, so its rebind
        // requests are routed through this parent binding.
        this.setContainedBinding((ViewDataBinding)(this.mPostalFormBinding = mPostalFormBinding));
        this.setContainedBinding((ViewDataBinding)(this.mHomeFormBinding = mHomeFormBinding));
    }
    
    public static FindAddressBaseBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        // Passing false for attachToParent means the caller must add the returned root to
        // viewGroup itself, and viewGroup only supplies layout parameters.
        return (FindAddressBaseBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragmentFindAddressLayout, viewGroup, false, dataBindingComponent);
    }
    
    public abstract void setUser(final AddressFormViewModel p0);
    
    public abstract void setViewModel(final AddressHolder p0);
}
