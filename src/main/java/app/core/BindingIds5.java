package app.core;

/*
 * Generated-code form: the pin-entry module's BR class (binding-variable ids), kept under its
 * shrunk field names (the release build renamed them). c is _all; i is the presenter variable
 * and h the data variable (same ids as BR.presenter and BR.data); the rest are property ids of
 * the pin-entry view state.
 */
public class BindingIds5 {
  public static final int c = 0;
  public static final int h = 16;
  public static final int a = 79;
  public static final int i = 80;
  public static final int b = 81;
  public static final int d = 82;
  public static final int e = 83;
  public static final int f = 84;
  public static final int g = 85;
  public static final int j = 86;
}
