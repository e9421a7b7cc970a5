/*
 * Lists the app-shortcut kinds with numeric ids and builds a ShortcutInfo for each kind.
 * getShortcutInfo dispatches on the constant to a per-kind builder that loads the labels, icon and
 * disabled message. getShortCut then assembles these with a SplashActivity intent, using the enum
 * name as the shortcut id. fromId maps a numeric id back to a constant.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.SplashActivity;

public enum ShortcutType {
   /**
    * NONE has id -1 and no shortcut. It is the fallback of fromId, and getShortcutInfo returns
    * null for it.
    */
   NONE(-1),
   PAYMENT_REQUEST(1),
   ORDER(2),
   SCANNER(3),
   MOBILE_PAYMENT(4);

   private final int id;

   ShortcutType(int id) {
      this.id = id;
   }

   private final ShortcutInfo buildMobilePaymentShortcutInfo(Context context) {
      String name = this.name();
      String shortLabel = context.getString(R.string.shortcut_mobile_payment_label);
      // The short and long labels come from the same string resource.
      String longLabel = context.getString(R.string.shortcut_mobile_payment_label);
      return this.getShortCut(context, name, shortLabel, longLabel, R.drawable.ic_shortcut_mobile_payment, context.getString(R.string.shortcut_mobile_payment_disabled));
   }

   private final ShortcutInfo buildOrderShortcutInfo(Context context) {
      String name = this.name();
      String shortLabel = context.getString(R.string.shortcut_order_label);
      String longLabel = context.getString(R.string.shortcut_order_label);
      return this.getShortCut(context, name, shortLabel, longLabel, R.drawable.ic_shortcut_order, context.getString(R.string.shortcut_order_disabled));
   }

   private final ShortcutInfo buildPaymentRequestShortcutInfo(Context context) {
      String name = this.name();
      String shortLabel = context.getString(R.string.shortcut_payment_request_label);
      String longLabel = context.getString(R.string.shortcut_payment_request_label);
      return this.getShortCut(context, name, shortLabel, longLabel, R.drawable.ic_shortcut_payment_request, context.getString(R.string.shortcut_payment_request_disabled));
   }

   private final ShortcutInfo buildScannerShortcutInfo(Context context) {
      String name = this.name();
      String disabledMessage = context.getString(R.string.shortcut_scanner_disabled);
      // Unlike the other kinds, the scanner labels are fixed text rather than string resources.
      return this.getShortCut(context, name, "Scanner", "Scanner", R.drawable.ic_shortcut_scanner, disabledMessage);
   }

   /**
    * ShortcutInfo.Builder exists only from API 25. The annotation only silences lint, so callers
    * must check the platform version themselves.
    */
   @TargetApi(25)
   private final ShortcutInfo getShortCut(Context context, String shortcutId, String shortLabel, String longLabel, int iconRes, String disabledMessage) {
      // The intent carries this constant so that launching the shortcut opens SplashActivity for
      // this kind.
      Intent intent = SplashActivity.createIntentForAppShortcut(context, this);
      return new ShortcutInfo.Builder(context, shortcutId).setShortLabel(shortLabel).setLongLabel(longLabel).setIcon(Icon.createWithResource(context, iconRes)).setIntent(intent).setDisabledMessage(disabledMessage).build();
   }

   public final int getId() {
      return this.id;
   }

   public final ShortcutInfo getShortcutInfo(Context context) {
      switch(this) {
      case ORDER:
         return this.buildOrderShortcutInfo(context);
      case MOBILE_PAYMENT:
         return this.buildMobilePaymentShortcutInfo(context);
      case PAYMENT_REQUEST:
         return this.buildPaymentRequestShortcutInfo(context);
      case SCANNER:
         return this.buildScannerShortcutInfo(context);
      // Only NONE reaches here. Callers that read fields from the result must not pass NONE.
      default:
         return null;
      }
   }

   public static ShortcutType fromId(int id) {
      // Scans every constant in declaration order. For example, 3 gives SCANNER, while 0 or 7
      // falls through to NONE.
      for (ShortcutType type : values()) {
         if (type.id == id) {
            return type;
         }
      }

      return NONE;
   }
}
