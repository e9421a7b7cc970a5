package app.core;

import android.content.res.Resources;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/internal/analytics/ProductShopAnalytics;", "", "", "productId",
        "kotlin.jvm.PlatformType", "getProductPageName", "(Ljava/lang/String;)Ljava/lang/String;", "", "event", "",
        "formatArgs", "getProductPageEvent", "(I[Ljava/lang/Object;)Ljava/lang/String;", "",
        "trackProductShopScreenVisit", "()V", "status", "trackErrorScreen", "(Ljava/lang/String;)V", "categoryId",
        "trackCategoryExpanded", "trackProductSelected", "trackProductShown", "trackEndOfProductListReached",
        "trackEmptyProductList", "trackProductDetailsScreenVisit", "trackProductDetailsEndOfScreen",
        "trackProductActionClickEvent", "trackProductDetailsErrorScreen", "(Ljava/lang/String;Ljava/lang/String;)V",
        "trackSubscriptionManagerScreenVisit", "trackSubscriptionManagerTCSelectEvent",
        "trackSubscriptionManagerPPSelectEvent", "trackSubscriptionManagerCTASelectEvent",
        "trackProductContractedScreenVisit", "trackProductContractedCTASelectEvent", "trackCreditCardsScreenVisit",
        "trackCreditCardsCTAOptIn", "trackCreditCardsCTAOptOut", "trackPsd2ConsentNotGivenScreenVisit",
        "trackPsd2ConsentNotGivenCTA", "trackPsd2ConsentExpiredScreenVisit", "trackPsd2ConsentExpiredCTA",
        "Lcom/brarerix/mobile/module/analytics/Analytics;", "analytics", "Lcom/brarerix/mobile/module/analytics/Analytics;",
        "Landroid/content/res/Resources;", "resources", "Landroid/content/res/Resources;", "<init>",
        "(Lcom/brarerix/mobile/module/analytics/Analytics;Landroid/content/res/Resources;)V",
        "oneapp.productshop.productshop"}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\b\n\0\n\u0002\u0010\u0011\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u001d\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010,\u001a\u00020+\u0012\u0006\u0010/\u001a\u00020.\u00a2\u0006\u0004\b1\u00102J\u001f\u0010\u0005\u001a\n \u0004*\u0004\u0018\u00010\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J5\u0010\u000b\u001a\n \u0004*\u0004\u0018\u00010\u00020\u00022\b\b\u0001\u0010\b\u001a\u00020\u00072\u0012\u0010\n\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00010\t\"\u00020\u0001H\u0002\u00a2\u0006\u0004\b\u000b\u0010\fJ\r\u0010\u000e\u001a\u00020\r\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0015\u0010\u0011\u001a\u00020\r2\u0006\u0010\u0010\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u0015\u0010\u0014\u001a\u00020\r2\u0006\u0010\u0013\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0014\u0010\u0012J\u0015\u0010\u0015\u001a\u00020\r2\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0015\u0010\u0012J\u0015\u0010\u0016\u001a\u00020\r2\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0016\u0010\u0012J\r\u0010\u0017\u001a\u00020\r\u00a2\u0006\u0004\b\u0017\u0010\u000fJ\r\u0010\u0018\u001a\u00020\r\u00a2\u0006\u0004\b\u0018\u0010\u000fJ\u0015\u0010\u0019\u001a\u00020\r2\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0019\u0010\u0012J\u0015\u0010\u001a\u001a\u00020\r2\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u001a\u0010\u0012J\u0015\u0010\u001b\u001a\u00020\r2\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u001b\u0010\u0012J\u001d\u0010\u001c\u001a\u00020\r2\u0006\u0010\u0010\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u001c\u0010\u001dJ\r\u0010\u001e\u001a\u00020\r\u00a2\u0006\u0004\b\u001e\u0010\u000fJ\r\u0010\u001f\u001a\u00020\r\u00a2\u0006\u0004\b\u001f\u0010\u000fJ\r\u0010 \u001a\u00020\r\u00a2\u0006\u0004\b \u0010\u000fJ\r\u0010!\u001a\u00020\r\u00a2\u0006\u0004\b!\u0010\u000fJ\r\u0010\"\u001a\u00020\r\u00a2\u0006\u0004\b\"\u0010\u000fJ\r\u0010#\u001a\u00020\r\u00a2\u0006\u0004\b#\u0010\u000fJ\r\u0010$\u001a\u00020\r\u00a2\u0006\u0004\b$\u0010\u000fJ\r\u0010%\u001a\u00020\r\u00a2\u0006\u0004\b%\u0010\u000fJ\r\u0010&\u001a\u00020\r\u00a2\u0006\u0004\b&\u0010\u000fJ\r\u0010'\u001a\u00020\r\u00a2\u0006\u0004\b'\u0010\u000fJ\r\u0010(\u001a\u00020\r\u00a2\u0006\u0004\b(\u0010\u000fJ\r\u0010)\u001a\u00020\r\u00a2\u0006\u0004\b)\u0010\u000fJ\r\u0010*\u001a\u00020\r\u00a2\u0006\u0004\b*\u0010\u000fR\u0016\u0010,\u001a\u00020+8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b,\u0010-R\u0016\u0010/\u001a\u00020.8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b/\u00100\u00a8\u00063")
public final class ProductShopAnalytics {
    private static int offset = 294;
    private static char[] charTable = {'\u0189', '\u0187', '\u019a', '\u018b', '\u018d',
            '\u0195', '\u0198', '\u019f', '\u016f', '\u018a', '\u0199', '\u019b'};
    private static boolean reverseFlag = true;
    private static boolean checkFlag = true;
    private static int counter = 1;
    private static int lastIndex;
    public final Analytics analytics;

    public final Resources resources;

    public ProductShopAnalytics(Analytics analytics, Resources resources) {
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        this.analytics = analytics;
        this.resources = resources;
    }

    // Rebuilds a string by reading the index array backwards and mapping each index through the char table.
    public static String decode(int[] intIndices, char[] charIndices, byte[] byteIndices,
                                int key) {
        int start = 0;
        int step = counter + 101;
        lastIndex = step % 128;
        boolean condition = step % 2 != 0;
        if (condition) {
            char[] charTable = ProductShopAnalytics.charTable;
            int offset = ProductShopAnalytics.offset;
            boolean checkFlag = ProductShopAnalytics.checkFlag;
            throw new NullPointerException();
        }
        char[] charTable = ProductShopAnalytics.charTable;
        int offset = ProductShopAnalytics.offset;
        int notCheck = ProductShopAnalytics.checkFlag ? 0 : 1;
        char[] table = charTable;
        int base = offset;
        if (notCheck != 0) {
            int shift = offset;
            if (ProductShopAnalytics.reverseFlag) {
                lastIndex = (ProductShopAnalytics.counter + 95) % 128;
                int length = charIndices.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (char) (charTable[charIndices[length - 1 - i] - key]
                            - shift);
                }
                return new String(result);
            } else {
                int length = intIndices.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (char) (charTable[intIndices[length - 1 - i] - key]
                            - shift);
                }
                return new String(result);
            }
        } else {
            int length = byteIndices.length;
            char[] result = new char[length];
            for (int i = start; i < length; i++) {
                result[i] = (char) (char) (table[byteIndices[length - 1 - i] + key] - base);
            }
            return new String(result);
        }
    }

}
