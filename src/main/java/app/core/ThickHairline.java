package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/basketapproval/basket/internal/fragments/listdelegates/ThickHairline;", "", "<init>",
        "()V", "basket-approval_release"}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\b\u00c0\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004")
public final class ThickHairline {
    public static final ThickHairline INSTANCE = new ThickHairline();

    private ThickHairline() {
    }
}
