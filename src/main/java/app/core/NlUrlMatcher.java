package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NlUrlMatcher implements UrlMatcher {
    private static char[] sCipherTable = {};
    private static char sCipherKey = '\u0002';
    private final MijnUrlMapper fallbackMatcher;
    private final SettingsUrlMapper primaryMatcher;
    private static int sSlot = 0;
    private static int sNextSlot = 1;

    public NlUrlMatcher(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.primaryMatcher = new SettingsUrlMapper(resources);
        this.fallbackMatcher = new MijnUrlMapper(resources);
    }

    private static String decodeString(char[] encodedCharacters, int numberOfCharacters, byte offset) {
        if (sCipherTable.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] cipherTable = sCipherTable;
        char cipherKey = sCipherKey;
        char[] decodedCharacters = new char[numberOfCharacters];
        int characterCount = numberOfCharacters;
        if (numberOfCharacters % 2 != 0) {
            int slot = sSlot + 107;
            sNextSlot = slot % 128;
            if (slot % 2 != 0) {
                characterCount--;
                decodedCharacters[characterCount] = (char) (encodedCharacters[characterCount] - offset);
            } else {
                characterCount += 33;
                decodedCharacters[characterCount] = (char) (encodedCharacters[characterCount] + offset);
            }
        }
        if (characterCount > 1) {
            sNextSlot = (sSlot + 35) % 128;
            for (int i = 0; i < characterCount; i += 2) {
                int index;
                char first = encodedCharacters[i];
                char second = encodedCharacters[i + 1];
                if (first == second) {
                    int slot = sSlot + 33;
                    sNextSlot = slot % 128;
                    if (slot % 2 != 0) {
                        decodedCharacters[i] = (char) (first - offset);
                        decodedCharacters[i + 1] = (char) (second - offset);
                    } else {
                        decodedCharacters[i] = (char) (first * offset);
                        decodedCharacters[i - 1] = (char) (second >> offset);
                    }
                } else {
                    int firstDivided = CipherGrid.divide(first, cipherKey);
                    int firstModulo = CipherGrid.modulo(first, cipherKey);
                    int secondDivided = CipherGrid.divide(second, cipherKey);
                    int secondModulo = CipherGrid.modulo(second, cipherKey);
                    if (!(firstModulo == secondModulo)) {
                        if (firstDivided == secondDivided) {
                            int prevPairTop = CipherGrid.previousIndex(firstModulo, cipherKey);
                            int prevPairBottom = CipherGrid.previousIndex(secondModulo, cipherKey);
                            index = CipherGrid.flatIndex(firstDivided, prevPairTop, cipherKey);
                            int flatIndexBottom = CipherGrid.flatIndex(secondDivided, prevPairBottom, cipherKey);
                            decodedCharacters[i] = (char) cipherTable[index];
                            decodedCharacters[i + 1] = (char) cipherTable[flatIndexBottom];
                        } else {
                            int flatIndexTop = CipherGrid.flatIndex(firstDivided, secondModulo, cipherKey);
                            index = CipherGrid.flatIndex(secondDivided, firstModulo, cipherKey);
                            decodedCharacters[i] = (char) cipherTable[flatIndexTop];
                            decodedCharacters[i + 1] = (char) cipherTable[index];
                        }
                    } else {
                        int prevPairTop = CipherGrid.previousIndex(firstDivided, cipherKey);
                        int prevPairBottom = CipherGrid.previousIndex(secondDivided, cipherKey);
                        index = CipherGrid.flatIndex(prevPairTop, firstModulo, cipherKey);
                        int flatIndexBottom = CipherGrid.flatIndex(prevPairBottom, secondModulo, cipherKey);
                        decodedCharacters[i] = (char) cipherTable[index];
                        decodedCharacters[i + 1] = (char) cipherTable[flatIndexBottom];
                    }
                }
            }
        }
        return new String(decodedCharacters);
    }

    @Override
    public final boolean canHandle(String url) {
        Intrinsics.checkNotNullParameter(url, decodeString(new char[0], MotionEvent.axisFromString("") + 4, (byte) (Drawable.resolveOpacity(0, 0) + 11)).intern());
        if (!this.primaryMatcher.canHandle(url)) {
            int slot = sNextSlot + 95;
            sSlot = slot % 128;
            if (slot % 2 == 0) {
                if (!this.fallbackMatcher.canHandle(url)) {
                    sSlot = (sNextSlot + 31) % 128;
                    return false;
                }
            } else {
                boolean fallbackHandles = this.fallbackMatcher.canHandle(url);
                // dereferencing null here always throws a NullPointerException
                int length = ((Object[]) null).length;
                if (!fallbackHandles) {
                    sSlot = (sNextSlot + 31) % 128;
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final Function1<Unit, Unit> getHandler(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, decodeString(new char[0], 3 - View.resolveSizeAndState(0, 0, 0), (byte) (11 - (Process.myPid() >> 22))).intern());
        if (!this.primaryMatcher.canHandle(url)) {
            return this.fallbackMatcher.getHandler(context, url);
        }
        sSlot = (sNextSlot + 71) % 128;
        Function1 handler = this.primaryMatcher.getHandler(context, url);
        sSlot = (sNextSlot + 85) % 128;
        return handler;
    }
}
