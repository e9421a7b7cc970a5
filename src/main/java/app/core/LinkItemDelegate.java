/*
 * Renders a labelled link row with an optional count badge in a RecyclerView. The delegate
 * inflates its layout into a ViewHolder and binds an item only when both the holder and the item
 * have the matching types. Binding sets the label, then either hides the badge or shows the count,
 * capped at the item's maximum. It also builds a spoken description of the label, the count and
 * the unit for accessibility.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import oneapp.agreements2.R;

public final class LinkItemDelegate extends AdapterDelegateImpl<LinkItem> {
    public LinkItemDelegate() {
        super(LinkItem.class);
    }

    @Override
    public int getLayout() {
        return R.layout.agreements2__link_item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        return new LinkItemDelegate.ViewHolder(this.inflate(viewGroup), this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        // A holder or item of another type is skipped without a cast, and nothing is bound.
        if (holder instanceof LinkItemDelegate.ViewHolder && item instanceof LinkItem) {
            LinkItem linkItem = (LinkItem)item;
            ((LinkItemDelegate.ViewHolder)holder).bind(linkItem);
        }
    }

    public static final class ViewHolder extends AdapterDelegateImpl.AdapterViewHolder<LinkItem> {
        public ViewHolder(View view, LinkItemDelegate delegate) {
            super(view, delegate);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
        }

        @Override
        public void bind(LinkItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            super.bind(item);
            // The label is a string resource id: it goes to setText here and to getString below.
            View view = this.itemView;
            ((TextView)view.findViewById(R.id.agreements2__label)).setText(item.label);
            // A missing, zero or negative count hides the badge container (8 is View.GONE). It
            // also clears the label's content description and returns.
            if (item.itemCount == null || item.itemCount.intValue() <= 0) {
                ((FrameLayout)view.findViewById(R.id.agreements2__item_count_container)).setVisibility(View.GONE);
                ((TextView)view.findViewById(R.id.agreements2__label)).setContentDescription(null);
                return;
            }

            // Both the count and its container are made visible, because the early-return path may
            // have hidden the container while this view showed another item.
            TextView countView = (TextView)view.findViewById(R.id.agreements2__item_count);
            ((View)countView).setVisibility(View.VISIBLE);
            ((FrameLayout)view.findViewById(R.id.agreements2__item_count_container)).setVisibility(View.VISIBLE);
            String countDescription;
            // Counts above the maximum are shown capped, as "max+"
            if(item.itemCount.intValue() > item.maxItemCount) {
                countView.setText(item.maxItemCount + "+");
                countDescription = ((View)countView).getResources().getString(R.string.agreements2__more_than) + ' ' + item.maxItemCount;
            }
            else {
                countView.setText(String.valueOf(item.itemCount.intValue()));
                countDescription = String.valueOf(item.itemCount.intValue());
            }

            View labelView = (TextView)view.findViewById(R.id.agreements2__label);
            Intrinsics.checkNotNullExpressionValue(labelView, "itemView.agreements2__label");
            // The description joins the label text, the count description and the items text with
            // single spaces. For example, a count of 5 gives the label, then "5", then the items
            // text.
            labelView.setContentDescription(((View)countView).getResources().getString(item.label) + ' ' + countDescription + ' ' + ((View)countView).getResources().getString(R.string.agreements2__items));
        }
    }
}
