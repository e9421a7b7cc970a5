/*
 * Counts bytes passed to the wrapped stream; FilterOutputStream routes array writes through
 * write(int), so they count too.
 */
package app.core;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CountingOutputStream extends FilterOutputStream {
  int count;

  public CountingOutputStream(OutputStream outputStream) {
    super(outputStream);
  }

  @Override
  public final void write(int value) throws IOException {
    this.count++;
    super.write(value);
  }
}
