package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/agreements2/internal/delegates/GroupFooterDelegate;",
        "Loneapp/compositeadapter/AdapterDelegateImpl;", "Loneapp/agreements2/internal/delegates/GroupFooter;",
        "Landroid/view/ViewGroup;", "parent", "Loneapp/agreements2/internal/delegates/GroupFooterDelegate$ViewHolder;",
        "onCreateViewHolder",
        "(Landroid/view/ViewGroup;)Loneapp/agreements2/internal/delegates/GroupFooterDelegate$ViewHolder;",
        "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "holder", "", "item", "", "onBindViewHolder",
        "(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;Ljava/lang/Object;)V", "", "getLayout", "()I", "layout",
        "getItemViewType", "itemViewType", "<init>", "()V", "ViewHolder", "agreements2_release"}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\t\b\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u0017B\u0007\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u0017\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u001f\u0010\r\u001a\u00020\f2\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\u000b\u001a\u00020\nH\u0016\u00a2\u0006\u0004\b\r\u0010\u000eR\u0016\u0010\u0012\u001a\u00020\u000f8V@\u0016X\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0010\u0010\u0011R\u0016\u0010\u0014\u001a\u00020\u000f8V@\u0016X\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0013\u0010\u0011\u00a8\u0006\u0018")
public final class GroupFooterDelegate extends AdapterDelegateImpl<GroupFooter> {
    public GroupFooterDelegate() {
        super(GroupFooter.class);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return new ViewHolder(inflate(parent), this);
    }

    @Override
    public final int getLayout() {
        return oneapp.agreements2.R.layout.agreements2__group_footer;
    }

    @Override
    public final int getItemViewType() {
        return ItemType.GROUP_DIVIDER.ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        if (holder instanceof ViewHolder && item instanceof GroupFooter) {
            ((AdapterDelegateImpl.AdapterViewHolder) holder).bind(item);
        }
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/agreements2/internal/delegates/GroupFooterDelegate$ViewHolder;",
            "Loneapp/compositeadapter/AdapterDelegateImpl$ViewHolder;",
            "Loneapp/agreements2/internal/delegates/GroupFooter;", "Landroid/view/View;", "view",
            "Loneapp/agreements2/internal/delegates/GroupFooterDelegate;", "delegate",
            "<init>",
            "(Landroid/view/View;Loneapp/agreements2/internal/delegates/GroupFooterDelegate;)V", "agreements2_release"}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0017\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\u0006\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\t")
        public static final class ViewHolder extends AdapterDelegateImpl.AdapterViewHolder<GroupFooter> {
        public ViewHolder(View view, GroupFooterDelegate delegate) {
            super(view, delegate);
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(delegate, "delegate");
        }
    }
}
