package app.core;

/*
 * Generated-code form: the data-binding compiler's BR class (binding-variable ids) for the
 * bindings flattened into app.core. _all stands for "every property".
 */
public class BR {
  public static final int _all = 0;
  public static final int buttonText = 9;
  public static final int cardViewModel = 10;
  public static final int checkboxText = 11;
  public static final int clickHandler = 13;
  public static final int code = 14;
  public static final int compact = 15;
  public static final int data = 16;
  public static final int detail = 18;
  public static final int details = 19;
  public static final int docAction = 21;
  public static final int docState = 22;
  public static final int firstName = 25;
  public static final int formState = 26;
  public static final int isEnabled = 28;
  public static final int label = 29;
  public static final int lastName = 30;
  public static final int listViewModel = 32;
  public static final int listener = 33;
  public static final int model = 37;
  public static final int modelHolder = 38;
  public static final int name = 39;
  public static final int orderDetails = 40;
  public static final int primaryButtonText = 43;
  public static final int item = 45;
  public static final int resource = 52;
  public static final int secondaryButtonText = 54;
  public static final int state = 59;
  public static final int stateHandler = 60;
  public static final int stateHolder = 61;
  public static final int stateModel = 62;
  public static final int subtitleText = 64;
  public static final int summary = 65;
  public static final int text = 67;
  public static final int title = 69;
  public static final int titleText = 70;
  public static final int uiState = 71;
  public static final int user = 111;
  public static final int value = 72;
  public static final int view = 73;
  public static final int presenter = 80;
  public static final int viewModel = 108;
  public static final int viewState = 110;
}
