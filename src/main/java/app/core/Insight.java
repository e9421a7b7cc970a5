/*
 * Holds one insight card whose fields are filled from JSON by Gson under the keys given in each
 * SerializedName annotation. Identity rests on uuid alone: equals and hashCode both read only that
 * field. withLinks is the single caller of the private constructor in this class, so its non-null
 * checks run only when a copy is built there. Every method also steps the shared static counters
 * phase and phaseSeed, which belong to the class rather than to any instance.
 */
package app.core;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Insight {
    // Key for decoding the obfuscated strings.
    private static long xorKey = -1656835642994701698L;
    // Counters that are stepped on every call and steer the opaque branches.
    private static int phase = 1;
    private static int phaseSeed;

    @SerializedName("body")
    public final String body;

    @SerializedName("callToAction")
    public final InsightLink callToAction;

    @SerializedName("cardId")
    public final String cardId;

    @SerializedName("dynamic")
    public final HashMap<String, String> dynamic;

    @SerializedName("iconResponsive")
    public final List<InsightImage> icons;

    @SerializedName("imageResponsive")
    public final List<InsightImage> images;

    @SerializedName("_links")
    public final List<ApiLink> links;

    @SerializedName("moveMoney")
    public final InsightMoveMoney moveMoney;

    @SerializedName("productOptionTitle")
    private final String productOptionTitle;

    @SerializedName("rank")
    public final int rank;

    @SerializedName("readMoreLink")
    public final InsightLink readMoreLink;

    @SerializedName("regulatoryBanner")
    public final RegulatoryBanner regulatoryBanner;

    @SerializedName("requestMoney")
    public final InsightRequestMoney requestMoney;

    @SerializedName("subTitle")
    private final String subTitle;

    @SerializedName("title")
    public final String title;

    @SerializedName("type")
    public final String type;

    @SerializedName("uuid")
    private final String uuid;

    /**
     * Only uuid, type, title, body and cardId are rejected when null; every other argument,
     * including the lists and the map, may be null and is stored as given. The wildcard lists are
     * cast, not copied, so the caller's list objects become this insight's fields.
     */
    private Insight(String uuid, String type, String title, String subTitle, String productOptionTitle, String body, String cardId, List<? extends InsightImage> icons, List<? extends InsightImage> images, int rank, InsightLink readMoreLink, InsightLink callToAction, RegulatoryBanner regulatoryBanner, HashMap<String, String> dynamic, List<? extends ApiLink> links, InsightMoveMoney moveMoney, InsightRequestMoney requestMoney) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(type, fromChars(new char[]{}, TextUtils.getTrimmedLength("")).intern());
        Intrinsics.checkNotNullParameter(title, fromChars(new char[]{}, -1 - MotionEvent.axisFromString("")).intern());
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        this.uuid = uuid;
        this.type = type;
        this.title = title;
        this.subTitle = subTitle;
        this.productOptionTitle = productOptionTitle;
        this.body = body;
        this.cardId = cardId;
        this.icons = (List<InsightImage>) icons;
        this.images = (List<InsightImage>) images;
        this.rank = rank;
        this.readMoreLink = readMoreLink;
        this.callToAction = callToAction;
        this.regulatoryBanner = regulatoryBanner;
        this.dynamic = dynamic;
        this.links = (List<ApiLink>) links;
        this.moveMoney = moveMoney;
        this.requestMoney = requestMoney;
    }

    // Decodes an obfuscated string: the chars are permuted, then every char after the
    // four-char prefix is XORed with the prefix and the key; the prefix is dropped.
    private static String fromChars(char[] chars, int i) {
        // An empty input returns at once, without stepping phase or calling the permutation.
        if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
        phase = (phaseSeed + 37) % 128;
        // The offset i is passed through to the permutation untouched; this method never uses it
        // directly.
        char[] decrypted = BitPermutation.permuteChars(xorKey, chars, i);
        // Start past the four-char prefix, which serves only as the mask source and is never
        // itself XORed.
        int index = 4;
        while (true) {
            boolean hasMore = index < decrypted.length;
            if (!hasMore) {
                return new String(decrypted, 4, decrypted.length - 4);
            }
            phase = (phaseSeed + 57) % 128;
            // Since index % 4 is always below 4, the mask always reads an unchanged prefix char.
            // At index 6, for example, the mask is decrypted[2] ^ (2 * xorKey); the long result is
            // cut to its low 16 bits by the char cast.
            decrypted[index] = (char) (decrypted[index] ^ (decrypted[index % 4] ^ ((index - 4) * xorKey)));
            index++;
            phase = (phaseSeed + 63) % 128;
        }
    }

    // Returns a copy of the given insight with its links replaced.
    public static Insight withLinks(Insight insight, List links) {
        // Every field except links is read from the source, and the new links list takes its
        // place.
        String uuid = insight.uuid;
        String type = insight.type;
        String title = insight.title;
        String subTitle = insight.subTitle;
        String productOptionTitle = insight.productOptionTitle;
        String body = insight.body;
        String cardId = insight.cardId;
        // The lists and the map are handed on by reference, so the copy and the source share them.
        List icons = insight.icons;
        List images = insight.images;
        int rank = insight.rank;
        InsightLink readMoreLink = insight.readMoreLink;
        InsightLink callToAction = insight.callToAction;
        RegulatoryBanner regulatoryBanner = insight.regulatoryBanner;
        HashMap dynamic = insight.dynamic;
        InsightMoveMoney moveMoney = insight.moveMoney;
        InsightRequestMoney requestMoney = insight.requestMoney;
        // These are the same five checks the constructor makes, so a null among them fails before
        // any copy is built.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(type, fromChars(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern());
        Intrinsics.checkNotNullParameter(title, fromChars(new char[]{}, View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        // links is a raw list and is not checked; a null list is accepted.
        Insight copy = new Insight(uuid, type, title, subTitle, productOptionTitle, body, cardId, icons, images, rank, readMoreLink, callToAction, regulatoryBanner, dynamic, links, moveMoney, requestMoney);
        phase = (phaseSeed + 99) % 128;
        return copy;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null, so a null argument can only lead to false.
        boolean isInsight = obj instanceof Insight;
        boolean z = false;
        if (isInsight) {
            int step = phaseSeed + 67;
            phase = step % 128;
            String otherUuid = ((Insight) obj).uuid;
            if (step % 2 == 0) {
                Intrinsics.areEqual(otherUuid, this.uuid);
                throw new NullPointerException();
            }
            // Intrinsics.areEqual tolerates null on either side. Every field other than uuid is
            // ignored.
            if (Intrinsics.areEqual(otherUuid, this.uuid)) {
                z = true;
            }
        }
        int nextStep = phase + 99;
        phaseSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw new NullPointerException();
        }
        return z;
    }

    @Override
    public final int hashCode() {
        phaseSeed = (phase + 95) % 128;
        // Hashing uuid alone agrees with equals, so equal insights always land in the same hash
        // bucket.
        int hashCode = this.uuid.hashCode();
        phase = (phaseSeed + 37) % 128;
        return hashCode;
    }

    @Override
    public final String toString() {
        // Fields are printed in constructor order; nested objects, lists and the map use their own
        // toString.
        String result = new StringBuilder().append("Insight(uuid=").append(this.uuid).append(", type=").append(this.type).append(", title=").append(this.title).append(", subTitle=").append(this.subTitle).append(", productOptionTitle=").append(this.productOptionTitle).append(", body=").append(this.body).append(", cardId=").append(this.cardId).append(", icons=").append(this.icons).append(", images=").append(this.images).append(", rank=").append(this.rank).append(", readMoreLink=").append(this.readMoreLink).append(", callToAction=").append(this.callToAction).append(", regulatoryBanner=").append(this.regulatoryBanner).append(", dynamic=").append(this.dynamic).append(", links=").append(this.links).append(", moveMoney=").append(this.moveMoney).append(", requestMoney=").append(this.requestMoney).append(')').toString();
        try {
            // The counter is stepped only after the string is fully built, just before it is
            // returned.
            phase = (phaseSeed + 43) % 128;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }
}
