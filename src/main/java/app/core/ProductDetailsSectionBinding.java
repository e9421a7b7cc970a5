/*
 * Abstract data-binding holder for a product section layout. The constructor keeps references to
 * the interest block, its subtitle and list, and the conditions list and subtitle. It passes a
 * local field count of zero to ViewDataBinding, so no observable fields are tracked.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailsSectionBinding extends ViewDataBinding {

	/**
	 * Section model for the layout; it is protected so only subclasses assign it.
	 */
	protected ProductDetailsSectionItem.ToggleItem sectionInformation;

	public final LinearLayout interestBlock;
	public final TextView interestBlockSubtitle;
	public final RecyclerView conditionsContainer;
	public final TextView conditionsBlockSubtitle;
	public final LinearLayout interestsContainer;

	protected ProductDetailsSectionBinding(Object _bindingComponent, View _root, LinearLayout interestBlock, TextView interestBlockSubtitle, RecyclerView conditionsContainer, TextView conditionsBlockSubtitle, LinearLayout interestsContainer) {
		super(_bindingComponent, _root, 0);
		this.interestBlock = interestBlock;
		this.interestBlockSubtitle = interestBlockSubtitle;
		this.conditionsContainer = conditionsContainer;
		this.conditionsBlockSubtitle = conditionsBlockSubtitle;
		this.interestsContainer = interestsContainer;
	}
}
