package com.talratia.otrf.util;

import com.talratia.otrf.crypto.ErrorMessages;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * General purpose functionality. Includes utility methods for:
 * <ul>
 * <li>Reading an input stream, consuming data from it</li>
 * <li>Computing hex digest of a stream</li>
 * <li>Execute shell commands</li>
 * </ul>
 * 
 */
public final class SystemUtils {

    /**
     * Empty constructor.
     */
    SystemUtils() {
        // empty block
    }

    /*
     * Executes a command and returns an object which provides access to the
     * standard streams.
     * 
     * @param command The command to execute.
     * 
     * @throws IOException If the command could not be executed.
     * 
     * @return An instance of ProcessStreams that allows reading the error
     * stream of the issued command.
     */
    private static ProcessStreams exec2(final String command)
            throws IOException {
        try {
            return new ProcessStreams(Runtime.getRuntime().exec(command));
        } catch (IOException e) {
            throw new IOException(e.getMessage()
                    + ErrorMessages.shell_cmd_failed.text() + command);
        }
    }

    /**
     * Finds out if a command is running on the host OS.
     * 
     * @param command
     *            The command.
     * @return <code>true</code> if there's an instance of the command running;
     *         <code>false</code> otherwise.
     * @throws IOException
     *             If the command could not be executed.
     */
    public static boolean isRunning(final String command) throws IOException {

        try {
            Process process = Runtime.getRuntime().exec(command);
            process.exitValue();
            return false;
        } catch (IllegalThreadStateException e1) {
            return true;
        } catch (IOException e) {
            throw new IOException(e.getMessage()
                    + ErrorMessages.shell_cmd_failed.text() + command);
        }
    }

    /**
     * Reads an input stream completely and closes it. Read errors are
     * rethrown unchecked.
     * 
     * @param input
     *            The stream to read.
     * @return A {@link ByteArrayOutputStream} that contains the data of the
     *         stream in it's buffer.
     */
    public static ByteArrayOutputStream readFully(final InputStream input) {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            int l;
            byte[] buffer = new byte[500];
            l = input.read(buffer);
            while (l > 0) {
                output.write(buffer, 0, l);
                l = input.read(buffer);
            }
            input.close();
            return output;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Computes the hex digest of a stream. No IO exception is thrown. On
     * error, "" is returned.
     * 
     * @param input
     *            The input stream.
     * @param algId
     *            The digest algorithm.
     * @return The hex digest, or "" on error.
     */
    public static String digest(final InputStream input, final String algId) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance(algId);

            byte[] buff = new byte[8192];
            int rd;
            while ((rd = input.read(buff)) != -1) {
                if (rd > 0) {
                    md.update(buff, 0, rd);
                }
            }
            return toHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            return "";
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Converts an array of natural bytes to its printable hex representation.
     * 
     * @param buf
     *            The buffer to convert.
     * @return The converted binary.
     */
    public static String toHex(final byte[] buf) {
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < buf.length; i++) {
            String s = Integer.toHexString(buf[i] & 0XFF);
            if (s.length() == 1) {
                buffer.append('0');
            }
            buffer.append(s);
        }
        return buffer.toString();
    }

    /**
     * Executes a command and returns true if the command's error output is
     * empty.
     * 
     * @param command
     *            The command to execute.
     * @return <code>true</code> if the error output of the executed command is
     *         empty.
     * @throws IOException
     *             If the command could not be executed.
     */
    public static boolean isEmptyOutput(final String command)
            throws IOException {

        int out;
        try {
            Process process = Runtime.getRuntime().exec(command);
            ProcessStreams ps = new ProcessStreams(process);
            InputStream commandOutput = ps.errorStream;

            out = commandOutput.read();
        } catch (IOException e) {
            throw new IOException(e.getMessage()
                    + ErrorMessages.shell_cmd_failed.text() + command);
        }

        // Empty or Full?
        if (out == -1) {
            return true;
        }
        return false;

    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A utility class that holds out and error streams of an external process.
     * 
     */
    public static final class ProcessStreams {

        /**
         * Output stream of an external process.
         */
        private InputStream inputStream;
        /**
         * Error stream of an external process.
         */
        public InputStream errorStream;

        /**
         * Creates an instance.
         * 
         * @param process
         *            The process.
         */
        public ProcessStreams(final Process process) {
            process.getInputStream();
            errorStream = process.getErrorStream();
        }
    }

    /**
     * Buffer size.
     */
    private static int bufferSize = 8192;
}
