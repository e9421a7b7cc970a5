/*
 * Sends spoken announcements to accessibility services and supplies reusable StringBuilders for
 * building view content descriptions. The constructor looks up the system AccessibilityManager
 * once. Each announce call then builds a single event for its message, tags it with the app
 * package and a class name, and hands it to that manager.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.accessibility.AccessibilityEventCompat;
import androidx.core.view.accessibility.AccessibilityRecordCompat;

public final class AccessibilityAnnouncer {

    private final AccessibilityManager accessibilityManager;
    private final Context context;

    public AccessibilityAnnouncer(Context context) {
        this.context = context;
        this.accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
    }

    /**
     * Reuses the view's current content description when it is a StringBuilder, emptying it and
     * growing it to at least 256 chars, so repeated description updates avoid a new allocation;
     * otherwise returns a fresh builder with capacity 256.
     */
    public static StringBuilder obtainDescriptionBuilder(View view) {
        CharSequence existing = view.getContentDescription();
        if (existing instanceof StringBuilder) {
            StringBuilder builder = (StringBuilder) existing;
            builder.ensureCapacity(256);
            builder.setLength(0);
            return builder;
        }
        return new StringBuilder(256);
    }

    public final void announce(CharSequence message, View source) {
        AccessibilityManager manager = accessibilityManager;
        // Nothing is built when the service lookup returned null or accessibility is switched off.
        if (manager == null || !manager.isEnabled()) return;

        // 16384 is AccessibilityEvent.TYPE_ANNOUNCEMENT, so services read the text aloud instead
        // of treating it as a view change.
        AccessibilityEvent event = AccessibilityEvent.obtain(16384);
        event.setEventTime(System.currentTimeMillis());
        event.setEnabled(true);
        event.setPackageName(context.getPackageName());
        event.getText().add(message);

        AccessibilityRecordCompat deltaHolder = AccessibilityEventCompat.asRecord(event);
        // With a source view the event carries that view and its class name; without one, the
        // context's class name fills the class field.
        if (source != null) {
            event.setClassName(source.getClass().getName());
            deltaHolder.setSource(source);
        } else {
            event.setClassName(context.getClass().getName());
        }

        accessibilityManager.sendAccessibilityEvent(event);
    }
}
