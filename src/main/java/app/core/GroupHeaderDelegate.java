package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import oneapp.agreements2.R;

@Metadata(mv = {1, 4, 0}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\t\b\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u0017B\u0007\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u0017\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u001f\u0010\r\u001a\u00020\f2\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\u000b\u001a\u00020\nH\u0016\u00a2\u0006\u0004\b\r\u0010\u000eR\u0016\u0010\u0012\u001a\u00020\u000f8V@\u0016X\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0010\u0010\u0011R\u0016\u0010\u0014\u001a\u00020\u000f8V@\u0016X\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0013\u0010\u0011\u00a8\u0006\u0018", d2 = {"Loneapp/agreements2/internal/delegates/GroupHeaderDelegate;", "Loneapp/compositeadapter/AdapterDelegateImpl;", "Loneapp/agreements2/internal/delegates/GroupHeader;", "Landroid/view/ViewGroup;", "parent", "Loneapp/agreements2/internal/delegates/GroupHeaderDelegate$ViewHolder;", "onCreateViewHolder", "(Landroid/view/ViewGroup;)Loneapp/agreements2/internal/delegates/GroupHeaderDelegate$ViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "holder", "", "item", "", "onBindViewHolder", "(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;Ljava/lang/Object;)V", "", "getItemViewType", "()I", "itemViewType", "getLayout", "layout", "<init>", "()V", "ViewHolder", "agreements2_release"})
public final class GroupHeaderDelegate extends AdapterDelegateImpl<GroupHeader> {

    @Metadata(mv = {1, 4, 0}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0017\u0012\u0006\u0010\b\u001a\u00020\u0007\u0012\u0006\u0010\n\u001a\u00020\t\u00a2\u0006\u0004\b\u000b\u0010\fJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\r", d2 = {"Loneapp/agreements2/internal/delegates/GroupHeaderDelegate$ViewHolder;", "Loneapp/compositeadapter/AdapterDelegateImpl$ViewHolder;", "Loneapp/agreements2/internal/delegates/GroupHeader;", "item", "", "bind", "(Loneapp/agreements2/internal/delegates/GroupHeader;)V", "Landroid/view/View;", "view", "Loneapp/agreements2/internal/delegates/GroupHeaderDelegate;", "delegate", "<init>", "(Landroid/view/View;Loneapp/agreements2/internal/delegates/GroupHeaderDelegate;)V", "agreements2_release"})
    public static final class ViewHolder extends AdapterViewHolder<GroupHeader> {
        public ViewHolder(View view, GroupHeaderDelegate groupHeaderDelegate) {
            super(view, groupHeaderDelegate);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(groupHeaderDelegate, "delegate");
        }

        @Override // app.core.AdapterDelegateImpl.AdapterViewHolder
        public void bind(GroupHeader item) {
            Intrinsics.checkNotNullParameter(item, "item");
            super.bind(item);
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            TextView textView = (TextView) view.findViewById(R.id.card_header_title);
            textView.setText(item.title);
            if (item.currency != null) {
                View view2 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                TextView textView2 = (TextView) view2.findViewById(R.id.card_header_currency);
                Intrinsics.checkNotNullExpressionValue(textView2, "itemView.card_header_currency");
                textView2.setText(item.currency.getCurrencyCode());
                View view3 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view3, "itemView");
                TextView textView3 = (TextView) view3.findViewById(R.id.card_header_currency);
                Intrinsics.checkNotNullExpressionValue(textView3, "itemView.card_header_currency");
                textView3.setVisibility(View.VISIBLE);
                return;
            }
            View view4 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view4, "itemView");
            TextView textView4 = (TextView) view4.findViewById(R.id.card_header_currency);
            Intrinsics.checkNotNullExpressionValue(textView4, "itemView.card_header_currency");
            textView4.setVisibility(View.GONE);
        }
    }

    public GroupHeaderDelegate() {
        super(GroupHeader.class);
    }

    @Override // app.core.AdapterDelegateImpl
    public int getLayout() {
        return R.layout.group_header;
    }

    @Override // app.core.AdapterDelegateImpl
    public int getItemViewType() {
        return ItemType.HEADER.ordinal();
    }

    @Override // app.core.AdapterDelegateImpl
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ViewHolder(inflate(viewGroup), this);
    }

    @Override // app.core.AdapterDelegateImpl
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        if ((holder instanceof ViewHolder) && (item instanceof GroupHeader)) {
            ((ViewHolder) holder).bind((GroupHeader) item);
        }
    }
}
