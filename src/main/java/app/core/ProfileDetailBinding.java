/*
 * Declares the abstract data-binding holder for the single-profile detail layout, exposing the
 * avatar, icon, name, email and status views, the action button and the progress bar.
 * ProfileDetailBindingImpl maps the inflated views into these fields and implements the presenter
 * and view-model setters.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileDetailBinding extends ViewDataBinding {
	public final ImageView avatar;
	public final ActionButton profileHeader;
	public final ImageView icon;
	public final TextView name;
	public final ProgressBar progressBar;
	public final TextView email;
	public final TextView status;
	protected LoginPresenter2 presenter;
	protected SingleProfileLoginView viewModel;

	/**
	 * Parameter order differs from field order: status comes before email, and subclasses must
	 * pass views in this order.
	 */
	protected ProfileDetailBinding(Object bindingComponent, View root, ImageView avatar, ActionButton profileHeader, ImageView icon, TextView name, TextView status, TextView email, ProgressBar progressBar) {
		super(bindingComponent, root, 2);
		this.avatar = avatar;
		this.profileHeader = profileHeader;
		this.icon = icon;
		this.name = name;
		this.status = status;
		this.email = email;
		this.progressBar = progressBar;
	}

	public abstract void setViewModel(SingleProfileLoginView viewModel);

	public abstract void setPresenter(LoginPresenter2 presenter);
}
