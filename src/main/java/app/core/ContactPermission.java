/*
 * Lists the actions a contact may be granted, each with a readable description that toString
 * reports along with the constant's ordinal.
 */
package app.core;

public enum ContactPermission {
  EDIT_ALL("Edit addressbook"),
  EDIT_DESC("Edit addressbook"),
  SHARE("Share addressbook"),
  MAKE_PAYMENT("Make payment"),
  DELETE("Delete addressbook");

  private final String description;

  ContactPermission(String description) {
    this.description = description;
  }

  /**
   * Returns null instead of throwing when no constant has this exact name: "SHARE" gives SHARE,
   * but "share" gives null.
   */
  public static ContactPermission safeValueOf(String value) {
    try {
      return valueOf(value);
    } catch (IllegalArgumentException ignore) {
      return null;
    }
  }

  @Override
  public final String toString() {
    final StringBuilder target = new StringBuilder();
    target.append("Op:");
    target.append(this.description);
    target.append(", code:");
    // The code is the ordinal, so reordering the constants changes it; DELETE yields "Op:Delete
    // addressbook, code:4".
    target.append(this.ordinal());
    return target.toString();
  }
}
