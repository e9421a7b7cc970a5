/*
 * Builds two lookup arrays once, when the class loads, indexed by enum ordinal. Each listed popup
 * type or menu action gets a case number starting at 1. Constants not listed keep 0, so a switch
 * over them falls to its default branch.
 */
package app.core;

import kotlin.Metadata;

// Ordinal-to-case tables for switches over the home popup and menu enums
@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class EnumSwitchMaps {
  public static final int[] $SwitchMap$app$core$HomeScreen$PopupType;
  public static final int[] $SwitchMap$app$core$HomeScreen$MenuAction;

  static {
    // Sizing by values().length makes every ordinal a valid index, even for constants that get no
    // case.
    int[] popupTypes = new int[HomeScreen.PopupType.values().length];
    $SwitchMap$app$core$HomeScreen$PopupType = popupTypes;
    popupTypes[HomeScreen.PopupType.TERMS_AND_CONDITIONS_CHANGED.ordinal()] = 1;
    popupTypes[HomeScreen.PopupType.PUSH_NOTIFICATIONS_PROMOTION.ordinal()] = 2;
    popupTypes[HomeScreen.PopupType.UNBLOCK_BIOMETRICS.ordinal()] = 3;
    int[] menuActions = new int[HomeScreen.MenuAction.values().length];
    $SwitchMap$app$core$HomeScreen$MenuAction = menuActions;
    menuActions[HomeScreen.MenuAction.PROFILE.ordinal()] = 1;
    menuActions[HomeScreen.MenuAction.SELECT_CHANNEL_AGREEMENT.ordinal()] = 2;
    menuActions[HomeScreen.MenuAction.NOTIFICATION_SETTINGS.ordinal()] = 3;
    menuActions[HomeScreen.MenuAction.TERMS_AND_CONDITIONS.ordinal()] = 4;
  }
}
