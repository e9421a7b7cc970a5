package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;

import com.brarerix.mobile.app.activities.SplashActivity;

public enum ShortcutType {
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
      String shortLabel = context.getString(2131889610);
      String longLabel = context.getString(2131889610);
      return this.getShortCut(context, name, shortLabel, longLabel, 2131231440, context.getString(2131889611));
   }

   private final ShortcutInfo buildOrderShortcutInfo(Context context) {
      String name = this.name();
      String shortLabel = context.getString(2131889508);
      String longLabel = context.getString(2131889508);
      return this.getShortCut(context, name, shortLabel, longLabel, 2131231749, context.getString(2131887655));
   }

   private final ShortcutInfo buildPaymentRequestShortcutInfo(Context context) {
      String name = this.name();
      String shortLabel = context.getString(2131891065);
      String longLabel = context.getString(2131891065);
      return this.getShortCut(context, name, shortLabel, longLabel, 2131231449, context.getString(2131891130));
   }

   private final ShortcutInfo buildScannerShortcutInfo(Context context) {
      String name = this.name();
      String disabledMessage = context.getString(2131891657);
      return this.getShortCut(context, name, "Scanner", "Scanner", 2131231458, disabledMessage);
   }

   @TargetApi(25)
   private final ShortcutInfo getShortCut(Context context, String shortcutId, String shortLabel, String longLabel, int iconRes, String disabledMessage) {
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
      default:
         return null;
      }
   }

   public static ShortcutType fromId(int id) {
      for (ShortcutType type : values()) {
         if (type.id == id) {
            return type;
         }
      }

      return NONE;
   }
}
