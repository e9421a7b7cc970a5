/*
 * PDF array block: items are written space-separated inside "[ " and "]".
 */
package app.core;

public final class PdfArray extends PdfBlock {

  public PdfArray() {
    this.setPrefix("[ ", false);
    this.setSuffix("]", false);
  }

  public final void writeItems(String[] itemSet) {
    // Only the first four items are written, so the array must hold at least four.
    for (int count = 0; count < 4; count++) {
      this.writeString(itemSet[count]);
      this.writeString(" ");
    }
  }
}
