/*
 * Builds the ErrorReporting instance for injection by wiring a session-based enable check, a UUID
 * source and an event-tag map into an ErrorReportingFeature. decode derives the feature's string
 * arguments from the static encoded table.
 */
package com.brarerix.mobile.errorreporting.di;

import com.brarerix.mobile.INGApplication;

import javax.inject.Singleton;

import app.core.ErrorReporting;
import app.core.ErrorReportingFeature;
import app.core.DatabaseHelper;
import app.core.RandomSource;
import app.core.ReflectionUtils;

public final class ErrorReportingModule {
    private static char[] encoded = {};
    private static int state = 0;
    private static int seed = 1;

    // Builds a string from a slice of the encoded table: unmix, rotate, optionally reverse, then shift.
    private static String decode(int[] params, byte[] flags, boolean reverse) {
        if (params.length == 0) return ""; // the decompiled source keeps no encoded data
        // params holds offset, length, shift and rotation, plus an alternate shift at index 4. A
        // non-empty array shorter than four entries throws here.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars;
        try {
            char[] table = ErrorReportingModule.encoded;
            chars = new char[length];
            // An offset or length outside encoded makes arraycopy throw, and the catch passes that
            // exception on unchanged.
            System.arraycopy(table, offset, chars, 0, length);
        } catch (Exception e) {
            throw e;
        }
        char[] decoded;
        if (flags == null) {
            decoded = chars;
        } else {
            char[] mixed = new char[length];
            int previous = 0;
            // Each output char builds on the previous output, which starts at 0. With flag 0 it is
            // twice the input minus that previous value, so inputs 3, 5 become 6, then 10 - 6 = 4.
            // flags must be at least length long.
            for (int index = 0; index < length; index++) {
                if (flags[index] == 1) {
                    int step = seed + 67;
                    state = step % 128;
                    if (step % 2 != 0) {
                        mixed[index] = (char) ((chars[index] * 1 >>> 0) % previous);
                    } else {
                        mixed[index] = (char) ((chars[index] << 1) + 1 - previous);
                    }
                } else {
                    mixed[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = mixed[index];
            }
            decoded = mixed;
        }
        // Rotates left, so length 5 with rotation 2 turns abcde into cdeab.
        if (rotation > 0) {
            state = (seed + 103) % 128;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        char[] result = decoded;
        // Reversal fills a fresh array so that decoded is not overwritten while it is still being
        // read.
        if (reverse) {
            result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = decoded[length - index - 1];
            }
        }
        // Subtracts params[2] from each char, or params[4] when seed + 41 is odd.
        if (shift > 0) {
            int step = seed + 115;
            state = step % 128;
            int index = 0;
            while (index < length) {
                int next = seed + 41;
                state = next % 128;
                if (next % 2 != 0) {
                    result[index] = (char) (result[index] - params[4]);
                    index += 93;
                    continue;
                }
                result[index] = (char) (result[index] - params[2]);
                index++;
            }
        }
        return new String(result);
    }

    @Singleton
    public final ErrorReporting provideErrorReporting(INGApplication ingApplication, RandomSource randomnessProvider, DatabaseHelper eventTagsRepository) {
        LoginSessionSupplier loginSessionSupplier = LoginSessionSupplier.INSTANCE;
        UuidSupplier uuidSupplier = new UuidSupplier(randomnessProvider);
        EventTagsSupplier eventTagsSupplier = new EventTagsSupplier(eventTagsRepository);
        Class[] classes = ReflectionUtils.getClasses();
        // Each decode call here passes an empty params array and so returns at the first check.
        // Only the feature's errorReporting value is kept and returned.
        ErrorReporting reporting = (ErrorReporting) new ErrorReportingFeature(ingApplication, loginSessionSupplier, decode(new int[]{}, new byte[]{}, false).intern(), decode(new int[]{}, new byte[]{}, false).intern(), uuidSupplier, eventTagsSupplier, decode(new int[]{}, new byte[]{}, false).intern(), "", classes).errorReporting.getValue();
        state = (seed + 125) % 128;
        return reporting;
    }
}
