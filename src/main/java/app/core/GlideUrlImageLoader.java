package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The agreements overview's ImageLoader (oneapp.agreements2.imageloader.ImageLoader): loads the image at
 * the address into the view with Glide and calls the success or error behaviour's callback, if it has one.
 */
public final class GlideUrlImageLoader implements ImageLoader {
    @Override
    public void loadImage(ImageView imageView, String str, final SuccessBehaviour onSuccess, final ErrorBehaviour onError) {
        Glide.with(imageView).load(str).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (onError instanceof ErrorBehaviour.Callback) {
                    ((ErrorBehaviour.Callback) onError).onError.invoke();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                    com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                if (onSuccess instanceof SuccessBehaviour.Callback) {
                    ((SuccessBehaviour.Callback) onSuccess).onSuccess.invoke();
                }
                return false;
            }
        }).into(imageView);
    }
}
