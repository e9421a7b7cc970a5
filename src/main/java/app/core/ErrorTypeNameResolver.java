package app.core;

import android.view.View;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d1 = "\0\u000e\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004", d2 = {"", "it", "", "invoke", "(I)Ljava/lang/String;", "<anonymous>"})
final class ErrorTypeNameResolver extends Lambda<String> implements Function1<Integer, String> {
    final GroupLoadErrorDelegate.ViewHolder viewHolder;

    ErrorTypeNameResolver(GroupLoadErrorDelegate.ViewHolder viewHolder) {
        super(1);
        this.viewHolder = viewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final String invoke(Integer num) {
        int intValue = num.intValue();
        View view = this.viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        String string = view.getResources().getString(intValue);
        Intrinsics.checkNotNullExpressionValue(string, "itemView.resources.getString(it)");
        return string;
    }
}
