/*
 * Holds the variable id that ConfirmationDetailsBindingImpl.setVariable accepts for its view
 * model.
 */
package app.core;

public final class LayoutIds {
  public static final int viewModelId = 80;
}
