package app.core;

/** Sections of a dialog that can be configured. */
public enum DialogSection {
  /** Section containing the header. */
  HEADER,
  /**
   * Section containing the body of the dialog.
   */
  BODY,
  /**
   * Section containing the left button.
   */
  BUTTONLEFT,
  /**
   * Section containing the right button.
   */
  BUTTONRIGHT
}
