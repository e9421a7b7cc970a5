/*
 * Builds a PDF cross-reference section. Each entry is a fixed-width line of offset, generation and
 * in-use flag. writeTo emits the "xref" header, giving the first object number and the entry
 * count, before the base table writes the entries. The entry count includes the free object-0
 * entry, so after three addEntry calls the header reads "0 4".
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

public final class XrefTable extends PdfTableBase {
	
	int firstObject;

	/**
	 * The free entry for object 0, with generation 65535, is added first both here and after
	 * reset.
	 */
	public XrefTable() {
		super.reset();
		addEntry(0, 65535, false);
		firstObject = 0;
	}

	@Override
	public final void reset() {
		super.reset();
		addEntry(0, 65535, false);
		firstObject = 0;
	}

	public final void addEntry(int offset, int generation, boolean inUse) {
		StringBuilder entryBuilder = new StringBuilder();
		// Locale.ROOT keeps the zero-padded digits ASCII whatever the device locale.
		// addEntry(1234, 0, true) yields "0000001234 00000 n\r\n", which is 20 bytes.
		entryBuilder.append(String.format(Locale.ROOT, "%010d", offset));
		entryBuilder.append(' ');
		entryBuilder.append(String.format(Locale.ROOT, "%05d", generation));
		if (inUse)
			entryBuilder.append(" n");
		else
			entryBuilder.append(" f");
		// The two-byte CRLF ending keeps every entry exactly 20 bytes long.
		entryBuilder.append("\r\n");
		byte[] entryData = PdfStrings.encode(entryBuilder.toString());
		entries.add(entryData);
	}

	@Override
	public final void writeTo(OutputStream os) {
		try {
			StringBuilder headerBuilder = new StringBuilder();
			headerBuilder.append("xref\r\n");
			// firstObject stays 0, so the subsection always starts at object 0.
			headerBuilder.append(firstObject);
			headerBuilder.append(' ');
			headerBuilder.append(entries.size());
			headerBuilder.append("\r\n");
			os.write(PdfStrings.encode(headerBuilder.toString()));
			super.writeTo(os);
		} catch (IOException cause) {
			sneakyThrow(cause);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(
			Throwable t) throws T {
		throw (T) t;
	}
}
