package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import oneapp.agreements2.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/agreements2/internal/delegates/AgreementInsightDelegate;",
        "Loneapp/compositeadapter/AdapterDelegateImpl;", "Loneapp/agreements2/internal/delegates/AgreementInsight;",
        "Landroid/view/ViewGroup;", "parent",
        "Loneapp/agreements2/internal/delegates/AgreementInsightDelegate$ViewHolder;", "onCreateViewHolder",
        "(Landroid/view/ViewGroup;)Loneapp/agreements2/internal/delegates/AgreementInsightDelegate$ViewHolder;",
        "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "holder", "", "item", "", "onBindViewHolder",
        "(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;Ljava/lang/Object;)V", "Lkotlin/Function1;",
        "Loneapp/agreements2/model/insights/Insight;", "Lkotlin/ParameterName;", "name", "insight",
        "handleInsightShownTracking", "Lkotlin/jvm/functions/Function1;", "", "getItemViewType", "()I", "itemViewType",
        "Loneapp/agreements2/imageloader/ImageLoader;", "imageLoader", "Loneapp/agreements2/imageloader/ImageLoader;",
        "getLayout", "layout", "<init>",
        "(Loneapp/agreements2/imageloader/ImageLoader;Lkotlin/jvm/functions/Function1;)V", "ViewHolder",
        "agreements2_release"}, d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\b\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001!B6\u0012\b\u0010\u001b\u001a\u0004\u0018\u00010\u001a\u0012#\u0010\u0014\u001a\u001f\u0012\u0013\u0012\u00110\u0010\u00a2\u0006\f\b\u0011\u0012\b\b\u0012\u0012\u0004\b\b(\u0013\u0012\u0006\u0012\u0004\u0018\u00010\f0\u000f\u00a2\u0006\u0004\b\u001f\u0010 J\u0017\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u001f\u0010\r\u001a\u00020\f2\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\u000b\u001a\u00020\nH\u0016\u00a2\u0006\u0004\b\r\u0010\u000eR3\u0010\u0014\u001a\u001f\u0012\u0013\u0012\u00110\u0010\u00a2\u0006\f\b\u0011\u0012\b\b\u0012\u0012\u0004\b\b(\u0013\u0012\u0006\u0012\u0004\u0018\u00010\f0\u000f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u0015R\u0016\u0010\u0019\u001a\u00020\u00168V@\u0016X\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0017\u0010\u0018R\u0018\u0010\u001b\u001a\u0004\u0018\u00010\u001a8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001b\u0010\u001cR\u0016\u0010\u001e\u001a\u00020\u00168V@\u0016X\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u001d\u0010\u0018\u00a8\u0006\"")
public final class AgreementInsightDelegate extends AdapterDelegateImpl<AgreementInsight> {
    private final Function1<Insight, Unit> onInsightShown;
    private final ImageLoader imageLoader;

    public AgreementInsightDelegate(ImageLoader imageLoader, Function1<? super Insight, Unit> handleInsightShownTracking) {
        super(AgreementInsight.class);
        Intrinsics.checkNotNullParameter(handleInsightShownTracking, "handleInsightShownTracking");
        this.imageLoader = imageLoader;
        this.onInsightShown = (Function1<Insight, Unit>) handleInsightShownTracking;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new AgreementInsightViewHolder(inflate(parent), this);
    }

    @Override
    public final int getLayout() {
        return R.layout.agreements2__agreement_insight;
    }

    @Override
    public final int getItemViewType() {
        return ItemType.INSIGHT_AGREEMENT.ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        if ((holder instanceof AgreementInsightViewHolder) && (item instanceof AgreementInsight)) {
            ((AdapterDelegateImpl.AdapterViewHolder) holder).bind(item);
        }
        ((AgreementInsightViewHolder) holder).bind((AgreementInsight) item, this.imageLoader, this.onInsightShown);
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/agreements2/internal/delegates/AgreementInsightDelegate$ViewHolder;",
            "Loneapp/compositeadapter/AdapterDelegateImpl$ViewHolder;",
            "Loneapp/agreements2/internal/delegates/AgreementInsight;", "item",
            "Loneapp/agreements2/imageloader/ImageLoader;", "imageLoader", "Lkotlin/Function1;",
            "Loneapp/agreements2/model/insights/Insight;", "Lkotlin/ParameterName;", "name", "insight", "",
            "handleInsightShownTracking", "bind",
            "(Loneapp/agreements2/internal/delegates/AgreementInsight;Loneapp/agreements2/imageloader/ImageLoader;Lkotlin/jvm/functions/Function1;)V",
            "Landroid/view/View;", "view", "Loneapp/agreements2/internal/delegates/AgreementInsightDelegate;",
            "delegate", "<init>",
            "(Landroid/view/View;Loneapp/agreements2/internal/delegates/AgreementInsightDelegate;)V",
            "agreements2_release"}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0017\u0012\u0006\u0010\u0010\u001a\u00020\u000f\u0012\u0006\u0010\u0012\u001a\u00020\u0011\u00a2\u0006\u0004\b\u0013\u0010\u0014JD\u0010\r\u001a\u00020\u000b2\u0006\u0010\u0003\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u00042#\u0010\f\u001a\u001f\u0012\u0013\u0012\u00110\u0007\u00a2\u0006\f\b\b\u0012\b\b\t\u0012\u0004\b\b(\n\u0012\u0006\u0012\u0004\u0018\u00010\u000b0\u0006\u00a2\u0006\u0004\b\r\u0010\u000e\u00a8\u0006\u0015")
    public static final class AgreementInsightViewHolder extends AdapterDelegateImpl.AdapterViewHolder<AgreementInsight> {
        public AgreementInsightViewHolder(View view, AgreementInsightDelegate delegate) {
            super(view, delegate);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
        }

        public final void bind(AgreementInsight item, ImageLoader imageLoader, Function1<? super Insight, Unit> handleInsightShownTracking) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(handleInsightShownTracking, "handleInsightShownTracking");
            super.bind(item);
            Insight insight = item.insight;
            handleInsightShownTracking.invoke(insight);
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            TextView textView = (TextView) itemView.findViewById(R.id.agreements2__insight_title);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.agreements2__insight_title");
            textView.setText(insight.title);
            itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            textView = (TextView) itemView.findViewById(R.id.agreements2__insight_body);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.agreements2__insight_body");
            textView.setText(insight.body);
            itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            ImageView imageView = (ImageView) itemView.findViewById(R.id.agreements2__insight_icon);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.agreements2__insight_icon");
            List<InsightImage> icons = insight.icons;
            InsightImage firstIcon;
            String href;
            if (icons != null && !icons.isEmpty() && (firstIcon = icons.get(0)) != null) {
                href = firstIcon.href;
            } else {
                href = null;
            }
            ImageLoader.ImageLoaderDefaults.loadImage$default(imageLoader, imageView, href, null);
            if (InsightFiltersKt.showXAsDismissButton(insight)) {
                itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                ((ImageView) itemView.findViewById(R.id.agreements2__insight_overflow_menu)).setImageResource(R.drawable.agreements2__ic_dismiss);
                itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                ImageView imageView2 = (ImageView) itemView.findViewById(R.id.agreements2__insight_overflow_menu);
                Intrinsics.checkNotNullExpressionValue(imageView2, "itemView.agreements2__insight_overflow_menu");
                View view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                imageView2.setContentDescription(view.getResources().getString(R.string.agreements2__insight_dismiss));
            } else {
                itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                ((ImageView) itemView.findViewById(R.id.agreements2__insight_overflow_menu)).setImageResource(R.drawable.agreements2__ic_overflow_menu);
                itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                ImageView imageView2 = (ImageView) itemView.findViewById(R.id.agreements2__insight_overflow_menu);
                Intrinsics.checkNotNullExpressionValue(imageView2, "itemView.agreements2__insight_overflow_menu");
                View view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                imageView2.setContentDescription(view.getResources().getString(R.string.agreements2__insight_more_options));
            }
            InsightLink callToAction = insight.callToAction;
            if (callToAction != null) {
                itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                ActionButton actionButton2 = (ActionButton) itemView.findViewById(R.id.agreements2__insight_call_to_action);
                ((View) actionButton2).setVisibility(View.VISIBLE);
                ((TextView) actionButton2).setText(callToAction.title);
            } else {
                this.itemView.findViewById(R.id.agreements2__insight_call_to_action).setVisibility(View.GONE);
            }
            callToAction = insight.readMoreLink;
            if (callToAction != null) {
                itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                ActionButton actionButton3 = (ActionButton) itemView.findViewById(R.id.agreements2__insight_read_more);
                ((View) actionButton3).setVisibility(View.VISIBLE);
                ((TextView) actionButton3).setText(callToAction.title);
            } else {
                this.itemView.findViewById(R.id.agreements2__insight_read_more).setVisibility(View.GONE);
            }
        }
    }
}
