package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bumptech.glide.Glide;

@SuppressLint("CheckResult")
public final class GlideRequestBuilder<TranscodeType> extends or<TranscodeType> implements Cloneable {
  GlideRequestBuilder(Glide glide, os requestManager, Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public final or a(su<TranscodeType> listener) {
    return (GlideRequestBuilder)super.a(listener);
  }

  @Override
  public final or b(Object model) {
    return (GlideRequestBuilder)super.b(model);
  }

  public final GlideRequestBuilder<TranscodeType> transitionOptions(ov<?,? super TranscodeType> transitionOptions) {
    return (GlideRequestBuilder)super.c(transitionOptions);
  }

  @Override
  public final or c(ov transitionOptions) {
    return (GlideRequestBuilder)super.c(transitionOptions);
  }

  @Override
  public final or c(su<TranscodeType> listener) {
    return (GlideRequestBuilder)super.c(listener);
  }

  /**
   * Same call as c(listener).
   */
  public final GlideRequestBuilder<TranscodeType> withListener(su<TranscodeType> listener) {
    return (GlideRequestBuilder)super.c(listener);
  }

  @Override
  public final or e() {
    return (GlideRequestBuilder)super.e();
  }

  @Override
  public final or b(byte[] model) {
    return (GlideRequestBuilder)super.b(model);
  }

  /**
   * Same call as d(int).
   */
  public final GlideRequestBuilder<TranscodeType> overrideSize(int targetSize) {
    return (GlideRequestBuilder)super.d(targetSize);
  }

  @Override
  public final or a(String model) {
    return (GlideRequestBuilder)super.a(model);
  }

  @Override
  public final ss e(final oM option, final Object value) {
    return (GlideRequestBuilder)super.e(option, value);
  }

  @Override
  public final ss m() {
    return (GlideRequestBuilder)super.m();
  }

  @Override
  public final ss a(final float n) {
    return (GlideRequestBuilder)super.a(n);
  }

  @Override
  public final ss t() {
    return (GlideRequestBuilder)super.t();
  }

  @Override
  public final ss q() {
    return (GlideRequestBuilder)super.q();
  }

  /**
   * Same call as d().
   */
  public final GlideRequestBuilder<TranscodeType> dontAnimate() {
        return (GlideRequestBuilder)super.d();
  }

  @Override
  public final ss d(ss option) {
    // Forwards to super.c, not super.d.
    return (GlideRequestBuilder)super.c(option);
  }

  @Override
  public final or c(ss option) {
    return (GlideRequestBuilder)super.c(option);
  }

  @Override
  public final ss e(final oS downsampleStrategy) {
    return (GlideRequestBuilder)super.e(downsampleStrategy);
  }

  @Override
  public final ss e(final oq format) {
    return (GlideRequestBuilder)super.e(format);
  }

  @Override
  public final ss c(final oL option) {
    return (GlideRequestBuilder)super.c(option);
  }

  @Override
  public final ss c(final pw transformation) {
    return (GlideRequestBuilder)super.c(transformation);
  }

  @Override
  public final ss c(final Class clazz) {
    return (GlideRequestBuilder)super.c(clazz);
  }

  @Override
  public final ss e(final boolean b) {
    return (GlideRequestBuilder)super.e(b);
  }

  @Override
  public final ss b(final boolean b) {
    return (GlideRequestBuilder)super.b(b);
  }

  @Override
  public final ss d() {
    return (GlideRequestBuilder)super.d();
  }

  @Override
  public final ss a(final ra thumbnail) {
    return (GlideRequestBuilder)super.a(thumbnail);
  }

  @Override
  public final ss a(final int n, final int n2) {
    return (GlideRequestBuilder)super.a(n, n2);
  }

  @Override
  public final ss d(final int n) {
    return (GlideRequestBuilder)super.d(n);
  }

  public final GlideRequestBuilder<TranscodeType> applyOptions(final ss<?> ss) {
    return(GlideRequestBuilder)super.c(ss);
  }

  /**
   * Forwards to super.e(), the same as e() and clone().
   */
  @Override
  public final ss c() {
    return (GlideRequestBuilder)super.e();
  }

  /**
   * Copies through super.e(), the same call as e().
   */
  @Override
  public final java.lang.Object clone() {
    return (GlideRequestBuilder)super.e();
  }
}
