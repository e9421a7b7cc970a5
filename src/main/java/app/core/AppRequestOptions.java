/*
 * A RequestOptions subclass whose apply and clone return this subclass type, so chained option
 * calls keep it.
 */
package app.core;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

@SuppressWarnings({"CheckResult", "unchecked"})
public final class AppRequestOptions extends RequestOptions implements Cloneable {
  public final AppRequestOptions apply(BaseRequestOptions<?> options) {
    // A ClassCastException here would mean the parent returned an object of another class.
    return (AppRequestOptions)super.apply(options);
  }

  // Copies through super.clone().
  @Override
  public final AppRequestOptions clone() {
    return (AppRequestOptions)super.clone();
  }
}
