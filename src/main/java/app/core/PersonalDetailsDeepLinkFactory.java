package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Deep link factory of the personal details setting (first commit: PersonalDetailsFactory.2.java,
 * whose class name clashes with the Dagger PersonalDetailsFactory): makes the action that opens the
 * hub's personal details page.
 */
final class PersonalDetailsDeepLinkFactory extends Lambda implements Function2 {
    public static final PersonalDetailsDeepLinkFactory INSTANCE = new PersonalDetailsDeepLinkFactory();

    PersonalDetailsDeepLinkFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context context = (Context) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
        return new PersonalDetailsAction(context);
    }
}
