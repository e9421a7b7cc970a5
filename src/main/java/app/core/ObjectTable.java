/*
 * Collects indirect objects and serializes them in object-number order into the inherited entries
 * list, one byte array per object, which the base table then writes out. As each object is
 * serialized, its byte offset is stored on it, counted onward from this table's offset field.
 * Objects are looked up by number, so the order they were added in does not matter.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public final class ObjectTable extends PdfTableBase {

	ArrayList<IndirectObject> objects;
	IndirectObject current;
	int offset;
	int counter;
	int mark;

	public ObjectTable() {
		super.reset();
		offset = 0;
		mark = 0;
		counter = 0;
		objects = new ArrayList<>();
	}

	/**
	 * Linear scan that returns the first object whose header number matches, or null when none
	 * does.
	 */
	public final IndirectObject findByNumber(int objectNumber) {
		for (int index = 0; index < objects.size(); index++) {
			IndirectObject object = objects.get(index);
			if (object.header.number == objectNumber)
				return object;
		}
		return null;
	}

	@Override
	public final void reset() {
		super.reset();
		offset = 0;
		mark = 0;
		counter = 0;
		objects = new ArrayList<>();
	}

	@Override
	public final void writeTo(OutputStream os) {
		try {
			int nextOffset = offset;
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();

			// Numbers 1 to objects.size() are visited, so a missing number still gets an entry
			// holding only the newline. With offset 0 and object 1 serializing to 40 bytes, object
			// 1 gets offset 0 and object 2 gets offset 41.
			for (int count = 0; count < objects.size(); count++) {
				buffer.reset();
				IndirectObject object = findByNumber(count + 1);
				if (object != null) {
					object.writeTo(buffer);
					object.offset = nextOffset;
				}
				buffer.write(PdfStrings.encode("\n"));
				entries.add(buffer.toByteArray());
				nextOffset += buffer.size();
			}
			super.writeTo(os);
		} catch (IOException cause) {
			// Rethrows the IOException unchanged without declaring it, through the unchecked
			// generic cast below.
			sneakyThrow(cause);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(
			Throwable t) throws T {
		throw (T) t;
	}
}
