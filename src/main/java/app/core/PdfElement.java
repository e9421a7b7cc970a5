/*
 * Base for PDF pieces that write themselves to an output stream.
 */
package app.core;

import java.io.OutputStream;

public abstract class PdfElement {
	public abstract void writeTo(OutputStream os);
}
