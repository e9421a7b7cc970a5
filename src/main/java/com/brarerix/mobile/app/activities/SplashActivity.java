package com.brarerix.mobile.app.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Bundle;

import app.core.PushMessage;
import app.core.ShortcutType;
import app.core.ShortcutUpdater;
import app.core.SplashIntentHandler;

/**
 * The launcher screen. It shows nothing: every intent that starts the app (launcher, app
 * shortcut, push message, deep link) goes through SplashIntentHandler, whose matchers pick the
 * screen to open; that screen is started and the splash finishes.
 */
public final class SplashActivity extends Activity {
    /** Read by PaymentMatcher: the id of the app shortcut that was tapped. */
    static final String EXTRA_SHORTCUT = ")";
    /** Read by HasExtraIntentMatcher / ParcelIntentMatcher: the push message that was tapped. */
    static final String EXTRA_PUSH_MESSAGE = "(";

    public static Intent createIntentForAppShortcut(Context context, ShortcutType shortcutType) {
        // A shortcut intent must carry an action.
        return new Intent(context, SplashActivity.class)
                .setAction(Intent.ACTION_MAIN)
                .putExtra(EXTRA_SHORTCUT, shortcutType.getId());
    }

    public static Intent createIntentForPush(Context context, PushMessage pushMessage) {
        return new Intent(context, SplashActivity.class).putExtra(EXTRA_PUSH_MESSAGE, pushMessage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher's long-press shortcuts, one per type, all enabled (no disabling flag set).
        if (Build.VERSION.SDK_INT >= 25) {
            ShortcutUpdater shortcutUpdater = new ShortcutUpdater(getSystemService(ShortcutManager.class));
            for (ShortcutType type : ShortcutType.values()) {
                if (type != ShortcutType.NONE) {
                    shortcutUpdater.updateShortcut(this, type, 0, 1 << type.getId());
                }
            }
        }
        startActivity(SplashIntentHandler.getIntent(this, getIntent()));
        finish();
    }
}
