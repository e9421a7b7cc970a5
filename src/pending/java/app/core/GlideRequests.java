package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

public final class GlideRequests extends os {
  public GlideRequests(Glide glide, rX x, sf treeNode, Context context) {
    super(glide, x, treeNode, context);
  }

  public final GlideRequestBuilder<Drawable> load(final String string) {
    return (GlideRequestBuilder)super.b(string);
  }

  @Override
  public final void c(final sx requestOptions) {
    // Options of another type are applied onto a new AppRequestOptions, so the stored options are
    // always AppRequestOptions.
    if (requestOptions instanceof AppRequestOptions) {
      super.c(requestOptions);
    } else {
      super.c(new AppRequestOptions().apply(requestOptions));
    }
  }

  /**
   * Every builder this manager creates is a GlideRequestBuilder.
   */
  @Override
  public final or c(Class clazz) {
    return new GlideRequestBuilder<>(super.b, this, clazz, super.d);
  }
}
