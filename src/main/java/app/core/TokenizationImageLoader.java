package app.core;

import android.widget.ImageView;

/**
 * Image loader of the tokenization screens (oneapp.tokenization.ui.ImageLoader; the tree's ImageLoader
 * is the agreements2 one, which loads URLs): shows raw image bytes, such as a card art, in an ImageView.
 */
public interface TokenizationImageLoader {
    void load(byte[] imageData, ImageView imageView);
}
