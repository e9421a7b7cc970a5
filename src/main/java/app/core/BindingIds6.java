package app.core;

/*
 * Generated-code form: a second module's BR class (binding-variable ids), kept apart under
 * this name when the modules were flattened into app.core. Ids agree per name with BR.
 */
public class BindingIds6 {
  public static final int _all = 0;
  public static final int model = 37;
  public static final int selection = 57;
  public static final int state = 59;
  public static final int uiState = 71;
  public static final int form = 74;
  public static final int formState = 75;
  public static final int notice = 76;
  public static final int profile = 77;
  public static final int step = 78;
  public static final int viewModel = 108;
}
