/*
 * A single shared predicate that is true for the footer row types ListLoaderFooter,
 * EmptySpaceFooter and NetworkErrorFooter, and false for any other non-null object.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemMatcher extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final ItemMatcher INSTANCE = new ItemMatcher();

    ItemMatcher() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "");
        // The ternary picks one of two marker characters and compares it back, so the result is
        // just whether obj is a footer.
        return Boolean.valueOf(((obj instanceof ListLoaderFooter) || (obj instanceof EmptySpaceFooter) || (obj instanceof NetworkErrorFooter) ? '\\' : 'X') == '\\');
    }
}
