/*
 * Builds the three header name/value pairs sent with an authorization step. buildHeaders computes
 * the client evidence through CalculatorFactory and derives a device binding hash from that
 * evidence. It pairs decoded header names with the client evidence, the client public value and
 * the hex form of the hash, in that order. decodeString produces text from encoded characters
 * using two state arrays that CharShuffle advances per character.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

public final class RequestHeaders {
    private static long xorLong = 0;
    private static int xorInt = 0;
    private static int counter = 0;
    private static char xorChar = '\u777c';
    private static int counterBase = 1;
    public final CalculatorFactory services;

    RequestHeaders(CalculatorFactory calculatorFactory) {
        this.services = calculatorFactory;
    }

    // Decodes an obfuscated string from the given key state and encoded characters.
    public static String decodeString(int offset, char[] stateA, char seed, char[] stateB, char[] encoded) {
        // Both state arrays are cloned, so the caller's arrays are untouched. stateA needs at
        // least four entries and stateB at least three.
        char[] first = stateA.clone();
        char[] second = stateB.clone();
        first[0] = (char) (seed ^ first[0]);
        second[2] = (char) (second[2] + (char) offset);
        int length = encoded.length;
        char[] result = new char[length];
        int next = counterBase + 1;
        int index = 0;
        while (true) {
            counter = next % 128;
            if (index >= length) {
                return new String(result);
            }
            CharShuffle.shuffleStep(first, second, index);
            // Character i is XORed with state entry (i + 3) % 4, so index 0 uses first[3] and
            // index 1 uses first[0], and every character is also XORed with the three static
            // values.
            result[index] = (char) (int) (encoded[index] ^ first[(index + 3) % 4] ^ xorLong ^ xorInt ^ xorChar);
            index++;
            next = counterBase + 91;
        }
    }

    public final List<String[]> buildHeaders(ClientEvidenceServerVariables activationServerVariables, AsciiBuffer asciiBuffer, @Nullable String activationValue, String bindingValue) {
        SrpClientEvidence requestSpec = this.services.createClientEvidenceCalculation(activationServerVariables, asciiBuffer, activationValue).calculate(this.services.createAuthorizationHmacCalculation());
        Hash hash = this.services.createDeviceBindingIdsCalculator().calculate(requestSpec, bindingValue);
        // Sized for exactly the three headers added below.
        List<String[]> list = new ArrayList<>(3);
        String firstName = decodeString(ExpandableListView.getPackedPositionGroup(0), new char[0], (char) Drawable.resolveOpacity(0, 0), new char[0], new char[0]);
        list.add(new String[]{firstName.intern(), new String(requestSpec.clientEvidence.chars)});
        String secondName = decodeString(View.resolveSizeAndState(0, 0, 0), new char[0], (char) (TextUtils.indexOf("", "") + 44313), new char[0], new char[0]);
        list.add(new String[]{secondName.intern(), new String(requestSpec.clientPublicValue.chars)});
        String thirdName = decodeString(-1 - MotionEvent.axisFromString(""), new char[0], (char) (ViewConfiguration.getFadingEdgeLength() >> 16), new char[0], new char[0]).intern();
        // The hash bytes are copied before hex encoding, so the encoder works on its own array.
        byte[] hashData = hash.data;
        list.add(new String[]{thirdName, new String(HexEncoding.encodeBytes(Arrays.copyOf(hashData, hashData.length)).chars)});
        // Updates the shared counter only; the returned list does not depend on it.
        counter = (counterBase + 71) % 128;
        return list;
    }
}
