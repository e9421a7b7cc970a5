package app.core;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A numbered PDF object: "n g obj", its content, "endobj". ObjectTable records the byte offset
 * where it was written, for the cross-reference table.
 */
public final class IndirectObject extends PdfElement {

	public static final class Header {
		public final int number;
		public final int generation;

		Header(int number, int generation) {
			this.number = number;
			this.generation = generation;
		}

		public String reference() {
			return number + " " + generation + " R";
		}
	}

	public final Header header;
	public final PdfBlock content = new PdfBlock();
	int offset;

	public IndirectObject(int number) {
		this.header = new Header(number, 0);
		content.setPrefix("", false);
		content.setSuffix("", false);
	}

	@Override
	public void writeTo(OutputStream os) {
		try {
			os.write(PdfStrings.encode(header.number + " " + header.generation + " obj\n"));
			content.writeTo(os);
			os.write(PdfStrings.encode("\nendobj\n"));
		} catch (IOException cause) {
			throw new RuntimeException(cause);
		}
	}
}
