/*
 * Holds a frame container, progress bar, content layout and FooterBinding2 binding as public final
 * fields, so callers reach these views directly.
 */
package app.core;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public final class ServiceHubViews {
    public final FooterBinding2 binding;
    public final LinearLayout contentLayout;
    public final FrameLayout container;
    public final ProgressBar progressBar;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public ServiceHubViews(FrameLayout container, ProgressBar progressBar, LinearLayout contentLayout, FooterBinding2 binding) {
        this.container = container;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.binding = binding;
    }
}
