/*
 * Abstract data-binding class for the age-verification fragment layout. It holds the presenter and
 * view state variables, which the generated subclass sets, and exposes one bound view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IDinAgeVerificationBinding extends ViewDataBinding {
    protected IDinPresenter presenter;
    public final RecyclerView toolbar;
    protected ViewState viewState;

    public abstract void setPresenter(IDinPresenter idinPresenter);

    public abstract void setViewState(ViewState viewState);

    /**
     * Passes 1 to ViewDataBinding as the local field count, so the generated subclass gets one
     * observable slot.
     */
    protected IDinAgeVerificationBinding(Object obj, View view, RecyclerView toolbar) {
        super(obj, view, 1);
        this.toolbar = toolbar;
    }

    /**
     * Inflates idin__fragment_age_verification with the default binding component and casts the
     * result. Passing false for attachToParent leaves adding the root to viewGroup to the caller.
     */
    public static IDinAgeVerificationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (IDinAgeVerificationBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brarerix.mobile.module.idin.R.layout.idin__fragment_age_verification, viewGroup, false, component);
    }
}
