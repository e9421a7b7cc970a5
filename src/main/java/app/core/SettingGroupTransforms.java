/*
 * Builds a copy of a setting group in which items with one id are passed through a function. The
 * original order is kept and the group is rebuilt from the new list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class SettingGroupTransforms {
   // Replaces the item with the given id by its transformed value; items transformed to null are dropped.
   static final SettingGroup updateItem(SettingGroup group, int givenId, Function1<? super SettingItem, SettingItem> transformation) {
      // A fresh list is filled, and the list returned by getItems is not changed by this method.
      Iterable<SettingItem> items = group.getItems();
      ArrayList<SettingItem> updated = new ArrayList<>();
      Iterator<SettingItem> iterator = items.iterator();

      while(iterator.hasNext()) {
         SettingItem item = iterator.next();
         boolean matches;
         if (item.getId() == givenId) {
            matches = true;
         } else {
            matches = false;
         }

         SettingItem result = item;
         if (matches) {
            // Every item with the matching id is transformed, so duplicate ids are each
            // transformed. Other items pass through as they are.
            result = transformation.invoke(item);
         }

         if (result != null) {
            updated.add(result);
         }
      }

      // The surviving items replace the group's items through copyWithItems.
      return SettingGroup.copyWithItems(group, updated);
   }
}
