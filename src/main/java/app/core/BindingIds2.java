package app.core;

/*
 * Generated-code form: a second module's BR class (binding-variable ids), kept apart under
 * this name when the modules were flattened into app.core. Ids agree per name with BR.
 */
public class BindingIds2 {
  public static final int _all = 0;
  public static final int actionInfo = 1;
  public static final int amount = 5;
  public static final int anyProperty = 7;
  public static final int balance = 8;
  public static final int dateRange = 17;
  public static final int detailText = 19;
  public static final int enabled = 23;
  public static final int endIcon = 24;
  public static final int firstValue = 26;
  public static final int icon = 27;
  public static final int interestRate = 28;
  public static final int label = 29;
  public static final int loanData = 35;
  public static final int loanType = 36;
  public static final int payment = 41;
  public static final int paymentData = 42;
  public static final int item = 45;
  public static final int progressData = 50;
  public static final int recurringPayment = 51;
  public static final int secondValue = 53;
  public static final int secondaryText = 55;
  public static final int selected = 56;
  public static final int startIcon = 58;
  public static final int status = 63;
  public static final int term = 66;
  public static final int thirdValue = 68;
  public static final int title = 69;
}
