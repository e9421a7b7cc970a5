/*
 * Unchecked exception that carries a MatrixHCEError in a public, mutable field. Equality and hash
 * code depend only on that error, so two instances with different messages but the same error are
 * equal, and a null error hashes to 0.
 */
package app.core;

import com.insidesecure.hce.MatrixHCEError;

public final class MatrixHceException extends RuntimeException {

  public MatrixHCEError error;

  public MatrixHceException(String message, MatrixHCEError error) {
    super(message);
    this.error = error;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof MatrixHceException)) {
      return false;
    } else {
      MatrixHceException exception = (MatrixHceException)other;
      // Compares the errors by reference, so two exceptions that both have a null error are equal.
      return this.error == exception.error;
    }
  }

  @Override
  public final int hashCode() {
    MatrixHCEError error = this.error;
    int hashCode;
    if (error != null) {
      hashCode = error.hashCode();
    } else {
      hashCode = 0;
    }

    return hashCode;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("MatrixHCEException{mError=");
    builder.append(this.error);
    builder.append("} ");
    // super.toString adds the class name and message after the bracketed error.
    builder.append(super.toString());
    return builder.toString();
  }
}
