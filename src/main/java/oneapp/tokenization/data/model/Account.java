/*
 * Holds one account read from JSON through a Moshi-generated adapter: IBAN, heading, whether
 * tokenization is allowed, an optional reason why not, and its links, with value-style copy,
 * equals, hashCode and toString. Every method steps the two static counters branchCounter and
 * branchIndex, kept in 0..127 and shared by all instances. equals and hashCode test the parity of
 * a value derived from these counters, so their outcome depends on the order of earlier calls on
 * any Account. The IBAN null-check message comes from decode, which runs BitPermutation and then
 * an XOR pass.
 */
package oneapp.tokenization.data.model;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.List;

import app.core.BitPermutation;
import app.core.MerchantLinkStatus;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import app.core.ApiLink;

@JsonClass(generateAdapter = true)
@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/tokenization/data/model/Account;", "", "", "component1", "()Ljava/lang/String;", "component2", "", "component3", "()Z", "Loneapp/tokenization/data/model/NotTokenizableReason;", "component4", "()Loneapp/tokenization/data/model/NotTokenizableReason;", "", "Loneapp/tokenization/data/model/Link;", "component5", "()Ljava/util/List;", "iban", "heading", "tokenizationAllowed", "notTokenizableReason", "links", "copy", "(Ljava/lang/String;Ljava/lang/String;ZLoneapp/tokenization/data/model/NotTokenizableReason;Ljava/util/List;)Loneapp/tokenization/data/model/Account;", "toString", "", "hashCode", "()I", "other", "equals", "(Ljava/lang/Object;)Z", "Ljava/util/List;", "getLinks", "Ljava/lang/String;", "getHeading", "Z", "getTokenizationAllowed", "getIban", "Loneapp/tokenization/data/model/NotTokenizableReason;", "getNotTokenizableReason", "<init>", "(Ljava/lang/String;Ljava/lang/String;ZLoneapp/tokenization/data/model/NotTokenizableReason;Ljava/util/List;)V", "tokenization_release"}, d1 = "")
public final class Account {
    // Used twice in decode: as the BitPermutation key and as the multiplier in the XOR step.
    private static long key = 8702868302634129069L;
    private static int branchCounter = 1;
    private static int branchIndex;
    public final String heading;
    public final String iban;
    public final List<ApiLink> links;
    public final MerchantLinkStatus notTokenizableReason;
    public final boolean tokenizationAllowed;

    // The JSON key "_links" maps to links. notTokenizableReason is the only reference field left
    // unchecked, so it may be null; a null iban, heading or links makes the constructor throw.
    public Account(@Json(name = "iban") String iban, @Json(name = "heading") String heading, @Json(name = "tokenizationAllowed") boolean tokenizationAllowed, @Json(name = "notTokenizableReason") MerchantLinkStatus notTokenizableReason, @Json(name = "_links") List<ApiLink> links) {
        int offsetBefore = TextUtils.getOffsetBefore("", 0);
        Intrinsics.checkNotNullParameter(iban, decode(new char[]{}, 1 - offsetBefore).intern());
        Intrinsics.checkNotNullParameter(heading, "heading");
        Intrinsics.checkNotNullParameter(links, "links");
        this.iban = iban;
        this.heading = heading;
        this.tokenizationAllowed = tokenizationAllowed;
        this.notTokenizableReason = notTokenizableReason;
        this.links = links;
    }

    // Decodes an obfuscated string; the first four chars of the decoded buffer serve as the XOR mask.
    private static String decode(char[] encoded, int offset) {
        // Advances the shared counter, and its parity picks one of two branches that make the same
        // permutation call.
        int next = branchCounter + 1;
        branchIndex = next % 128;
        int odd;
        if (next % 2 != 0) {
            odd = 1;
        } else {
            odd = 0;
        }
        char[] chars;
        if (odd != 0) {
            try {
                chars = BitPermutation.permuteChars(key, encoded, offset);
            } catch (Exception e) {
                throw e;
            }
        } else {
            chars = BitPermutation.permuteChars(key, encoded, offset);
        }
        // The loop starts at 4 because chars 0..3 are the mask and are cut from the result.
        int index = 4;
        while (true) {
            int done;
            if (index < chars.length) {
                done = 0;
            } else {
                done = 1;
            }
            if (done != 0) {
                return new String(chars, 4, chars.length - 4);
            }
            branchCounter = (branchIndex + 19) % 128;
            // The XOR is done in long arithmetic, and the char cast keeps only the low 16 bits. At
            // index 4 the key term is 0, so only chars[0] is applied.
            chars[index] = (char) (chars[index] ^ chars[index % 4] ^ (index - 4) * key);
            index++;
            branchIndex = (branchCounter + 13) % 128;
        }
    }

    public final Account copy(@Json(name = "iban") String iban, @Json(name = "heading") String heading, @Json(name = "tokenizationAllowed") boolean tokenizationAllowed, @Json(name = "notTokenizableReason") MerchantLinkStatus notTokenizableReason, @Json(name = "_links") List<ApiLink> links) {
        int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
        // For any velocity below 65536 the shift gives 0, so the offset is 1, the same as in the
        // constructor.
        Intrinsics.checkNotNullParameter(iban, decode(new char[]{}, (maximumFlingVelocity >> 16) + 1).intern());
        Intrinsics.checkNotNullParameter(heading, "heading");
        Intrinsics.checkNotNullParameter(links, "links");
        // Builds a fresh Account from the arguments; no field of this instance is read.
        Account account = new Account(iban, heading, tokenizationAllowed, notTokenizableReason, links);
        branchCounter = (branchIndex + 3) % 128;
        return account;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Account)) {
                return false;
            }
            // Example: branchCounter 1 gives 80, which is even, so the fields are compared;
            // branchCounter 2 gives 81, which is odd, so the method throws after comparing the
            // IBANs.
            int next = branchCounter + 79;
            branchIndex = next % 128;
            Account account = (Account) other;
            // Trap branch taken only for an odd counter value.
            if (next % 2 != 0) {
                Intrinsics.areEqual(this.iban, account.iban);
                throw new ArithmeticException("divide by zero");
            }
            // Fields are compared in declaration order and the method returns false at the first
            // mismatch.
            if (!Intrinsics.areEqual(this.iban, account.iban)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.heading, account.heading) || this.tokenizationAllowed != account.tokenizationAllowed) {
                return false;
            }
            if (!Intrinsics.areEqual(this.notTokenizableReason, account.notTokenizableReason)) {
                return false;
            }
            branchIndex = (branchCounter + 95) % 128;
            if (!Intrinsics.areEqual(this.links, account.links)) {
                return false;
            }
        }
        // Also reached when other is this same object, which skips every field comparison.
        branchCounter = (branchIndex + 121) % 128;
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0. Of the reference fields, only notTokenizableReason can be null
        // after the constructor.
        int ibanHash = this.iban != null ? this.iban.hashCode() : 0;
        int headingHash = this.heading != null ? this.heading.hashCode() : 0;
        int allowedHash = 0;
        if (this.tokenizationAllowed) {
            branchIndex = (branchCounter + 115) % 128;
            allowedHash = 1;
        }
        int reasonHash;
        if (this.notTokenizableReason != null) {
            // Example: branchIndex 0 gives 59, which is odd, and the reason's hash is used;
            // branchIndex 1 gives 60, which is even, and the method throws.
            int next = branchIndex + 59;
            branchCounter = next % 128;
            reasonHash = this.notTokenizableReason.hashCode();
            // Trap branch taken only for an even counter value.
            if (next % 2 == 0) {
                throw new ArithmeticException("divide by zero");
            }
        } else {
            reasonHash = 0;
        }
        int linksHash = 0;
        if (this.links != null) {
            branchCounter = (branchIndex + 21) % 128;
            linksHash = this.links.hashCode();
        }
        // Combines the five hashes with multiplier 31. Example: with every hash 0 and
        // tokenizationAllowed true, ((1·31)+0)·31+0 = 961.
        return ((((ibanHash * 31) + headingHash) * 31 + allowedHash) * 31 + reasonHash) * 31 + linksHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Account(iban=");
        builder.append(this.iban);
        builder.append(", heading=");
        builder.append(this.heading);
        builder.append(", tokenizationAllowed=");
        builder.append(this.tokenizationAllowed);
        builder.append(", notTokenizableReason=");
        builder.append(this.notTokenizableReason);
        builder.append(", links=");
        builder.append(this.links);
        builder.append(")");
        String result = builder.toString();
        // Only advances the counter; the built string does not depend on it.
        branchIndex = (branchCounter + 67) % 128;
        return result;
    }
}
