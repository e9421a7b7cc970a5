package app.core;

@SuppressWarnings({"CheckResult", "unchecked"})
public final class AppRequestOptions extends sx implements Cloneable {
  // Returns AppRequestOptions, so the result keeps this type.
  public final AppRequestOptions apply(ss<?> options) {
    return (AppRequestOptions)super.d(options);
  }

  // Copies through super.c().
  @Override
  public final java.lang.Object clone() {
    return (AppRequestOptions)super.c();
  }
}
