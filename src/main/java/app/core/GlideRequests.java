/*
 * A Glide RequestManager subclass that hands out GlideRequestBuilder instances and keeps its
 * default options as AppRequestOptions. load(String) goes through the parent, which builds through
 * as, so the builder it returns is the subclass in this package.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequests extends RequestManager {
  public GlideRequests(Glide glide, Lifecycle x, RequestManagerTreeNode treeNode, Context context) {
    super(glide, x, treeNode, context);
  }

  public final GlideRequestBuilder<Drawable> load(final String string) {
    return (GlideRequestBuilder)super.load(string);
  }

  @Override
  protected final void setRequestOptions(final RequestOptions requestOptions) {
    // Plain RequestOptions are copied onto a new AppRequestOptions, so options stored through this
    // method are always of that class.
    if (requestOptions instanceof AppRequestOptions) {
      super.setRequestOptions(requestOptions);
    } else {
      super.setRequestOptions(new AppRequestOptions().apply(requestOptions));
    }
  }

  @Override
  public final com.bumptech.glide.RequestBuilder as(Class clazz) {
    // Every builder this manager creates, including the ones behind load, is a GlideRequestBuilder
    // sharing this manager's glide and context.
    return new GlideRequestBuilder<>(super.glide, this, clazz, super.context);
  }
}
