package app.core;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/agreements2/internal/delegates/EnticementItemDelegate;",
        "Loneapp/compositeadapter/AdapterDelegateImpl;", "Loneapp/agreements2/internal/delegates/EnticementItem;",
        "Landroid/view/ViewGroup;", "parent",
        "Loneapp/agreements2/internal/delegates/EnticementItemDelegate$ViewHolder;", "onCreateViewHolder",
        "(Landroid/view/ViewGroup;)Loneapp/agreements2/internal/delegates/EnticementItemDelegate$ViewHolder;",
        "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "holder", "", "item", "", "onBindViewHolder",
        "(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;Ljava/lang/Object;)V", "Lkotlin/Function1;",
        "Loneapp/agreements2/model/insights/Insight;", "Lkotlin/ParameterName;", "name", "insight",
        "handleInsightShownTracking", "Lkotlin/jvm/functions/Function1;", "", "getLayout", "()I", "layout",
        "Loneapp/agreements2/imageloader/ImageLoader;", "imageLoader", "Loneapp/agreements2/imageloader/ImageLoader;",
        "getItemViewType", "itemViewType", "<init>",
        "(Loneapp/agreements2/imageloader/ImageLoader;Lkotlin/jvm/functions/Function1;)V", "ViewHolder",
        "agreements2_release"}, d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\b\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001!B6\u0012\b\u0010\u001b\u001a\u0004\u0018\u00010\u001a\u0012#\u0010\u0014\u001a\u001f\u0012\u0013\u0012\u00110\u0010\u00a2\u0006\f\b\u0011\u0012\b\b\u0012\u0012\u0004\b\b(\u0013\u0012\u0006\u0012\u0004\u0018\u00010\f0\u000f\u00a2\u0006\u0004\b\u001f\u0010 J\u0017\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u001f\u0010\r\u001a\u00020\f2\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\u000b\u001a\u00020\nH\u0016\u00a2\u0006\u0004\b\r\u0010\u000eR3\u0010\u0014\u001a\u001f\u0012\u0013\u0012\u00110\u0010\u00a2\u0006\f\b\u0011\u0012\b\b\u0012\u0012\u0004\b\b(\u0013\u0012\u0006\u0012\u0004\u0018\u00010\f0\u000f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u0015R\u0016\u0010\u0019\u001a\u00020\u00168V@\u0016X\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0017\u0010\u0018R\u0018\u0010\u001b\u001a\u0004\u0018\u00010\u001a8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001b\u0010\u001cR\u0016\u0010\u001e\u001a\u00020\u00168V@\u0016X\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u001d\u0010\u0018\u00a8\u0006\"")
public final class EnticementItemDelegate extends AdapterDelegateImpl<EnticementItem> {
    private final ImageLoader imageLoader;
    private final Function1<Insight, Unit> insightShownTracker;

    public EnticementItemDelegate(ImageLoader imageLoader, Function1<? super Insight, Unit> handleInsightShownTracking) {
        super(EnticementItem.class);
        Intrinsics.checkParameterIsNotNull(handleInsightShownTracking, "handleInsightShownTracking");
        this.imageLoader = imageLoader;
        insightShownTracker = (Function1<Insight, Unit>) handleInsightShownTracking;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return new ViewHolder(inflate(parent), this);
    }

    @Override
    public final int getLayout() {
        return oneapp.agreements2.R.layout.agreements2__insight_enticement_item;
    }

    @Override
    public final int getItemViewType() {
        return ItemType.INSIGHT_ENTICEMENT.ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        if (holder instanceof ViewHolder && item instanceof EnticementItem) {
            ((AdapterDelegateImpl.AdapterViewHolder) holder).bind(item);
        }
        View itemView = ((ViewHolder) holder).itemView;
        Insight insight = ((EnticementItem) item).insight;
        insightShownTracker.invoke(insight);

        TextView callToActionButton = (TextView) itemView.findViewById(oneapp.agreements2.R.id.agreements2__insight_call_to_action);
        if (insight.callToAction != null) {
            callToActionButton.setVisibility(View.VISIBLE);
            callToActionButton.setText(insight.callToAction.title);
        } else {
            callToActionButton.setVisibility(View.GONE);
        }

        TextView readMoreButton = (TextView) itemView.findViewById(oneapp.agreements2.R.id.agreements2__insight_read_more);
        if (insight.readMoreLink != null) {
            readMoreButton.setVisibility(View.VISIBLE);
            readMoreButton.setText(insight.readMoreLink.title);
        } else {
            readMoreButton.setVisibility(View.GONE);
        }

        RegulatoryBanner regulatoryBanner = insight.regulatoryBanner;
        Boolean showBanner = regulatoryBanner != null ? regulatoryBanner.showBanner : null;
        ImageView banner = (ImageView) itemView.findViewById(oneapp.agreements2.R.id.agreements2__insight_enticement_banner);
        if (Boolean.TRUE.equals(showBanner)) {
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
        }

        ImageView overflowMenu = (ImageView) itemView.findViewById(oneapp.agreements2.R.id.agreements2__insight_overflow_menu);
        if (InsightMenus.usesPrimaryMenu(insight)) {
            overflowMenu.setImageResource(oneapp.agreements2.R.drawable.agreements2__ic_insight_menu_primary);
            overflowMenu.setContentDescription(itemView.getResources().getString(oneapp.agreements2.R.string.agreements2__insight_menu_primary_description));
        } else {
            overflowMenu.setImageResource(oneapp.agreements2.R.drawable.agreements2__ic_insight_menu_secondary);
            overflowMenu.setContentDescription(itemView.getResources().getString(oneapp.agreements2.R.string.agreements2__insight_menu_secondary_description));
        }

        // Title appearance and colour come from the host theme, when it defines them
        TextView title = (TextView) itemView.findViewById(oneapp.agreements2.R.id.agreements2__insight_title);
        TypedValue value = new TypedValue();
        Context context = itemView.getContext();
        Theme theme = context.getTheme();
        if (theme.resolveAttribute(oneapp.agreements2.R.attr.agreements2__enticementTitleTextAppearance, value, true)) {
            if (Build.VERSION.SDK_INT >= 23) {
                title.setTextAppearance(value.data);
            } else {
                title.setTextAppearance(context, value.data);
            }
        }
        if (theme.resolveAttribute(oneapp.agreements2.R.attr.agreements2__enticementTitleTextColor, value, true)) {
            title.setTextColor(value.data);
        }
        title.setText(insight.title);
        InsightViewUtils.formatText(title);

        TextView body = (TextView) itemView.findViewById(oneapp.agreements2.R.id.agreements2__insight_body);
        body.setText(insight.body);
        InsightViewUtils.formatText(body);

        ImageView icon = (ImageView) itemView.findViewById(oneapp.agreements2.R.id.agreements2__insight_icon);
        icon.setVisibility(View.GONE);

        ImageView enticementImage = (ImageView) itemView.findViewById(oneapp.agreements2.R.id.agreements2__insight_enticement_image);
        enticementImage.setVisibility(View.VISIBLE);
        String imageUrl = null;
        List<InsightImage> images = insight.images;
        if (images != null && !images.isEmpty()) {
            InsightImage image = images.get(0);
            if (image != null) {
                imageUrl = image.href;
            }
        }
        InsightViewUtils.loadImage(enticementImage, imageUrl, imageLoader);
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/agreements2/internal/delegates/EnticementItemDelegate$ViewHolder;",
            "Loneapp/compositeadapter/AdapterDelegateImpl$ViewHolder;",
            "Loneapp/agreements2/internal/delegates/EnticementItem;", "", "setEnticementTitleTextAppearanceAndColor",
            "()V", "Loneapp/agreements2/model/insights/Insight;", "insight",
            "configureMenu", "(Loneapp/agreements2/model/insights/Insight;)V", "configureRegulatoryBanner", "configureReadMoreButton",
            "configureCallToActionButton", "item", "Loneapp/agreements2/imageloader/ImageLoader;", "imageLoader",
            "Lkotlin/Function1;", "Lkotlin/ParameterName;", "name", "handleInsightShownTracking",
            "bind",
            "(Loneapp/agreements2/internal/delegates/EnticementItem;Loneapp/agreements2/imageloader/ImageLoader;Lkotlin/jvm/functions/Function1;)V",
            "Landroid/view/View;", "view", "Loneapp/agreements2/internal/delegates/EnticementItemDelegate;", "delegate",
            "<init>",
            "(Landroid/view/View;Loneapp/agreements2/internal/delegates/EnticementItemDelegate;)V", "agreements2_release"}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0017\u0012\u0006\u0010\u0017\u001a\u00020\u0016\u0012\u0006\u0010\u0019\u001a\u00020\u0018\u00a2\u0006\u0004\b\u001a\u0010\u001bJ\u000f\u0010\u0004\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0017\u0010\b\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\b\u0010\tJ\u0017\u0010\n\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\n\u0010\tJ\u0017\u0010\u000b\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\u000b\u0010\tJ\u0017\u0010\f\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\f\u0010\tJD\u0010\u0014\u001a\u00020\u00032\u0006\u0010\r\u001a\u00020\u00022\b\u0010\u000f\u001a\u0004\u0018\u00010\u000e2#\u0010\u0013\u001a\u001f\u0012\u0013\u0012\u00110\u0006\u00a2\u0006\f\b\u0011\u0012\b\b\u0012\u0012\u0004\b\b(\u0007\u0012\u0006\u0012\u0004\u0018\u00010\u00030\u0010\u00a2\u0006\u0004\b\u0014\u0010\u0015\u00a8\u0006\u001c")
        public static final class ViewHolder extends AdapterDelegateImpl.AdapterViewHolder<EnticementItem> {
        public ViewHolder(View view, EnticementItemDelegate delegate) {
            super(view, delegate);
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(delegate, "delegate");
        }
    }
}
