package app.core;

/*
 * Generated-code form: a second module's BR class (binding-variable ids), kept apart under
 * this name when the modules were flattened into app.core. Ids agree per name with BR.
 */
public class BindingIds {
  public static final int _all = 0;
  public static final int actionsState = 3;
  public static final int answer = 6;
  public static final int listener = 33;
  public static final int liveData = 34;
  public static final int model = 37;
  public static final int item = 45;
  public static final int productDetails = 48;
  public static final int selection = 57;
  public static final int viewModel = 108;
  public static final int viewState = 110;
}
