package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/settingshub/SettingItem;", "", "filter", "", "matchesFilter", "(Lcom/brarerix/mobile/settingshub/SettingItem;Ljava/lang/String;)Z", "ING-Mobile_productionRelease"}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\u001a\u0019\u0010\u0004\u001a\u00020\u0003*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u0001\u00a2\u0006\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0006")
public final class SettingItemFilterKt
{
    public static final boolean itemMatchesFilter(final SettingItem settingItem, final String filter) {
        Intrinsics.checkParameterIsNotNull(settingItem, "$this$matchesFilter");
        Intrinsics.checkParameterIsNotNull(filter, "filter");
        final List keywords = settingItem.keywords;
        boolean matches;
        if (keywords instanceof Collection && keywords.isEmpty()) {
            matches = false;
        }
        else {
            final Iterator iterator = keywords.iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!StringsKt.contains((String)iterator.next(), filter, true));
            matches = true;
        }
        return matches;
    }
}
