/*
 * Declares the abstract base for the identification login form binding, which holds six child
 * views, a view state and a view model. The concrete IdentificationFormBindingImpl fills these in,
 * watches the model's fields and routes clicks. Callers create it through inflate and then supply
 * both variables through the two setters.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import oneapp.nl.enrollment.identification.R;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.widget.Toolbar;
import android.widget.EditText;

/**
 * Base binding for the enrollment_identification__login layout. The implementation supplies the view-state and
 * view-model setters.
 */
public abstract class AbstractIdentificationBinding extends ViewDataBinding {

    public final ActionButton actionButton;
    public final ActionButton bottomBar;
    public final EditText headerView;
    public final BottomBar progressView;
    public final Toolbar titleView;
    public final EditText toolbar;

    /**
     * The subclass reads this only when a click is handled, never while binding views.
     */
    protected IdentificationViewState viewState;

    protected IdentificationViewModel viewModel;

    protected AbstractIdentificationBinding(Object bindingComponent, View root, ActionButton actionButton, ActionButton bottomBar, EditText headerView, BottomBar progressView, Toolbar titleView, EditText toolbar) {
        // The 3 reserves three observed-field slots, which the subclass fills with the account
        // type LiveData in slot 0 and the two field-value LiveData objects in slots 1 and 2.
        super(bindingComponent, root, 3);
        this.actionButton = actionButton;
        this.bottomBar = bottomBar;
        this.headerView = headerView;
        this.progressView = progressView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    public abstract void setViewState(IdentificationViewState viewState);

    public abstract void setViewModel(IdentificationViewModel viewModel);

    public static AbstractIdentificationBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflates enrollment_identification__login and casts the result to this binding type.
        return (AbstractIdentificationBinding) inflateInternal(inflater, R.IdentificationStringIds.enrollment_identification__login, root, false, DataBindingUtil.getDefaultComponent());
    }
}
