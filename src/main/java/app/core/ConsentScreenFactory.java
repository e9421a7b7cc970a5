/*
 * Builds the content for a Cordova host activity by wrapping the toolbar found in that activity's
 * layout in a WebBackArrowPolicy.
 */
package app.core;

import com.brarerix.mobile.R;

import javax.annotation.Nullable;

public final class ConsentScreenFactory extends ActivityComponentImpl {
    private final CordovaHostActivity activity;

    public ConsentScreenFactory(CordovaHostActivity cordovaHostActivity) {
        super(cordovaHostActivity);
        this.activity = cordovaHostActivity;
    }

    @Override
    @Nullable
    public final ScanStateHolder createContent() {
        BadgeToolbar badgeToolbar = (BadgeToolbar) this.activity.findViewById(R.id.toolbarInstance);
        // Returns null, as the annotation allows, when the layout has no toolbarInstance view, for
        // example before setContentView has run.
        if (badgeToolbar == null) {
            return null;
        }
        return new WebBackArrowPolicy(this.activity, badgeToolbar);
    }
}
