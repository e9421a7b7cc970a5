package app.core;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Accessibility settings for screen titles.
 */
public final class TitleStyles {

    private TitleStyles() {
    }

    /**
     * Announces the view it is set on (the toolbar title) as a heading.
     */
    public static final class ClickListener extends AccessibilityDelegateCompat {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.setHeading(true);
        }
    }
}
