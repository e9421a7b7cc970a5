package app.core;

/*
 * Generated-code form: a second module's BR class (binding-variable ids), kept apart under
 * this name when the modules were flattened into app.core. Ids agree per name with BR.
 */
public class BindingIds4 {
  public static final int _all = 0;
  public static final int actionState = 2;
  public static final int adapterListener = 4;
  public static final int checked = 12;
  public static final int detail = 18;
  public static final int dialogViewModel = 20;
  public static final int listItem = 31;
  public static final int product = 44;
  public static final int item = 45;
  public static final int productActionViewModel = 46;
  public static final int productData = 47;
  public static final int productInfo = 49;
  public static final int state = 59;
  public static final int presenter = 80;
  public static final int viewState = 110;
}
