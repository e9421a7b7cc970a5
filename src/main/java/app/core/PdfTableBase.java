package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * A table of a PDF file (the objects, the cross-reference table) kept as ready-encoded entries,
 * written one after the other.
 */
public abstract class PdfTableBase extends PdfElement {

	protected ArrayList<byte[]> entries = new ArrayList<>();

	public void reset() {
		entries = new ArrayList<>();
	}

	@Override
	public void writeTo(OutputStream os) {
		try {
			for (byte[] entry : entries) {
				os.write(entry);
			}
		} catch (IOException cause) {
			throw new RuntimeException(cause);
		}
	}
}
