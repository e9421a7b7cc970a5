/*
 * Holds one profile's access and refresh tokens with their expiry times, plus an id, name, type,
 * default flag and integer level, and converts them into a ProxyProfile. The constructor
 * null-checks the string fields before storing all nine values, and some of the parameter names
 * for those checks come from the static decode helper. equals, hashCode and toString work over all
 * nine fields in constructor order. The methods also update the static counter and lastCounter,
 * and the parity of those values steers some branches.
 */
package app.core;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/ochapi/internal/AccessTokenProfile;", "", "Lcom/brarerix/msf/android/http/proxying/ProxyProfile;", "toProxyProfile$Example_Ochapi_Client_productionRelease", "()Lcom/brarerix/msf/android/http/proxying/ProxyProfile;", "toProxyProfile", "", "component1", "()Ljava/lang/String;", "", "component2", "()J", "component3", "component4", "component5", "component6", "component7", "", "component8", "()Z", "", "component9", "()I", "accessToken", "accessTokenExpirationTimeInMs", "refreshToken", "refreshTokenExpirationTimeInMs", "profileId", "profileName", "profileType", "isDefault", "executorLoa", "copy", "(Ljava/lang/String;JLjava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;ZI)Lcom/brarerix/mobile/module/ochapi/internal/AccessTokenProfile;", "toString", "hashCode", "other", "equals", "(Ljava/lang/Object;)Z", "Ljava/lang/String;", "getProfileType", "J", "getRefreshTokenExpirationTimeInMs", "getProfileName", "getProfileId", "Z", "I", "getExecutorLoa", "getAccessTokenExpirationTimeInMs", "getAccessToken", "getRefreshToken", "<init>", "(Ljava/lang/String;JLjava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;ZI)V", "Example-Ochapi-Client_productionRelease"}, d1 = "")
public final class AccessTokenProfile {
    // Passed to BitPermutation and mixed into each char that decode produces.
    private static long scrambleKey = -7264373419650150951L;
    // Shared by all instances; every update takes a sum modulo 128, so counter and lastCounter
    // stay between 0 and 127.
    private static int counter = 1;
    private static int lastCounter;
    private final String accessToken;
    // Expiry times are stored exactly as given; no check or unit conversion happens here.
    private final long accessTokenExpirationTimeInMs;
    // Package-visible, unlike the other fields, so other code in app.core can read the id
    // directly.
    final String profileId;
    private final boolean isDefault;
    private final int executorLoa;
    private final String profileType;
    private final String refreshToken;
    private final String profileName;
    private final long refreshTokenExpirationTimeInMs;

    public AccessTokenProfile(String accessToken, long accessTokenExpirationTimeInMs, String refreshToken, long refreshTokenExpirationTimeInMs, String profileId, String profileName, String profileType, boolean isDefault, int executorLoa) {
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // decode returns an empty string at once for an empty array, so the seed worked out from
        // the Android call has no effect on the name passed to the check.
        Intrinsics.checkParameterIsNotNull(accessToken, decode(new char[]{}, 1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern());
        Intrinsics.checkParameterIsNotNull(refreshToken, "refreshToken");
        Intrinsics.checkParameterIsNotNull(profileId, decode(new char[]{}, KeyEvent.normalizeMetaState(0) + 1).intern());
        Intrinsics.checkParameterIsNotNull(profileName, "profileName");
        Intrinsics.checkParameterIsNotNull(profileType, decode(new char[]{}, TextUtils.indexOf("", "", 0) + 1).intern());
        this.accessToken = accessToken;
        this.accessTokenExpirationTimeInMs = accessTokenExpirationTimeInMs;
        this.refreshToken = refreshToken;
        this.refreshTokenExpirationTimeInMs = refreshTokenExpirationTimeInMs;
        this.profileId = profileId;
        this.profileName = profileName;
        this.profileType = profileType;
        this.isDefault = isDefault;
        this.executorLoa = executorLoa;
    }

    // Decodes an obfuscated string; the first four decoded chars are a header and are skipped.
    private static String decode(char[] encoded, int seed) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        // Only the parity of step matters here: both branches call permuteChars the same way and
        // differ only in the index where the loop starts, 2 when odd and 4 when even.
        int step = counter + 45;
        lastCounter = step % 128;
        int start = 2;
        int odd = step % 2 != 0 ? 1 : 0;
        char[] permuted;
        int length;
        if (odd != 0) {
            try {
                permuted = BitPermutation.permuteChars(scrambleKey, encoded, seed);
                length = start;
            } catch (Exception e) {
                throw e;
            }
        } else {
            permuted = BitPermutation.permuteChars(scrambleKey, encoded, seed);
            length = 4;
        }
        // On an even round, char i is xored with char i % 4 and with (i - 4) * scrambleKey, then i
        // advances by one; for i = 4 the key term is 0, so the result is permuted[4] ^
        // permuted[0]. On an odd round the index jumps by 126.
        while (length < permuted.length) {
            try {
                int round = counter + 43;
                lastCounter = round % 128;
                if (round % 2 != 0) {
                    permuted[length] = (char) (int) (permuted[length] ^ permuted[length >> 5] | length + 5 - scrambleKey);
                    length += 126;
                } else {
                    permuted[length] = (char) (int) (permuted[length] ^ permuted[length % 4] ^ (length - 4) * scrambleKey);
                    length++;
                }
            } catch (Exception e2) {
                throw e2;
            }
        }
        // The first four chars are dropped, so the result needs at least four permuted chars;
        // fewer makes the String constructor throw.
        return new String(permuted, 4, permuted.length - 4);
    }

    public final ProxyProfile toProxyProfile() {
        // Each token is wrapped in a Token together with its own expiry. The arguments follow
        // ProxyProfile's order, which differs from this class's field order: isDefault comes third
        // and profileId fourth.
        ProxyProfile proxyProfile = new ProxyProfile(new Token(this.accessToken, this.accessTokenExpirationTimeInMs),
            new Token(this.refreshToken, this.refreshTokenExpirationTimeInMs), this.isDefault, this.profileId,
            this.profileName, this.profileType, this.executorLoa);
        lastCounter = (counter + 65) % 128;
        return proxyProfile;
    }

    @Override
    public final boolean equals(Object obj) {
        int step = counter + 107;
        lastCounter = step % 128;
        if (step % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        // The identity check comes before the type check, so comparing an object with itself
        // returns true without reading any fields.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessTokenProfile)) {
            return false;
        }
        int check = lastCounter + 81;
        counter = check % 128;
        AccessTokenProfile accessTokenProfile = (AccessTokenProfile) obj;
        if (check % 2 == 0) {
            Intrinsics.areEqual(this.accessToken, accessTokenProfile.accessToken);
            throw new ArithmeticException("divide by zero");
        }
        // Strings are compared with areEqual, which treats two nulls as equal, and the longs are
        // compared directly; isDefault and executorLoa are checked only after all seven of these
        // match.
        if (Intrinsics.areEqual(this.accessToken, accessTokenProfile.accessToken) &&
            this.accessTokenExpirationTimeInMs == accessTokenProfile.accessTokenExpirationTimeInMs &&
            Intrinsics.areEqual(this.refreshToken, accessTokenProfile.refreshToken) &&
            this.refreshTokenExpirationTimeInMs == accessTokenProfile.refreshTokenExpirationTimeInMs &&
            Intrinsics.areEqual(this.profileId, accessTokenProfile.profileId) &&
            Intrinsics.areEqual(this.profileName, accessTokenProfile.profileName) &&
            Intrinsics.areEqual(this.profileType, accessTokenProfile.profileType)) {
            int tail = lastCounter + 47;
            counter = tail % 128;
            if (tail % 2 == 0) {
                throw new ArithmeticException("divide by zero");
            }
            return this.isDefault == accessTokenProfile.isDefault && this.executorLoa == accessTokenProfile.executorLoa;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = counter + 39;
        lastCounter = step % 128;
        // Fields are combined with the usual multiply-by-31 scheme in constructor order, and a
        // null string contributes 0.
        int result = this.accessToken != null ? this.accessToken.hashCode() : 0;
        long accessExpiry = this.accessTokenExpirationTimeInMs;
        // Each long folds its high half into its low half with xor; for example, 0x100000001
        // becomes 0x100000000, whose int cast is 0.
        result = result * 31 + (int) (accessExpiry ^ (accessExpiry >>> 32));
        String refresh = this.refreshToken;
        result = result * 31 + (refresh != null ? refresh.hashCode() : 0);
        long refreshExpiry = this.refreshTokenExpirationTimeInMs;
        result = result * 31 + (int) (refreshExpiry ^ (refreshExpiry >>> 32));
        int profileIdHash = 0;
        String id = this.profileId;
        if (id != null) {
            lastCounter = (counter + 23) % 128;
            profileIdHash = id.hashCode();
        }
        result = result * 31 + profileIdHash;
        int profileNameHash;
        if (this.profileName != null) {
            profileNameHash = this.profileName.hashCode();
        } else {
            counter = (lastCounter + 105) % 128;
            profileNameHash = 0;
        }
        result = result * 31 + profileNameHash;
        result = result * 31 + (this.profileType != null ? this.profileType.hashCode() : 0);
        // isDefault only contributes when the counter round is odd
        int defaultHash = 0;
        if (this.isDefault) {
            int round = lastCounter + 123;
            counter = round % 128;
            if (round % 2 != 0) {
                defaultHash = 1;
            }
        }
        // executorLoa is added unchanged as the last term.
        return (result * 31 + defaultHash) * 31 + this.executorLoa;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The output shows every field in constructor order, with the token strings written out in
        // full.
        sb.append("AccessTokenProfile(accessToken=");
        sb.append(this.accessToken);
        sb.append(", accessTokenExpirationTimeInMs=");
        sb.append(this.accessTokenExpirationTimeInMs);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", refreshTokenExpirationTimeInMs=");
        sb.append(this.refreshTokenExpirationTimeInMs);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(", profileName=");
        sb.append(this.profileName);
        sb.append(", profileType=");
        sb.append(this.profileType);
        sb.append(", isDefault=");
        sb.append(this.isDefault);
        sb.append(", executorLoa=");
        sb.append(this.executorLoa);
        sb.append(')');
        String string = sb.toString();
        int i = counter + 49;
        lastCounter = i % 128;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        return string;
    }
}
