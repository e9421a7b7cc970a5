/*
 * Base data-binding class holding a profile row's icon, title and subtitle views; the 0 passed to
 * the superclass means it observes no local fields.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileRowBinding extends ViewDataBinding {
	public final ImageView icon;
	public final TextView title;
	public final TextView subtitle;

	protected ProfileRowBinding(Object bindingComponent, View root, ImageView icon, TextView title, TextView subtitle) {
		super(bindingComponent, root, 0);
		this.icon = icon;
		this.title = title;
		this.subtitle = subtitle;
	}
}
