/*
 * Base data-binding class for a message details screen. The subclass constructor supplies header
 * and footer layouts, a WebView for the body, an icon, a divider and the sender, date and subject
 * text views, all kept as public final fields. The MessageDetails model sits in a protected field
 * set through setDetailsViewModel.
 */
package app.core;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailsBaseBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final View dividerView;
    public final TextView sentDateText;
    public final WebView webView;
    public final TextView senderText;
    public final TextView subjectText;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    protected MessageDetails detailsViewModel;

    protected DetailsBaseBinding(Object obj, View view, LinearLayout headerLayout, WebView webView, ImageView iconView, View dividerView, TextView senderText, TextView sentDateText, TextView subjectText, LinearLayout footerLayout) {
        // The 0 given to ViewDataBinding means no observable fields are tracked, so a subclass
        // rebinds only when the model itself is replaced.
        super(obj, view, 0);
        this.headerLayout = headerLayout;
        this.webView = webView;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.senderText = senderText;
        this.sentDateText = sentDateText;
        this.subjectText = subjectText;
        this.footerLayout = footerLayout;
    }

    public abstract void setDetailsViewModel(MessageDetails details);
}
