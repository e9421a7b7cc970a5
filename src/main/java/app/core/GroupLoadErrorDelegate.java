package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import oneapp.agreements2.R;

@Metadata(mv = {1, 4, 0}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0007\b\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u0015B\u0007\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u0017\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u001f\u0010\r\u001a\u00020\f2\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\u000b\u001a\u00020\nH\u0016\u00a2\u0006\u0004\b\r\u0010\u000eR\u0016\u0010\u0012\u001a\u00020\u000f8V@\u0016X\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0010\u0010\u0011\u00a8\u0006\u0016", d2 = {"Loneapp/agreements2/internal/delegates/GroupLoadErrorDelegate;", "Loneapp/compositeadapter/AdapterDelegateImpl;", "Loneapp/agreements2/internal/delegates/GroupLoadError;", "Landroid/view/ViewGroup;", "parent", "Loneapp/agreements2/internal/delegates/GroupLoadErrorDelegate$ViewHolder;", "onCreateViewHolder", "(Landroid/view/ViewGroup;)Loneapp/agreements2/internal/delegates/GroupLoadErrorDelegate$ViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "holder", "", "item", "", "onBindViewHolder", "(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;Ljava/lang/Object;)V", "", "getLayout", "()I", "layout", "<init>", "()V", "ViewHolder", "agreements2_release"})
public final class GroupLoadErrorDelegate extends AdapterDelegateImpl<GroupLoadError> {

    @Metadata(mv = {1, 4, 0}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0017\u0012\u0006\u0010\b\u001a\u00020\u0007\u0012\u0006\u0010\n\u001a\u00020\t\u00a2\u0006\u0004\b\u000b\u0010\fJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\r", d2 = {"Loneapp/agreements2/internal/delegates/GroupLoadErrorDelegate$ViewHolder;", "Loneapp/compositeadapter/AdapterDelegateImpl$ViewHolder;", "Loneapp/agreements2/internal/delegates/GroupLoadError;", "item", "", "bind", "(Loneapp/agreements2/internal/delegates/GroupLoadError;)V", "Landroid/view/View;", "view", "Loneapp/agreements2/internal/delegates/GroupLoadErrorDelegate;", "delegate", "<init>", "(Landroid/view/View;Loneapp/agreements2/internal/delegates/GroupLoadErrorDelegate;)V", "agreements2_release"})
    public static final class ViewHolder extends AdapterViewHolder<GroupLoadError> {
        public ViewHolder(View view, GroupLoadErrorDelegate groupLoadErrorDelegate) {
            super(view, groupLoadErrorDelegate);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(groupLoadErrorDelegate, "delegate");
        }

        @Override // app.core.AdapterDelegateImpl.AdapterViewHolder
        public void bind(GroupLoadError groupLoadError) {
            Intrinsics.checkNotNullParameter(groupLoadError, "item");
            super.bind(groupLoadError);
            // Resolves each type's string resource and joins them into one list
            String typesString = CollectionsKt.joinToString(groupLoadError.types, ", ", "", "", -1, "...", new ErrorTypeNameResolver(this));
            View view2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            String string2 = view2.getResources().getString(R.string.group_load_error_body, typesString);
            Intrinsics.checkNotNullExpressionValue(string2, "itemView.resources.getSt…ns_851_body, typesString)");
            View view3 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view3, "itemView");
            TextView textView = (TextView) view3.findViewById(R.id.group_load_error_message);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.group_load_error_message");
            textView.setText(string2);
        }
    }

    public GroupLoadErrorDelegate() {
        super(GroupLoadError.class);
    }

    @Override // app.core.AdapterDelegateImpl
    public int getLayout() {
        return R.layout.group_load_error;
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
        if ((holder instanceof ViewHolder) && (item instanceof GroupLoadError)) {
            ((ViewHolder) holder).bind((GroupLoadError) item);
        }
    }
}
