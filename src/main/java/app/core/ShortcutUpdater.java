/*
 * Keeps one dynamic app shortcut in line with a set of bit flags, using a ShortcutManager given at
 * construction. updateShortcut disables the shortcut when the flag bits are set. Otherwise it
 * re-enables an existing dynamic shortcut with the same id, or adds a new one.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.Arrays;

public final class ShortcutUpdater {
   public final ShortcutManager shortcutManager;

   @TargetApi(25)
   private final void disableShortcut(Context context, ShortcutType shortcutType) {
      // Disables by enum name, which is the id getShortCut gives the shortcut. The message comes
      // from a freshly built ShortcutInfo.
      this.shortcutManager.disableShortcuts(Arrays.asList(new String[]{shortcutType.name()}), shortcutType.getShortcutInfo(context).getDisabledMessage());
   }

   @TargetApi(25)
   public final void updateShortcut(Context context, ShortcutType shortcutType, int flags, int disableFlag) {
      // The shortcut is disabled when all bits of disableFlag are set in flags
      boolean disabled;
      // With flags 0b0110, a disableFlag of 0b0100 disables, but 0b1100 does not because only one
      // of its bits is set. A disableFlag of 0 always disables.
      if ((flags & disableFlag) == disableFlag) {
         disabled = true;
      } else {
         disabled = false;
      }

      if (disabled) {
         this.disableShortcut(context, shortcutType);
         return;
      }

      ShortcutInfo shortcutInfo = shortcutType.getShortcutInfo(context);
      // Only dynamic shortcuts are searched. A match is re-enabled by name and nothing is added,
      // so the shortcut is not duplicated.
      for (ShortcutInfo dynamicShortcut : this.shortcutManager.getDynamicShortcuts()) {
         if (dynamicShortcut.getId().equals(shortcutInfo.getId())) {
            String name = shortcutType.name();
            this.shortcutManager.enableShortcuts(Arrays.asList(new String[]{name}));
            return;
         }
      }

      // Reached only when no dynamic shortcut has this id.
      ShortcutInfo newShortcutInfo = shortcutType.getShortcutInfo(context);
      this.shortcutManager.addDynamicShortcuts(Arrays.asList(new ShortcutInfo[]{newShortcutInfo}));
   }

   public ShortcutUpdater(ShortcutManager shortcutManager) {
      this.shortcutManager = shortcutManager;
   }
}
