package app.core;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Encodes the written bytes as Ascii85 and ends the encoded data with "~>" on
 * close.
 */
public final class Ascii85OutputStream extends FilterOutputStream {

	private final int lineLength;
	private int runA;
	private int lineCount;
	private byte[] suffix;
	private byte[] prefix;
	private int runE;
	private int groupLength;
	private int phase;
	private int runC;
	private int runB;

	/**
	 * Create a ASCII85 encoded OutputStream.
	 *
	 * @param out
	 *          the raw output stream to write the encoded output onto.
	 */
	public Ascii85OutputStream(OutputStream out) {
		// lineLength -1 turns off wrapping in emit; groupLength -1 means no group has started;
		// phase 4 makes the first write start a group.
		super(out);
		lineLength = -1;
		groupLength = -1;
		phase = 4;
	}

	/**
	 * With wrapping on, prefix opens each line and counts toward lineLength, and suffix ends each
	 * full line.
	 */
	private void emit(int obyte) throws IOException {
		if (lineLength >= 0) {
			if (lineCount == 0 && prefix != null) {
				out.write(prefix, 0, prefix.length);
				lineCount += prefix.length;
			}

			out.write(obyte);
			if (++lineCount >= lineLength) {
				out.write(suffix, 0, suffix.length);
				lineCount = 0;
			}
		} else {
			out.write(obyte);
		}
	}

	@Override
	public final void close() throws IOException {
		// Emit the pending, possibly partial, group followed by the end marker.
		if (groupLength >= 0) {
			runA += runB / 85;
			runE += runA / 85;
			runC += runE / 85;
			groupLength += runC / 85;

			emit(groupLength + '!');
			emit(runC % 85 + '!');
			// phase is the byte count of the last group; n bytes give n + 1 characters, so 2 bytes
			// give 3. close never writes 'z'.
			if (phase > 1) {
				emit(runE % 85 + '!');
				if (phase > 2) {
					emit(runA % 85 + '!');
					if (phase > 3)
						emit(runB % 85 + '!');
				}
			}
			// The end marker is written only if at least one byte was written.
			emit('~');
			emit('>');
		}

		// Ends a partly filled line.
		if (lineCount != 0)
			out.write(suffix, 0, suffix.length);

		out.close();
	}

	@Override
	public final void write(int obyte) throws IOException {
		// The current group is kept as five base-85 digits, most significant
		// first: groupLength, runC, runE, runA, runB. Each byte adds the digits
		// of its positional weight; the carries are resolved when the group is
		// written.
		obyte &= 0xff;
		switch (phase) {
		case 1:
			runE += obyte * (3 * 3);
			runA += obyte * (3 * 2);
			runB += obyte;
			phase = 2;
			break;
		case 2:
			runA += obyte * 3;
			runB += obyte;
			phase = 3;
			break;
		case 3:
			runB += obyte;
			phase = 4;
			break;
		default:
			// A group is flushed only when the next byte arrives, so the last group is always left
			// for close.
			if (groupLength >= 0) {
				// A group of four zero bytes is written as 'z'.
				if ((groupLength != 0 || runC != 0 || runE != 0 || runA != 0
						|| runB != 0)) {
					runA += runB / 85;
					runE += runA / 85;
					runC += runE / 85;
					groupLength += runC / 85;

					emit(groupLength + '!');
					emit(runC % 85 + '!');
					emit(runE % 85 + '!');
					emit(runA % 85 + '!');
					emit(runB % 85 + '!');
				} else
					emit('z');
			}

			// Start a new group with the current byte.
			groupLength = 0;

			runC = runE = (obyte * (3 * 3 * 3));
			runA = obyte * (3 * 3);
			runB = obyte;

			phase = 1;
			break;
		}
	}

}
