package app.core;

import java.util.List;

import app.core.beZ;
import app.core.bfH;
import app.core.bhs;

@beZ(c = {1, 4, 0}, d = {"", "", "", "addRoundedCornerBottomIfNeeded", "(Ljava/util/List;)V", "agreements2_release"}, e = "\0\u0010\n\u0002\u0010!\n\u0002\u0010\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u001a\u0019\u0010\u0003\u001a\u00020\u0002*\b\u0012\u0004\u0012\u00020\u00010\0H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005")
public final class RoundedCornerHelpersKt {
    public static final void addRoundedCornerBottomIfNeeded(List<Object> list) {
        if (!list.isEmpty()) {
            Object lastItem = bfH.g(list);
            GroupFooter groupFooter = GroupFooter.INSTANCE;
            if (!bhs.b(lastItem, groupFooter)) {
                list.add(groupFooter);
            }
        }
    }
}
