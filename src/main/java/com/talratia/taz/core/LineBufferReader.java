package com.talratia.taz.core;

import com.talratia.monitor.Logger2;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Processes incoming log text line by line and match occurrences of a marker in
 * the string
 *
 */
public abstract class LineBufferReader {
    /**
     * The number of lines to store in the internal buffer
     */
    private final int bufferSize = 5;

    public String marker;
    /**
     * Ring buffer of the last five lines. writeIndex -1 means nothing has been written yet, so the
     * first line goes to slot 0.
     */
    protected String[] buffer = new String[bufferSize];
    protected int writeIndex = -1;
    private Boolean matching = false;
    /**
     * Reset to -1 before each search, so the marker line reaches processLine as 0 and the next
     * line as 1.
     */
    private int matchCount = -1;

    /**
     * Uppon match found process the matching lines and continue processing
     * the following lines according to the following lines. This method should
     * return <tt>true</tt> if you want the parser to continue running and
     * <tt>false</tt> otherwise
     *
     * @param lineNumber   the number of current match
     * @param currentLine  line to process
     * @return true to keep handing the following lines to this method
     */
    protected abstract boolean processLine(int lineNumber, String currentLine);

    /**
     * Check for matching string in the current line and handle it accordingly
     *
     */
    private void checkMatch() {
        // look for the marker if no match is in progress
        if (matching == false) {
            matchCount = -1;
            // Needs writeIndex >= 0, so at least one line must have been added before this runs.
            if (buffer[writeIndex].indexOf(marker) > 0) {
                matching = true;
            }
        }
        // handle the match
        if (matching) {
            matchCount += 1;
            matching = processLine(matchCount, buffer[writeIndex]);
        }
    }

    /**
     * Adds a line to the internal buffer and increases the buffer write index
     * so the next line will be written sequentially. The oldest line in the
     * buffer will be deleted
     *
     * @param line is a log line
     */
    private void addLine(String line) {
        // insert the new line to the current position
        writeIndex += 1;
        // Wraps the index, which keeps writeIndex in 0..4.
        if (writeIndex == bufferSize) {
            writeIndex = 0;
        }
        buffer[writeIndex] = line;
    }

    /**
     * Adds a line to the internal buffer and search for the marker if needed
     * Combination of the two previous two operations
     *
     */
    private void addLineAndCheck(String line) {
        // Insert the new line to the current position
        writeIndex += 1;

        if (writeIndex == bufferSize) {
            writeIndex = 0;
        }

        buffer[writeIndex] = line;

        // check if we don't have a match
        if (matching == false) {
            matchCount = -1;
            if (buffer[writeIndex].indexOf(marker) > 0) {
                matching = true;
            }
        }
        // handle the match
        if (matching) {
            matchCount += 1;
            // The return result of the call back method will dictate if
            // the looking loop need to continue running
            matching = processLine(matchCount, buffer[writeIndex]);
        }
    }

    /**
     * Returns a field of a line, the fields being separated by runs of
     * '=', ',', ' ' or '/'
     *
     * @param line       an entry from the log to be parsed
     * @param matchIndex one-based position of the field
     * @return the field at the given position, or an empty string if there is
     * no such field
     */
    public static String splitField(String line, int matchIndex) {
        String match = "";

        // Runs of separators count as one. For example, "a=1, b/c" gives ["a","1","b","c"], and
        // field 2 is "1". trim removes only whitespace, so a leading '=' gives an empty first
        // field: "=x" gives ["","x"].
        String[] tmp = line.trim().split("[=, /]+");

        // Fields are one-based. Zero, negative or too large positions give an empty string.
        if ((matchIndex > 0) && (matchIndex <= tmp.length)) {
            match = tmp[matchIndex - 1];
        }

        return match;
    }

    /**
     * Parses the second field of a line as an integer
     *
     * @return the parsed number, or 0 if the field is not a number
     */
    public static int parseCount(String line) {
        int count = 0;

        try {
            String number = LineBufferReader.splitField(line, 2);
            // A missing field gives "", which fails to parse, so the result is 0.
            count = Integer.parseInt(number);
        } catch (NumberFormatException e) {
            Logger2.logInfo(e.getMessage());
        }

        return count;
    }

    /**
     * Returns {@link #buffer} data at {@link #writeIndex}
     */
    private String getCurrentLine() {
        return buffer[writeIndex];
    }

    /**
     * Returns {@link #buffer} data at {@link #writeIndex} - 4.
     */
    public final String getOldestLine() {
        // Steps back four slots with wraparound. In a five-slot ring this is the slot after
        // writeIndex, the oldest line. For example, writeIndex 1 gives slot 2. Before five lines
        // have been read, that slot is still null.
        int moveLength = bufferSize - 1;
        moveLength = Math.abs(-moveLength);
        int curIdx = writeIndex;
        while (moveLength > 0) {
            --curIdx;
            if (curIdx == -1) {
                curIdx = bufferSize - 1;
            }
            --moveLength;
        }
        return buffer[curIdx];
    }

    /**
     * Reads the entire log from a buffered reader looking for lines that
     * contain the marker. Once a match is found, the matching line and the
     * following lines are handed to {@link #processLine(int, String)} until it
     * returns false, after which the search for the marker resumes.
     *
     * @param br       a buffered reader from a log file to be parsed line by line
     * @throws IOException if reading fails
     */
    public final void readAll(BufferedReader br) throws IOException {
        // Buffer, index and match state are not reset. A second call continues with the state left
        // by the first, so each instance reads one stream.
        String line;

        try {
            while ((line = br.readLine()) != null) {
                // Insert the new line to the current position
                writeIndex += 1;

                if (writeIndex == bufferSize) {
                    writeIndex = 0;
                }

                buffer[writeIndex] = line;

                // again let's check if we don't have a match
                if (matching == false) {
                    matchCount = -1;
                    // Only indexOf > 0 counts. A marker at the very start of a line (index 0) is
                    // not a match.
                    if (buffer[writeIndex].indexOf(marker) > 0) {
                        matching = true;
                    }
                }
                // handle the match
                if (matching) {
                    matchCount += 1;
                    // The return result of the call back method will dictate if
                    // the looking loop need to continue running
                    matching = processLine(matchCount, buffer[writeIndex]);
                }
            }
        } catch (IOException e) {
            // Only the message is carried over. The original exception is not attached as the
            // cause.
            throw new IOException(e.getMessage());
        }

    }

    /**
     * Default constructor
     *
     */
    public LineBufferReader() {
    }

}
