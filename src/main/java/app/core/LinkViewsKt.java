package app.core;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d1 = {"Landroid/view/View;", "", "Loneapp/productshop/feature/productdetails/model/Link;", "links", "", "viewId", "Loneapp/productshop/internal/feature/productdetails/adapter/LinkListener;", "linkListener", "", "addLinkViewsBelow", "(Landroid/view/View;Ljava/util/List;ILoneapp/productshop/internal/feature/productdetails/adapter/LinkListener;)V", "END", "I", "START", "NO_LINKS_LAYOUT", "MIN_CONDITIONS_USP_COLUMNS", "MAX_CONDITIONS_USP_COLUMNS", "MAX_TABLE_COLUMNS", "MAX_USP_COLUMNS", "MIN_USP_COLUMNS", "oneapp.productshop.productshop"}, d2 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\f\u001a1\u0010\t\u001a\u00020\b*\u00020\u00002\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0006H\0\u00a2\u0006\u0004\b\t\u0010\n\"\u0016\u0010\u000b\u001a\u00020\u00048\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u000b\u0010\f\"\u0016\u0010\r\u001a\u00020\u00048\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\r\u0010\f\"\u0016\u0010\u000e\u001a\u00020\u00048\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u000e\u0010\f\"\u0016\u0010\u000f\u001a\u00020\u00048\0@\0X\u0080T\u00a2\u0006\u0006\n\u0004\b\u000f\u0010\f\"\u0016\u0010\u0010\u001a\u00020\u00048\0@\0X\u0080T\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\f\"\u0016\u0010\u0011\u001a\u00020\u00048\0@\0X\u0080T\u00a2\u0006\u0006\n\u0004\b\u0011\u0010\f\"\u0016\u0010\u0012\u001a\u00020\u00048\0@\0X\u0080T\u00a2\u0006\u0006\n\u0004\b\u0012\u0010\f\"\u0016\u0010\u0013\u001a\u00020\u00048\0@\0X\u0080T\u00a2\u0006\u0006\n\u0004\b\u0013\u0010\f\u00a8\u0006\u0014")
public final class LinkViewsKt {

    public static final void addLinkViewsBelow(View addLinkViewsBelow, List<? extends Link> links, int viewId, LinkListener linkListener) {
        Intrinsics.checkParameterIsNotNull(addLinkViewsBelow, "$this$addLinkViewsBelow");
        Intrinsics.checkParameterIsNotNull(links, "links");
        Intrinsics.checkParameterIsNotNull(linkListener, "linkListener");
        LinearLayout linearLayout = (LinearLayout) addLinkViewsBelow.findViewById(viewId);
        for (final Link link : links) {
            boolean isHeader = link instanceof Link.Header;
            // Icon resource per link type, -1 for none
            final int iconRes = isHeader ? oneapp.productshop.R.drawable.productshop__ic_link_header : link instanceof Link.Note ? oneapp.productshop.R.drawable.productshop__ic_link_note : link instanceof Link.Text ? oneapp.productshop.R.drawable.productshop__ic_link_text : -1;
            String label = link instanceof Link.Text ? ((Link.Text) link).text : isHeader ? ((Link.Header) link).label : link instanceof Link.Note ? ((Link.Note) link).label : link instanceof Link.Badge ? ((Link.Badge) link).label : link instanceof Link.CallToAction ? ((Link.CallToAction) link).text : "";
            Context context = addLinkViewsBelow.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            TextViewWithIcon textViewWithIcon = new TextViewWithIcon(context, iconRes, label, isHeader ? 1 : 0);
            textViewWithIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    linkListener.onLinkClick(link);
                }
            });
            linearLayout.addView(textViewWithIcon);
        }
    }
}
