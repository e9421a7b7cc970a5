package app.core;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/tokenization/GlideImageLoader;", "Loneapp/tokenization/ui/ImageLoader;", "", "imageData", "Landroid/widget/ImageView;", "imageView", "", "load", "([BLandroid/widget/ImageView;)V", "<init>", "()V", "Sample-App_productionRelease"}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0012\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\t\u0010\nJ\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\u000b")
public final class GlideImageLoader implements TokenizationImageLoader {
    @Override
    public final void load(byte[] imageData, ImageView imageView) {
        Intrinsics.checkParameterIsNotNull(imageData, "imageData");
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");

        Glide.with(imageView).asDrawable().load(imageData).into(imageView);
    }
}
