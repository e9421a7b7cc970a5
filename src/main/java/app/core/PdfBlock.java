/*
 * Accumulates encoded bytes in an in-memory buffer and writes them between a prefix and a suffix,
 * which subclasses set in their constructors. Every append goes through PdfStrings.encode or raw
 * bytes. IOExceptions from the buffer are wrapped in RuntimeException.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PdfBlock extends PdfElement {

	private String prefix;
	private String suffix;
	protected final ByteArrayOutputStream buffer;

	public PdfBlock() {
		buffer = new ByteArrayOutputStream(256);
	}

	public final void writeNewLine() {
		byte[] lineData = PdfStrings.encode("\n");
		try {
			buffer.write(lineData);
		} catch (IOException cause) {
			throw new RuntimeException(cause);
		}
	}

	public final void writeString(String pdfString) {
		byte[] objectData = PdfStrings.encode(pdfString);
		try {
			buffer.write(objectData);
		} catch (IOException cause) {
			throw new RuntimeException(cause);
		}
	}

	public final void writeBytes(byte[] streamData) {
		try {
			buffer.write(streamData);
		} catch (IOException cause) {
			throw new RuntimeException(cause);
		}
	}

	public final void clear() {
		buffer.reset();
	}

	/**
	 * Unlike writeString, this drops whatever was buffered before writing the new text.
	 */
	public final void replaceWith(String pdfString) {
		buffer.reset();
		byte[] stringData = PdfStrings.encode(pdfString);
		try {
			buffer.write(stringData);
		} catch (IOException cause) {
			throw new RuntimeException(cause);
		}
	}

	/**
	 * With addLine set, a newline follows the delimiter, as PdfDictionary uses for "<<" and ">>".
	 */
	public final void setPrefix(String pdfString, boolean addLine) {
		prefix = pdfString;
		if (addLine)
			prefix += '\n';
	}

	/**
	 * True once any byte has been appended; false again after clear.
	 */
	public final boolean hasContent() {
		return buffer.size() > 0;
	}

	public final void setSuffix(String pdfString, boolean addLine) {
		suffix = pdfString;
		if (addLine)
			suffix += '\n';
	}

	/**
	 * Nests another element's full output, including its prefix and suffix, inside this block's
	 * body.
	 */
	public final void writeElement(PdfElement element) {
		try {
			element.writeTo(buffer);
		} catch (Exception cause) {
			// writeTo may rethrow an IOException without declaring it
			if (cause instanceof IOException)
				throw new RuntimeException(cause);
			// The try block declares no checked exceptions, so Java's precise rethrow lets
			// anything other than an IOException propagate unchanged here.
			throw cause;
		}
	}

	public final int size() {
		return buffer.size();
	}

	@Override
	public void writeTo(OutputStream os) {
		try {
			os.write(PdfStrings.encode(prefix));
			os.write(buffer.toByteArray());
			os.write(PdfStrings.encode(suffix));
		} catch (IOException cause) {
			sneakyThrow(cause);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(
			Throwable t) throws T {
		throw (T) t;
	}
}
