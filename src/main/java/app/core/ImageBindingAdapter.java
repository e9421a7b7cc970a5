package app.core;

import android.widget.ImageView;

/** Data binding adapter: shows an image given by drawable resource id; 0 (no resource) clears it. */
public final class ImageBindingAdapter {
    private ImageBindingAdapter() {
    }

    public static void setImageRes(ImageView view, int imageRes) {
        if (imageRes == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(imageRes);
        }
    }
}
