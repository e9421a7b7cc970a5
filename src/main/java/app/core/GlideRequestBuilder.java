/*
 * A Glide request builder subclass whose option and load methods each call the parent method and
 * cast the result back to this class, so a chain started here keeps this type at run time. The
 * constructor is package-private, and GlideRequests.as creates the instances. transitionOptions,
 * withListener, overrideSize, applyOptions and dontAnimate declare this subclass as their return
 * type, so callers can chain them without casting.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bumptech.glide.Glide;
import android.graphics.Bitmap;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

@SuppressLint("CheckResult")
public final class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Package-private, so code outside app.core gets builders through GlideRequests instead of
   * constructing them.
   */
  GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public final com.bumptech.glide.RequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
    // The cast would throw ClassCastException if the parent returned a builder of another class,
    // and the same holds for every cast below.
    return (GlideRequestBuilder)super.listener(listener);
  }

  @Override
  public final com.bumptech.glide.RequestBuilder<TranscodeType> load(Object model) {
    return (GlideRequestBuilder)super.load(model);
  }

  public final GlideRequestBuilder<TranscodeType> transitionOptions(TransitionOptions<?,? super TranscodeType> transitionOptions) {
    // Same call as transition, but typed as this subclass so the chain needs no cast.
    return (GlideRequestBuilder)super.transition(transitionOptions);
  }

  @Override
  public final com.bumptech.glide.RequestBuilder<TranscodeType> transition(TransitionOptions transitionOptions) {
    return (GlideRequestBuilder)super.transition(transitionOptions);
  }

  @Override
  public final com.bumptech.glide.RequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
    // Unlike listener, which replaces any listeners already set, addListener keeps them and adds
    // this one.
    return (GlideRequestBuilder)super.addListener(listener);
  }

  /**
   * Same call as addListener(listener).
   */
  public final GlideRequestBuilder<TranscodeType> withListener(RequestListener<TranscodeType> listener) {
    return (GlideRequestBuilder)super.addListener(listener);
  }

  @Override
  public final com.bumptech.glide.RequestBuilder<TranscodeType> load(byte[] model) {
    return (GlideRequestBuilder)super.load(model);
  }

  /**
   * Same call as override(int).
   */
  public final GlideRequestBuilder<TranscodeType> overrideSize(int targetSize) {
    // One size for both sides: 300 asks for a 300 by 300 pixel target.
    return (GlideRequestBuilder)super.override(targetSize);
  }

  @Override
  public final com.bumptech.glide.RequestBuilder<TranscodeType> load(String model) {
    return (GlideRequestBuilder)super.load(model);
  }

  @Override
  public final com.bumptech.glide.RequestBuilder<TranscodeType> set(final Option option, final Object value) {
    // Stores value under option, where the decoders and transformations that read that option find
    // it.
    return (GlideRequestBuilder)super.set(option, value);
  }

  @Override
  public final com.bumptech.glide.RequestBuilder<TranscodeType> centerCrop() {
    return (GlideRequestBuilder)super.centerCrop();
  }

  @Override
  public final com.bumptech.glide.RequestBuilder<TranscodeType> sizeMultiplier(final float n) {
    // Glide accepts only 0 to 1 here; 0.5 loads at half the size of the target.
    return (GlideRequestBuilder)super.sizeMultiplier(n);
  }

  @Override
  public final com.bumptech.glide.RequestBuilder<TranscodeType> circleCrop() {
    return (GlideRequestBuilder)super.circleCrop();
  }

  @Override
  public final com.bumptech.glide.RequestBuilder<TranscodeType> fitCenter() {
    return (GlideRequestBuilder)super.fitCenter();
  }

  /**
   * Same call as dontAnimate().
   */
  public final GlideRequestBuilder<TranscodeType> dontAnimate() {
        return (GlideRequestBuilder)super.dontAnimate();
  }

  @Override
  public final com.bumptech.glide.RequestBuilder<TranscodeType> apply(BaseRequestOptions<?> option) {
    return (GlideRequestBuilder)super.apply(option);
  }

  @Override
  public final com.bumptech.glide.RequestBuilder<TranscodeType> downsample(final DownsampleStrategy downsampleStrategy) {
    return (GlideRequestBuilder)super.downsample(downsampleStrategy);
  }

  @Override
  public final com.bumptech.glide.RequestBuilder<TranscodeType> format(final DecodeFormat format) {
    return (GlideRequestBuilder)super.format(format);
  }

  @Override
  public final com.bumptech.glide.RequestBuilder<TranscodeType> signature(final Key option) {
    return (GlideRequestBuilder)super.signature(option);
  }

  @Override
  public final com.bumptech.glide.RequestBuilder<TranscodeType> transform(final Transformation<Bitmap> transformation) {
    return (GlideRequestBuilder)super.transform(transformation);
  }

  @Override
  public final com.bumptech.glide.RequestBuilder<TranscodeType> decode(final Class clazz) {
    // Sets the resource class Glide decodes into, which can differ from TranscodeType.
    return (GlideRequestBuilder)super.decode(clazz);
  }

  @Override
  public final com.bumptech.glide.RequestBuilder<TranscodeType> skipMemoryCache(final boolean b) {
    // true keeps this load out of the memory cache; disk caching is set separately through
    // diskCacheStrategy.
    return (GlideRequestBuilder)super.skipMemoryCache(b);
  }

  @Override
  public final com.bumptech.glide.RequestBuilder<TranscodeType> useAnimationPool(final boolean b) {
    return (GlideRequestBuilder)super.useAnimationPool(b);
  }

  @Override
  public final com.bumptech.glide.RequestBuilder<TranscodeType> diskCacheStrategy(final DiskCacheStrategy thumbnail) {
    return (GlideRequestBuilder)super.diskCacheStrategy(thumbnail);
  }

  @Override
  public final com.bumptech.glide.RequestBuilder<TranscodeType> override(final int n, final int n2) {
    // n is the width and n2 the height, both in pixels.
    return (GlideRequestBuilder)super.override(n, n2);
  }

  @Override
  public final com.bumptech.glide.RequestBuilder<TranscodeType> override(final int n) {
    return (GlideRequestBuilder)super.override(n);
  }

  public final GlideRequestBuilder<TranscodeType> applyOptions(final BaseRequestOptions<?> ss) {
    // Same call as apply, but typed as this subclass.
    return(GlideRequestBuilder)super.apply(ss);
  }

  @Override
  public final com.bumptech.glide.RequestBuilder<TranscodeType> clone() {
    // Lets one configured chain be copied and reused for several loads without the loads sharing
    // later changes.
    return (GlideRequestBuilder)super.clone();
  }
}
