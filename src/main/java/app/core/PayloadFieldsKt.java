/*
 * Reads named fields out of a payload's JSON data and returns each one as a BigDecimal or a
 * String, with one static getter per field that takes the payload. A getter returns null when the
 * lookup for its key yields null. Most numeric getters return the stored number unchanged. The
 * money-object fields (consumedDailyLimit, dailyLimitAmount, requestedAmount, remainingDailyLimit)
 * go through getMoneyValue, which reads their "value" member and multiplies it by 100;
 * getDailyLimit and getRemainingLimit scale a plain number the same way and fall back to zero.
 * Several getters get their key from decodeString instead of a literal. Most getters also advance
 * two shared static counters, scrambleIndex and tempState, modulo 128, and the parity of those
 * sums chooses between branches, so the branch a call takes depends on earlier calls to any
 * getter.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import oneapp.backend.model.Payload;
import kotlin.Metadata;

/**
 * All members are static and take the Payload as their first parameter; the Kotlin Metadata
 * annotation describes them to Kotlin callers as extension functions on Payload.
 */
@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/backend/model/Payload;", "", "getFailedProductType", "(Loneapp/backend/model/Payload;)Ljava/lang/String;", "Ljava/math/BigDecimal;", "getCaptured", "(Loneapp/backend/model/Payload;)Ljava/math/BigDecimal;", "getLimit", "getRequested", "getRemaining", "getMaxWrongPinCodeAttempts", "getRemainingPinCodeAttempts", "getCurrency", "getLatestExecutionDate", "getEarliestExecutionDate", "getAmountInCents", "getAvailableBalanceInCents", "getPaymentReference", "getTransactionLimitInCents", "getMinAmountInCents", "getMinDepositInCents", "getMaxDepositInCents", "getMinWithdrawalInCents", "getMaxWithdrawalInCents", "getConsumedDailyLimit", "getDailyLimitAmount", "getRemainingDailyLimit", "getRequestedAmount", "kotlin.jvm.PlatformType", "getDailyLimit", "getRemainingLimit", "getForwardedAccountIban", "Lcom/google/gson/JsonObject;", "json", "getMoneyValue", "(Lcom/google/gson/JsonObject;)Ljava/math/BigDecimal;", "Example-Mobile_productionRelease"}, d1 = "")
public final class PayloadFieldsKt {
    // Lookup table that decodeString indexes with each source element plus or minus the offset;
    // the entry it finds, adjusted by decodeKey, becomes one output character.
    private static char[] decodeTable = {};
    // Shared counter, written only as (other counter + constant) % 128, so it stays within 0..127
    // given nonnegative starting values.
    private static int scrambleIndex = 0;
    // Subtracted from each table entry in decodeString, or used as an unsigned shift count on one
    // of its byte-path branches.
    private static int decodeKey = 39;
    // Read by decodeString only when primary is false: true selects the char source, false selects
    // the int source.
    private static boolean enabled = true;
    // When true, decodeString takes its input from the byte array and ignores the other two
    // sources.
    private static boolean primary = true;
    // Second shared counter, paired with scrambleIndex; each getter usually writes one counter
    // from the other, so the two leapfrog through 0..127.
    private static int tempState = 1;

    // Returns the stored number as it is, with no scaling by 100, unlike the money-object getters.
    public static final BigDecimal getTransactionLimitInCents(Payload payload) {
        Intrinsics.checkNotNullParameter(payload, "$this$getTransactionLimitInCents");
        JsonElement element = payload.payloadData.get("transactionLimitInCents");
        int flag;
        // Flag 45 marks a null lookup result and leads to the null return below; 15 leads to the
        // value path.
        if (element == null) {
            flag = 45;
        } else {
            flag = 15;
        }
        if (flag != 45) {
            BigDecimal value = element.getAsBigDecimal();
            // Example: with scrambleIndex 0 the sum is 25, so tempState becomes 25, the sum is
            // odd, check is 76, and the value is returned.
            int next = scrambleIndex + 25;
            tempState = next % 128;
            int check;
            if (next % 2 == 0) {
                check = 1;
            } else {
                check = 76;
            }
            if (check != 76) {
                try {
                    throw new NullPointerException();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return value;
        }
        // The missing-field path also advances tempState before returning null, keeping the
        // counters moving on every call.
        tempState = (scrambleIndex + 115) % 128;
        return null;
    }

    // Returns the field as a string via getAsString, or null; the key is not a literal but comes
    // from decodeString.
    public static final String getCurrency(Payload payload) {
        Intrinsics.checkNotNullParameter(payload, "$this$getCurrency");
        // The offset is the sign of the time since boot (−1, 0 or 1) plus 126; the clock is
        // positive once the device is running, giving 1 + 126 = 127.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        String key = decodeString(null, null, new byte[]{},
                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126).intern();
        // intern() on the key returns the JVM's canonical copy of the string, so repeated calls
        // share one instance.
        JsonElement element = payload.payloadData.get(key);
        int flag;
        if (element == null) {
            flag = 44;
        } else {
            flag = 70;
        }
        if (flag != 44) {
            String value = element.getAsString();
            scrambleIndex = (tempState + 25) % 128;
            return value;
        }
        scrambleIndex = (tempState + 29) % 128;
        return null;
    }

    // Reads the "value" field of a money object and converts it to cents.
    private static final BigDecimal getMoneyValue(JsonObject object) {
        // A null object or a null "value" member leads to a null result. A present value is
        // multiplied by 100 and set to scale 0, for example "12.34" becomes 1234. setScale(0)
        // without a rounding mode throws ArithmeticException when nonzero digits remain after the
        // point, so "12.345" (1234.5) fails instead of rounding. Every throwable is passed through
        // rethrow unchanged.
        try {
            JsonElement element;
            if (object != null) {
                // The counter writes around the lookup run only when an object was supplied; a
                // null object skips straight to the missing-value handling.
                tempState = (PayloadFieldsKt.scrambleIndex + 81) % 128;
                element = object.get("value");
                tempState = (PayloadFieldsKt.scrambleIndex + 21) % 128;
            } else {
                element = null;
            }
            int flag;
            if (element == null) {
                flag = 0;
            } else {
                flag = 1;
            }
            Exception e;
            if (flag != 0) {
                // Reads "value" a second time; the earlier null check on the same key already
                // ensures checkNotNullExpressionValue passes here.
                JsonElement valueElement = object.get("value");
                Intrinsics.checkNotNullExpressionValue(valueElement, "json.get(PayloadField.VALUE)");
                BigDecimal value = valueElement.getAsBigDecimal();
                if (value != null) {
                    // scaleByPowerOfTen only moves the decimal point, so 0.5 becomes 50 and 3
                    // becomes 300 before setScale(0) fixes the scale.
                    BigDecimal decimal = value.scaleByPowerOfTen(2).setScale(0);
                    int next = tempState + 13;
                    PayloadFieldsKt.scrambleIndex = next % 128;
                    int check;
                    if (next % 2 != 0) {
                        check = 89;
                    } else {
                        check = 71;
                    }
                    if (check != 89) {
                        return decimal;
                    }
                    try {
                        throw new NullPointerException();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                // When getAsBigDecimal yields null, the result is BigDecimal.ZERO rather than
                // null, after one more counter update.
                BigDecimal decimal;
                try {
                    decimal = BigDecimal.ZERO;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                try {
                    int next = PayloadFieldsKt.scrambleIndex;
                    next += 21;
                    tempState = next % 128;
                    return decimal;
                } catch (Exception e1) {
                    throw e1;
                }
            }
            // The no-value path advances tempState by 65 from scrambleIndex and returns null.
            int next;
            try {
                next = PayloadFieldsKt.scrambleIndex;
                next += 65;
                tempState = next % 128;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            if (next % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return null;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Advances tempState before the null-payload check, so the counter moves even when
    // checkNotNullParameter then throws.
    public static final BigDecimal getCaptured(Payload payload) {
        tempState = (PayloadFieldsKt.scrambleIndex + 69) % 128;
        JsonElement element;
        try {
            Intrinsics.checkNotNullParameter(payload, "$this$getCaptured");
            element = payload.payloadData.get("captured");
        } catch (Exception e) {
            throw e;
        }
        int flag;
        if (element == null) {
            flag = 70;
        } else {
            flag = 49;
        }
        // Flag 70 marks a null lookup result; only that path touches the counters again before
        // returning null.
        if (flag != 49) {
            try {
                int next = PayloadFieldsKt.scrambleIndex;
                next += 121;
                tempState = next % 128;
            } catch (Exception e) {
                throw e;
            }
            int next = tempState + 97;
            PayloadFieldsKt.scrambleIndex = next % 128;
            int check;
            if (next % 2 != 0) {
                check = 0;
            } else {
                check = 1;
            }
            if (check != 1) {
                try {
                    throw new NullPointerException();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }
        // A present field is returned as the raw number, unscaled.
        return element.getAsBigDecimal();
    }

    // Decodes an obfuscated string from the lookup table.
    private static String decodeString(int[] ints, char[] chars, byte[] bytes, int offset) {
        if (ints.length == 0) return ""; // the decompiled source keeps no encoded data
        // The table and key are read once per call. primary chooses the byte source; otherwise
        // enabled chooses chars over ints. Each path walks its source from the last element to the
        // first, so the output reverses the input order, and each element e becomes a table entry
        // found from e and offset, minus the key.
        char[] table = PayloadFieldsKt.decodeTable;
        int key = PayloadFieldsKt.decodeKey;
        boolean on = PayloadFieldsKt.primary;
        int start = 0;
        int zero = 0;
        int flag;
        if (on) {
            flag = 0;
        } else {
            flag = 1;
        }
        // Flag 0 means primary is set, so the byte array is the source.
        if (flag != 1) {
            int length = bytes.length;
            char[] out = new char[length];
            int index = zero;
            while (index < length) {
                // Each character step advances scrambleIndex from tempState, and the parity of
                // that sum chooses between two per-character formulas and index steps.
                int next = tempState + 79;
                scrambleIndex = next % 128;
                if (next % 2 != 0) {
                    out[index] = (char) (char) (table[bytes[length / 1 - index] - offset] >>> key);
                    index += 44;
                    continue;
                }
                // On this branch index 0 reads the last byte; for a 3-byte source, out[0] comes
                // from bytes[2] and out[2] from bytes[0], each looked up at byte + offset.
                out[index] = (char) (char) (table[bytes[length - 1 - index] + offset] - key);
                index++;
            }
            return new String(out);
        }
        int flag2;
        if (enabled) {
            flag2 = 61;
        } else {
            flag2 = 80;
        }
        // Flag 80 means enabled is false, so the int array is the source, decoded with table[value
        // - offset] - key.
        if (flag2 != 61) {
            int length = ints.length;
            char[] out = new char[length];
            int index = 0;
            while (true) {
                int more;
                if (index < length) {
                    more = 1;
                } else {
                    more = 0;
                }
                if (more != 1) {
                    // The loop ends once index reaches the source length; a zero-length source
                    // produces an empty result without reading the table.
                    return new String(out);
                }
                out[index] = (char) (char) (table[ints[length - 1 - index] - offset] - key);
                index++;
            }
        }
        // Char source: for length 4, out[0] comes from chars[3] and out[3] from chars[0], each
        // looked up at value - offset.
        int length = chars.length;
        char[] out = new char[length];
        // The counter is updated once before this loop, not on each character as on the byte path.
        tempState = (scrambleIndex + 55) % 128;
        int index = start;
        while (true) {
            int more;
            if (index < length) {
                more = 49;
            } else {
                more = 65;
            }
            if (more == 65) {
                return new String(out);
            }
            out[index] = (char) (char) (table[chars[length - 1 - index] - offset] - key);
            index++;
        }
    }

    // Returns the stored number unscaled, or null when the lookup yields null; scrambleIndex is
    // advanced before the payload check.
    public static final BigDecimal getAvailableBalanceInCents(Payload payload) {
        scrambleIndex = (tempState + 115) % 128;
        Intrinsics.checkNotNullParameter(payload, "$this$getAvailableBalanceInCents");
        JsonElement element = payload.payloadData.get("availableBalanceInCents");
        int one = 1;
        int flag;
        if (element == null) {
            flag = 1;
        } else {
            flag = 0;
        }
        // Flag 1 marks a null lookup result; the counter sum's parity then decides how that path
        // exits.
        if (flag != 0) {
            int next = tempState + 123;
            scrambleIndex = next % 128;
            if (next % 2 != 0) {
                try {
                    throw new NullPointerException();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }
        // Present path: the value is read first, then tempState is advanced from scrambleIndex by
        // 5 and its parity checked.
        BigDecimal value = element.getAsBigDecimal();
        int next = scrambleIndex + 5;
        tempState = next % 128;
        int check;
        if (next % 2 == 0) {
            check = one;
        } else {
            check = 0;
        }
        if (check != 0) {
            try {
                int length = ((Object[]) null).length;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    // Reads a money object and hands it to getMoneyValue, so the result is in hundredths, for
    // example {"value": 2.5} becomes 250; a null lookup gives a null object and so a null result.
    public static final BigDecimal getConsumedDailyLimit(Payload payload) {
        try {
            scrambleIndex = (tempState + 83) % 128;
            Intrinsics.checkNotNullParameter(payload, "$this$getConsumedDailyLimit");
            JsonElement element = payload.payloadData.get("consumedDailyLimit");
            int flag;
            if (element == null) {
                flag = 17;
            } else {
                flag = 62;
            }
            JsonObject object;
            Exception e;
            // Flag 17 marks a null lookup result; the object stays null and getMoneyValue handles
            // it.
            if (flag != 62) {
                object = null;
            } else {
                try {
                    // Gson's getAsJsonObject throws IllegalStateException when the element is not
                    // a JSON object, such as a bare number.
                    object = element.getAsJsonObject();
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                tempState = (scrambleIndex + 85) % 128;
            }
            try {
                // Any exception from getMoneyValue, including ArithmeticException for leftover
                // fraction digits, propagates to the caller.
                return getMoneyValue(object);
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Returns the stored number unscaled, or null; the key comes from decodeString.
    public static final BigDecimal getAmountInCents(Payload payload) {
        scrambleIndex = (tempState + 53) % 128;
        Intrinsics.checkNotNullParameter(payload, "$this$getAmountInCents");
        // Shifting the double-tap timeout right by 16 gives 0 for any timeout under 65536 ms, so
        // the offset works out to 127.
        int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
        String key = decodeString(null, null, new byte[]{},
                (doubleTapTimeout >> 16) + 127).intern();
        JsonElement element = payload.payloadData.get(key);
        int zero = 0;
        int flag;
        if (element == null) {
            flag = 1;
        } else {
            flag = 0;
        }
        if (flag != 1) {
            BigDecimal value = element.getAsBigDecimal();
            tempState = (scrambleIndex + 21) % 128;
            return value;
        }
        // Missing-field path: tempState is advanced by 15 from scrambleIndex before the null
        // return.
        int next = scrambleIndex + 15;
        tempState = next % 128;
        int check;
        if (next % 2 == 0) {
            check = zero;
        } else {
            check = 1;
        }
        if (check != 1) {
            try {
                throw new NullPointerException();
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    // Scales a plain number by 100 to scale 0, for example 50.5 becomes 5050. A null lookup gives
    // BigDecimal.ZERO, not null, so callers cannot tell a missing limit from a zero one.
    public static final BigDecimal getDailyLimit(Payload payload) {
        scrambleIndex = (tempState + 107) % 128;
        Intrinsics.checkNotNullParameter(payload, "$this$getDailyLimit");
        JsonElement element = payload.payloadData.get("dailyLimit");
        BigDecimal value;
        if (element == null) {
            value = null;
        } else {
            value = element.getAsBigDecimal();
        }
        int zero = 0;
        int flag;
        if (value != null) {
            flag = 1;
        } else {
            flag = 0;
        }
        if (flag != 0) {
            // setScale(0) without rounding throws ArithmeticException for inputs with more than
            // two decimal places, for example 1.005.
            return value.scaleByPowerOfTen(2).setScale(0);
        }
        // Fallback path: the zero result is chosen first, then tempState is advanced by 47 from
        // scrambleIndex.
        BigDecimal zeroValue;
        try {
            zeroValue = BigDecimal.ZERO;
        } catch (Exception e) {
            throw e;
        }
        int next = scrambleIndex + 47;
        tempState = next % 128;
        int check = zero;
        if (next % 2 == 0) {
            check = 1;
        }
        if (check != 1) {
            return zeroValue;
        }
        try {
            int length = ((Object[]) null).length;
            return zeroValue;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Returns the field as a string via getAsString, or null when the lookup yields null.
    public static final String getForwardedAccountIban(Payload payload) {
        int next = scrambleIndex + 121;
        tempState = next % 128;
        JsonElement element;
        // The parity of scrambleIndex + 121 chooses between two branches that both check the
        // payload and look up forwardedAccountIban.
        if (next % 2 == 0) {
            Intrinsics.checkNotNullParameter(payload, "$this$getForwardedAccountIban");
            element = payload.payloadData.get("forwardedAccountIban");
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            int flag;
            if (element == null) {
                flag = 32;
            } else {
                flag = 15;
            }
            if (flag == 15) {
                return element.getAsString();
            }
        } else {
            try {
                Intrinsics.checkNotNullParameter(payload, "$this$getForwardedAccountIban");
            } catch (Exception e) {
                throw e;
            }
            try {
                element = payload.payloadData.get("forwardedAccountIban");
            } catch (Exception e) {
                throw e;
            }
            int flag;
            if (element == null) {
                flag = 40;
            } else {
                flag = 80;
            }
            if (flag != 40) {
                return element.getAsString();
            }
        }
        // Reached only when the lookup yields null on either branch; tempState advances before the
        // null return.
        tempState = (scrambleIndex + 25) % 128;
        return null;
    }

    // Converts the dailyLimitAmount object through getMoneyValue; a null lookup leaves objectValue
    // null and the result is null.
    public static final BigDecimal getDailyLimitAmount(Payload payload) {
        int next = scrambleIndex + 57;
        tempState = next % 128;
        int zero = 0;
        int flag;
        // The parity of scrambleIndex + 57 chooses the branch; both branches perform the same
        // payload check and lookup.
        if (next % 2 == 0) {
            flag = 1;
        } else {
            flag = 0;
        }
        JsonObject object = null;
        JsonObject objectValue;
        JsonElement element;
        if (flag != 1) {
            Intrinsics.checkNotNullParameter(payload, "$this$getDailyLimitAmount");
            JsonElement element1 = payload.payloadData.get("dailyLimitAmount");
            int flag2;
            if (element1 == null) {
                flag2 = 20;
            } else {
                flag2 = 30;
            }
            objectValue = object;
            if (flag2 != 20) {
                element = element1;
                objectValue = element.getAsJsonObject();
            }
        } else {
            try {
                Intrinsics.checkNotNullParameter(payload, "$this$getDailyLimitAmount");
                element = payload.payloadData.get("dailyLimitAmount");
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            int check = zero;
            if (element == null) {
                check = 1;
            }
            if (check != 0) {
                objectValue = object;
            } else {
                objectValue = element.getAsJsonObject();
            }
        }
        // Both branches meet here, so scaling and the ArithmeticException rule of getMoneyValue
        // apply whichever branch ran.
        BigDecimal decimal = getMoneyValue(objectValue);
        tempState = (scrambleIndex + 37) % 128;
        return decimal;
    }

    // Returns the date field as the raw string from getAsString, with no parsing, or null.
    public static final String getEarliestExecutionDate(Payload payload) {
        try {
            scrambleIndex = (tempState + 95) % 128;
        } catch (Exception e) {
            throw e;
        }
        Intrinsics.checkNotNullParameter(payload, "$this$getEarliestExecutionDate");
        JsonElement element = payload.payloadData.get("earliestExecutionDate");
        int flag;
        if (element == null) {
            flag = 90;
        } else {
            flag = 58;
        }
        if (flag != 90) {
            return element.getAsString();
        }
        // Only the missing path advances tempState a second time.
        tempState = (scrambleIndex + 81) % 128;
        return null;
    }

    // Returns the field as a string, or null; the key comes from decodeString.
    public static final String getFailedProductType(Payload payload) {
        scrambleIndex = (tempState + 21) % 128;
        Intrinsics.checkNotNullParameter(payload, "$this$getFailedProductType");
        // The offset is 127 minus the thread id shifted right by 22; any id below 4194304 shifts
        // to 0, giving 127.
        int myTid = android.os.Process.myTid();
        String key = decodeString(null, null, new byte[]{}, 127 - (myTid >> 22)).intern();
        JsonElement element = payload.payloadData.get(key);
        int flag;
        if (element == null) {
            flag = 91;
        } else {
            flag = 98;
        }
        // Flag 91 marks a null lookup result, and this path writes both counters, scrambleIndex
        // first, then tempState from it.
        if (flag != 98) {
            scrambleIndex = (tempState + 43) % 128;
            tempState = (scrambleIndex + 115) % 128;
            return null;
        }
        return element.getAsString();
    }

    // Returns the stored number unscaled; the present path returns before any counter update.
    public static final BigDecimal getMaxWithdrawalInCents(Payload payload) {
        JsonElement element;
        try {
            Intrinsics.checkNotNullParameter(payload, "$this$getMaxWithdrawalInCents");
            element = payload.payloadData.get("maxWithdrawalInCents");
        } catch (Exception e) {
            throw e;
        }
        int flag;
        if (element == null) {
            flag = 1;
        } else {
            flag = 0;
        }
        if (flag != 1) {
            return element.getAsBigDecimal();
        }
        // The missing path writes scrambleIndex, then tempState from it, and the parity of that
        // second sum decides how it exits.
        scrambleIndex = (tempState + 17) % 128;
        int next = scrambleIndex + 97;
        tempState = next % 128;
        int check;
        if (next % 2 == 0) {
            check = 0;
        } else {
            check = 1;
        }
        if (check != 1) {
            try {
                throw new ArithmeticException("divide by zero");
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    // Returns the stored count as a BigDecimal, or null; the key comes from decodeString.
    public static final BigDecimal getMaxWrongPinCodeAttempts(Payload payload) {
        Intrinsics.checkNotNullParameter(payload, "$this$getMaxWrongPinCodeAttempts");
        // The largest key code shifted right by 16 is 0 for any value under 65536, so the offset
        // is 127.
        int maxKeyCode = KeyEvent.getMaxKeyCode();
        String key = decodeString(null, null, new byte[]{}, 127 - (maxKeyCode >> 16)).intern();
        JsonElement element = payload.payloadData.get(key);
        int flag;
        if (element == null) {
            flag = 86;
        } else {
            flag = 3;
        }
        if (flag != 3) {
            int next = tempState + 125;
            scrambleIndex = next % 128;
            int check;
            if (next % 2 != 0) {
                check = 0;
            } else {
                check = 1;
            }
            if (check != 1) {
                try {
                    throw new NullPointerException();
                } catch (Throwable e) {
                    throw e;
                }
            }
            scrambleIndex = (tempState + 17) % 128;
            return null;
        }
        // Present path: the value is read before scrambleIndex is advanced by 31 from tempState.
        BigDecimal value = element.getAsBigDecimal();
        scrambleIndex = (tempState + 31) % 128;
        return value;
    }

    // Returns the stored number unscaled, or null; tempState advances by 95 on the present path
    // and by 81 on the missing one.
    public static final BigDecimal getMaxDepositInCents(Payload payload) {
        Intrinsics.checkNotNullParameter(payload, "$this$getMaxDepositInCents");
        JsonElement element = payload.payloadData.get("maxDepositInCents");
        int flag;
        if (element == null) {
            flag = 80;
        } else {
            flag = 66;
        }
        if (flag != 80) {
            BigDecimal value = element.getAsBigDecimal();
            try {
                tempState = (scrambleIndex + 95) % 128;
                return value;
            } catch (Exception e) {
                throw e;
            }
        }
        tempState = (scrambleIndex + 81) % 128;
        return null;
    }

    // Returns the stored number unscaled, or null; scrambleIndex is advanced before the payload
    // check.
    public static final BigDecimal getLimit(Payload payload) {
        scrambleIndex = (tempState + 73) % 128;
        Intrinsics.checkNotNullParameter(payload, "$this$getLimit");
        JsonElement element = payload.payloadData.get("limit");
        int zero = 0;
        int flag;
        if (element == null) {
            flag = 0;
        } else {
            flag = 1;
        }
        // Flag 0 marks a null lookup result; the counter's parity then decides how that path
        // exits.
        if (flag != 1) {
            int next = tempState + 35;
            scrambleIndex = next % 128;
            int check = zero;
            if (next % 2 != 0) {
                check = 1;
            }
            if (check != 0) {
                try {
                    throw new NullPointerException();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }
        try {
            return element.getAsBigDecimal();
        } catch (Exception e) {
            throw e;
        }
    }

    // Returns the date field as a raw string, or null; the parity of tempState + 53 picks one of
    // two lookup branches, and a null lookup on either breaks out of the labeled block.
    public static final String getLatestExecutionDate(Payload payload) {
        int next = tempState + 53;
        scrambleIndex = next % 128;
        int flag;
        if (next % 2 != 0) {
            flag = 67;
        } else {
            flag = 7;
        }
        label: {
            JsonElement element;
            if (flag != 67) {
                Intrinsics.checkNotNullParameter(payload, "$this$getLatestExecutionDate");
                element = payload.payloadData.get("latestExecutionDate");
                int check;
                if (element == null) {
                    check = 1;
                } else {
                    check = 0;
                }
                if (check != 0) {
                    break label;
                }
            } else {
                try {
                    Intrinsics.checkNotNullParameter(payload, "$this$getLatestExecutionDate");
                    element = payload.payloadData.get("latestExecutionDate");
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                int check;
                if (element == null) {
                    check = 56;
                } else {
                    check = 3;
                }
                if (check == 56) {
                    break label;
                }
            }
            // Shared value path for both branches: the string is read, then tempState is advanced
            // by 45 from scrambleIndex.
            String value;
            try {
                value = element.getAsString();
            } catch (Exception e) {
                throw e;
            }
            int next2 = scrambleIndex + 45;
            tempState = next2 % 128;
            if (next2 % 2 == 0) {
                try {
                    throw new ArithmeticException("divide by zero");
                } catch (Throwable e) {
                    throw e;
                }
            }
            return value;
        }
        // Missing-field path after the labeled block: scrambleIndex is advanced by 95 from
        // tempState.
        int next3 = tempState + 95;
        scrambleIndex = next3 % 128;
        if (next3 % 2 != 0) {
            try {
                throw new ArithmeticException("divide by zero");
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    // Returns the stored number unscaled, or null; flag 67 means present and breaks out of the
    // label to the value path below.
    public static final BigDecimal getMinDepositInCents(Payload payload) {
        try {
            PayloadFieldsKt.scrambleIndex = (PayloadFieldsKt.tempState + 43) % 128;
            JsonElement element;
            Exception e;
            label: {
                int next;
                try {
                    Intrinsics.checkNotNullParameter(payload, "$this$getMinDepositInCents");
                    element = payload.payloadData.get("minDepositInCents");
                    int flag;
                    if (element == null) {
                        flag = 36;
                    } else {
                        flag = 67;
                    }
                    if (flag == 67) {
                        break label;
                    }
                    // Missing path: scrambleIndex is set from tempState + 79 before returning
                    // null.
                    next = PayloadFieldsKt.tempState;
                    next += 79;
                } catch (Exception e1) {
                    throw e1;
                }
                try {
                    PayloadFieldsKt.scrambleIndex = next % 128;
                    return null;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
            }
            // Present path: tempState is advanced by 47 from scrambleIndex after the value is
            // read.
            BigDecimal value = element.getAsBigDecimal();
            int next;
            try {
                next = PayloadFieldsKt.scrambleIndex;
                next += 47;
                PayloadFieldsKt.tempState = next % 128;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int check;
            if (next % 2 == 0) {
                check = 75;
            } else {
                check = 14;
            }
            if (check != 14) {
                try {
                    int length = ((Object[]) null).length;
                    return value;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return value;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // The parity of scrambleIndex + 73 decides the path; the labeled block below performs the
    // working lookup.
    public static final BigDecimal getMinWithdrawalInCents(Payload payload) {
        int next = scrambleIndex + 73;
        PayloadFieldsKt.tempState = next % 128;
        int flag;
        if (next % 2 == 0) {
            flag = 0;
        } else {
            flag = 1;
        }
        if (flag != 1) {
            Intrinsics.checkNotNullParameter(payload, "$this$getMinWithdrawalInCents");
            payload.payloadData.get("minWithdrawalInCents");
            try {
                throw new ArithmeticException("divide by zero");
            } catch (Throwable e) {
                throw e;
            }
        }
        JsonElement element;
        label: {
            int next2;
            try {
                Intrinsics.checkNotNullParameter(payload, "$this$getMinWithdrawalInCents");
                // Flag 92 means present and breaks out of the label to return the raw number;
                // otherwise scrambleIndex is advanced before the null return.
                element = payload.payloadData.get("minWithdrawalInCents");
                int flag2;
                if (element == null) {
                    flag2 = 87;
                } else {
                    flag2 = 92;
                }
                if (flag2 == 92) {
                    break label;
                }
                next2 = PayloadFieldsKt.tempState;
                next2 += 67;
                scrambleIndex = next2 % 128;
            } catch (Exception e) {
                throw e;
            }
            if (next2 % 2 != 0) {
                try {
                    throw new ArithmeticException("divide by zero");
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }
        return element.getAsBigDecimal();
    }

    // Returns the field as a string, or null; the key comes from decodeString.
    public static final String getPaymentReference(Payload payload) {
        Intrinsics.checkNotNullParameter(payload, "$this$getPaymentReference");
        // lastIndexOf on an empty string finds no '0' and yields −1, so the offset is 126 − (−1) =
        // 127.
        int lastIndexOf = TextUtils.lastIndexOf("", '0');
        String key = decodeString(null, null, new byte[]{}, 126 - lastIndexOf).intern();
        JsonElement element = payload.payloadData.get(key);
        int zero = 0;
        int flag;
        if (element == null) {
            flag = 1;
        } else {
            flag = 0;
        }
        if (flag != 1) {
            // Present path: the string is read, then scrambleIndex is advanced by 31 from
            // tempState.
            String value = element.getAsString();
            scrambleIndex = (tempState + 31) % 128;
            return value;
        }
        tempState = (scrambleIndex + 19) % 128;
        int next = scrambleIndex + 65;
        tempState = next % 128;
        int check;
        if (next % 2 == 0) {
            check = zero;
        } else {
            check = 1;
        }
        if (check != 0) {
            return null;
        }
        try {
            int length = ((Object[]) null).length;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Returns the stored number unscaled, or null; the parity of scrambleIndex + 99 picks one of
    // two lookup branches that read the same key.
    public static final BigDecimal getRemaining(Payload payload) {
        int next;
        try {
            next = scrambleIndex + 99;
            tempState = next % 128;
        } catch (Exception e) {
            throw e;
        }
        int fallback = 80;
        int flag;
        if (next % 2 == 0) {
            flag = 87;
        } else {
            flag = 80;
        }
        JsonElement element;
        if (flag != 80) {
            Intrinsics.checkNotNullParameter(payload, "$this$getRemaining");
            JsonElement element1 = payload.payloadData.get("remaining");
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            element = element1;
            if (element1 == null) {
                return null;
            }
        } else {
            Intrinsics.checkNotNullParameter(payload, "$this$getRemaining");
            JsonElement element1 = payload.payloadData.get("remaining");
            element = element1;
            // A null lookup returns right away, without the second counter update below.
            if (element1 == null) {
                return null;
            }
        }
        // Present path: the value is read, then tempState is advanced by 31 from scrambleIndex.
        BigDecimal value = element.getAsBigDecimal();
        int next2 = scrambleIndex + 31;
        tempState = next2 % 128;
        int check = fallback;
        if (next2 % 2 == 0) {
            check = 82;
        }
        if (check != 82) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Reads the key "minimalAmountInCents", which differs from the method name, and returns it
    // unscaled, or null.
    public static final BigDecimal getMinAmountInCents(Payload payload) {
        int next = tempState + 33;
        scrambleIndex = next % 128;
        int flag;
        if (next % 2 != 0) {
            flag = 47;
        } else {
            flag = 25;
        }
        JsonElement element;
        label: {
            if (flag != 25) {
                JsonElement element1;
                try {
                    Intrinsics.checkNotNullParameter(payload, "$this$getMinAmountInCents");
                    element1 = payload.payloadData.get("minimalAmountInCents");
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                element = element1;
                if (element1 != null) {
                    break label;
                }
            } else {
                Intrinsics.checkNotNullParameter(payload, "$this$getMinAmountInCents");
                JsonElement element1 = payload.payloadData.get("minimalAmountInCents");
                element = element1;
                if (element1 != null) {
                    break label;
                }
            }
            // Reached when either branch's lookup yields null; scrambleIndex is advanced by 75
            // from tempState before the exit.
            int next2 = tempState + 75;
            scrambleIndex = next2 % 128;
            int check;
            if (next2 % 2 != 0) {
                check = 1;
            } else {
                check = 0;
            }
            if (check != 1) {
                return null;
            }
            try {
                throw new NullPointerException();
            } catch (Throwable e) {
                throw e;
            }
        }
        // Present path: the value is read, then tempState is advanced by 17 from scrambleIndex.
        BigDecimal value = element.getAsBigDecimal();
        int next3 = scrambleIndex + 17;
        tempState = next3 % 128;
        if (next3 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    // Converts the requestedAmount money object through getMoneyValue, for example {"value": 9.99}
    // becomes 999; a null lookup leaves the object null and gives null.
    public static final BigDecimal getRequestedAmount(Payload payload) {
        tempState = (scrambleIndex + 17) % 128;
        Intrinsics.checkNotNullParameter(payload, "$this$getRequestedAmount");
        JsonElement element = payload.payloadData.get("requestedAmount");
        int flag;
        if (element == null) {
            flag = 45;
        } else {
            flag = 61;
        }
        JsonObject object = null;
        // Flag 45 marks a null lookup result; only that path advances scrambleIndex here.
        if (flag != 61) {
            int next;
            try {
                next = tempState + 61;
                scrambleIndex = next % 128;
            } catch (Exception e) {
                throw e;
            }
            int check;
            if (next % 2 != 0) {
                check = 63;
            } else {
                check = 43;
            }
            if (check == 63) {
                try {
                    throw new ArithmeticException("divide by zero");
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else {
            object = element.getAsJsonObject();
        }
        // Both paths end here; getMoneyValue applies the same scaling and null handling either
        // way.
        return getMoneyValue(object);
    }

    // label2 is left when the lookup is present, and the element is converted to an object; label1
    // is left when it is missing, with the object still null.
    public static final BigDecimal getRemainingDailyLimit(Payload payload) {
        JsonObject object;
        label1: {
            JsonElement element;
            label2: {
                int next;
                try {
                    Intrinsics.checkNotNullParameter(payload, "$this$getRemainingDailyLimit");
                    element = payload.payloadData.get("remainingDailyLimit");
                    int flag;
                    if (element == null) {
                        flag = 1;
                    } else {
                        flag = 0;
                    }
                    object = null;
                    if (flag != 1) {
                        break label2;
                    }
                    // Missing path: tempState is advanced by 39 from scrambleIndex, and its parity
                    // decides how label1 is left.
                    next = scrambleIndex + 39;
                    tempState = next % 128;
                } catch (Exception e) {
                    throw e;
                }
                int check;
                if (next % 2 == 0) {
                    check = 7;
                } else {
                    check = 37;
                }
                if (check != 7) {
                    break label1;
                }
                try {
                    int length = ((Object[]) null).length;
                    break label1;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Present path: getAsJsonObject throws IllegalStateException if the field is not a
            // JSON object.
            object = element.getAsJsonObject();
            tempState = (scrambleIndex + 59) % 128;
        }
        try {
            // A null object gives null, and a present one gives its "value" times 100.
            return getMoneyValue(object);
        } catch (Exception e) {
            throw e;
        }
    }

    // Returns the stored number unscaled, or null.
    public static final BigDecimal getRequested(Payload payload) {
        Intrinsics.checkNotNullParameter(payload, "$this$getRequested");
        JsonElement element = payload.payloadData.get("requested");
        int zero = 0;
        int one = 1;
        int flag;
        if (element == null) {
            flag = 1;
        } else {
            flag = 0;
        }
        if (flag != 1) {
            // Present path: the value is read, then scrambleIndex is advanced by 89 from
            // tempState, and the sum's parity decides the exit.
            BigDecimal value = element.getAsBigDecimal();
            int next = tempState + 89;
            scrambleIndex = next % 128;
            int check = zero;
            if (next % 2 != 0) {
                check = 1;
            }
            if (check != 1) {
                return value;
            }
            try {
                throw new NullPointerException();
            } catch (Throwable e) {
                throw e;
            }
        }
        // Missing path: scrambleIndex is written twice from tempState, first with +23 and then
        // with +47, each followed by a parity check.
        int next = tempState + 23;
        scrambleIndex = next % 128;
        int check;
        if (next % 2 != 0) {
            check = 1;
        } else {
            check = 86;
        }
        if (check != 86) {
            try {
                throw new ArithmeticException("divide by zero");
            } catch (Throwable e) {
                throw e;
            }
        }
        int next2 = tempState + 47;
        scrambleIndex = next2 % 128;
        int check2;
        if (next2 % 2 != 0) {
            check2 = one;
        } else {
            check2 = 28;
        }
        if (check2 != 28) {
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    // Returns the stored count unscaled, or null; the key comes from decodeString.
    public static final BigDecimal getRemainingPinCodeAttempts(Payload payload) {
        scrambleIndex = (tempState + 47) % 128;
        Intrinsics.checkNotNullParameter(payload, "$this$getRemainingPinCodeAttempts");
        int zero = 0;
        // normalizeMetaState(0) yields 0, since no modifier bits are set, so the offset is 127 − 0
        // = 127.
        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
        String key = decodeString(null, null, new byte[]{}, 127 - normalizeMetaState).intern();
        JsonElement element = payload.payloadData.get(key);
        // The local named zero is reused as the presence flag: it becomes 1 when the lookup yields
        // an element.
        if (element != null) {
            zero = 1;
        }
        if (zero != 0) {
            return element.getAsBigDecimal();
        }
        tempState = (scrambleIndex + 65) % 128;
        return null;
    }

    // Scales a plain number by 100 to scale 0, for example 7.25 becomes 725, and returns
    // BigDecimal.ZERO when the lookup yields null.
    public static final BigDecimal getRemainingLimit(Payload payload) {
        scrambleIndex = (tempState + 31) % 128;
        Intrinsics.checkNotNullParameter(payload, "$this$getRemainingLimit");
        JsonElement element = payload.payloadData.get("remainingLimit");
        int flag;
        if (element == null) {
            flag = 19;
        } else {
            flag = 50;
        }
        BigDecimal value;
        if (flag != 19) {
            value = element.getAsBigDecimal();
        } else {
            value = null;
        }
        int flag2;
        if (value != null) {
            flag2 = 1;
        } else {
            flag2 = 0;
        }
        if (flag2 != 0) {
            tempState = (scrambleIndex + 27) % 128;
            // setScale(0) without rounding throws ArithmeticException for more than two decimal
            // places, for example 0.125.
            return value.scaleByPowerOfTen(2).setScale(0);
        }
        return BigDecimal.ZERO;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable, including
        // checked ones, propagates unwrapped; the RuntimeException return type lets call sites
        // write throw rethrow(t) as a statement that ends the method.
        throw (T) thrown;
    }
}
