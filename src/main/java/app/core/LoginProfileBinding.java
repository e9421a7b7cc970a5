/*
 * Declares the abstract data-binding holder for a layout with an icon, a RecyclerView, title and
 * subtitle texts and a progress bar. Generated subclasses fill the public view fields and
 * implement the setters that store the presenter and the ProfileSelectViewModel used in bindings.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoginProfileBinding extends ViewDataBinding {
	public final RecyclerView actionButton;
	public final ImageView icon;
	public final ProgressBar progressBar;
	public final TextView subtitle;
	public final TextView title;
	protected LoginPresenter2 presenter;
	protected ProfileSelectViewModel viewModel;

	protected LoginProfileBinding(Object bindingComponent, View root, ImageView icon, RecyclerView actionButton, TextView title, TextView subtitle, ProgressBar progressBar) {
		// The 2 is the count of observable local fields that the ViewDataBinding base class
		// tracks.
		super(bindingComponent, root, 2);
		this.icon = icon;
		this.actionButton = actionButton;
		this.title = title;
		this.subtitle = subtitle;
		this.progressBar = progressBar;
	}

	public abstract void setPresenter(LoginPresenter2 presenter2);

	public abstract void setViewModel(ProfileSelectViewModel profileSelectViewModel);
}
