/*
 * Holds one consent request made of request entries, a locale and the supported consent means,
 * with Gson names fixing the JSON keys of each field. The constructor rejects null arguments
 * through Kotlin intrinsic checks and keeps the given objects as they are. Equals, hashCode and
 * toString are each built over the three fields in the order requests, locale, supportedMethods.
 * The two static counters are shared by every instance and are rewritten by the constructor
 * (through decode) and by the other methods, so calls from several threads interleave their
 * updates.
 */
package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/tpa/consent/internal/backend/model/ExternalConsentRequest;", "", "", "Loneapp/tpa/consent/internal/backend/model/Request;", "component1", "()Ljava/util/List;", "", "component2", "()Ljava/lang/String;", "Loneapp/tpa/consent/ConsentMeans;", "component3", "requests", "locale", "supportedMethods", "copy", "(Ljava/util/List;Ljava/lang/String;Ljava/util/List;)Loneapp/tpa/consent/internal/backend/model/ExternalConsentRequest;", "toString", "", "hashCode", "()I", "other", "", "equals", "(Ljava/lang/Object;)Z", "Ljava/lang/String;", "getLocale", "Ljava/util/List;", "getRequests", "getSupportedMethods", "<init>", "(Ljava/util/List;Ljava/lang/String;Ljava/util/List;)V", "TPA-Consent-NL_release"}, d1 = "")
public final class ExternalConsentRequest {
    // Static mask folded into each char that decode produces, in both of its branches; one value
    // shared by all calls.
    private static long decodeKey = 4338492823381805066L;
    // Counters stepped on each call; their parity selects the branch taken.
    private static int decodeState = 0;
    private static int decodeSeed = 1;
    // Each @SerializedName fixes the JSON key Gson reads and writes, so renaming the Java field
    // does not change the wire format.
    @SerializedName("requests")
    private final List<Request3> requests;
    @SerializedName("supportedMethods")
    private final List<ConsentMeans> supportedMethods;
    @SerializedName("locale")
    private final String locale;

    // Throws the Kotlin null-check exception as soon as any argument is null, before any field is
    // set.
    public ExternalConsentRequest(List<Request3> requests, String locale, List<? extends ConsentMeans> supportedMethods) {
        Intrinsics.checkParameterIsNotNull(requests, "requests");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The text passed to each check is the name reported on failure; for locale and
        // supportedMethods it comes from decode rather than from a literal.
        Intrinsics.checkParameterIsNotNull(locale, decode(new char[0], 42062 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1))).intern());
        Intrinsics.checkParameterIsNotNull(supportedMethods, decode(new char[0], MotionEvent.axisFromString("") + 23448).intern());
        this.requests = requests;
        this.locale = locale;
        // The cast only widens the generic type: the caller's list object itself is stored, so
        // later changes made through that reference show up here.
        this.supportedMethods = (List) supportedMethods;
    }

    // Turns the encoded chars back into a string, mixing each one with its index, the key and decodeKey.
    private static String decode(char[] chars, int key) {
        decodeState = (decodeSeed + 53) % 128;
        // The output has exactly one slot per input char.
        char[] result = new char[chars.length];
        decodeState = (decodeSeed + 33) % 128;
        int index = 0;
        while (index < chars.length) {
            // decodeSeed is not written inside the loop, so the parity, and with it the branch, is
            // the same for every index within one call.
            int state = decodeSeed + 97;
            decodeState = state % 128;
            if (state % 2 != 0) {
                result[index] = (char) (((long) (chars[index] ^ (index >>> key))) & decodeKey);
                index += 125;
            } else {
                result[index] = (char) (((long) (chars[index] ^ (index * key))) ^ decodeKey);
                index++;
            }
        }
        return new String(result);
    }

    @Override
    public final boolean equals(Object obj) {
        int i = decodeState + 23;
        decodeSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // The identity check returns early, so the fields of an object are never compared with
        // themselves.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument that reaches this point gives false.
        if (!(obj instanceof ExternalConsentRequest)) {
            decodeSeed = (decodeState + 31) % 128;
            return false;
        }
        decodeSeed = (decodeState + 71) % 128;
        ExternalConsentRequest other = (ExternalConsentRequest) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls the first value's
        // equals, so the lists are compared element by element, in order.
        if (!Intrinsics.areEqual(this.requests, other.requests)) {
            decodeSeed = (decodeState + 31) % 128;
            return false;
        }
        int i2 = decodeState + 109;
        decodeSeed = i2 % 128;
        if (i2 % 2 == 0) {
            Intrinsics.areEqual(this.locale, other.locale);
            throw null;
        }
        if (!Intrinsics.areEqual(this.locale, other.locale)) {
            decodeSeed = (decodeState + 31) % 128;
            return false;
        }
        if (!Intrinsics.areEqual(this.supportedMethods, other.supportedMethods)) {
            decodeSeed = (decodeState + 31) % 128;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<Request3> list = this.requests;
        // Starting at 0 means a null supportedMethods adds nothing to the result.
        int supportedHash = 0;
        int requestsHash;
        if (list != null) {
            int i = decodeSeed + 37;
            decodeState = i % 128;
            requestsHash = list.hashCode();
            if (i % 2 != 0) {
                throw new NullPointerException();
            }
        } else {
            requestsHash = 0;
        }
        String str = this.locale;
        // A null locale contributes 0, as a null list does.
        int localeHash = str != null ? str.hashCode() : 0;
        List<ConsentMeans> list2 = this.supportedMethods;
        if (list2 != null) {
            int i2 = decodeSeed + 107;
            decodeState = i2 % 128;
            if (i2 % 2 != 0) {
                list2.hashCode();
                throw new NullPointerException();
            }
            supportedHash = list2.hashCode();
        }
        // Folds the field hashes in the same order that equals compares the fields. For example,
        // hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (((requestsHash * 31) + localeHash) * 31) + supportedHash;
    }

    @Override
    public final String toString() {
        // Produces text such as ExternalConsentRequest(requests=[...], locale=...,
        // supportedMethods=[...]); StringBuilder writes a null field as null.
        StringBuilder sb = new StringBuilder();
        sb.append("ExternalConsentRequest(requests=");
        sb.append(this.requests);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", supportedMethods=");
        sb.append(this.supportedMethods);
        sb.append(")");
        String text = sb.toString();
        decodeSeed = (decodeState + 7) % 128;
        return text;
    }
}
