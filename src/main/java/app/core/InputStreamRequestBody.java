/*
 * Carries an input stream, its declared length and a content type as a RequestBody, the form
 * ByteRequestBodies builds over a byte array. The constructor null-checks the stream and content
 * type, then stores all three in final public fields, so a body cannot change once made.
 * decodeString rebuilds the name used in the content-type check from the static byte or short
 * table, with tableOffset, lengthOffset and charOffset shifting its index, length and first char.
 * getContentType hands back the stored type.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.InputStream;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of {@link RequestBody} based on a {@link InputStream}
 */
@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/http/requestbodies/InputStreamRequestBody;", "Lcom/brarerix/mobile/module/http/RequestBody;", "Ljava/io/InputStream;", "inputStream", "Ljava/io/InputStream;", "getInputStream", "()Ljava/io/InputStream;", "", "contentType", "Ljava/lang/String;", "getContentType", "()Ljava/lang/String;", "", "length", "J", "getLength", "()J", "<init>", "(Ljava/io/InputStream;JLjava/lang/String;)V", "http"}, d1 = "")
public final class InputStreamRequestBody implements RequestBody {
    // Added to the index argument, so the constructor's index of 1648014558 cancels it and table
    // reads start near position length - 2.
    private static int tableOffset = -1648014558;
    private static int lengthOffset = 18;
    private static int charOffset = 485655962;
    private static short[] shortTable;
    private static int branchCounter = 1;
    private static int branchState;
    private static byte[] byteTable = {};
    // The length is stored as given and is never compared with what the stream actually holds.
    public final InputStream inputStream;
    public final String contentType;
    public final long length;

    public InputStreamRequestBody(InputStream inputStream, long length, String contentType) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(contentType, decodeString((byte) (ViewConfiguration.getTouchSlop() >> 8), Color.blue(0) - 7,
                (short) (TextUtils.lastIndexOf("", '0') + 1),
                -485655863 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                View.combineMeasuredStates(0, 0) + 1648014558).intern());
        this.inputStream = inputStream;
        this.length = length;
        this.contentType = contentType;
    }

    // Decodes an obfuscated string; each char is derived from the previous one and a table entry.
    private static String decodeString(byte mask, int lengthSeed, short shift, int firstChar, int index) {
        if (byteTable.length == 0) return ""; // the decompiled source keeps no encoded data
        StringBuilder builder = new StringBuilder();
        // With the constructor's arguments Color.blue(0) - 7 is -7, so length becomes -7 + 18 =
        // 11; a result of -1 instead makes the length come from the table.
        int length = lengthSeed + lengthOffset;
        boolean fromTable = false;
        if (length == -1) {
            int next = branchState + 33;
            branchCounter = next % 128;
            fromTable = next % 2 != 0;
        }
        if (fromTable) {
            branchCounter = (branchState + 3) % 128;
            if (byteTable != null) {
                length = (byte) (byteTable[tableOffset + index] + lengthOffset);
            } else {
                length = (short) (shortTable[tableOffset + index] + lengthOffset);
            }
        }
        // A length of zero or less skips the loop and returns an empty string.
        if (length > 0) {
            // Reading starts here and moves down by one per char on the additive branches, or up
            // by 85 on the multiplying one.
            int position = index + length - 2 + tableOffset + (fromTable ? 1 : 0);
            // Each later char is computed from the one before it, so this first char seeds the
            // whole chain.
            char current = (char) (firstChar + charOffset);
            builder.append(current);
            for (int count = 1; count < length; count++) {
                branchState = (branchCounter + 53) % 128;
                byte[] bytes = byteTable;
                int value;
                if (bytes != null) {
                    int next = branchState + 11;
                    branchCounter = next % 128;
                    if (next % 2 == 0) {
                        value = current * ((byte) (bytes[position] / shift) | mask);
                        position += 85;
                    } else {
                        value = current + ((byte) (bytes[position] + shift) ^ mask);
                        position--;
                    }
                } else {
                    value = current + ((short) (shortTable[position] + shift) ^ mask);
                    position--;
                }
                current = (char) value;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    @Override
    public final String getContentType() {
        // Returns the value the constructor stored; the counters updated here are shared with
        // decodeString.
        branchState = (branchCounter + 81) % 128;
        String contentType = this.contentType;
        int next = branchCounter + 121;
        branchState = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return contentType;
    }
}
