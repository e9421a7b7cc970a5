package app.core;

import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"", "", "", "addRoundedCornerBottomIfNeeded", "(Ljava/util/List;)V", "agreements2_release"}, d1 = "\0\u0010\n\u0002\u0010!\n\u0002\u0010\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u001a\u0019\u0010\u0003\u001a\u00020\u0002*\b\u0012\u0004\u0012\u00020\u00010\0H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005")
public final class RoundedCornerHelpersKt {
    public static final void addRoundedCornerBottomIfNeeded(List<Object> list) {
        if (!list.isEmpty()) {
            Object lastItem = CollectionsKt.last(list);
            GroupFooter groupFooter = GroupFooter.INSTANCE;
            if (!Intrinsics.areEqual(lastItem, groupFooter)) {
                list.add(groupFooter);
            }
        }
    }
}
