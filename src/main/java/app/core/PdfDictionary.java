/*
 * Dictionary block whose "<<" and ">>" delimiters each end their own line.
 */
package app.core;

public final class PdfDictionary extends PdfBlock {
    public PdfDictionary() {
        this.setPrefix("<<", true);
        this.setSuffix(">>", true);
    }
}
