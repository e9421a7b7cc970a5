/*
 * Exposes selected android.os.Build fields through static getters. Each getter reads Build
 * directly and runs a Kotlin null check before returning the value. The class holds no state of
 * its own, and its single instance exists only as a static field.
 */
package app.core;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class BuildInfo {
    public static final BuildInfo instance = new BuildInfo();

    private BuildInfo() {
    }

    public static String getId() {
        String str = Build.ID;
        // checkNotNullExpressionValue throws a NullPointerException naming "android.os.Build.ID"
        // if the field is null. Every getter here follows the same pattern.
        Intrinsics.checkNotNullExpressionValue(str, "android.os.Build.ID");
        return str;
    }

    public static String getDevice() {
        String str = Build.DEVICE;
        Intrinsics.checkNotNullExpressionValue(str, "android.os.Build.DEVICE");
        return str;
    }

    public static String getHost() {
        String str = Build.HOST;
        Intrinsics.checkNotNullExpressionValue(str, "android.os.Build.HOST");
        return str;
    }

    public static String getBoard() {
        String str = Build.BOARD;
        Intrinsics.checkNotNullExpressionValue(str, "android.os.Build.BOARD");
        return str;
    }

    public static String getDisplay() {
        String str = Build.DISPLAY;
        Intrinsics.checkNotNullExpressionValue(str, "android.os.Build.DISPLAY");
        return str;
    }

    public static String[] getSupportedAbis() {
        // The field's array is returned with no copy made here, so a caller that writes into it
        // changes what later calls see.
        String[] strArr = Build.SUPPORTED_ABIS;
        Intrinsics.checkNotNullExpressionValue(strArr, "android.os.Build.SUPPORTED_ABIS");
        return strArr;
    }

    public static String getTags() {
        String str = Build.TAGS;
        Intrinsics.checkNotNullExpressionValue(str, "android.os.Build.TAGS");
        return str;
    }

    public static String getProduct() {
        String str = Build.PRODUCT;
        Intrinsics.checkNotNullExpressionValue(str, "android.os.Build.PRODUCT");
        return str;
    }

    public static String[] getSupported32BitAbis() {
        String[] strArr = Build.SUPPORTED_32_BIT_ABIS;
        Intrinsics.checkNotNullExpressionValue(strArr, "android.os.Build.SUPPORTED_32_BIT_ABIS");
        return strArr;
    }

    public static String getModel() {
        String str = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(str, "android.os.Build.MODEL");
        return str;
    }

    public static String getType() {
        String str = Build.TYPE;
        Intrinsics.checkNotNullExpressionValue(str, "android.os.Build.TYPE");
        return str;
    }
}
