package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.core.bgY;
import kotlin.jvm.internal.Lambda;

final class ListPlusFunction extends Lambda implements bgY {
    public static final ListPlusFunction INSTANCE = new ListPlusFunction();

    ListPlusFunction() {
        super(2);
    }

    public static List<Object> plus(Object receiver, Object other) {
        return CollectionsKt.plus((java.util.Collection) receiver, (Iterable) other);
    }

    @Override
    public final Object b(Object receiver, Object other) {
        return CollectionsKt.plus((java.util.Collection) receiver, (Iterable) other);
    }

}
