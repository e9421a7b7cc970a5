/*
 * Holds the settings of a dialog as mutable fields. Each setter stores one value and returns this
 * so that calls can be chained, and subclasses read the fields in build and show. cancelable
 * starts as true, and every other field stays null until it is set.
 */
package app.core;

/**
 * Abstract dialog builder that stores the texts, actions and cancelable flag of a dialog.
 */
public abstract class DialogBuilder implements DialogSpec {

  /**
   * Package-private so that ConfirmDialogBuilder can read the texts and actions directly, where a
   * null action means nothing runs.
   */
  Runnable positiveAction;
  String positiveText;
  String negativeText;
  Runnable negativeAction;
  protected String message;
  protected String title;
  protected boolean cancelable = true;

  @Override public final DialogSpec setPositiveAction(Runnable positiveAction) {
    this.positiveAction = positiveAction;
    return this;
  }

  @Override public final DialogSpec setPositiveText(String positiveText) {
    this.positiveText = positiveText;
    return this;
  }

  @Override public final DialogSpec setMessage(String message) {
    this.message = message;
    return this;
  }

  @Override public final DialogSpec setNegativeAction(Runnable negativeAction) {
    this.negativeAction = negativeAction;
    return this;
  }

  @Override public final DialogSpec setNegativeText(String negativeText) {
    this.negativeText = negativeText;
    return this;
  }

  @Override public final DialogSpec setCancelable2(boolean cancelable) {
    this.cancelable = cancelable;
    return this;
  }

  @Override public final DialogSpec setTitle(String title) {
    this.title = title;
    return this;
  }
}
