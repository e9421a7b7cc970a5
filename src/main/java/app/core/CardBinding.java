/*
 * Abstract binding for the edit-issue-date layout: it holds five view references plus detail and
 * model slots, and inflate builds the concrete binding through the default component;
 * CardDetailBinding fills in the setters and the binding logic.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabevik.identification.orchestrator.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CardBinding extends ViewDataBinding {
    public final TextInputLayout body;

    public final ActionButton header;

    public final ImageView icon;

    protected CardDetail detail;

    protected CardModel model;

    public final NavigationToolbar toolbar;

    public final AmountView title;

    public abstract void setDetail(CardDetail cardDetail);

    public abstract void setModel(CardModel cardModel);

    /**
     * attachToParent is false, so the returned binding's root is not yet added to viewGroup.
     */
    public static CardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (CardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragmentEditIssueDateLayout, viewGroup, false, defaultComponent);
    }

    protected CardBinding(Object obj, View view, ActionButton actionButton, ImageView imageView, TextInputLayout chipView, NavigationToolbar toolbar, AmountView amountView) {
        // Reserves 2 observable slots, matching id 0 (issue-date LiveData) and id 1 (CardDetail)
        // as registered by CardDetailBinding.
        super(obj, view, 2);
        this.header = actionButton;
        this.icon = imageView;
        this.body = chipView;
        this.toolbar = toolbar;
        this.title = amountView;
    }
}
