package app.core;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/settingshub/SettingGroup;", "", "filter", "(Lcom/brarerix/mobile/settingshub/SettingGroup;Ljava/lang/String;)Lcom/brarerix/mobile/settingshub/SettingGroup;", "", "matchesFilter", "(Lcom/brarerix/mobile/settingshub/SettingGroup;Ljava/lang/String;)Z", "", "Lcom/brarerix/mobile/settingshub/SettingItem;", "filterItems", "(Lcom/brarerix/mobile/settingshub/SettingGroup;Ljava/lang/String;)Ljava/util/List;", "ING-Mobile_productionRelease"}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\u001a\u001b\u0010\u0002\u001a\u0004\u0018\u00010\0*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u0001\u00a2\u0006\u0004\b\u0002\u0010\u0003\u001a\u001b\u0010\u0005\u001a\u00020\u0004*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u0001H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006\u001a!\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\u0007*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u0001H\u0002\u00a2\u0006\u0004\b\t\u0010\n\u00a8\u0006\u000b")
public final class SettingGroupFilterKt
{
    public static final SettingGroup filterGroup(final SettingGroup settingGroup, final String filter) {
        Intrinsics.checkParameterIsNotNull(settingGroup, "$this$filter");
        Intrinsics.checkParameterIsNotNull(filter, "filter");
        if (StringsKt.contains(settingGroup.name, filter, true)) {
            return settingGroup;
        }
        final Iterable iterable = settingGroup.items;
        final ArrayList list = new ArrayList();
        for (final Object next : iterable) {
            if (SettingItemFilterKt.itemMatchesFilter((SettingItem)next, filter)) {
                list.add(next);
            }
        }
        if (!list.isEmpty()) {
            return SettingGroup.copyWithItems(settingGroup, list);
        }
        return null;
    }
}
