package app.core;

import androidx.core.text.HtmlCompat;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View helpers shared by the insight cards (agreements2 insight delegates): texts from the backend
 * may carry simple HTML markup, images are loaded by address through the module's ImageLoader.
 */
public final class InsightViewUtils {

    private InsightViewUtils() {
    }

    /** Renders the markup of the text already set on the view; plain text stays as it is. */
    public static void formatText(TextView view) {
        CharSequence text = view.getText();
        if (text == null || text.length() == 0) {
            return;
        }
        String raw = text.toString();
        if (raw.indexOf('<') < 0 && raw.indexOf('&') < 0) {
            return;
        }
        view.setText(HtmlCompat.fromHtml(raw, HtmlCompat.FROM_HTML_MODE_LEGACY));
        if (raw.contains("<a ")) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /** Loads the image at the address into the view with the loader's default behaviours. */
    public static void loadImage(ImageView view, String url, ImageLoader imageLoader) {
        ImageLoader.ImageLoaderDefaults.loadImage$default(imageLoader, view, url, null);
    }
}
