/*
 * Gives a byte array value semantics: the constructor copies it, equals and hashCode compare its
 * contents, and writeTo streams it one byte at a time.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public final class ByteData {
  final byte[] bytes;

  public ByteData(byte[] bytes) {
    // The clone keeps later changes to the caller's array from changing equality or the hash.
    this.bytes = bytes.clone();
  }

  public final void writeTo(OutputStream to) throws IOException {
    for (byte b : bytes) {
      to.write(b);
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == null) {
      return false;
    }

    if (!(o instanceof ByteData)) {
      return false;
    }

    byte[] other = ((ByteData) o).bytes;

    return Arrays.equals(bytes, other);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(bytes);
  }
}
