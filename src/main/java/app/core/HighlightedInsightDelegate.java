/*
 * Renders a highlighted insight as one RecyclerView row. The delegate supplies the row type and
 * layout, inflates a ViewHolder, and on bind passes the item, its image loader and its tracking
 * callback to that holder. The holder first reports the insight as shown, then fills in the title,
 * body and first icon. It then picks a dismiss or overflow icon for the menu button and shows or
 * hides the call-to-action and read-more buttons. The loader and callback are held once by the
 * delegate and shared by every holder it binds.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import oneapp.agreements2.R;

public final class HighlightedInsightDelegate extends AdapterDelegateImpl<HighlightedInsight> {
    private final ImageLoader imageLoader;
    /**
     * Called with the insight on each bind of a holder, so a row that is bound again after
     * scrolling reports the insight again.
     */
    private final Function1<? super Insight, Unit> handleInsightShownTracking;

    public HighlightedInsightDelegate(ImageLoader imageLoader, Function1<? super Insight, Unit> handleInsightShownTracking) {
        super(HighlightedInsight.class);

        Intrinsics.checkNotNullParameter(handleInsightShownTracking, "handleInsightShownTracking");
        this.imageLoader = imageLoader;
        this.handleInsightShownTracking = handleInsightShownTracking;
    }

    @Override
    public int getItemViewType() {
        // The row type is the enum constant's ordinal, so reordering the ItemType constants
        // changes this number.
        return ItemType.INSIGHT_HIGHLIGHTED.ordinal();
    }

    @Override
    public int getLayout() {
        return R.layout.agreements2__highlighted_insight;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // The holder receives this delegate and passes it to its superclass constructor.
        return new HighlightedInsightDelegate.ViewHolder(this.inflate(viewGroup), this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        if (holder instanceof HighlightedInsightDelegate.ViewHolder && item instanceof HighlightedInsight) {
            HighlightedInsight highlightedInsight = (HighlightedInsight)item;
            ((AdapterDelegateImpl.AdapterViewHolder)holder).bind(highlightedInsight);
        }

        ((HighlightedInsightDelegate.ViewHolder)holder).bind((HighlightedInsight)item, this.imageLoader, this.handleInsightShownTracking);
    }

    public static final class ViewHolder extends AdapterDelegateImpl.AdapterViewHolder<HighlightedInsight> {
        public ViewHolder(View view, HighlightedInsightDelegate delegate) {
            super(view, delegate);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
        }

        /**
         * The base bind and the tracking callback both run before any view lookup, so the insight
         * is reported before its views are filled.
         */
        public final void bind(HighlightedInsight item, ImageLoader imageLoader, Function1<? super Insight, Unit> handleInsightShownTracking) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(handleInsightShownTracking, "handleInsightShownTracking");
            super.bind(item);
            Insight insight = item.insight;
            handleInsightShownTracking.invoke(insight);
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            TextView titleView = (TextView)view.findViewById(R.id.agreements2__insight_title);
            Intrinsics.checkNotNullExpressionValue(titleView, "itemView.agreements2__insight_title");
            titleView.setText(insight.title);
            TextView bodyView = (TextView)view.findViewById(R.id.agreements2__insight_body);
            Intrinsics.checkNotNullExpressionValue(bodyView, "itemView.agreements2__insight_body");
            bodyView.setText(insight.body);
            ImageView iconView = (ImageView)view.findViewById(R.id.agreements2__insight_icon);
            Intrinsics.checkNotNullExpressionValue(iconView, "itemView.agreements2__insight_icon");
            // The list may be null or empty, and its first entry may itself be null; each of these
            // cases leaves href null.
            List<InsightImage> icons = insight.icons;
            InsightImage firstIcon;
            String href;
            // The first icon's address, or null when there is none
            if (icons != null && !icons.isEmpty() && (firstIcon = icons.get(0)) != null) {
                href = firstIcon.href;
            } else {
                href = null;
            }
            // The loader is called whether or not href is null, passing null for the trailing
            // argument.
            ImageLoader.ImageLoaderDefaults.loadImage$default(imageLoader, iconView, href, null);
            // The icon and its content description are changed together, so a screen reader
            // announces the action that the icon shows. Both branches set both values because a
            // holder's view is reused for other insights.
            if(InsightFiltersKt.showXAsDismissButton(insight)) {
                ((ImageView)view.findViewById(R.id.agreements2__insight_overflow_menu)).setImageResource(R.drawable.agreements2__ic_dismiss);
                View overflowMenu = (ImageView)view.findViewById(R.id.agreements2__insight_overflow_menu);
                Intrinsics.checkNotNullExpressionValue(overflowMenu, "itemView.agreements2__insight_overflow_menu");
                overflowMenu.setContentDescription(view.getResources().getString(R.string.agreements2__dismiss));
            }
            else {
                ((ImageView)view.findViewById(R.id.agreements2__insight_overflow_menu)).setImageResource(R.drawable.agreements2__ic_overflow_menu);
                View overflowMenu = (ImageView)view.findViewById(R.id.agreements2__insight_overflow_menu);
                Intrinsics.checkNotNullExpressionValue(overflowMenu, "itemView.agreements2__insight_overflow_menu");
                overflowMenu.setContentDescription(view.getResources().getString(R.string.agreements2__more_options));
            }

            // Each optional button is set to VISIBLE or GONE explicitly on every bind, because a
            // recycled row may still carry the visibility left by a previous insight. Only the
            // link's title is written here.
            InsightLink callToAction = insight.callToAction;
            if(callToAction != null) {
                ActionButton callToActionButton = (ActionButton)view.findViewById(R.id.agreements2__insight_call_to_action);
                ((View)callToActionButton).setVisibility(View.VISIBLE);
                ((TextView)callToActionButton).setText(callToAction.title);
            }
            else {
                view.findViewById(R.id.agreements2__insight_call_to_action).setVisibility(View.GONE);
            }

            // Uses the same show-or-hide rule as the call-to-action, keyed on readMoreLink
            // instead.
            InsightLink readMoreLink = insight.readMoreLink;
            if(readMoreLink != null) {
                ActionButton readMoreButton = (ActionButton)view.findViewById(R.id.agreements2__insight_read_more);
                ((View)readMoreButton).setVisibility(View.VISIBLE);
                ((TextView)readMoreButton).setText(readMoreLink.title);
            }
            else {
                view.findViewById(R.id.agreements2__insight_read_more).setVisibility(View.GONE);
            }
        }
    }
}
